package com.sysabex.toska.model.comet;

import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

/**
 * Joins a master offer and a period offer. Serializing it also serializes both CometOffer objects
 * and the campaign.
 */
public class CometOfferSQLPeriod implements Serializable {

	static final long serialVersionUID = -4020295993801624636L;

	/**
	 * Kept as a plain Integer rather than a CometOfferSQL reference, while the offers and campaign
	 * below are held as objects.
	 */
	private Integer	   nOfrSQL;
	private Integer	   nLTRSeq;
	private Integer	   nPeriod;
	private CometCampaign nCampaign;
	/**
	 * masterOfr and periodOfr are independent references; nothing here requires them to differ or
	 * to be set together.
	 */
	private CometOffer	masterOfr;
	private CometOffer	periodOfr;
	private User	   user;
	private ToskaDate  date;
	private String     tFFParams;

	/**
	 * @return the date
	 */
	public ToskaDate getDate() {
		return date;
	}

	public CometOffer getMasterOfr()
	{
		return masterOfr;
	}

	/**
	 * @return the nCampaign
	 */
	public CometCampaign getNCampaign() {
		return nCampaign;
	}

	/**
	 * @return the nLTRSeq
	 */
	public Integer getNLTRSeq() {
		return nLTRSeq;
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
	 * @return the periodOfr
	 */
	public CometOffer getPeriodOfr() {
		return periodOfr;
	}

	/**
	 * @return the user
	 */
	public User getUser() {
		return user;
	}

	/**
	 * @param date the date to set
	 */
	public void setDate(ToskaDate date) {
		this.date = date;
	}

	public void setMasterOfr(CometOffer masterOfr)
	{
		this.masterOfr = masterOfr;
	}

	/**
	 * @param nCampaign the nCampaign to set
	 */
	public void setNCampaign(CometCampaign nCampaign) {
		this.nCampaign = nCampaign;
	}

	/**
	 * @param nLTRSeq the nLTRSeq to set
	 */
	public void setNLTRSeq(Integer nLTRSeq) {
		this.nLTRSeq = nLTRSeq;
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
	 * @param periodOfr the periodOfr to set
	 */
	public void setPeriodOfr(CometOffer periodOfr) {
		this.periodOfr = periodOfr;
	}

	/**
	 * @param user the user to set
	 */
	public void setUser(User user) {
		this.user = user;
	}

	public String getTFFParams()
	{
		return tFFParams;
	}

	public void setTFFParams(String tFFParams)
	{
		this.tFFParams = tFFParams;
	}

}
