package com.digitalsofts.apps.kotalgas;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import Web.WebRequestHandlerInstance;

import fragments.SummaryDashBoardFragment;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

import server.SummaryServer;

/**
 * Drives MainActivity with the stub server behind it, and reads what the dashboard shows as text.
 */
final class Screen {

    /** The dashboard's sections: each header and the list beneath it. */
    static final int[][] SECTIONS = {
            {R.id.llStock, R.id.rvStock}, {R.id.llCurrentPlantsRate, R.id.rvCurrentPlantsRate},
            {R.id.llCheckBalance, R.id.rvCheckBalance}, {R.id.llBanks, R.id.rvBanks},
            {R.id.llSales, R.id.rvSales}, {R.id.llPurchase, R.id.rvPurchase},
            {R.id.llPurchaseOrder, R.id.rvPurchaseOrder},
            {R.id.llLastFivePurchaseRatesLPG, R.id.rvLastFivePurchaseRatesLPG}};

    /** Runs the stub server around each test, with the app pointed at it. */
    static class StubServer extends ExternalResource {
        SummaryServer server;

        @Override
        protected void before() throws IOException {
            server = startServer(0);
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /** Starts the stub server with its data on port (0 takes a free one) and points the app at it. */
    static SummaryServer startServer(int port) throws IOException {
        SummaryServer server = new SummaryServer(Path.of("stubs/server/summary-data.csv"));
        WebRequestHandlerInstance.BASE_URL = "http://localhost:" + server.start(port) + "/";
        return server;
    }

    static SummaryDashBoardFragment dashboard(MainActivity activity) {
        return (SummaryDashBoardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Runs the main looper until the dashboard's request has ended, for 30 s at most. */
    static void awaitLoad(MainActivity activity) throws InterruptedException {
        await(() -> !dashboard(activity).IS_REQUEST_IN_PROCESS);
    }

    /** Runs the main looper until done holds, for 30 s at most, and once more after that. */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        do {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
        shadowOf(getMainLooper()).idle();
    }

    /** Opens the app, then shows the summary of the given date as a user does with Search. */
    static MainActivity showDate(int year, int month, int day) throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        awaitLoad(activity);
        SummaryDashBoardFragment.updateDateView(year, month, day);
        search(activity);
        awaitLoad(activity);
        return activity;
    }

    /** Taps Search in the options menu that the dashboard puts in the action bar. */
    static void search(MainActivity activity) {
        Menu menu = new RoboMenu(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.actionSearch));
    }

    /** The rows that a list shows, each as the texts of its views joined by " | ". */
    static List<String> rows(MainActivity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        List<String> texts = new ArrayList<>();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child instanceof TextView || child instanceof ViewGroup) {
                texts.add(texts(child));
            }
        }
        return String.join(" | ", texts);
    }

    /** What the dashboard shows: its date, then each section's title and rows. */
    static String describe(MainActivity activity) {
        StringBuilder screen = new StringBuilder("Date: " + texts(activity.findViewById(R.id.tvDate)) + "\n");
        for (int[] section : SECTIONS) {
            screen.append("\n== ").append(texts(activity.findViewById(section[0]))).append('\n');
            for (String row : rows(activity, section[1])) {
                screen.append(row).append('\n');
            }
        }
        return screen.toString();
    }
}
