/*
 * Holds one bank row for a list: a name and four amounts as strings, plus an int view type, each
 * read and written only through its own getter and setter.
 */
package model;

/**
 * One bank row of the dashboard. Amounts are kept as the text the server sent.
 */
public class BankInfoModel{

	private String name;
	private String opening;
	private String debit;
	private String credit;
	private String balance;
	/**
	 * Stored as given with no check; an instance whose setter is never called keeps Java's default
	 * of 0.
	 */
	private int viewType;

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setOpening(String opening){
		this.opening = opening;
	}

	public String getOpening(){
		return opening;
	}

	public void setDebit(String debit){
		this.debit = debit;
	}

	public String getDebit(){
		return debit;
	}

	public void setCredit(String credit){
		this.credit = credit;
	}

	public String getCredit(){
		return credit;
	}

	public void setBalance(String balance){
		this.balance = balance;
	}

	public String getBalance(){
		return balance;
	}

	public int getViewType() {
		return viewType;
	}

	public void setViewType(int viewType) {
		this.viewType = viewType;
	}
}
