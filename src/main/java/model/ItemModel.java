/*
 * Carries one item record as sixty string fields with plain getters and setters, on top of
 * whatever ParentModel provides. No setter validates, converts or touches another field. Related
 * values therefore stay independent and can disagree, for example the several sale rates, the two
 * barcodes or the three discounts. Every field is null until set, and toString reports only the
 * fields declared here.
 */
package model;

/**
 * Extending ParentModel lets an ItemModel be passed to any code that takes a ParentModel. No
 * inherited state is read or written anywhere in this class.
 */
public class ItemModel extends ParentModel{

	/**
	 * itemDiscount, discount and itemPurDiscount are three separate text fields. Setting one never
	 * updates the others, so code that needs a single discount must choose which one to read.
	 */
	private String itemDiscount;
	private String modelname;
	private String discount;
	/**
	 * avgRate, like every rate, price, quantity and level here, is stored as text. Compare such
	 * values numerically only after parsing: as strings "10" sorts before "9", because the first
	 * characters '1' and '9' decide the order.
	 */
	private String avgRate;
	private String brandname;
	private String subcatid;
	/**
	 * srate, srate1, srate2 and the three snake_case rates below are held independently. No getter
	 * falls back to another when its own value is null.
	 */
	private String srate2;
	private String srate1;
	private String uom;
	private String dateTime;
	/**
	 * The accessors keep this field's spelling, so callers must use getParytId and setParytId. It
	 * is set separately from partyCode and partyIdCr.
	 */
	private String parytId;
	private String model;
	/**
	 * itemBarcode and barcode are two independent fields and nothing copies one into the other, so
	 * a lookup by barcode must decide which one to match.
	 */
	private String itemBarcode;
	private String barcode;
	private String shortCode;
	private String openDate;
	/**
	 * taxrate and taxexempt are not linked, and setting taxexempt neither clears nor overrides
	 * taxrate. Any tax logic must read both.
	 */
	private String taxrate;
	private String madename;
	private String uname;
	/**
	 * active, status and taxexempt are kept as raw text, not booleans. A check on them must
	 * compare strings and treat null (never set) as a case of its own.
	 */
	private String active;
	private String partyCode;
	private String partyIdCr;
	private String size;
	/**
	 * netweight and grweight are set independently, and no relation between them is enforced.
	 */
	private String netweight;
	/**
	 * qty and opStock are separate text values, so nothing here adjusts one when the other
	 * changes.
	 */
	private String qty;
	private String madeId;
	private String name;
	private String opStock;
	/**
	 * depname, department and departmentId are three separate fields, so setting departmentId
	 * fills in neither of the other two.
	 */
	private String depname;
	private String status;
	private String itemCode;
	/**
	 * catname and catid, like subcatid and subcategory_name, are each set separately, and nothing
	 * here keeps a pair in step.
	 */
	private String catname;
	/**
	 * description and itemDes are independent, so neither getter falls back to the other when its
	 * own value is null.
	 */
	private String description;
	/**
	 * createdAt, dateTime and openDate hold text exactly as supplied; nothing here parses them or
	 * checks a format.
	 */
	private String createdAt;
	private String lprate;
	private String catid;
	private String uid;
	private String itemDes;
	private String grweight;
	private String srate;
	private String department;
	private String itemPurDiscount;
	private String costPrice;
	private String companyId;
	private String itemId;
	private String departmentId;
	/**
	 * orderLevel, minLevel and maxLevel are plain text with no ordering enforced. For example,
	 * minLevel "50" and maxLevel "20" are both accepted as they are.
	 */
	private String orderLevel;
	private String length;
	/**
	 * photo stores whatever text the caller sets; this class neither loads nor checks it.
	 */
	private String photo;
	private String itemDetailId;
	private String costOps;
	private String maxLevel;
	private String bid;
	private String minLevel;
	private String fitting;
	private String taxexempt;
	/**
	 * These four fields keep snake_case names, and their accessors follow them, such as
	 * getDefault_rate and setSubcategory_name. Callers must use those exact method names.
	 */
	private String default_rate;
	private String credit_rate;
	private String special_rate;
	private String subcategory_name;

	/**
	 * Each getter returns the stored reference as it is, and each setter replaces it, accepting
	 * null or empty text. No accessor in this class has side effects.
	 */
	public String getItemDiscount() {
		return itemDiscount;
	}

	public void setItemDiscount(String itemDiscount) {
		this.itemDiscount = itemDiscount;
	}

	public String getModelname() {
		return modelname;
	}

	public void setModelname(String modelname) {
		this.modelname = modelname;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getAvgRate() {
		return avgRate;
	}

	public void setAvgRate(String avgRate) {
		this.avgRate = avgRate;
	}

	public String getBrandname() {
		return brandname;
	}

	public void setBrandname(String brandname) {
		this.brandname = brandname;
	}

	public String getSubcatid() {
		return subcatid;
	}

	public void setSubcatid(String subcatid) {
		this.subcatid = subcatid;
	}

	public String getSrate2() {
		return srate2;
	}

	public void setSrate2(String srate2) {
		this.srate2 = srate2;
	}

	public String getSrate1() {
		return srate1;
	}

	public void setSrate1(String srate1) {
		this.srate1 = srate1;
	}

	public String getUom() {
		return uom;
	}

	public void setUom(String uom) {
		this.uom = uom;
	}

	public String getDateTime() {
		return dateTime;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	public String getParytId() {
		return parytId;
	}

	public void setParytId(String parytId) {
		this.parytId = parytId;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getItemBarcode() {
		return itemBarcode;
	}

	public void setItemBarcode(String itemBarcode) {
		this.itemBarcode = itemBarcode;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getShortCode() {
		return shortCode;
	}

	public void setShortCode(String shortCode) {
		this.shortCode = shortCode;
	}

	public String getOpenDate() {
		return openDate;
	}

	public void setOpenDate(String openDate) {
		this.openDate = openDate;
	}

	public String getTaxrate() {
		return taxrate;
	}

	public void setTaxrate(String taxrate) {
		this.taxrate = taxrate;
	}

	public String getMadename() {
		return madename;
	}

	public void setMadename(String madename) {
		this.madename = madename;
	}

	public String getUname() {
		return uname;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getPartyCode() {
		return partyCode;
	}

	public void setPartyCode(String partyCode) {
		this.partyCode = partyCode;
	}

	public String getPartyIdCr() {
		return partyIdCr;
	}

	public void setPartyIdCr(String partyIdCr) {
		this.partyIdCr = partyIdCr;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getNetweight() {
		return netweight;
	}

	public void setNetweight(String netweight) {
		this.netweight = netweight;
	}

	public String getQty() {
		return qty;
	}

	public void setQty(String qty) {
		this.qty = qty;
	}

	public String getMadeId() {
		return madeId;
	}

	public void setMadeId(String madeId) {
		this.madeId = madeId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOpStock() {
		return opStock;
	}

	public void setOpStock(String opStock) {
		this.opStock = opStock;
	}

	public String getDepname() {
		return depname;
	}

	public void setDepname(String depname) {
		this.depname = depname;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getCatname() {
		return catname;
	}

	public void setCatname(String catname) {
		this.catname = catname;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public String getLprate() {
		return lprate;
	}

	public void setLprate(String lprate) {
		this.lprate = lprate;
	}

	public String getCatid() {
		return catid;
	}

	public void setCatid(String catid) {
		this.catid = catid;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getItemDes() {
		return itemDes;
	}

	public void setItemDes(String itemDes) {
		this.itemDes = itemDes;
	}

	public String getGrweight() {
		return grweight;
	}

	public void setGrweight(String grweight) {
		this.grweight = grweight;
	}

	public String getSrate() {
		return srate;
	}

	public void setSrate(String srate) {
		this.srate = srate;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getItemPurDiscount() {
		return itemPurDiscount;
	}

	public void setItemPurDiscount(String itemPurDiscount) {
		this.itemPurDiscount = itemPurDiscount;
	}

	public String getCostPrice() {
		return costPrice;
	}

	public void setCostPrice(String costPrice) {
		this.costPrice = costPrice;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getOrderLevel() {
		return orderLevel;
	}

	public void setOrderLevel(String orderLevel) {
		this.orderLevel = orderLevel;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getItemDetailId() {
		return itemDetailId;
	}

	public void setItemDetailId(String itemDetailId) {
		this.itemDetailId = itemDetailId;
	}

	public String getCostOps() {
		return costOps;
	}

	public void setCostOps(String costOps) {
		this.costOps = costOps;
	}

	public String getMaxLevel() {
		return maxLevel;
	}

	public void setMaxLevel(String maxLevel) {
		this.maxLevel = maxLevel;
	}

	public String getBid() {
		return bid;
	}

	public void setBid(String bid) {
		this.bid = bid;
	}

	public String getMinLevel() {
		return minLevel;
	}

	public void setMinLevel(String minLevel) {
		this.minLevel = minLevel;
	}

	public String getFitting() {
		return fitting;
	}

	public void setFitting(String fitting) {
		this.fitting = fitting;
	}

	public String getSubcategory_name() {
		return subcategory_name;
	}

	public void setSubcategory_name(String subcategory_name) {
		this.subcategory_name = subcategory_name;
	}

	public String getTaxexempt() {
		return taxexempt;
	}

	public void setTaxexempt(String taxexempt) {
		this.taxexempt = taxexempt;
	}

	public String getDefault_rate() {
		return default_rate;
	}

	public void setDefault_rate(String default_rate) {
		this.default_rate = default_rate;
	}

	public String getCredit_rate() {
		return credit_rate;
	}

	public void setCredit_rate(String credit_rate) {
		this.credit_rate = credit_rate;
	}

	public String getSpecial_rate() {
		return special_rate;
	}

	public void setSpecial_rate(String special_rate) {
		this.special_rate = special_rate;
	}

	@Override
	public String toString() {
		// Lists the fields in declaration order except subcategory_name, which comes third. name,
		// depname and departmentId print without quotes, so null shows as name=null while quoted
		// fields show 'null'. super.toString() is not called, so nothing inherited from
		// ParentModel appears.
		return "ItemModel{" +
				"itemDiscount='" + itemDiscount + '\'' +
				", modelname='" + modelname + '\'' +
				", subcategory_name='" + subcategory_name + '\'' +
				", discount='" + discount + '\'' +
				", avgRate='" + avgRate + '\'' +
				", brandname='" + brandname + '\'' +
				", subcatid='" + subcatid + '\'' +
				", srate2='" + srate2 + '\'' +
				", srate1='" + srate1 + '\'' +
				", uom='" + uom + '\'' +
				", dateTime='" + dateTime + '\'' +
				", parytId='" + parytId + '\'' +
				", model='" + model + '\'' +
				", itemBarcode='" + itemBarcode + '\'' +
				", barcode='" + barcode + '\'' +
				", shortCode='" + shortCode + '\'' +
				", openDate='" + openDate + '\'' +
				", taxrate='" + taxrate + '\'' +
				", madename='" + madename + '\'' +
				", uname='" + uname + '\'' +
				", active='" + active + '\'' +
				", partyCode='" + partyCode + '\'' +
				", partyIdCr='" + partyIdCr + '\'' +
				", size='" + size + '\'' +
				", netweight='" + netweight + '\'' +
				", qty='" + qty + '\'' +
				", madeId='" + madeId + '\'' +
				", name=" + name +
				", opStock='" + opStock + '\'' +
				", depname=" + depname +
				", status='" + status + '\'' +
				", itemCode='" + itemCode + '\'' +
				", catname='" + catname + '\'' +
				", description='" + description + '\'' +
				", createdAt='" + createdAt + '\'' +
				", lprate='" + lprate + '\'' +
				", catid='" + catid + '\'' +
				", uid='" + uid + '\'' +
				", itemDes='" + itemDes + '\'' +
				", grweight='" + grweight + '\'' +
				", srate='" + srate + '\'' +
				", department='" + department + '\'' +
				", itemPurDiscount='" + itemPurDiscount + '\'' +
				", costPrice='" + costPrice + '\'' +
				", companyId='" + companyId + '\'' +
				", itemId='" + itemId + '\'' +
				", departmentId=" + departmentId +
				", orderLevel='" + orderLevel + '\'' +
				", length='" + length + '\'' +
				", photo='" + photo + '\'' +
				", itemDetailId='" + itemDetailId + '\'' +
				", costOps='" + costOps + '\'' +
				", maxLevel='" + maxLevel + '\'' +
				", bid='" + bid + '\'' +
				", minLevel='" + minLevel + '\'' +
				", fitting='" + fitting + '\'' +
				", taxexempt='" + taxexempt + '\'' +
				", default_rate='" + default_rate + '\'' +
				", credit_rate='" + credit_rate + '\'' +
				", special_rate='" + special_rate + '\'' +
				'}';
	}
}
