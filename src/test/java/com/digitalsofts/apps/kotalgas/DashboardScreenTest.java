/*
 * Robolectric tests of the dashboard's controls once a load has ended. The stock and plant-rate
 * radio buttons filter their lists by type. After a failed load the filters give empty lists. The
 * date picker sets the date that Search loads. Section headers and the collapse box hide and show
 * the lists. The tap helper clicks a view, runs the main looper and reads one list back as text
 * rows through Screen.rows.
 */
package com.digitalsofts.apps.kotalgas;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DashboardScreenTest {

    private static final String STOCK_HEADER = "Department | Qty | Weight | Value | Avg Cost | 11 kg Cost";

    @Rule
    public final Screen.StubServer stub = new Screen.StubServer();

    private MainActivity activity;

    /**
     * Clicks a view, then idles the main looper so any work the click posts is done before the
     * list's rows are read.
     */
    private List<String> tap(int viewId, int listId) {
        activity.findViewById(viewId).performClick();
        shadowOf(getMainLooper()).idle();
        return Screen.rows(activity, listId);
    }

    @Test
    public void theStockFilterShowsTheCheckedTypesRowsAndTotals() throws Exception {
        activity = Screen.showDate(2026, 12, 10);

        // The LPG filter keeps the two LPG departments, and Total sums only them: 450+30=480 qty
        // and 1140000+300000=1440000 value; the weight stays 6672 because Regulators weigh 0.
        assertEquals(List.of(STOCK_HEADER, "LPG 11.8 kg | 450.00 | 5310.00 | 1140000.00 | 2533.33 | 2361.58",
                "LPG 45.4 kg | 30.00 | 1362.00 | 300000.00 | 10000.00 | 2422.91",
                "Total | 480.00 | 6672.00 | 1440000.00"), tap(R.id.rbStockLPG, R.id.rvStock));
        assertEquals(List.of(STOCK_HEADER, "Regulators | 100.00 | 0.00 | 150000.00 | 1500.00 | 0.00",
                "Total | 100.00 | 0.00 | 150000.00"), tap(R.id.rbStockOthers, R.id.rvStock));
        // All brings back three departments, so the Total row moves back to index 4: the header,
        // three rows, then Total.
        assertEquals("Total | 580.00 | 6672.00 | 1590000.00", tap(R.id.rbSockAll, R.id.rvStock).get(4));
    }

    @Test
    public void thePlantRateFilterShowsTheCheckedTypesPlants() throws Exception {
        activity = Screen.showDate(2026, 12, 10);

        assertEquals(List.of("Plant | Rate", "North Plant | 2500.00", "River Plant | 2480.00"),
                tap(R.id.rbRatesLPG, R.id.rvCurrentPlantsRate));
        assertEquals(List.of("Plant | Rate", "Valve Works | 950.00", "Stove Factory | 3000.00"),
                tap(R.id.rbRatesOthers, R.id.rvCurrentPlantsRate));
        // Five rows: the header plus all four plants.
        assertEquals(5, tap(R.id.rbRatesAll, R.id.rvCurrentPlantsRate).size());
    }

    @Test
    public void theFiltersShowEmptyListsAfterAFailedLoad() throws Exception {
        // Stopping the server makes the start-up load fail, so the filters below run on no data:
        // the stock list keeps its header and a zero Total, and the plant list keeps only its
        // header.
        stub.server.stop();
        activity = Robolectric.setupActivity(MainActivity.class);
        Screen.awaitLoad(activity);

        assertEquals(List.of(STOCK_HEADER, "Total | 0.00 | 0.00 | 0.00"), tap(R.id.rbStockLPG, R.id.rvStock));
        assertEquals(List.of("Plant | Rate"), tap(R.id.rbRatesLPG, R.id.rvCurrentPlantsRate));
    }

    @Test
    public void thePickedDateShowsAndSearchLoadsIt() throws Exception {
        activity = Robolectric.setupActivity(MainActivity.class);
        Screen.awaitLoad(activity);

        activity.findViewById(R.id.tvDate).performClick();
        shadowOf(getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 10 is November; the tvDate text below is
        // therefore 2026/11/20, with MainActivity.slashStr between the parts.
        picker.updateDate(2026, 10, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("2026/11/20", Screen.texts(activity.findViewById(R.id.tvDate)));

        Screen.search(activity);
        Screen.awaitLoad(activity);
        // Bank totals as of 2026/11/20: 700000 opening + 120000 deposit - 20000 withdrawn = 800000
        // balance.
        assertEquals("Total | 700000.00 | 120000.00 | 20000.00 | 800000.00", Screen.rows(activity, R.id.rvBanks).get(3));
        // The purchases dated 11/28 and 12/05 fall after the picked date, so the one dated 11/10
        // now comes first.
        assertEquals("1 | 2026/11/10 | North Plant | 2450.00", Screen.rows(activity, R.id.rvLastFivePurchaseRatesLPG).get(1));
    }

    @Test
    public void sectionHeadersAndCollapseHideAndShowTheLists() throws Exception {
        activity = Robolectric.setupActivity(MainActivity.class);
        Screen.awaitLoad(activity);
        View stock = activity.findViewById(R.id.rvStock);
        View stockFilter = activity.findViewById(R.id.rgStockInfo);
        View banks = activity.findViewById(R.id.rvBanks);

        // A header tap hides its own list (for stock, its filter group as well) and leaves the
        // other sections as they are; the next tap on it shows them again.
        activity.findViewById(R.id.llStock).performClick();
        assertEquals(List.of(View.GONE, View.GONE, View.VISIBLE), List.of(stock.getVisibility(), stockFilter.getVisibility(), banks.getVisibility()));
        activity.findViewById(R.id.llStock).performClick();
        activity.findViewById(R.id.llBanks).performClick();
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.GONE), List.of(stock.getVisibility(), stockFilter.getVisibility(), banks.getVisibility()));

        activity.findViewById(R.id.llBanks).performClick();
        // Checking collapse hides every section's list except check balance and purchase order;
        // unchecking it shows them all again, along with the stock filter group.
        activity.findViewById(R.id.cbCollapse).performClick();
        for (int[] section : Screen.SECTIONS) {
            int expected = section[1] == R.id.rvCheckBalance || section[1] == R.id.rvPurchaseOrder ? View.VISIBLE : View.GONE;
            assertEquals(expected, activity.findViewById(section[1]).getVisibility());
        }
        activity.findViewById(R.id.cbCollapse).performClick();
        for (int[] section : Screen.SECTIONS) {
            assertEquals(View.VISIBLE, activity.findViewById(section[1]).getVisibility());
        }
        assertEquals(View.VISIBLE, stockFilter.getVisibility());
    }
}
