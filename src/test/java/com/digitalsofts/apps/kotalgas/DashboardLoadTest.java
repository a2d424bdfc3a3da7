/*
 * Robolectric tests of the dashboard's load cycle against the stub server, which Screen.StubServer
 * starts anew on a free port for each test. A Search for a date fills all six lists. A date before
 * the records gives zero figures. Without a network no request is made. A second Search while one
 * runs is dropped. A refused connection and an HTTP error both end the dialog with the failure
 * toast. Every test waits through Screen.awaitLoad, which polls IS_REQUEST_IN_PROCESS until
 * LoopJRequestHandler.onFinish clears it.
 */
package com.digitalsofts.apps.kotalgas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;

import Web.WebRequestHandlerInstance;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardLoadTest {

    /**
     * Matches the text that LoopJRequestHandler.showFailure passes to showToast from both
     * onFailure overloads.
     */
    private static final String FAILED = "Could not fetch the summary, please try again.";

    /**
     * after() stops whatever server the field holds at the end, so a test that replaces the field
     * gets the new server stopped too.
     */
    @Rule
    public final Screen.StubServer stub = new Screen.StubServer();

    @Test
    public void searchShowsTheShownDatesSummaryInAllSixLists() throws Exception {
        // showDate first waits out the start-up load for today, then sets the date, taps Search
        // and waits for that second load.
        MainActivity activity = Screen.showDate(2026, 12, 10);

        // The Total row has three figures, not five: 450+30+100=580 qty, 5310+1362+0=6672 weight,
        // 1140000+300000+150000=1590000 value.
        assertEquals(List.of("Department | Qty | Weight | Value | Avg Cost | 11 kg Cost",
                "LPG 11.8 kg | 450.00 | 5310.00 | 1140000.00 | 2533.33 | 2361.58",
                "LPG 45.4 kg | 30.00 | 1362.00 | 300000.00 | 10000.00 | 2422.91",
                "Regulators | 100.00 | 0.00 | 150000.00 | 1500.00 | 0.00",
                "Total | 580.00 | 6672.00 | 1590000.00"), Screen.rows(activity, R.id.rvStock));
        assertEquals(List.of("Plant | Rate", "North Plant | 2500.00", "River Plant | 2480.00",
                "Valve Works | 950.00", "Stove Factory | 3000.00"), Screen.rows(activity, R.id.rvCurrentPlantsRate));
        // Each balance is opening + deposit - withdrawn, e.g. 600000+80000-30000=650000; the Total
        // row adds each column, e.g. 650000+160000=810000.
        assertEquals(List.of("Bank | Opening | Deposit | Withdrawn | Balance",
                "City Bank | 600000.00 | 80000.00 | 30000.00 | 650000.00",
                "Trade Bank | 150000.00 | 10000.00 | 0.00 | 160000.00",
                "Total | 750000.00 | 90000.00 | 30000.00 | 810000.00"), Screen.rows(activity, R.id.rvBanks));
        // The sales Total row holds a single figure, the sum of the Prev. Month column:
        // 75000+5000=80000; for purchases below it is 780000+150000=930000.
        assertEquals(List.of("Category | Yesterday | Today | Prev. Month | Cur. Month | Cur. Year",
                "LPG | 60000.00 | 45000.00 | 75000.00 | 105000.00 | 630000.00",
                "Accessories | 0.00 | 8000.00 | 5000.00 | 8000.00 | 33000.00",
                "Total | 80000.00"), Screen.rows(activity, R.id.rvSales));
        assertEquals(List.of("Category | Yesterday | Today | Prev. Month | Cur. Month | Cur. Year",
                "LPG | 90000.00 | 0.00 | 780000.00 | 90000.00 | 2520000.00",
                "Accessories | 0.00 | 12000.00 | 150000.00 | 12000.00 | 192000.00",
                "Total | 930000.00"), Screen.rows(activity, R.id.rvPurchase));
        // Expected newest first and numbered from 1, with no date later than the shown date
        // 2026/12/10.
        assertEquals(List.of("Sr | Date | Party | Rate", "1 | 2026/12/05 | North Plant | 2500.00",
                "2 | 2026/11/28 | River Plant | 2480.00", "3 | 2026/11/10 | North Plant | 2450.00",
                "4 | 2026/10/15 | River Plant | 2420.00", "5 | 2026/09/01 | North Plant | 2400.00"),
                Screen.rows(activity, R.id.rvLastFivePurchaseRatesLPG));
    }

    @Test
    public void aDateBeforeAllRecordsShowsZeroFigures() throws Exception {
        MainActivity activity = Screen.showDate(2025, 12, 31);

        assertEquals(List.of("Department | Qty | Weight | Value | Avg Cost | 11 kg Cost",
                "LPG 11.8 kg | 0.00 | 0.00 | 0.00 | 0.00 | 0.00", "LPG 45.4 kg | 0.00 | 0.00 | 0.00 | 0.00 | 0.00",
                "Regulators | 0.00 | 0.00 | 0.00 | 0.00 | 0.00", "Total | 0.00 | 0.00 | 0.00"),
                Screen.rows(activity, R.id.rvStock));
        // Index 3 is the Total row, after the header and two bank rows.
        assertEquals("Total | 0.00 | 0.00 | 0.00 | 0.00", Screen.rows(activity, R.id.rvBanks).get(3));
        // With no purchase dated on or before the date, only the header row is left.
        assertEquals(List.of("Sr | Date | Party | Rate"), Screen.rows(activity, R.id.rvLastFivePurchaseRatesLPG));
    }

    @Test
    public void withoutNetworkAToastShowsAndNothingIsSent() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // The manager is reached through controller.get() before setup(), so the missing network
        // is in place before the dashboard is created and makes its start-up check.
        ConnectivityManager connectivityManager = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        MainActivity activity = controller.setup().get();

        assertEquals("No Internet Available!", ShadowToast.getTextOfLatestToast());
        // The flag is only set in the LoopJRequestHandler constructor, so false here means no
        // handler was built, and the null dialog means no ProgressDialog was shown.
        assertFalse(Screen.dashboard(activity).IS_REQUEST_IN_PROCESS);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aSecondLoadWhileOneRunsIsDropped() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The start-up load is awaited first so its dialog counts once and cannot overlap the
        // searches.
        Screen.awaitLoad(activity);

        Screen.search(activity);
        Screen.search(activity);
        Screen.awaitLoad(activity);

        // Two dialogs: one from start-up and one from the first search. The second search comes
        // while the flag set by the first handler's constructor is still true, so it is expected
        // to build no handler and show no dialog.
        assertEquals(2, ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof ProgressDialog).count());
    }

    @Test
    public void aFailedRequestEndsTheDialogAndSaysSo() throws Exception {
        // With the rule's server stopped before the activity starts, the start-up request cannot
        // connect and goes through onFailure and then onFinish.
        stub.server.stop();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Screen.awaitLoad(activity);

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(FAILED, ShadowToast.getTextOfLatestToast());

        // a server that answers with an HTTP error
        stub.server = Screen.startServer(0);
        // The new server's address gets an extra path prefix, so the request path no longer begins
        // with the stub's only context and the server answers with an HTTP error status instead of
        // refusing the connection.
        WebRequestHandlerInstance.BASE_URL += "missing/";
        // Clears the first toast so the assertion below can only pass on a toast shown by this
        // second request.
        ShadowToast.reset();
        Screen.search(activity);
        Screen.awaitLoad(activity);

        // This latest dialog is the one the second request built; onFinish dismisses it after the
        // error reply as well.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
    }
}
