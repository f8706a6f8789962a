package com.sysabex.toska.model.comet;

import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

/**
 * Setters store references as given and getters return them without copying, so a shared Code or
 * CometOffer changed elsewhere changes here too.
 */
public class CometOfferSQL implements Serializable{
	static final long serialVersionUID = 6460245901566136101L;

	private Integer 							nOfrSQL;
	/**
	 * nOfr and nInferredOfr are both full CometOffer objects; keep them distinct when setting, as
	 * nothing here checks that they differ.
	 */
	private CometOffer 							nOfr;
	private CometSQL 							nSQL;
	private String 								tInterval;
	private CometCampaign 						nCampaign;
	private Code	 							cLTR;
	private Integer 							nDuration;
	private Integer 							nPeriod;
	private CometOffer 							nInferredOfr;
	private Integer								nOffSet;
	private User 								user;
	private ToskaDate 							date;
	private String 								periodOffers;
	/**
	 * Spelled with a lower-case final l, in the field and in getCTypeSQl and setCTypeSQl; bean
	 * lookup needs that exact spelling.
	 */
	private Code 								cTypeSQl;
	private Code 								cCampStatus;
	private Code 								cFcap;
	private Code 								cPersistence;
	/**
	 * Both dates are Strings, not ToskaDate. Nothing here parses them or checks that the start is
	 * before the end.
	 */
	private String 								IRDStartDate;
	private String 								IRDEndDate;
	private Code 								cRCDBAPI;
	/**
	 * tFFParams and tIFRFFParams are separate Strings; setting one leaves the other unchanged.
	 */
	private String 								tFFParams;
	private Code 								cIRDSource;
	private Code 								cLTRFFType;
	private String 								tIFRFFParams;
	private Code 								cLTRParamUsage;
	private Integer 							nFrequency;
	private String                              periodOfferParams;


	/**
	 * @return the cLTR
	 */
	public Code getCLTR() {
		return cLTR;
	}
	/**
	 * @return the date
	 */
	public ToskaDate getDate() {
		return date;
	}
	/**
	 * @return the nCampaign
	 */
	public CometCampaign getNCampaign() {
		return nCampaign;
	}
	/**
	 * @return the nDuration
	 */
	public Integer getNDuration() {
		return nDuration;
	}
	/**
	 * @return the nInferredOfr
	 */
	public CometOffer getNInferredOfr() {
		return nInferredOfr;
	}
	/**
	 * @return the nOffSet
	 */
	public Integer getNOffSet() {
		return nOffSet;
	}
	/**
	 * @return the nOfr
	 */
	public CometOffer getNOfr() {
		return nOfr;
	}
	/**
	 * @return the nOfrSQL
	 */
	public Integer getNOfrSQL() {
		return nOfrSQL;
	}
	/**
	 * @return the nPeriod
	 */
	public Integer getNPeriod() {
		return nPeriod;
	}
	/**
	 * @return the nSQL
	 */
	public CometSQL getNSQL() {
		return nSQL;
	}
	/**
	 * @return the tInterval
	 */
	public String getTInterval() {
		return tInterval;
	}
	/**
	 * @return the user
	 */
	public User getUser() {
		return user;
	}
	/**
	 * @param cLTR the cLTR to set
	 */
	public void setCLTR(Code cLTR) {
		this.cLTR = cLTR;
	}
	/**
	 * @param date the date to set
	 */
	public void setDate(ToskaDate date) {
		this.date = date;
	}
	/**
	 * @param nCampaign the nCampaign to set
	 */
	public void setNCampaign(CometCampaign nCampaign) {
		this.nCampaign = nCampaign;
	}
	/**
	 * @param nDuration the nDuration to set
	 */
	public void setNDuration(Integer nDuration) {
		this.nDuration = nDuration;
	}
	/**
	 * @param nInferredOfr the nInferredOfr to set
	 */
	public void setNInferredOfr(CometOffer nInferredOfr) {
		this.nInferredOfr = nInferredOfr;
	}
	/**
	 * @param nOffSet the nOffSet to set
	 */
	public void setNOffSet(Integer nOffSet) {
		this.nOffSet = nOffSet;
	}
	/**
	 * @param nOfr the nOfr to set
	 */
	public void setNOfr(CometOffer nOfr) {
		this.nOfr = nOfr;
	}
	/**
	 * @param nOfrSQL the nOfrSQL to set
	 */
	public void setNOfrSQL(Integer nOfrSQL) {
		this.nOfrSQL = nOfrSQL;
	}
	/**
	 * @param nPeriod the nPeriod to set
	 */
	public void setNPeriod(Integer nPeriod) {
		this.nPeriod = nPeriod;
	}
	/**
	 * @param nSQL the nSQL to set
	 */
	public void setNSQL(CometSQL nSQL) {
		this.nSQL = nSQL;
	}
	/**
	 * @param tInterval the tInterval to set
	 */
	public void setTInterval(String tInterval) {
		this.tInterval = tInterval;
	}
	/**
	 * @param user the user to set
	 */
	public void setUser(User user) {
		this.user = user;
	}
	public String getPeriodOffers() {
		return periodOffers;
	}
	public void setPeriodOffers(String periodOffers) {
		this.periodOffers = periodOffers;
	}
	public Code getCCampStatus() {
		return cCampStatus;
	}
	public Code getCFcap() {
		return cFcap;
	}
	public Code getCIRDSource() {
		return cIRDSource;
	}
	public Code getCLTRFFType() {
		return cLTRFFType;
	}
	public Code getCLTRParamUsage() {
		return cLTRParamUsage;
	}
	public Code getCPersistence() {
		return cPersistence;
	}
	public Code getCRCDBAPI() {
		return cRCDBAPI;
	}
	public Code getCTypeSQl() {
		return cTypeSQl;
	}
	public String getIRDEndDate() {
		return IRDEndDate;
	}
	public String getIRDStartDate() {
		return IRDStartDate;
	}
	public Integer getNFrequency() {
		return nFrequency;
	}
	public String getTFFParams() {
		return tFFParams;
	}
	public String getTIFRFFParams() {
		return tIFRFFParams;
	}
	public void setCCampStatus(Code cCampStatus) {
		this.cCampStatus = cCampStatus;
	}
	public void setCFcap(Code cFcap) {
		this.cFcap = cFcap;
	}
	public void setCIRDSource(Code cIRDSource) {
		this.cIRDSource = cIRDSource;
	}
	public void setCLTRFFType(Code cLTRFFType) {
		this.cLTRFFType = cLTRFFType;
	}
	public void setCLTRParamUsage(Code cLTRParamUsage) {
		this.cLTRParamUsage = cLTRParamUsage;
	}
	public void setCPersistence(Code cPersistence) {
		this.cPersistence = cPersistence;
	}
	public void setCRCDBAPI(Code cRCDBAPI) {
		this.cRCDBAPI = cRCDBAPI;
	}
	public void setCTypeSQl(Code cTypeSQl) {
		this.cTypeSQl = cTypeSQl;
	}
	/**
	 * The parameter name starts with a lower-case i, so the field is assigned without "this".
	 */
	public void setIRDEndDate(String iRDEndDate) {
		IRDEndDate = iRDEndDate;
	}
	public void setIRDStartDate(String iRDStartDate) {
		IRDStartDate = iRDStartDate;
	}
	public void setNFrequency(Integer nFrequency) {
		this.nFrequency = nFrequency;
	}
	public void setTFFParams(String tFFParams) {
		this.tFFParams = tFFParams;
	}
	public void setTIFRFFParams(String tIFRFFParams) {
		this.tIFRFFParams = tIFRFFParams;
	}
	public String getPeriodOfferParams()
	{
		return periodOfferParams;
	}
	public void setPeriodOfferParams(String periodOfferParams)
	{
		this.periodOfferParams = periodOfferParams;
	}
	
}
