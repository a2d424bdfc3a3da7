/*
 * Holds one department's stock summary as eight strings (netvalue, qty, avgCost, cylinderCost,
 * deptName, weight, depTypes and did) plus an int viewType. Each value is stored as given, with no
 * setter validating or deriving anything.
 */
package model;

public class StockInfoModel{

	/**
	 * netvalue is not computed here from qty and avgCost; each is set separately and agrees with
	 * the others only if the caller keeps them consistent.
	 */
	private String netvalue;
	private String qty;
	private String avgCost;
	private String cylinderCost;
	private String deptName;
	private String weight;
	private String depTypes;
	private String did;
	/**
	 * Defaults to 0 until setViewType runs, and it can never be null.
	 */
	private int viewType;

	public void setNetvalue(String netvalue){
		this.netvalue = netvalue;
	}

	public String getNetvalue(){
		return netvalue;
	}

	public void setQty(String qty){
		this.qty = qty;
	}

	public String getQty(){
		return qty;
	}

	public void setAvgCost(String avgCost){
		this.avgCost = avgCost;
	}

	public String getAvgCost(){
		return avgCost;
	}

	public void setCylinderCost(String cylinderCost){
		this.cylinderCost = cylinderCost;
	}

	public String getCylinderCost(){
		return cylinderCost;
	}

	public void setDeptName(String deptName){
		this.deptName = deptName;
	}

	public String getDeptName(){
		return deptName;
	}

	public void setWeight(String weight){
		this.weight = weight;
	}

	public String getWeight(){
		return weight;
	}

	public void setDepTypes(String depTypes){
		this.depTypes = depTypes;
	}

	public String getDepTypes(){
		return depTypes;
	}

	public void setDid(String did){
		this.did = did;
	}

	public String getDid(){
		return did;
	}

	public int getViewType() {
		return viewType;
	}

	public void setViewType(int viewType) {
		this.viewType = viewType;
	}

	@Override
	public String toString(){
		// Prints avgCost, cylinderCost, deptName and depTypes under snake_case labels, and prints
		// an unset string field as 'null' inside quotes.
		return 
				"StockInfoModel{" + 
				"netvalue = '" + netvalue + '\'' + 
				",qty = '" + qty + '\'' + 
				",avg_cost = '" + avgCost + '\'' + 
				",cylinder_cost = '" + cylinderCost + '\'' + 
				",dept_name = '" + deptName + '\'' + 
				",weight = '" + weight + '\'' + 
				",dep_types = '" + depTypes + '\'' + 
				",did = '" + did + '\'' +
				",viewType = '" + viewType + '\'' +
				"}";
	}
}
