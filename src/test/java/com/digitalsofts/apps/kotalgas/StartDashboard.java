package com.digitalsofts.apps.kotalgas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.SummaryServer;

/**
 * The start command's launcher, not a test (Surefire's suite leaves it out by its name): starts the
 * stub server on its default port, opens MainActivity, waits for the dashboard and prints it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartDashboard {

    @Test
    public void start() throws Exception {
        SummaryServer server = Screen.startServer(SummaryServer.DEFAULT_PORT);
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            Screen.awaitLoad(activity);
            System.out.println("\n" + activity.getTitle() + "\n" + Screen.describe(activity));
        } finally {
            server.stop();
        }
    }
}
