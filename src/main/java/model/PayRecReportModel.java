package model;

/**
 * One row of the payable or receivable report, which belongs to a screen that is not in this
 * program.
 */
public class PayRecReportModel{

	private String ACCOUNTNAME;
	private String ADDRESS;
	private String EMAIL;
	private String MOBILE;
	private String PHONEOFF;
	private String BALANCE;

	public String getACCOUNTNAME(){
		return ACCOUNTNAME;
	}

	public String getADDRESS(){
		return ADDRESS;
	}

	public String getEMAIL(){
		return EMAIL;
	}

	public String getMOBILE(){
		return MOBILE;
	}

	public String getPHONEOFF(){
		return PHONEOFF;
	}

	public String getBALANCE(){
		return BALANCE;
	}
}
