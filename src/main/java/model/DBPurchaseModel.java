/*
 * Holds one category's figures for yesterday, today, the previous month, the current month and the
 * current year as text, plus an int view type. All accessors are plain assignments and returns
 * with no checks.
 */
package model;

public class DBPurchaseModel{

	private String yesterday;
	private String today;
	private String previousMonth;
	private String currentMonth;
	private String category;
	private String currentYear;
	/**
	 * Defaults to 0 until setViewType runs, and unlike the string fields it can never be null.
	 */
	private int viewType;

	public void setYesterday(String yesterday){
		this.yesterday = yesterday;
	}

	public String getYesterday(){
		return yesterday;
	}

	public void setToday(String today){
		this.today = today;
	}

	public String getToday(){
		return today;
	}

	public void setPreviousMonth(String previousMonth){
		this.previousMonth = previousMonth;
	}

	public String getPreviousMonth(){
		return previousMonth;
	}

	public void setCurrentMonth(String currentMonth){
		this.currentMonth = currentMonth;
	}

	public String getCurrentMonth(){
		return currentMonth;
	}

	public void setCategory(String category){
		this.category = category;
	}

	public String getCategory(){
		return category;
	}

	public void setCurrentYear(String currentYear){
		this.currentYear = currentYear;
	}

	public String getCurrentYear(){
		return currentYear;
	}

	public int getViewType() {
		return viewType;
	}

	public void setViewType(int viewType) {
		this.viewType = viewType;
	}

	@Override
	public String toString(){
		// viewType is wrapped in quotes like the strings, so a value of 2 prints as viewType =
		// '2'.
		return 
				"DBPurchaseModel{" + 
				"yesterday = '" + yesterday + '\'' +
				",today = '" + today + '\'' +
				",previousMonth = '" + previousMonth + '\'' +
				",currentMonth = '" + currentMonth + '\'' +
				",category = '" + category + '\'' +
				",currentYear = '" + currentYear + '\'' +
				",viewType = '" + viewType + '\'' +
				"}";
	}
}
