/*
 * Holds one cash voucher record as eighteen string fields, each with a plain setter and getter. No
 * setter validates, converts or touches another field. Every value stays null until its setter
 * runs, and a later call simply overwrites it. toString joins all eighteen values into one line,
 * which suits logging.
 */
package model;

public class CashVoucherObjectModel{

	private String date;
	private String userName;
	private String description;
	private String pid;
	private String dcno;
	private String chid;
	private String secid;
	private String uid;
	/**
	 * deduction, debit and credit hold amounts as text exactly as set. Code that adds or compares
	 * them must parse them first and handle null or non-numeric text itself.
	 */
	private String deduction;
	private String partyName;
	private String pledid;
	private String etype;
	private String rose;
	private String invoice;
	private String debit;
	private String credit;
	private String cid;
	/**
	 * pidKey and pid are separate fields, so setting one leaves the other unchanged.
	 */
	private String pidKey;

	public void setDate(String date){
		this.date = date;
	}

	public String getDate(){
		return date;
	}

	public void setUserName(String userName){
		this.userName = userName;
	}

	public String getUserName(){
		return userName;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setPid(String pid){
		this.pid = pid;
	}

	public String getPid(){
		return pid;
	}

	public void setDcno(String dcno){
		this.dcno = dcno;
	}

	public String getDcno(){
		return dcno;
	}

	public void setChid(String chid){
		this.chid = chid;
	}

	public String getChid(){
		return chid;
	}

	public void setSecid(String secid){
		this.secid = secid;
	}

	public String getSecid(){
		return secid;
	}

	public void setUid(String uid){
		this.uid = uid;
	}

	public String getUid(){
		return uid;
	}

	public void setDeduction(String deduction){
		this.deduction = deduction;
	}

	public String getDeduction(){
		return deduction;
	}

	public void setPartyName(String partyName){
		this.partyName = partyName;
	}

	public String getPartyName(){
		return partyName;
	}

	public void setPledid(String pledid){
		this.pledid = pledid;
	}

	public String getPledid(){
		return pledid;
	}

	public void setEtype(String etype){
		this.etype = etype;
	}

	public String getEtype(){
		return etype;
	}

	public void setRose(String rose){
		this.rose = rose;
	}

	public String getRose(){
		return rose;
	}

	public void setInvoice(String invoice){
		this.invoice = invoice;
	}

	public String getInvoice(){
		return invoice;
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

	public void setCid(String cid){
		this.cid = cid;
	}

	public String getCid(){
		return cid;
	}

	public void setPidKey(String pidKey){
		this.pidKey = pidKey;
	}

	public String getPidKey(){
		return pidKey;
	}

	@Override
	public String toString(){
		// Labels three fields in snake_case (user_name, party_name, pid_key) while the rest keep
		// their field names. String concatenation renders null as "null", so an unset field prints
		// as 'null' inside the quotes.
		return 
			"CashVoucherObjectModel{" + 
			"date = '" + date + '\'' + 
			",user_name = '" + userName + '\'' + 
			",description = '" + description + '\'' + 
			",pid = '" + pid + '\'' + 
			",dcno = '" + dcno + '\'' + 
			",chid = '" + chid + '\'' + 
			",secid = '" + secid + '\'' + 
			",uid = '" + uid + '\'' + 
			",deduction = '" + deduction + '\'' + 
			",party_name = '" + partyName + '\'' + 
			",pledid = '" + pledid + '\'' + 
			",etype = '" + etype + '\'' + 
			",rose = '" + rose + '\'' + 
			",invoice = '" + invoice + '\'' + 
			",debit = '" + debit + '\'' + 
			",credit = '" + credit + '\'' + 
			",cid = '" + cid + '\'' + 
			",pid_key = '" + pidKey + '\'' + 
			"}";
		}
	}
