/*
 * Holds one rate entry as five strings (partys, partyId, stid, vrdate and lprate) plus an int
 * viewType, all through plain accessors with no checks. lprate stays text, so it must be parsed
 * before any arithmetic.
 */
package model;

public class LastFiveRatesModel{

	private String partys;
	private String partyId;
	private String stid;
	private String vrdate;
	private String lprate;
	/**
	 * Defaults to 0 until setViewType runs, and it can never be null.
	 */
	private int viewType;

	public void setPartys(String partys){
		this.partys = partys;
	}

	public String getPartys(){
		return partys;
	}

	public void setPartyId(String partyId){
		this.partyId = partyId;
	}

	public String getPartyId(){
		return partyId;
	}

	public void setStid(String stid){
		this.stid = stid;
	}

	public String getStid(){
		return stid;
	}

	public void setVrdate(String vrdate){
		this.vrdate = vrdate;
	}

	public String getVrdate(){
		return vrdate;
	}

	public void setLprate(String lprate){
		this.lprate = lprate;
	}

	public String getLprate(){
		return lprate;
	}

	public int getViewType() {
		return viewType;
	}

	public void setViewType(int viewType) {
		this.viewType = viewType;
	}

	@Override
	public String toString(){
		// Labels partyId as party_id and wraps viewType in quotes, so a view type of 1 prints as
		// viewType = '1'.
		return 
				"LastFiveRatesModel{" + 
				"partys = '" + partys + '\'' + 
				",party_id = '" + partyId + '\'' + 
				",stid = '" + stid + '\'' + 
				",vrdate = '" + vrdate + '\'' + 
				",lprate = '" + lprate + '\'' +
				",viewType = '" + viewType + '\'' +
				"}";
	}
}
