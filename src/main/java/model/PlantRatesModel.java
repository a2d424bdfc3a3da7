/*
 * Holds one rate row as six strings (purchaseRate, departmentId, itemId, name, settingId and
 * types) plus an int viewType, with plain accessors and no validation. purchaseRate is kept as
 * text, so a caller must parse it before using it as a number.
 */
package model;

public class PlantRatesModel{

	private String purchaseRate;
	private String departmentId;
	private String itemId;
	private String name;
	private String settingId;
	private String types;
	/**
	 * Defaults to 0 until setViewType runs, unlike the string fields, which start as null.
	 */
	private int viewType;

	public void setPurchaseRate(String purchaseRate){
		this.purchaseRate = purchaseRate;
	}

	public String getPurchaseRate(){
		return purchaseRate;
	}

	public void setDepartmentId(String departmentId){
		this.departmentId = departmentId;
	}

	public String getDepartmentId(){
		return departmentId;
	}

	public void setItemId(String itemId){
		this.itemId = itemId;
	}

	public String getItemId(){
		return itemId;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setSettingId(String settingId){
		this.settingId = settingId;
	}

	public String getSettingId(){
		return settingId;
	}

	public int getViewType() {
		return viewType;
	}

	public void setViewType(int viewType) {
		this.viewType = viewType;
	}

	public String getTypes() {
		return types;
	}

	public void setTypes(String types) {
		this.types = types;
	}

	@Override
	public String toString(){
		// Uses snake_case labels for department_id, item_id and setting_id, and quotes viewType
		// like a string, so 0 prints as viewType = '0'.
		return 
				"PlantRatesModel{" + 
				"purchaseRate = '" + purchaseRate + '\'' + 
				",department_id = '" + departmentId + '\'' + 
				",item_id = '" + itemId + '\'' + 
				",name = '" + name + '\'' + 
				",setting_id = '" + settingId + '\'' +
				",types = '" + types + '\'' +
				",viewType = '" + viewType + '\'' +
				"}";
	}
}
