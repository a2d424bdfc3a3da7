/*
 * Shows a one-day business summary. The date shown in tvDate is posted as both from and to, and
 * handleServerResponse splits the JSON reply into stock, plant rate, bank, sale, purchase and
 * last-five-rate lists, each feeding its own DBSummaryItemsAdapter. Each list shown by an adapter
 * starts with a header row (view type 0), then data rows (view type 2). Stock, banks, sales and
 * purchases also end with a footer row (view type 1) whose totals are pushed into the adapter.
 * Stock and plant rates keep a full list and a filtered list, which the two filter methods rebuild
 * from the radio groups. The date lives in static fields, so the nested DatePickerFragment writes
 * it back through updateDateView, and a report is fetched when the view is created and again from
 * the search menu item.
 */
package fragments;

import Web.LoopJRequestHandler;
import Web.WebRequestHandlerInstance;

import adapters.DBSummaryItemsAdapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.digitalsofts.apps.kotalgas.MainActivity;
import com.digitalsofts.apps.kotalgas.R;
import com.loopj.android.http.RequestParams;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;

import model.BankInfoModel;
import model.DBPurchaseModel;
import model.LastFiveRatesModel;
import model.PlantRatesModel;
import model.StockInfoModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment is its own click listener for the date text and the section headers, and its own
 * checked-change listener for the collapse checkbox; the two radio groups use anonymous listeners
 * instead.
 */
public class SummaryDashBoardFragment extends ParentFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back
     * into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Host activity, set in onAttach and cleared in onDetach; onButtonPressed checks it for null,
     * so a call after onDetach does nothing.
     */
    private OnFragmentInteractionListener mListener;
    // UI ITEMS
    static TextView tvDate;
    /**
     * Checked hides the summary lists at once and unchecked shows them again; see
     * onCheckedChanged.
     */
    CheckBox cbCollapse;
    RecyclerView rvStock, rvCurrentPlantsRate, rvCheckBalance, rvBanks, rvSales, rvPurchase, rvPurchaseOrder,
            rvLastFivePurchaseRatesLPG;
    RadioGroup rgStockInfo, rgPlantsRates;
    LinearLayout llStock, llCurrentPlantsRate, llCheckBalance, llBanks, llSales, llPurchase, llPurchaseOrder,
            llLastFivePurchaseRatesLPG;

    // LAYOUT MANAGERS
    LinearLayoutManager lmStock, lmPlants, lmBanks, lmPurchase, lmSale, lmLastFiveRates;

    // ADAPTERS
    DBSummaryItemsAdapter stockInfoAdapter, plantRatesAdapter, bankInfoAdapter, purchaseAdapter, saleAdapter, lastFiveRatesAdapter;

    // MODELS
    StockInfoModel stockInfoModel;
    /**
     * Scratch references reused while building rows; each loop assigns a fresh model before
     * filling it, so rows already added to a list are not overwritten.
     */
    BankInfoModel bankInfoModel;
    PlantRatesModel plantRatesModel;
    DBPurchaseModel dbPurchaseModel;
    LastFiveRatesModel lastFiveRatesModel;
    /**
     * stockInfoModelArrayList holds every parsed stock row, while selectedStockInfoModelArrayList
     * holds the header, the matching rows and the footer that the stock adapter displays; the
     * plant rates pair on the next line follows the same split without a footer.
     */
    ArrayList<StockInfoModel> stockInfoModelArrayList, selectedStockInfoModelArrayList;
    ArrayList<PlantRatesModel> plantRatesModelArrayList, selectedPlantRatesModelArrayList;
    ArrayList<BankInfoModel> bankInfoModelArrayList;
    /**
     * dbPurchaseModelArrayList and dbSaleModelArrayList share one model type and one row layout;
     * only their adapter and the JSON object they are read from differ.
     */
    ArrayList<DBPurchaseModel> dbPurchaseModelArrayList, dbSaleModelArrayList;
    ArrayList<LastFiveRatesModel> lastFiveRatesModelArrayList;

    // MISC
    double subTotalAmount, totalAmount, totalQty, totalWeight, totalValue, subTotalQty, totalQtyIn, totalQtyOut,
            openingQty, subTotalValue, totalPreviousMonth, totalCredit, totalDebit, subTotalDebit, subTotalCredit,
            totalOpeningBalance, totalDeposit, totalWithdrawn, totalBalance;
    /**
     * Pads the month and day to two digits for tvDate, so 3 prints as 03 while 11 stays 11.
     */
    static NumberFormat numberFormat = new DecimalFormat("00");
    /**
     * Picked date with a one-based month; static so the nested DatePickerFragment and the static
     * updateDateView can reach it without a fragment instance.
     */
    static int dayCount, monthCount, yearCount;


    /**
     * The framework recreates fragments through this no-argument constructor, so values must
     * travel in the arguments Bundle, as newInstance does, not through constructor parameters.
     */
    public SummaryDashBoardFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both parameters in the argument Bundle, which the framework keeps across recreation,
     * and onCreate reads them back from there.
     */
    public static SummaryDashBoardFragment newInstance(String param1, String param2) {
        SummaryDashBoardFragment fragment = new SummaryDashBoardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inherited context is taken from the activity here and is later passed to the layout
        // managers, adapters, divider and request handler created in onCreateView.
        context = getActivity();
        // Arguments are null when the fragment was built with the bare constructor, and then both
        // params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without this call the framework does not call onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true);
        // Inflate the layout for this fragment
        returnView = inflater.inflate(R.layout.fragment_summary_dash_board, container, false);
        // tvDate is static, so each new view replaces it, and updateDateView writes to the most
        // recently created view. onDestroyView lets it go with its view.
        tvDate = returnView.findViewById(R.id.tvDate);
        cbCollapse = returnView.findViewById(R.id.cbCollapse);
        rvStock = returnView.findViewById(R.id.rvStock);
        rvCurrentPlantsRate = returnView.findViewById(R.id.rvCurrentPlantsRate);
        rvCheckBalance = returnView.findViewById(R.id.rvCheckBalance);
        rvBanks = returnView.findViewById(R.id.rvBanks);
        rvSales = returnView.findViewById(R.id.rvSales);
        rvPurchase = returnView.findViewById(R.id.rvPurchase);
        rvPurchaseOrder = returnView.findViewById(R.id.rvPurchaseOrder);
        rvLastFivePurchaseRatesLPG = returnView.findViewById(R.id.rvLastFivePurchaseRatesLPG);
        rgStockInfo = returnView.findViewById(R.id.rgStockInfo);
        rgPlantsRates = returnView.findViewById(R.id.rgPlantsRates);
        llStock = returnView.findViewById(R.id.llStock);
        llCurrentPlantsRate = returnView.findViewById(R.id.llCurrentPlantsRate);
        llCheckBalance = returnView.findViewById(R.id.llCheckBalance);
        llBanks = returnView.findViewById(R.id.llBanks);
        llSales = returnView.findViewById(R.id.llSales);
        llPurchase = returnView.findViewById(R.id.llPurchase);
        llPurchaseOrder = returnView.findViewById(R.id.llPurchaseOrder);
        llLastFivePurchaseRatesLPG = returnView.findViewById(R.id.llLastFivePurchaseRatesLPG);

        // Seeds the static date with today. Calendar.MONTH is zero-based, so 1 is added here and
        // the date picker subtracts it again; a zero-based 0 becomes 1 and shows as 01.
        Calendar calendar = Calendar.getInstance();
        dayCount = calendar.get(Calendar.DAY_OF_MONTH);
        monthCount = calendar.get(Calendar.MONTH) + 1;
        yearCount = calendar.get(Calendar.YEAR);
        updateDateView(yearCount, monthCount, dayCount);

        // One listener serves all these views, and onClick tells them apart by view id.
        tvDate.setOnClickListener(this);
        llStock.setOnClickListener(this);
        llCurrentPlantsRate.setOnClickListener(this);
        llCheckBalance.setOnClickListener(this);
        llBanks.setOnClickListener(this);
        llSales.setOnClickListener(this);
        llPurchase.setOnClickListener(this);
        llPurchaseOrder.setOnClickListener(this);
        llLastFivePurchaseRatesLPG.setOnClickListener(this);

        // The lists must exist before the adapters and the response handler use them; creating
        // them here also discards rows kept from any earlier view of this fragment.
        stockInfoModelArrayList = new ArrayList<>();
        selectedStockInfoModelArrayList = new ArrayList<>();
        plantRatesModelArrayList = new ArrayList<>();
        selectedPlantRatesModelArrayList = new ArrayList<>();
        bankInfoModelArrayList = new ArrayList<>();
        dbPurchaseModelArrayList = new ArrayList<>();
        dbSaleModelArrayList = new ArrayList<>();
        lastFiveRatesModelArrayList = new ArrayList<>();

        // Each section gets its own layout manager because a LinearLayoutManager can be attached
        // to only one RecyclerView.
        lmStock = new LinearLayoutManager(context);
        stockInfoAdapter = new DBSummaryItemsAdapter(context, "stockInfo", this, R.layout.lv_db_stock_info_header,
                R.layout.lv_db_stock_info_footer, R.layout.lv_db_stock_info_item);
        // The adapter gets the selected list, not the full one; the filter method later clears and
        // refills this same list instance in place.
        stockInfoAdapter.setStockInfoModelArrayList(selectedStockInfoModelArrayList);
        rvStock.setAdapter(stockInfoAdapter);
        rvStock.setLayoutManager(lmStock);
        // Nested scrolling is off, so the list does not take scroll gestures for itself and the
        // enclosing scroll parent scrolls the whole page.
        rvStock.setNestedScrollingEnabled(false);
        // One divider decoration, built with the stock manager's vertical orientation, is added to
        // every list below.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, lmStock.getOrientation());
        rvStock.addItemDecoration(dividerItemDecoration);

        lmPlants = new LinearLayoutManager(context);
        plantRatesAdapter = new DBSummaryItemsAdapter(context, "plantRates", this, R.layout.lv_db_plant_rates_header,
                R.layout.lv_db_plant_rates_footer, R.layout.lv_db_plant_rates_item);
        plantRatesAdapter.setPlantRatesModelArrayList(selectedPlantRatesModelArrayList);
        rvCurrentPlantsRate.setAdapter(plantRatesAdapter);
        rvCurrentPlantsRate.setLayoutManager(lmPlants);
        rvCurrentPlantsRate.setNestedScrollingEnabled(false);
        rvCurrentPlantsRate.addItemDecoration(dividerItemDecoration);

        lmBanks = new LinearLayoutManager(context);
        bankInfoAdapter = new DBSummaryItemsAdapter(context, "bankInfo", this, R.layout.lv_db_bank_header,
                R.layout.lv_db_bank_footer, R.layout.lv_db_bank_item);
        // Banks, sales, purchases and last five rates get their lists only when a response
        // arrives, unlike stock and plant rates, which are bound to their selected lists here.
        rvBanks.setAdapter(bankInfoAdapter);
        rvBanks.setLayoutManager(lmBanks);
        rvBanks.setNestedScrollingEnabled(false);
        rvBanks.addItemDecoration(dividerItemDecoration);

        lmPurchase = new LinearLayoutManager(context);
        purchaseAdapter = new DBSummaryItemsAdapter(context, "dbPurchase", this, R.layout.lv_db_purchase_header,
                R.layout.lv_db_purchase_footer, R.layout.lv_db_purchase_item);
        rvPurchase.setAdapter(purchaseAdapter);
        rvPurchase.setLayoutManager(lmPurchase);
        rvPurchase.setNestedScrollingEnabled(false);
        rvPurchase.addItemDecoration(dividerItemDecoration);

        lmSale = new LinearLayoutManager(context);
        // Sales reuse the purchase header, footer and item layouts; only the "dbSale" key passed
        // to the adapter differs from the purchase adapter.
        saleAdapter = new DBSummaryItemsAdapter(context, "dbSale", this, R.layout.lv_db_purchase_header,
                R.layout.lv_db_purchase_footer, R.layout.lv_db_purchase_item);
        rvSales.setAdapter(saleAdapter);
        rvSales.setLayoutManager(lmSale);
        rvSales.setNestedScrollingEnabled(false);
        rvSales.addItemDecoration(dividerItemDecoration);

        lmLastFiveRates = new LinearLayoutManager(context);
        lastFiveRatesAdapter = new DBSummaryItemsAdapter(context, "lastFiveRates", this, R.layout.lv_db_last_five_rates_header,
                R.layout.lv_db_last_five_rates_footer, R.layout.lv_db_last_five_rates_item);
        rvLastFivePurchaseRatesLPG.setAdapter(lastFiveRatesAdapter);
        rvLastFivePurchaseRatesLPG.setLayoutManager(lmLastFiveRates);
        rvLastFivePurchaseRatesLPG.setNestedScrollingEnabled(false);
        rvLastFivePurchaseRatesLPG.addItemDecoration(dividerItemDecoration);

        // Checking another radio button only rebuilds the filtered stock list from the full list
        // already in memory; no new request is made.
        rgStockInfo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                filterStockInfoDataWRTRadioButton(checkedId);
            }
        });

        rgPlantsRates.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                filterPlantRatesDataWRTRadioButton(checkedId);
            }
        });

        cbCollapse.setOnCheckedChangeListener(this);

        // The first request goes out with today's date from tvDate, after every adapter and list
        // exists, since the response handler writes into them.
        fetchBusinessSummary();

        return returnView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items already placed by the activity or other fragments, so the
        // menu holds only what menu_search inflates.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden before any action; only actionSearch fetches again, using
        // whatever date tvDate shows at that moment.
        MainActivity.hideKeyboard(getActivity(), false, null);
        switch (item.getItemId()) {
            case R.id.actionSearch:
                fetchBusinessSummary();
                break;
            default:
                break;
        }
        // The superclass result is returned, so the search item is not reported as consumed here.
        return super.onOptionsItemSelected(item);
    }

    private void fetchBusinessSummary() {
        // Without a network a toast is shown and nothing is sent, so the lists keep their last
        // report.
        if (!isNetworkAvailable()) {
            showToast("No Internet Available!", Toast.LENGTH_LONG, Gravity.CENTER);
            return;
        }
        // While another request is in process the call returns silently, and search has to be
        // pressed again afterwards.
        if (!IS_REQUEST_IN_PROCESS) {
            RequestParams requestParams = new RequestParams();
            // The same shown date is sent as from and to, so the report covers one day; the text
            // format comes from updateDateView.
            String date = tvDate.getText().toString().trim();
            requestParams.put("from", date);
            requestParams.put("to", date);
            requestParams.put("pid", "");
            String URL = "webapi/fetchBusinessSummaryReport";
            // handleServerResponse recognises this reply by request code 55; the string resource
            // is the message shown while fetching.
            WebRequestHandlerInstance.post(URL, requestParams, new LoopJRequestHandler(context, 55, this, getString(R.string.fetching_required_information)));
        }
    }

    @Override
    public void handleServerResponse(int requestCode, JSONObject res) {
        // Only replies with request code 55 are parsed; any other code is ignored here.
        if (requestCode == 55) {
            // The running totals are reset first, so a second reply does not add onto the sums of
            // the first.
            totalPreviousMonth = 0.0;
            totalDeposit = 0.0;
            totalWithdrawn = 0.0;
            totalOpeningBalance = 0.0;
            totalBalance = 0.0;
            totalValue = 0.0;
            totalWeight = 0.0;
            totalQty = 0.0;
            // Each response section has its own try block. A missing key or bad value skips only
            // that section, and the other sections still update. Stock and banks are then emptied
            // and a toast says so, so that no half or earlier report shows under the new date.
            try {
                JSONArray jsonArrayStockInfo = res.getJSONArray("stockinfo");
                // Cleared before the refill, so a repeated reply replaces the earlier rows instead
                // of appending to them.
                stockInfoModelArrayList.clear();
                for (int x = 0; x < jsonArrayStockInfo.length(); x++) {
                    stockInfoModel = new StockInfoModel();
                    JSONObject object = jsonArrayStockInfo.getJSONObject(x);
                    stockInfoModel.setDid(object.getString("did"));
                    stockInfoModel.setDeptName(object.getString("dept_name"));
                    stockInfoModel.setDepTypes(object.getString("dep_types"));
                    stockInfoModel.setQty(object.getString("qty"));
                    stockInfoModel.setWeight(object.getString("weight"));
                    stockInfoModel.setNetvalue(object.getString("netvalue"));
                    stockInfoModel.setAvgCost(object.getString("avg_cost"));
                    stockInfoModel.setCylinderCost(object.getString("cylinder_cost"));

                    // An empty qty, weight or net value is stored as "0", so that
                    // Double.parseDouble in the filter method does not throw on an empty string.
                    String qty = stockInfoModel.getQty();
                    if (!qty.isEmpty()) {
                        totalQty += Double.parseDouble(qty);
                    } else {
                        stockInfoModel.setQty("0");
                    }

                    String weight = stockInfoModel.getWeight();
                    if (!weight.isEmpty()) {
                        totalWeight += Double.parseDouble(weight);
                    } else {
                        stockInfoModel.setWeight("0");
                    }

                    String netvalue = stockInfoModel.getNetvalue();
                    if (!netvalue.isEmpty()) {
                        totalValue += Double.parseDouble(netvalue);
                    } else {
                        stockInfoModel.setNetvalue("0");
                    }

                    // Parsed rows are marked view type 2; the header and footer rows, with view
                    // types 0 and 1, are added by the filter, not here.
                    stockInfoModel.setViewType(2);
                    stockInfoModelArrayList.add(stockInfoModel);
                }
                // The filter resets totalQty, totalWeight and totalValue and sums them again over
                // the rows that match the checked radio button, so the adapter gets the filtered
                // totals, not the sums from the loop above. For example, rows with qty 4 (lpg) and
                // 6 (other) give a total qty of 4 with LPG checked.
                filterStockInfoDataWRTRadioButton(rgStockInfo.getCheckedRadioButtonId());
                // Passes the same selected list instance the adapter was given in onCreateView.
                stockInfoAdapter.setStockInfoModelArrayList(selectedStockInfoModelArrayList);
                stockInfoAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                stockInfoModelArrayList.clear();
                // Filtering the now empty full list leaves only a header and a footer with zero
                // totals in the stock section.
                filterStockInfoDataWRTRadioButton(rgStockInfo.getCheckedRadioButtonId());
                showToast("Could not read the stock in this summary.", Toast.LENGTH_LONG, Gravity.CENTER);
            }

            try {
                // Plant rates have no totals; each row keeps its name, rate and type as strings,
                // and the type decides which radio button shows it.
                JSONArray jsonArrayPlantRates = res.getJSONArray("plantrates");
                plantRatesModelArrayList.clear();
                for (int x = 0; x < jsonArrayPlantRates.length(); x++) {
                    plantRatesModel = new PlantRatesModel();
                    JSONObject object = jsonArrayPlantRates.getJSONObject(x);
                    plantRatesModel.setName(object.getString("name"));
                    plantRatesModel.setPurchaseRate(object.getString("purchaseRate"));
                    plantRatesModel.setTypes(object.getString("types"));
                    plantRatesModel.setViewType(2);
                    plantRatesModelArrayList.add(plantRatesModel);
                }
                // The filter fills the selected list with a header and the matching rows; plant
                // rates get no footer row.
                filterPlantRatesDataWRTRadioButton(rgPlantsRates.getCheckedRadioButtonId());
                plantRatesAdapter.setPlantRatesModelArrayList(selectedPlantRatesModelArrayList);
                plantRatesAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                // A failure here leaves the shown plant rates as they were; if the loop had
                // already started, the full list is partly filled and the next radio change shows
                // that partial set.
                e.printStackTrace();
            }

            try {
                JSONArray jsonArrayBankInfo = res.getJSONArray("bankinfo");
                bankInfoModelArrayList.clear();
                // A blank model with view type 0 goes first as the header row, and the footer with
                // view type 1 is appended after the loop, so n banks give n + 2 items.
                bankInfoModel = new BankInfoModel();
                bankInfoModel.setViewType(0);
                bankInfoModelArrayList.add(0, bankInfoModel);
                for (int x = 0; x < jsonArrayBankInfo.length(); x++) {
                    bankInfoModel = new BankInfoModel();
                    JSONObject object = jsonArrayBankInfo.getJSONObject(x);
                    bankInfoModel.setName(object.getString("name"));
                    bankInfoModel.setOpening(object.getString("opening"));
                    bankInfoModel.setDebit(object.getString("debit"));
                    bankInfoModel.setCredit(object.getString("credit"));
                    bankInfoModel.setBalance(object.getString("balance"));

                    // Empty amounts are left out of the sums but stay empty in the row. Debit adds
                    // to totalDeposit and credit adds to totalWithdrawn. For example, openings
                    // "100" and "" give a total opening of 100.
                    String opening = bankInfoModel.getOpening();
                    if (!opening.isEmpty()) {
                        totalOpeningBalance += Double.parseDouble(opening);
                    }

                    String debit = bankInfoModel.getDebit();
                    if (!debit.isEmpty()) {
                        totalDeposit += Double.parseDouble(debit);
                    }

                    String credit = bankInfoModel.getCredit();
                    if (!credit.isEmpty()) {
                        totalWithdrawn += Double.parseDouble(credit);
                    }

                    String balance = bankInfoModel.getBalance();
                    if (!balance.isEmpty()) {
                        totalBalance += Double.parseDouble(balance);
                    }

                    bankInfoModel.setViewType(2);
                    bankInfoModelArrayList.add(bankInfoModel);
                }
                // The footer row carries no data of its own; the adapter gets the four bank totals
                // through the setters that follow.
                bankInfoModel = new BankInfoModel();
                bankInfoModel.setViewType(1);
                bankInfoModelArrayList.add(bankInfoModel);
                bankInfoAdapter.setTotalOpeningBalance(totalOpeningBalance);
                bankInfoAdapter.setTotalDeposit(totalDeposit);
                bankInfoAdapter.setTotalWithdrawn(totalWithdrawn);
                bankInfoAdapter.setTotalBalance(totalBalance);
                // The item count includes the header and footer rows.
                bankInfoAdapter.setTotalItemsCount(bankInfoModelArrayList.size());
                bankInfoAdapter.setBankInfoModelArrayList(bankInfoModelArrayList);
                bankInfoAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                bankInfoModelArrayList.clear();
                // The count is zeroed too, so the count passed to the adapter matches the emptied
                // list.
                bankInfoAdapter.setTotalItemsCount(0);
                bankInfoAdapter.notifyDataSetChanged();
                showToast("Could not read the banks in this summary.", Toast.LENGTH_LONG, Gravity.CENTER);
            }

            try {
                // Sales come from the data array inside categorywisedata and are laid out like
                // banks: a header, one row per category, then a footer.
                JSONObject object = res.getJSONObject("categorywisedata");

                JSONArray jsonArraySale = object.getJSONArray("data");
                dbSaleModelArrayList.clear();
                dbPurchaseModel = new DBPurchaseModel();
                dbPurchaseModel.setViewType(0);
                dbSaleModelArrayList.add(0, dbPurchaseModel);
                for (int x = 0; x < jsonArraySale.length(); x++) {
                    dbPurchaseModel = new DBPurchaseModel();
                    JSONObject object1 = jsonArraySale.getJSONObject(x);
                    dbPurchaseModel.setCategory(object1.getString("category"));
                    dbPurchaseModel.setYesterday(object1.getString("yesterday"));
                    dbPurchaseModel.setToday(object1.getString("today"));
                    dbPurchaseModel.setCurrentMonth(object1.getString("currentMonth"));
                    dbPurchaseModel.setPreviousMonth(object1.getString("previousMonth"));
                    dbPurchaseModel.setCurrentYear(object1.getString("currentYear"));
                    dbPurchaseModel.setViewType(2);
                    dbSaleModelArrayList.add(dbPurchaseModel);
                }
                dbPurchaseModel = new DBPurchaseModel();
                dbPurchaseModel.setViewType(1);
                dbSaleModelArrayList.add(dbPurchaseModel);
                // totalsale has its own try, so a missing or non-numeric total only skips this
                // setter, while the rows still reach the adapter.
                try {
                    saleAdapter.setTotalPreviousMonth(object.getDouble("totalsale"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // As with banks, the count covers the header and the footer, so n categories give
                // n + 2.
                saleAdapter.setTotalItemsCount(dbSaleModelArrayList.size());
                saleAdapter.setDbPurchaseModelArrayList(dbSaleModelArrayList);
                saleAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Purchases repeat the sale parsing on categorywisePurchsedata and fill
                // dbPurchaseModelArrayList for purchaseAdapter; the purchase total is also read
                // from the key totalsale.
                JSONObject object = res.getJSONObject("categorywisePurchsedata");

                JSONArray jsonArrayPurchase = object.getJSONArray("data");
                totalPreviousMonth = 0.0;
                dbPurchaseModelArrayList.clear();
                dbPurchaseModel = new DBPurchaseModel();
                dbPurchaseModel.setViewType(0);
                dbPurchaseModelArrayList.add(0, dbPurchaseModel);
                for (int x = 0; x < jsonArrayPurchase.length(); x++) {
                    dbPurchaseModel = new DBPurchaseModel();
                    JSONObject object1 = jsonArrayPurchase.getJSONObject(x);
                    dbPurchaseModel.setCategory(object1.getString("category"));
                    dbPurchaseModel.setYesterday(object1.getString("yesterday"));
                    dbPurchaseModel.setToday(object1.getString("today"));
                    dbPurchaseModel.setCurrentMonth(object1.getString("currentMonth"));
                    dbPurchaseModel.setPreviousMonth(object1.getString("previousMonth"));
                    dbPurchaseModel.setCurrentYear(object1.getString("currentYear"));
                    dbPurchaseModel.setViewType(2);
                    dbPurchaseModelArrayList.add(dbPurchaseModel);
                }
                dbPurchaseModel = new DBPurchaseModel();
                dbPurchaseModel.setViewType(1);
                dbPurchaseModelArrayList.add(dbPurchaseModel);
                try {
                    purchaseAdapter.setTotalPreviousMonth(object.getDouble("totalsale"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                purchaseAdapter.setTotalItemsCount(dbPurchaseModelArrayList.size());
                purchaseAdapter.setDbPurchaseModelArrayList(dbPurchaseModelArrayList);
                purchaseAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Last five rates get a header row but no footer, so n entries give n + 1 items.
                JSONArray jsonArrayLastFiveRates = res.getJSONArray("partywiselastfiverate");
                lastFiveRatesModelArrayList.clear();
                lastFiveRatesModel = new LastFiveRatesModel();
                lastFiveRatesModel.setViewType(0);
                lastFiveRatesModelArrayList.add(0, lastFiveRatesModel);
                for (int x = 0; x < jsonArrayLastFiveRates.length(); x++) {
                    lastFiveRatesModel = new LastFiveRatesModel();
                    JSONObject object = jsonArrayLastFiveRates.getJSONObject(x);
                    lastFiveRatesModel.setPartys(object.getString("partys"));
                    lastFiveRatesModel.setLprate(object.getString("lprate"));
                    lastFiveRatesModel.setVrdate(object.getString("vrdate"));
                    lastFiveRatesModel.setViewType(2);
                    lastFiveRatesModelArrayList.add(lastFiveRatesModel);
                }
                // The count includes the header row, matching the list handed over on the next
                // line.
                lastFiveRatesAdapter.setTotalItemsCount(lastFiveRatesModelArrayList.size());
                lastFiveRatesAdapter.setLastFiveRatesModelArrayList(lastFiveRatesModelArrayList);
                lastFiveRatesAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds the shown stock list for a radio id as a header (view type 0), the rows kept by
     * that id, then a footer (view type 1), and pushes fresh totals and the item count. rbStockLPG
     * keeps rows whose dep type equals lpg ignoring case, rbStockOthers keeps the rest and
     * rbSockAll keeps all of them. Any other id, such as -1 when nothing is checked, yields only
     * the header and footer. For example, three rows of which two are lpg give four items with LPG
     * checked.
     */
    private void filterStockInfoDataWRTRadioButton(int id) {
        selectedStockInfoModelArrayList.clear();
        totalQty = 0.0;
        totalWeight = 0.0;
        totalValue = 0.0;

        stockInfoModel = new StockInfoModel();
        stockInfoModel.setViewType(0);
        selectedStockInfoModelArrayList.add(0, stockInfoModel);

        for (int x = 0; x < stockInfoModelArrayList.size(); x++) {
            stockInfoModel = stockInfoModelArrayList.get(x);
            switch (id) {
                case R.id.rbStockLPG:
                    if (stockInfoModel.getDepTypes().equalsIgnoreCase("lpg")) {
                        selectedStockInfoModelArrayList.add(stockInfoModel);
                        // Each kept row's qty, weight and net value are parsed here;
                        // handleServerResponse turns empty values into "0" for this.
                        totalQty += Double.parseDouble(stockInfoModel.getQty());
                        totalWeight += Double.parseDouble(stockInfoModel.getWeight());
                        totalValue += Double.parseDouble(stockInfoModel.getNetvalue());
                    }
                    break;
                case R.id.rbStockOthers:
                    if (!stockInfoModel.getDepTypes().equalsIgnoreCase("lpg")) {
                        selectedStockInfoModelArrayList.add(stockInfoModel);
                        totalQty += Double.parseDouble(stockInfoModel.getQty());
                        totalWeight += Double.parseDouble(stockInfoModel.getWeight());
                        totalValue += Double.parseDouble(stockInfoModel.getNetvalue());
                    }
                    break;
                case R.id.rbSockAll:
                    selectedStockInfoModelArrayList.add(stockInfoModel);
                    totalQty += Double.parseDouble(stockInfoModel.getQty());
                    totalWeight += Double.parseDouble(stockInfoModel.getWeight());
                    totalValue += Double.parseDouble(stockInfoModel.getNetvalue());
                    break;
                default:
                    break;
            }
        }

        stockInfoModel = new StockInfoModel();
        stockInfoModel.setViewType(1);
        selectedStockInfoModelArrayList.add(stockInfoModel);
        stockInfoAdapter.setTotalQty(totalQty);
        stockInfoAdapter.setTotalWeight(totalWeight);
        stockInfoAdapter.setTotalValue(totalValue);
        // The count includes the header and footer, so it is the number of matched rows plus 2.
        stockInfoAdapter.setTotalItemsCount(selectedStockInfoModelArrayList.size());
        stockInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Makes the same selection as the stock filter, using the types field and the rbRates ids, but
     * adds only a header and no totals, so n matches give n + 1 items.
     */
    private void filterPlantRatesDataWRTRadioButton(int id) {
        selectedPlantRatesModelArrayList.clear();

        plantRatesModel = new PlantRatesModel();
        plantRatesModel.setViewType(0);
        selectedPlantRatesModelArrayList.add(0, plantRatesModel);

        for (int x = 0; x < plantRatesModelArrayList.size(); x++) {
            plantRatesModel = plantRatesModelArrayList.get(x);
            switch (id) {
                case R.id.rbRatesLPG:
                    if (plantRatesModel.getTypes().equalsIgnoreCase("lpg")) {
                        selectedPlantRatesModelArrayList.add(plantRatesModel);
                    }
                    break;
                case R.id.rbRatesOthers:
                    if (!plantRatesModel.getTypes().equalsIgnoreCase("lpg")) {
                        selectedPlantRatesModelArrayList.add(plantRatesModel);
                    }
                    break;
                case R.id.rbRatesAll:
                    selectedPlantRatesModelArrayList.add(plantRatesModel);
                    break;
                default:
                    break;
            }
        }
        plantRatesAdapter.setTotalItemsCount(selectedPlantRatesModelArrayList.size());
        plantRatesAdapter.notifyDataSetChanged();
    }

    /**
     * Hiding slides the view up by its own height while it fades out over 500 ms, and sets GONE
     * only when the animation ends, so the view keeps its place in the layout during the slide.
     * Showing slides it back to 0 and fades it in, setting VISIBLE on every frame and again at the
     * end. Each branch sets its own end listener on the view's shared animator, which replaces the
     * other branch's listener, so a GONE from hiding does not fire after a reveal.
     */
    public void hideShowViewWithAnimation(final View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.animate().translationY(-view.getHeight()).setDuration(500).alpha(0.0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            view.setVisibility(View.GONE);
                        }
                    });
        } else {
            view.animate().translationY(0).setDuration(500).alpha(1.0f)
                    .setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Forwards the Uri to the host only while it is attached; otherwise nothing happens.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface fails at attach time with a
        // RuntimeException, not later at a call.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroyView() {
        // After the base teardown, the static is cleared only if it still points to this view's
        // tvDate, so a text view that belongs to a newer instance is kept.
        super.onDestroyView();
        // The static tvDate would keep this view, and with it the activity, alive.
        if (tvDate == returnView.findViewById(R.id.tvDate)) {
            tvDate = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        // Each header switches its list between VISIBLE and GONE, so a collapsed section takes no
        // space; stock and plant rates also hide or show their radio group with the list. The
        // list's own visibility is read on every click, so the headers stay in step after the
        // collapse checkbox has changed things.
        switch (v.getId()) {
            case R.id.tvDate:
                showDatePicker();
                break;
            case R.id.llStock:
                if (rvStock.getVisibility() == View.VISIBLE) {
                    rvStock.setVisibility(View.GONE);
                    rgStockInfo.setVisibility(View.GONE);
                } else {
                    rvStock.setVisibility(View.VISIBLE);
                    rgStockInfo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.llCurrentPlantsRate:
                if (rvCurrentPlantsRate.getVisibility() == View.VISIBLE) {
                    rvCurrentPlantsRate.setVisibility(View.GONE);
                    rgPlantsRates.setVisibility(View.GONE);
                } else {
                    rvCurrentPlantsRate.setVisibility(View.VISIBLE);
                    rgPlantsRates.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.llCheckBalance:
                if (rvCheckBalance.getVisibility() == View.VISIBLE) {
                    rvCheckBalance.setVisibility(View.GONE);
                } else {
                    rvCheckBalance.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.llBanks:
                if (rvBanks.getVisibility() == View.VISIBLE) {
                    rvBanks.setVisibility(View.GONE);
                } else {
                    rvBanks.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.llSales:
                if (rvSales.getVisibility() == View.VISIBLE) {
                    rvSales.setVisibility(View.GONE);
                } else {
                    rvSales.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.llPurchase:
                if (rvPurchase.getVisibility() == View.VISIBLE) {
                    rvPurchase.setVisibility(View.GONE);
                } else {
                    rvPurchase.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.llPurchaseOrder:
                if (rvPurchaseOrder.getVisibility() == View.VISIBLE) {
                    rvPurchaseOrder.setVisibility(View.GONE);
                } else {
                    rvPurchaseOrder.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.llLastFivePurchaseRatesLPG:
                if (rvLastFivePurchaseRatesLPG.getVisibility() == View.VISIBLE) {
                    rvLastFivePurchaseRatesLPG.setVisibility(View.GONE);
                } else {
                    rvLastFivePurchaseRatesLPG.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only these eight views change; rvCheckBalance and rvPurchaseOrder keep the state their
        // headers left. Unchecking shows every listed section, even one that its header had
        // collapsed.
        if (isChecked) {
            rvStock.setVisibility(View.GONE);
            rgStockInfo.setVisibility(View.GONE);
            rgPlantsRates.setVisibility(View.GONE);
            rvCurrentPlantsRate.setVisibility(View.GONE);
            rvBanks.setVisibility(View.GONE);
            rvPurchase.setVisibility(View.GONE);
            rvSales.setVisibility(View.GONE);
            rvLastFivePurchaseRatesLPG.setVisibility(View.GONE);
        } else {
            rvStock.setVisibility(View.VISIBLE);
            rgStockInfo.setVisibility(View.VISIBLE);
            rgPlantsRates.setVisibility(View.VISIBLE);
            rvCurrentPlantsRate.setVisibility(View.VISIBLE);
            rvBanks.setVisibility(View.VISIBLE);
            rvPurchase.setVisibility(View.VISIBLE);
            rvSales.setVisibility(View.VISIBLE);
            rvLastFivePurchaseRatesLPG.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The current static date goes into the dialog's arguments with a one-based month, and
     * DatePickerFragment converts it back. getActivity must be non-null here, so this runs only
     * while the fragment is attached.
     */
    public void showDatePicker() {
        DialogFragment datePickerFragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("day", dayCount);
        bundle.putInt("month", monthCount);
        bundle.putInt("year", yearCount);
        datePickerFragment.setArguments(bundle);
        datePickerFragment.show(getActivity().getSupportFragmentManager(), "datePickerFragment");
    }

    /**
     * Stores the date and writes it to tvDate as the year, the slash string, the two-digit month,
     * the slash string and the two-digit day; month 3 and day 7 print as 03 and 07. It only
     * updates the text, and fetchBusinessSummary reads that text, so a new report needs the search
     * item. tvDate must be set, which holds between onCreateView and onDestroyView.
     */
    public static void updateDateView(int year, int monthOfYear, int dayOfMonth) {
        dayCount = dayOfMonth;
        monthCount = monthOfYear;
        yearCount = year;
        tvDate.setText(yearCount + MainActivity.slashStr + numberFormat.format(monthCount) + MainActivity.slashStr
                + numberFormat.format(dayCount));
    }

    /**
     * Static nested so the framework can recreate it without an outer instance; it reports back
     * only through the static updateDateView.
     */
    public static class DatePickerFragment extends DialogFragment {

        /**
         * DatePicker months are zero-based, so 1 is added before the month is stored.
         */
        private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                updateDateView(year, monthOfYear + 1, dayOfMonth);
            }
        };

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The arguments must have been set, as showDatePicker does; without them these getInt
            // calls fail on a null Bundle.
            int year, month, day;

            year = getArguments().getInt("year");
            // Undoes the +1 of the stored month for the zero-based DatePickerDialog.
            month = getArguments().getInt("month") - 1;
            day = getArguments().getInt("day");

            return new DatePickerDialog(getActivity(), dateSetListener, year, month, day);
        }

    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called from onButtonPressed with the Uri it received.
         */
        void onFragmentInteraction(Uri uri);
    }
}
