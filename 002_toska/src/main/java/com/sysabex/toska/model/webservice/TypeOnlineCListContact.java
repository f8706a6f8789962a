/*
 * Holds one contact of the array in TypeCallListOnlineWsdlPrm: twenty-four string fields plus two
 * nested arrays, one of TypeOnlineAsset and one of TypeOnlineSuspect. Each accessor stores or
 * returns its value or reference unchanged, so a caller holding a nested array shares it with this
 * object. Flags, counts, dates and sort keys are all kept as strings, and any conversion happens
 * outside this class.
 */
package com.sysabex.toska.model.webservice;

public class TypeOnlineCListContact implements java.io.Serializable {

	/**
	 * This is the same constant used by the sibling classes; it is checked only against this class
	 * when reading a stream.
	 */
	static final long serialVersionUID = -7014850594135460535L;
	String id;
	String status;
	String tcassettarget;
	String tccalculatedofferresponse;
	String tccampaignname;
	/**
	 * The five common fields carry no meaning fixed by this class; each holds whatever text
	 * producer and consumer agree on.
	 */
	String tccommonfield1;
	String tccommonfield2;
	String tccommonfield3;
	String tccommonfield4;
	String tccommonfield5;
	String tccustomertarget;
	String tcdmtlogin;
	String tcdescription;
	/**
	 * The flags are strings, not booleans, so any text is accepted; code that reads them must
	 * compare against agreed values and also expect null.
	 */
	String tcignoreflag;
	String tcignoreportfolio;
	String tcncst;
	/**
	 * The three phone slots are independent; nothing here requires filling them in order or
	 * leaving the later ones empty.
	 */
	String tcphone1;
	String tcphone2;
	String tcphone3;
	String tcprimarylistname;
	/**
	 * The recall time and limit are text, so a limit outside the int range is not rejected here
	 * and only fails when a caller parses it.
	 */
	String tcrecalldatetime;
	String tcrecalllimit;
	/**
	 * A string sort key orders lexically, so "10" comes before "2" unless values share a fixed
	 * width.
	 */
	String tcsort;
	String tcurldynamicparams;
	/**
	 * Both nested arrays are stored by reference, and their getters return the same arrays. Null
	 * and zero-length arrays are both possible and are not told apart here.
	 */
	TypeOnlineAsset[] listoftcasset;
	TypeOnlineSuspect[] listoftcsuspect;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getTcassettarget() {
		return tcassettarget;
	}
	public void setTcassettarget(String tcassettarget) {
		this.tcassettarget = tcassettarget;
	}
	public String getTccalculatedofferresponse() {
		return tccalculatedofferresponse;
	}
	public void setTccalculatedofferresponse(String tccalculatedofferresponse) {
		this.tccalculatedofferresponse = tccalculatedofferresponse;
	}
	public String getTccampaignname() {
		return tccampaignname;
	}
	public void setTccampaignname(String tccampaignname) {
		this.tccampaignname = tccampaignname;
	}
	public String getTccommonfield1() {
		return tccommonfield1;
	}
	public void setTccommonfield1(String tccommonfield1) {
		this.tccommonfield1 = tccommonfield1;
	}
	public String getTccommonfield2() {
		return tccommonfield2;
	}
	public void setTccommonfield2(String tccommonfield2) {
		this.tccommonfield2 = tccommonfield2;
	}
	public String getTccommonfield3() {
		return tccommonfield3;
	}
	public void setTccommonfield3(String tccommonfield3) {
		this.tccommonfield3 = tccommonfield3;
	}
	public String getTccommonfield4() {
		return tccommonfield4;
	}
	public void setTccommonfield4(String tccommonfield4) {
		this.tccommonfield4 = tccommonfield4;
	}
	public String getTccommonfield5() {
		return tccommonfield5;
	}
	public void setTccommonfield5(String tccommonfield5) {
		this.tccommonfield5 = tccommonfield5;
	}
	public String getTccustomertarget() {
		return tccustomertarget;
	}
	public void setTccustomertarget(String tccustomertarget) {
		this.tccustomertarget = tccustomertarget;
	}
	public String getTcdmtlogin() {
		return tcdmtlogin;
	}
	public void setTcdmtlogin(String tcdmtlogin) {
		this.tcdmtlogin = tcdmtlogin;
	}
	public String getTcdescription() {
		return tcdescription;
	}
	public void setTcdescription(String tcdescription) {
		this.tcdescription = tcdescription;
	}
	public String getTcignoreflag() {
		return tcignoreflag;
	}
	public void setTcignoreflag(String tcignoreflag) {
		this.tcignoreflag = tcignoreflag;
	}
	public String getTcignoreportfolio() {
		return tcignoreportfolio;
	}
	public void setTcignoreportfolio(String tcignoreportfolio) {
		this.tcignoreportfolio = tcignoreportfolio;
	}
	public String getTcncst() {
		return tcncst;
	}
	public void setTcncst(String tcncst) {
		this.tcncst = tcncst;
	}
	public String getTcphone1() {
		return tcphone1;
	}
	public void setTcphone1(String tcphone1) {
		this.tcphone1 = tcphone1;
	}
	public String getTcphone2() {
		return tcphone2;
	}
	public void setTcphone2(String tcphone2) {
		this.tcphone2 = tcphone2;
	}
	public String getTcphone3() {
		return tcphone3;
	}
	public void setTcphone3(String tcphone3) {
		this.tcphone3 = tcphone3;
	}
	public String getTcprimarylistname() {
		return tcprimarylistname;
	}
	public void setTcprimarylistname(String tcprimarylistname) {
		this.tcprimarylistname = tcprimarylistname;
	}
	public String getTcrecalldatetime() {
		return tcrecalldatetime;
	}
	public void setTcrecalldatetime(String tcrecalldatetime) {
		this.tcrecalldatetime = tcrecalldatetime;
	}
	public String getTcrecalllimit() {
		return tcrecalllimit;
	}
	public void setTcrecalllimit(String tcrecalllimit) {
		this.tcrecalllimit = tcrecalllimit;
	}
	public String getTcsort() {
		return tcsort;
	}
	public void setTcsort(String tcsort) {
		this.tcsort = tcsort;
	}
	public String getTcurldynamicparams() {
		return tcurldynamicparams;
	}
	public void setTcurldynamicparams(String tcurldynamicparams) {
		this.tcurldynamicparams = tcurldynamicparams;
	}
	public TypeOnlineAsset[] getListoftcasset() {
		return listoftcasset;
	}
	public void setListoftcasset(TypeOnlineAsset[] listoftcasset) {
		this.listoftcasset = listoftcasset;
	}
	public TypeOnlineSuspect[] getListoftcsuspect() {
		return listoftcsuspect;
	}
	public void setListoftcsuspect(TypeOnlineSuspect[] listoftcsuspect) {
		this.listoftcsuspect = listoftcsuspect;
	}
	/**
	 * Static accessor for the serialization id only.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
