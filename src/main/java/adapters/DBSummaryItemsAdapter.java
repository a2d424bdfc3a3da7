/*
 * Feeds a RecyclerView with one of several dashboard reports, chosen by the report type string
 * given at construction, and inflates one of three caller-supplied layouts per row. For most
 * report types each list element carries its own view type (0 header, 1 totals, 2 data row).
 * getItemViewType, onCreateViewHolder and onBindViewHolder all read that view type from the list
 * the report type selects. Payable and receivable reports instead build the header and totals rows
 * around a plain list of data rows. The caller must set the matching list, the item count and any
 * totals through the setters before the adapter is bound, since the adapter sums nothing itself.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.digitalsofts.apps.kotalgas.R;

import fragments.SummaryDashBoardFragment;

import java.util.ArrayList;

import model.BankInfoModel;
import model.CashPaymentReportModel;
import model.DBPurchaseModel;
import model.LastFiveRatesModel;
import model.PayRecReportModel;
import model.PlantRatesModel;
import model.StockInfoModel;
import model.TrialBalanceReportModel;

public class DBSummaryItemsAdapter extends RecyclerView.Adapter<DBSummaryItemsAdapter.MyViewHolder> {

    /**
     * Only the list matching the report type is read; the others may stay null, but reading an
     * unset list throws NullPointerException on the first view type lookup or bind.
     */
    private ArrayList<DBPurchaseModel> dbPurchaseModelArrayList;
    private ArrayList<StockInfoModel> stockInfoModelArrayList;
    private ArrayList<PlantRatesModel> plantRatesModelArrayList;
    private ArrayList<BankInfoModel> bankInfoModelArrayList;
    private ArrayList<LastFiveRatesModel> lastFiveRatesModelArrayList;
    /**
     * Holds only data rows for payable and receivable reports; header and totals rows are not in
     * it, so adapter position p maps to index p - 1.
     */
    private ArrayList<PayRecReportModel> payRecReportModelArrayList ;
    private ArrayList<TrialBalanceReportModel> trialBalanceReportModelArrayList ;

    /**
     * Scratch holders overwritten on every bind with the element at the bound position; they carry
     * nothing from one call to the next.
     */
    private StockInfoModel stockInfoModel = null;
    private PlantRatesModel plantRatesModel = null;
    private BankInfoModel bankInfoModel = null;
    private DBPurchaseModel dbPurchaseModel = null;
    private LastFiveRatesModel lastFiveRatesModel = null ;
    private CashPaymentReportModel cashPaymentReportModel = null ;
    PayRecReportModel payRecReportModel;


    private Context context ;
    private SummaryDashBoardFragment summaryDashBoardFragment;

    private int itemLayout ;
    private int headerLayout ;
    private int footerLayout ;
    /**
     * For list-driven reports it should equal the size of the selected list, header and totals
     * elements included, since positions index that list directly; a larger value throws
     * IndexOutOfBoundsException. For payable and receivable reports it counts only data rows and
     * getItemCount adds two. It stays 0 until set, which shows no rows.
     */
    private int totalItemsCount = 0 ;

    public int clickedPosition ;

    /**
     * Totals supplied by the caller through the setters and shown as they are in totals rows.
     */
    private double totalWeight ;
    private double totalQtyIn ;
    private double totalQtyOut ;
    private double totalQty ;
    private double totalValue ;
    private double totalDeposit, totalWithdrawn;
    private double totalPreviousMonth ;
    private double totalBalance ;
    private double totalOpeningBalance ;
    private double totalDebit ;
    private double totalCredit ;
    private double totalAmount ;

    private ArrayList<Integer> hiddenIndexList ;

    private int subHeaderColor ;
    private int subTotalColor ;

    /**
     * Selects the list and the binding branch that every callback uses; the switch statements
     * match it case-sensitively.
     */
    String reportType = "" ;


    /**
     * The three layout ids map to view types: the column header to 0, the subtotals layout to 1, 3
     * and 4, and the item layout to 2. Both report colours are resolved once here from resources.
     */
    public DBSummaryItemsAdapter(Context context, String reportType, SummaryDashBoardFragment summaryDashBoardFragment, int colHeaderViewID, int subTotalsHeaderViewID, int itemViewID) {
        this.context = context;
        this.summaryDashBoardFragment = summaryDashBoardFragment ;
        this.headerLayout = colHeaderViewID ;
        this.footerLayout = subTotalsHeaderViewID ;
        this.itemLayout = itemViewID ;
        this.reportType = reportType ;
        subTotalColor = context.getResources().getColor(R.color.colorReportSubTotal);
        subHeaderColor = context.getResources().getColor(R.color.colorReportSubHeader);
    }

    /**
     * Any view type outside 0 to 4 falls through and yields null, so every list element must carry
     * one of those values.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view ;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(headerLayout, viewGroup, false);
                return new MyViewHolder(view);
            case 1:
            case 3:
            case 4:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(footerLayout, viewGroup, false);
                return new MyViewHolder(view);
            case 2:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(itemLayout, viewGroup, false);
                return new MyViewHolder(view);
        }

        return null;
    }

    /**
     * Binds by report type first, then by the element's view type. Header rows (type 0) need no
     * data, totals rows (type 1) read the adapter's total fields, and data rows (type 2) parse
     * numeric strings from the model and format them with two decimals in the default locale, so
     * "1234.5" shows as "1234.50". Double.parseDouble throws on a null or non-numeric string.
     * Report types not listed here leave the inflated layout as inflated.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        switch (reportType) {
            case "stockInfo":
                // Stock info elements carry their own view type, so the order of the caller's list
                // decides where the header and totals rows appear.
                stockInfoModel = stockInfoModelArrayList.get(position);
                switch (stockInfoModel. getViewType()){
                    case 0 :
                        break;
                    case 1 :
                        // Stock info totals row: quantity, weight and value come from the setters,
                        // not from the list.
                        holder.tvQty.setText(String.format("%.2f", getTotalQty()));
                        holder.tvWeight.setText(String.format("%.2f", getTotalWeight()));
                        holder.tvValue.setText(String.format("%.2f", getTotalValue()));
                        break;
                    case 2 :
                        holder.tvTitle.setText(stockInfoModel.getDeptName());
                        holder.tvQty.setText(String.format("%.2f", Double.parseDouble(stockInfoModel.getQty())));
                        holder.tvWeight.setText(String.format("%.2f", Double.parseDouble(stockInfoModel.getWeight())));
                        holder.tvValue.setText(String.format("%.2f", Double.parseDouble(stockInfoModel.getNetvalue())));
                        holder.tvAvgCost.setText(String.format("%.2f", Double.parseDouble(stockInfoModel.getAvgCost())));
                        holder.tv11kgCost.setText(String.format("%.2f", Double.parseDouble(stockInfoModel.getCylinderCost())));
                        break;
                }
                break;
            case "plantRates":
                plantRatesModel = plantRatesModelArrayList.get(position);
                switch (plantRatesModel. getViewType()){
                    case 0 :
                        break;
                    case 1 :
                        // Plant rates put nothing in a totals row; a type 1 element still inflates
                        // the subtotals layout but is left blank.
                        break;
                    case 2 :
                        holder.tvTitle.setText(plantRatesModel.getName());
                        holder.tvRate.setText(String.format("%.2f", Double.parseDouble(plantRatesModel.getPurchaseRate())));
                        break;
                }
                break;
            case "bankInfo":
                bankInfoModel = bankInfoModelArrayList.get(position);
                switch (bankInfoModel. getViewType()){
                    case 0 :
                        break;
                    case 1 :
                        holder.tvOpeningBalance.setText(String.format("%.2f", getTotalOpeningBalance()));
                        holder.tvTodayDeposit.setText(String.format("%.2f", getTotalDeposit()));
                        holder.tvTodayWithdrawn.setText(String.format("%.2f", getTotalWithdrawn()));
                        holder.tvBalance.setText(String.format("%.2f", getTotalBalance()));
                        break;
                    case 2 :
                        holder.tvTitle.setText(bankInfoModel.getName());
                        holder.tvOpeningBalance.setText(String.format("%.2f", Double.parseDouble(bankInfoModel.getOpening())));
                        holder.tvTodayDeposit.setText(String.format("%.2f", Double.parseDouble(bankInfoModel.getDebit())));
                        holder.tvTodayWithdrawn.setText(String.format("%.2f", Double.parseDouble(bankInfoModel.getCredit())));
                        holder.tvBalance.setText(String.format("%.2f", Double.parseDouble(bankInfoModel.getBalance())));
                        break;
                }
                break;
            case "dbPurchase":
            // Purchase and sale dashboards share one list, one set of view types and one binding
            // branch.
            case "dbSale":
                dbPurchaseModel = dbPurchaseModelArrayList.get(position);
                switch (dbPurchaseModel. getViewType()){
                    case 0 :
                        break;
                    case 1 :
                        // The totals row shows only the previous-month total, and like the data
                        // cells it drops the sign, so -250 shows as 250.00.
                        holder.tvPreMonth.setText(String.format("%.2f", Math.abs(getTotalPreviousMonth())));
                        break;
                    case 2 :
                        holder.tvTitle.setText(dbPurchaseModel.getCategory());
                        // Math.abs is applied to every figure, so -1200 in the model shows as
                        // 1200.00 and the row shows no sign.
                        holder.tvYesterday.setText(String.format("%.2f", Math.abs(Double.parseDouble(dbPurchaseModel.getYesterday()))));
                        holder.tvToday.setText(String.format("%.2f", Math.abs(Double.parseDouble(dbPurchaseModel.getToday()))));
                        holder.tvPreMonth.setText(String.format("%.2f", Math.abs(Double.parseDouble(dbPurchaseModel.getPreviousMonth()))));
                        holder.tvCurMonth.setText(String.format("%.2f", Math.abs(Double.parseDouble(dbPurchaseModel.getCurrentMonth()))));
                        holder.tvCurYear.setText(String.format("%.2f", Math.abs(Double.parseDouble(dbPurchaseModel.getCurrentYear()))));
                        break;
                }
                break;
            case "lastFiveRates":
                lastFiveRatesModel = lastFiveRatesModelArrayList.get(position);
                switch (lastFiveRatesModel.getViewType()) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        // The header takes position 0, so the serial number is the adapter
                        // position: the first rate reads 1.
                        holder.tvSR.setText(String.valueOf(position));
                        holder.tvDate.setText(lastFiveRatesModel.getVrdate());
                        holder.tvTitle.setText(lastFiveRatesModel.getPartys());
                        holder.tvRate.setText(String.format("%.2f", Double.parseDouble(lastFiveRatesModel.getLprate())));
                        break;
                }
                break;
            case "payable" :
            case "receiveable" :
                // These reports ignore model view types and derive the row kind from position,
                // matching the default branch of getItemViewType; with 3 accounts, position 0 is
                // the header, 1 to 3 are accounts and 4 is the total.
                if (position == 0){
                    // header row, nothing to bind
                }else  if (position == (totalItemsCount+1)){
                    // These reports use one decimal instead of two, so a total of 1500.25 shows as
                    // 1500.3.
                    holder.tvBalance.setText(String.format("%.1f", getTotalAmount()));
                }else {
                    // The shift by one skips the header at position 0; the serial number shown is
                    // the adapter position, so the first account reads 1.
                    payRecReportModel = payRecReportModelArrayList.get(position-1);
                    holder.tvSR.setText(String.valueOf(position));
                    holder.tvAccount.setText(payRecReportModel.getACCOUNTNAME());
                    holder.tvAddress.setText(payRecReportModel.getADDRESS());
                    holder.tvEmail.setText(payRecReportModel.getEMAIL());
                    holder.tvContact.setText(payRecReportModel.getMOBILE());
                    holder.tvPhone.setText(payRecReportModel.getPHONEOFF());
                    holder.tvBalance.setText(String.format("%.1f", Double.parseDouble(payRecReportModel.getBALANCE())));
                }
                break;
        }

    }

    /**
     * Most report types return the view type stored on the element. Stock report and stock value
     * report read it from the bank info list, and cpv, crv, jv and expense from the
     * last-five-rates list, so those lists must be set for them. Every other type, payable and
     * receivable included, takes the positional default.
     */
    @Override
    public int getItemViewType(int position) {
        switch (reportType) {
            case "stockInfo":
                return stockInfoModelArrayList.get(position).getViewType();
            case "plantRates":
                return plantRatesModelArrayList.get(position).getViewType();
            case "bankInfo":
                return bankInfoModelArrayList.get(position).getViewType();
            case "dbPurchase":
            case "dbSale":
                return dbPurchaseModelArrayList.get(position).getViewType();
            case "lastFiveRates":
                return lastFiveRatesModelArrayList.get(position).getViewType();
            case "stockReport":
            case "stockValueReport":
                return bankInfoModelArrayList.get(position).getViewType();
            case "cpv":
            case "crv":
            case "jv":
            case "expense":
                return lastFiveRatesModelArrayList.get(position).getViewType();
            default:
                // Positional layout around totalItemsCount data rows: header first, totals
                // straight after the last data row.
                if (position == 0) {
                    return 0;
                } else if (position == (totalItemsCount + 1)) {
                    return 1;
                } else {
                    return 2;
                }
        }
    }

    /**
     * List-driven report types return the stored count unchanged, so the caller sets it to the
     * list size with header and totals elements already counted. Other types get two extra rows
     * for the header and totals they build, except that an empty report shows no rows at all
     * rather than a lone header and total.
     */
    @Override
    public int getItemCount() {
        if (reportType.equalsIgnoreCase("stockNavigationReport") ||
                reportType.equalsIgnoreCase("stockReport") ||
                reportType.equalsIgnoreCase("stockValueReport")
                || reportType.equalsIgnoreCase("cpv")
                || reportType.equalsIgnoreCase("crv")
                || reportType.equalsIgnoreCase("jv")
                || reportType.equalsIgnoreCase("expense")
                || reportType.equalsIgnoreCase("stockInfo")
                || reportType.equalsIgnoreCase("plantRates")
                || reportType.equalsIgnoreCase("bankInfo")
                || reportType.equalsIgnoreCase("dbPurchase")
                || reportType.equalsIgnoreCase("dbSale")
                || reportType.equalsIgnoreCase("lastFiveRates")) {
            return totalItemsCount ;
        }
        if (totalItemsCount == 0) {
            return totalItemsCount;
        } else {
            return totalItemsCount + 2 ;
        }   }

    /**
     * One holder class serves all layouts and looks up every known TextView id. findViewById
     * returns null for ids the inflated layout lacks, so binding code must only touch views
     * present in the layout for that view type.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private View row ;
        private TextView tvDC, tvDate, tvAccount, tvAmount, tvAccountID, tvAddress,
                tvContact, tvEmail, tvItems, tvQty, tvUOM,tvTo,tvFrom, tvCost, tvVR,
                tvQtyIn, tvQtyOut, tvLocation, tvRemarks, tvValue, tvDescription,
                tvBalance, tvDebit, tvCredit, tvSR, tvTitle, tvYesterday, tvToday,tvPreMonth,
                tvCurYear, tvRate, tvWeight, tvAvgCost, tv11kgCost,tvPhone,tvOpeningBalance,tvTodayDeposit,tvTodayWithdrawn,
                tvCurMonth;


        MyViewHolder(View itemView) {
            super(itemView);
            row = itemView ;

            tvSR = row.findViewById(R.id.tvSR);
            tvYesterday = row.findViewById(R.id.tvYesterday);
            tvCurMonth = row.findViewById(R.id.tvCurMonth);
            tvPreMonth = row.findViewById(R.id.tvPreMonth);
            tvToday = row.findViewById(R.id.tvToday);
            tvCurYear = row.findViewById(R.id.tvCurYear);
            tvTitle = row.findViewById(R.id.tvTitle);
            tvWeight = row.findViewById(R.id.tvWeight);
            tvAvgCost = row.findViewById(R.id.tvAvgCost);
            tv11kgCost = row.findViewById(R.id.tv11kgCost);
            tvRate = row.findViewById(R.id.tvRate);
            tvOpeningBalance = row.findViewById(R.id.tvOpeningBalance);
            tvTodayDeposit = row.findViewById(R.id.tvTodayDeposit);
            tvTodayWithdrawn = row.findViewById(R.id.tvTodayWithdrawn);
            tvEmail = row.findViewById(R.id.tvEmail);
            tvContact = row.findViewById(R.id.tvContact);
            tvPhone = row.findViewById(R.id.tvPhone);
            tvAddress = row.findViewById(R.id.tvAddress);
            tvDate = row.findViewById(R.id.tvDate);
            tvAccount = row.findViewById(R.id.tvAccount);
            tvAmount = row.findViewById(R.id.tvAmount);
            tvAccountID = row.findViewById(R.id.tvAccountID);

            tvItems = row.findViewById(R.id.tvItems);
            tvFrom = row.findViewById(R.id.tvFrom);
            tvDescription = row.findViewById(R.id.tvDescription);
            tvUOM = row.findViewById(R.id.tvUOM);
            tvTo = row.findViewById(R.id.tvTo);
            tvCost = row.findViewById(R.id.tvCost);
            tvVR = row.findViewById(R.id.tvVR);
            tvValue = row.findViewById(R.id.tvValue);
            tvLocation = row.findViewById(R.id.tvLocation);
            tvQty = row.findViewById(R.id.tvQty);
            tvQtyOut = row.findViewById(R.id.tvQtyOut);
            tvQtyIn = row.findViewById(R.id.tvQtyIn);
            tvRemarks = row.findViewById(R.id.tvRemarks);

            tvBalance = row.findViewById(R.id.tvBalance);
            tvDebit = row.findViewById(R.id.tvDebit);
            tvCredit = row.findViewById(R.id.tvCredit);
            tvDC = row.findViewById(R.id.tvDC);

        }
    }

    public ArrayList<Integer> getHiddenIndexList() {
        return hiddenIndexList;
    }

    public void setHiddenIndexList(ArrayList<Integer> hiddenIndexList) {
        this.hiddenIndexList = hiddenIndexList;
    }

    public int getTotalItemsCount() {
        return totalItemsCount;
    }

    /**
     * Must be set before the RecyclerView asks for the item count; getItemCount reads it
     * differently per report type.
     */
    public void setTotalItemsCount(int totalItemsCount) {
        this.totalItemsCount = totalItemsCount;
    }

    public double getTotalQtyIn() {
        return totalQtyIn;
    }


    public void setTotalQtyIn(double totalQtyIn) {
        this.totalQtyIn = totalQtyIn;
    }

    public double getTotalQtyOut() {
        return totalQtyOut;
    }

    public ArrayList<StockInfoModel> getStockInfoModelArrayList() {
        return stockInfoModelArrayList;
    }

    public void setStockInfoModelArrayList(ArrayList<StockInfoModel> stockInfoModelArrayList) {
        this.stockInfoModelArrayList = stockInfoModelArrayList;
    }

    public ArrayList<PlantRatesModel> getPlantRatesModelArrayList() {
        return plantRatesModelArrayList;
    }

    public void setPlantRatesModelArrayList(ArrayList<PlantRatesModel> plantRatesModelArrayList) {
        this.plantRatesModelArrayList = plantRatesModelArrayList;
    }

    public void setTotalQtyOut(double totalQtyOut) {
        this.totalQtyOut = totalQtyOut;
    }

    public double getTotalQty() {
        return totalQty;
    }

    /**
     * Shown in the stock info totals row with two decimals.
     */
    public void setTotalQty(double totalQty) {
        this.totalQty = totalQty;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(double totalValue) {
        this.totalValue = totalValue;
    }

    public ArrayList<BankInfoModel> getBankInfoModelArrayList() {
        return bankInfoModelArrayList;
    }

    public void setBankInfoModelArrayList(ArrayList<BankInfoModel> bankInfoModelArrayList) {
        this.bankInfoModelArrayList = bankInfoModelArrayList;
    }

    public ArrayList<TrialBalanceReportModel> getTrialBalanceReportModelArrayList() {
        return trialBalanceReportModelArrayList;
    }

    public void setTrialBalanceReportModelArrayList(ArrayList<TrialBalanceReportModel> trialBalanceReportModelArrayList) {
        this.trialBalanceReportModelArrayList = trialBalanceReportModelArrayList;
    }

    public ArrayList<LastFiveRatesModel> getLastFiveRatesModelArrayList() {
        return lastFiveRatesModelArrayList;
    }

    public void setLastFiveRatesModelArrayList(ArrayList<LastFiveRatesModel> lastFiveRatesModelArrayList) {
        this.lastFiveRatesModelArrayList = lastFiveRatesModelArrayList;
    }

    public ArrayList<PayRecReportModel> getPayRecReportModelArrayList() {
        return payRecReportModelArrayList;
    }

    /**
     * Must hold at least totalItemsCount elements, since positions 1 to totalItemsCount read
     * indices 0 to totalItemsCount - 1.
     */
    public void setPayRecReportModelArrayList(ArrayList<PayRecReportModel> payRecReportModelArrayList) {
        this.payRecReportModelArrayList = payRecReportModelArrayList;
    }

    public double getTotalDebit() {
        return totalDebit;
    }

    public void setTotalDebit(double totalDebit) {
        this.totalDebit = totalDebit;
    }

    public double getTotalCredit() {
        return totalCredit;
    }

    public void setTotalCredit(double totalCredit) {
        this.totalCredit = totalCredit;
    }


    public double getTotalAmount() {
        return totalAmount;
    }

    /**
     * Shown with one decimal in the payable and receivable totals row.
     */
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    /**
     * Shown in the stock info totals row alongside quantity and value.
     */
    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public double getTotalOpeningBalance() {
        return totalOpeningBalance;
    }

    /**
     * The four bank totals fill the bank info totals row; none is derived from the bank list.
     */
    public void setTotalOpeningBalance(double totalOpeningBalance) {
        this.totalOpeningBalance = totalOpeningBalance;
    }

    public double getTotalDeposit() {
        return totalDeposit;
    }

    public void setTotalDeposit(double totalDeposit) {
        this.totalDeposit = totalDeposit;
    }

    public double getTotalWithdrawn() {
        return totalWithdrawn;
    }

    public void setTotalWithdrawn(double totalWithdrawn) {
        this.totalWithdrawn = totalWithdrawn;
    }

    public double getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(double totalBalance) {
        this.totalBalance = totalBalance;
    }

    /**
     * Shared by the dbPurchase and dbSale reports.
     */
    public void setDbPurchaseModelArrayList(ArrayList<DBPurchaseModel> dbPurchaseModelArrayList) {
        this.dbPurchaseModelArrayList = dbPurchaseModelArrayList;
    }

    public double getTotalPreviousMonth() {
        return totalPreviousMonth;
    }

    /**
     * Only this total reaches the purchase and sale totals row, where it is shown unsigned.
     */
    public void setTotalPreviousMonth(double totalPreviousMonth) {
        this.totalPreviousMonth = totalPreviousMonth;
    }
}
