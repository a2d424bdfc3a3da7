/*
 * Holds one voucher row as a mutable bean. Every value except viewType is kept as a String, set
 * and read through plain accessor pairs. Setters store whatever reference they receive, null
 * included, without parsing or checks, so callers must parse numeric text such as rates,
 * quantities or amounts themselves. Only getVoucher and getCustomerName rewrite their value on the
 * way out, turning null, empty or the text null into a dash; every other getter returns the stored
 * reference unchanged. toString dumps the raw fields under mostly snake_case keys and does not
 * apply that dash substitution.
 */
package model;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves each String field null
 * and viewType at zero. An instance is filled one field at a time through the setters, and any
 * field never set reads back as null from its plain getter.
 */
public class VoucherObjectModel {
    /**
     * Stored raw by setVoucher. Reads through getVoucher are normalized to a dash when missing,
     * but toString prints this field directly, so the two can disagree for the same instance.
     */
    private String voucher;
    private String sr;
    /**
     * The accessors for this field are named getSRate and setSRate. Under the JavaBeans
     * decapitalize rule, a property name whose first two letters are uppercase keeps its case, so
     * introspection would report SRate rather than sRate. The same applies to sDamount, sQtyf,
     * sDiscount, sNet, sQty and sAmount.
     */
    private String sRate;
    private String sDamount;
    private String discount;
    private String type;
    private String prate;
    private String exppercent;
    private String sQtyf;
    private String uom;
    /**
     * Kept as plain text like vrdate and dueDate; no parsing or format check happens anywhere in
     * this class, so whatever date text is set comes back unchanged from its getter.
     */
    private String dateTime;
    private String damount;
    private String taxup;
    private String nettaxamount;
    private String workdetail;
    private String itemBarcode;
    private String shortCode;
    private String isHold;
    private String sDiscount;
    private String weight;
    private String brandName;
    private String received;
    private String tax;
    private String expense;
    private String vrnoa;
    private String officerId;
    private String dueDays;
    private String godownId;
    private String taxamount;
    private String vrdate;
    private String invNo;
    private String partyIdCo;
    private String orderNo;
    private String cashTender;
    private String freight;
    private String discp;
    private String vrno;
    private String packing;
    private String sNet;
    private String detype;
    private String uid;
    private String receivedBy;
    private String discount1;
    private String paidaccount;
    private String transporterId;
    private String pcs;
    private String namount;
    private String amntPaid;
    private String itemId;
    private String mobile;
    private String dueDate;
    private String deptName;
    private String itemName;
    private String sQty;
    private String taxpercent;
    private String sAmount;
    private String partyId;
    private String paid;
    /**
     * Like voucher, this field is read back through a getter that substitutes a dash for missing
     * values, while setCustomerName and toString see the raw text.
     */
    private String customerName;
    private String bid;
    private String currencyId;
    private String remarks;
    private String rate;
    /**
     * The underscore is kept in the field and in its accessor names (getF_rate, setF_rate), as it
     * is for ex_rate and party_name; toString uses the same spelling for their keys.
     */
    private String f_rate;
    private String ex_rate;
    private String depot;
    private String category;
    private String gravity;
    private String drivername;
    private String party_name;

    /**
     * The only primitive field, so it can never be null. It is zero until setViewType is called,
     * and toString prints its decimal value inside quotes like the String fields, e.g. viewType =
     * '0' for a fresh instance.
     */
    private int viewType;


    /**
     * Returns a dash when the stored value is null, the text null in any letter case, or the empty
     * string; otherwise it returns the stored text unchanged. For example, null, "NULL", "Null"
     * and "" all give "-". A single space " " is returned as is, because isEmpty only tests for
     * zero length and nothing here trims. "0" also comes back unchanged.
     */
    public String getVoucher() {
        // The null test must stay first. The || operator short-circuits, so equalsIgnoreCase and
        // isEmpty run only on a non-null reference; reordering the tests would throw a
        // NullPointerException when voucher was never set.
        if(voucher == null || voucher.equalsIgnoreCase("null") || voucher.isEmpty()){
            return "-";
        }
        return voucher;
    }

    /**
     * Stores the argument untouched, so a null or the text null passed here is kept in the field
     * and is only masked when read through getVoucher.
     */
    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public String getSr() {
        return sr;
    }

    public void setSr(String sr) {
        this.sr = sr;
    }

    public void setSRate(String sRate) {
        this.sRate = sRate;
    }

    /**
     * Like every getter in this class except getVoucher and getCustomerName, this one returns the
     * stored reference as is. It gives null when the setter was never called or was passed null,
     * so callers that display or parse the value must handle null and the literal text null
     * themselves.
     */
    public String getSRate() {
        return sRate;
    }

    public void setSDamount(String sDamount) {
        this.sDamount = sDamount;
    }

    public String getSDamount() {
        return sDamount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setPrate(String prate) {
        this.prate = prate;
    }

    public String getPrate() {
        return prate;
    }

    public void setExppercent(String exppercent) {
        this.exppercent = exppercent;
    }

    public String getExppercent() {
        return exppercent;
    }

    public void setSQtyf(String sQtyf) {
        this.sQtyf = sQtyf;
    }

    public String getSQtyf() {
        return sQtyf;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getUom() {
        return uom;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDamount(String damount) {
        this.damount = damount;
    }

    /**
     * Returns the raw text with no numeric conversion. A value such as "12.50" must be parsed by
     * the caller, and an unset field gives null, which would make a direct parse throw.
     */
    public String getDamount() {
        return damount;
    }

    public void setTaxup(String taxup) {
        this.taxup = taxup;
    }

    public String getTaxup() {
        return taxup;
    }

    public void setNettaxamount(String nettaxamount) {
        this.nettaxamount = nettaxamount;
    }

    public String getNettaxamount() {
        return nettaxamount;
    }

    public void setWorkdetail(String workdetail) {
        this.workdetail = workdetail;
    }

    public String getWorkdetail() {
        return workdetail;
    }

    public void setItemBarcode(String itemBarcode) {
        this.itemBarcode = itemBarcode;
    }

    public String getItemBarcode() {
        return itemBarcode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setIsHold(String isHold) {
        this.isHold = isHold;
    }

    public String getIsHold() {
        return isHold;
    }

    public void setSDiscount(String sDiscount) {
        this.sDiscount = sDiscount;
    }

    public String getSDiscount() {
        return sDiscount;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeight() {
        return weight;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setReceived(String received) {
        this.received = received;
    }

    public String getReceived() {
        return received;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getTax() {
        return tax;
    }

    public void setExpense(String expense) {
        this.expense = expense;
    }

    public String getExpense() {
        return expense;
    }

    public void setVrnoa(String vrnoa) {
        this.vrnoa = vrnoa;
    }

    public String getVrnoa() {
        return vrnoa;
    }

    public void setOfficerId(String officerId) {
        this.officerId = officerId;
    }

    public String getOfficerId() {
        return officerId;
    }

    public void setDueDays(String dueDays) {
        this.dueDays = dueDays;
    }

    public String getDueDays() {
        return dueDays;
    }

    public void setGodownId(String godownId) {
        this.godownId = godownId;
    }

    public String getGodownId() {
        return godownId;
    }

    public void setTaxamount(String taxamount) {
        this.taxamount = taxamount;
    }

    public String getTaxamount() {
        return taxamount;
    }

    public void setVrdate(String vrdate) {
        this.vrdate = vrdate;
    }

    public String getVrdate() {
        return vrdate;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    public String getInvNo() {
        return invNo;
    }

    public void setPartyIdCo(String partyIdCo) {
        this.partyIdCo = partyIdCo;
    }

    public String getPartyIdCo() {
        return partyIdCo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setCashTender(String cashTender) {
        this.cashTender = cashTender;
    }

    public String getCashTender() {
        return cashTender;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getFreight() {
        return freight;
    }

    public void setDiscp(String discp) {
        this.discp = discp;
    }

    public String getDiscp() {
        return discp;
    }

    public void setVrno(String vrno) {
        this.vrno = vrno;
    }

    public String getVrno() {
        return vrno;
    }

    public void setPacking(String packing) {
        this.packing = packing;
    }

    public String getPacking() {
        return packing;
    }

    public void setSNet(String sNet) {
        this.sNet = sNet;
    }

    public String getSNet() {
        return sNet;
    }

    public void setDetype(String detype) {
        this.detype = detype;
    }

    public String getDetype() {
        return detype;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setReceivedBy(String receivedBy) {
        this.receivedBy = receivedBy;
    }

    public String getReceivedBy() {
        return receivedBy;
    }

    public void setDiscount1(String discount1) {
        this.discount1 = discount1;
    }

    public String getDiscount1() {
        return discount1;
    }

    public void setPaidaccount(String paidaccount) {
        this.paidaccount = paidaccount;
    }

    public String getPaidaccount() {
        return paidaccount;
    }

    public void setTransporterId(String transporterId) {
        this.transporterId = transporterId;
    }

    public String getTransporterId() {
        return transporterId;
    }

    public void setPcs(String pcs) {
        this.pcs = pcs;
    }

    public String getPcs() {
        return pcs;
    }

    public void setNamount(String namount) {
        this.namount = namount;
    }

    public String getNamount() {
        return namount;
    }

    public void setAmntPaid(String amntPaid) {
        this.amntPaid = amntPaid;
    }

    public String getAmntPaid() {
        return amntPaid;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setSQty(String sQty) {
        this.sQty = sQty;
    }

    public String getSQty() {
        return sQty;
    }

    public void setTaxpercent(String taxpercent) {
        this.taxpercent = taxpercent;
    }

    public String getTaxpercent() {
        return taxpercent;
    }

    public void setSAmount(String sAmount) {
        this.sAmount = sAmount;
    }

    public String getSAmount() {
        return sAmount;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getPaid() {
        return paid;
    }

    /**
     * Stores the value untouched; the dash substitution happens only in getCustomerName, and
     * toString shows what was stored here.
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Applies the same rule as getVoucher, in the same order: a null reference is checked before
     * equalsIgnoreCase and isEmpty so neither runs on null. A stored "Null" or "" reads back as
     * "-", while "X1" reads back as "X1".
     */
    public String getCustomerName() {
        if(customerName == null || customerName.equalsIgnoreCase("null") || customerName.isEmpty()){
            return "-";
        }
        return customerName;

    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getBid() {
        return bid;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Returns zero for a new instance, since an int field defaults to zero rather than null;
     * callers cannot tell an unset viewType apart from one explicitly set to 0.
     */
    public int getViewType() {
        return viewType;
    }

    /**
     * Accepts any int, including negatives; there is no range check here.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getF_rate() {
        return f_rate;
    }

    public void setF_rate(String f_rate) {
        this.f_rate = f_rate;
    }

    public String getEx_rate() {
        return ex_rate;
    }

    public void setEx_rate(String ex_rate) {
        this.ex_rate = ex_rate;
    }

    public String getDepot() {
        return depot;
    }

    public void setDepot(String depot) {
        this.depot = depot;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Written on one line but it behaves like the other plain getters: it returns the raw field,
     * which is null when never set, and applies no dash substitution.
     */
    public String getParty_name() {return party_name;}

    public void setParty_name(String party_name) {this.party_name = party_name;}

    public String getGravity() {
        return gravity;
    }

    public void setGravity(String gravity) {
        this.gravity = gravity;
    }

    public String getDrivername() {
        return drivername;
    }

    public void setDrivername(String drivername) {
        this.drivername = drivername;
    }



    /**
     * Builds a single-line dump by concatenating the fields themselves, not the getters. A null
     * voucher or customerName therefore prints as null here even though its getter would return
     * "-". Any null String field appears as the four characters null between quotes, e.g. an unset
     * voucher yields voucher = 'null'. Each call builds a new String, so its length grows with the
     * stored text.
     */
    @Override
    public String toString() {
        // Keys are mostly written in snake_case (s_rate, date_time, item_barcode, amnt_paid)
        // rather than the camelCase field names, so a text search of this output must use those
        // spellings. viewType keeps its camelCase key, and f_rate, ex_rate and party_name match
        // their field names exactly.
        return "VoucherStringModel{" +
                "voucher = '" + voucher + '\'' +
                "sr = '" + sr + '\'' +
                "s_rate = '" + sRate + '\'' +
                ",s_damount = '" + sDamount + '\'' +
                ",discount = '" + discount + '\'' +
                ",type = '" + type + '\'' +
                ",prate = '" + prate + '\'' +
                ",exppercent = '" + exppercent + '\'' +
                ",s_qtyf = '" + sQtyf + '\'' +
                ",uom = '" + uom + '\'' +
                ",date_time = '" + dateTime + '\'' +
                ",damount = '" + damount + '\'' +
                ",taxup = '" + taxup + '\'' +
                ",nettaxamount = '" + nettaxamount + '\'' +
                ",workdetail = '" + workdetail + '\'' +
                ",item_barcode = '" + itemBarcode + '\'' +
                ",short_code = '" + shortCode + '\'' +
                ",is_hold = '" + isHold + '\'' +
                ",s_discount = '" + sDiscount + '\'' +
                ",weight = '" + weight + '\'' +
                ",brand_name = '" + brandName + '\'' +
                ",received = '" + received + '\'' +
                ",tax = '" + tax + '\'' +
                ",expense = '" + expense + '\'' +
                ",vrnoa = '" + vrnoa + '\'' +
                ",officer_id = '" + officerId + '\'' +
                ",due_days = '" + dueDays + '\'' +
                ",godown_id = '" + godownId + '\'' +
                ",taxamount = '" + taxamount + '\'' +
                ",vrdate = '" + vrdate + '\'' +
                ",inv_no = '" + invNo + '\'' +
                ",party_id_co = '" + partyIdCo + '\'' +
                ",order_no = '" + orderNo + '\'' +
                ",cash_tender = '" + cashTender + '\'' +
                ",freight = '" + freight + '\'' +
                ",discp = '" + discp + '\'' +
                ",vrno = '" + vrno + '\'' +
                ",packing = '" + packing + '\'' +
                ",s_net = '" + sNet + '\'' +
                ",detype = '" + detype + '\'' +
                ",uid = '" + uid + '\'' +
                ",received_by = '" + receivedBy + '\'' +
                ",discount1 = '" + discount1 + '\'' +
                ",paidaccount = '" + paidaccount + '\'' +
                ",transporter_id = '" + transporterId + '\'' +
                ",pcs = '" + pcs + '\'' +
                ",namount = '" + namount + '\'' +
                ",amnt_paid = '" + amntPaid + '\'' +
                ",item_id = '" + itemId + '\'' +
                ",mobile = '" + mobile + '\'' +
                ",due_date = '" + dueDate + '\'' +
                ",dept_name = '" + deptName + '\'' +
                ",item_name = '" + itemName + '\'' +
                ",s_qty = '" + sQty + '\'' +
                ",taxpercent = '" + taxpercent + '\'' +
                ",s_amount = '" + sAmount + '\'' +
                ",party_id = '" + partyId + '\'' +
                ",paid = '" + paid + '\'' +
                ",customer_name = '" + customerName + '\'' +
                ",bid = '" + bid + '\'' +
                ",currency_id = '" + currencyId + '\'' +
                ",remarks = '" + remarks + '\'' +
                ",viewType = '" + viewType + '\'' +
                ",rate = '" + rate + '\'' +
                ",f_rate = '" + f_rate + '\'' +
                ",ex_rate = '" + ex_rate + '\'' +
                ",depot = '" + depot + '\'' +
                ",category = '" + category + '\'' +
                ",party_name = '" + party_name + '\'' +
                ",gravity = '" + gravity + '\'' +
                ",drivername = '" + drivername + '\'' +
                "}";
    }
}
