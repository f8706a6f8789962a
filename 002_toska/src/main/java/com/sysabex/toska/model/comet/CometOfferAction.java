package com.sysabex.toska.model.comet;

import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

/**
 * Serializing this also serializes every non-null referenced object, including the whole
 * CometOffer and CometCampaign graphs. Each of those must itself be serializable, or writing fails
 * with NotSerializableException.
 */
public class CometOfferAction implements Serializable{
	static final long serialVersionUID = -3716288013727345400L;
	
	private Integer nOfrAction;
	
	/**
	 * Despite the n prefix, this holds the full CometOffer object, while nOfrAction is the plain
	 * Integer.
	 */
	private CometOffer nOfr;
	private CometFormPrompt nFrmPrompt;
	private String tFrmPromptValue;
	private CometAction nAction;
	private Code cActRunType;
	/**
	 * Kept as an unparsed String; no format is checked here.
	 */
	private String tInterval;      
	private String tActionParameter;
	private User user;
	private ToskaDate date;
	private CometCampaign campaign;

	
	
	/**
	 * @return the cActRunType
	 */
	public Code getCActRunType() {
		return cActRunType;
	}
	public ToskaDate getDate() {
		return date;
	}
	/**
	 * @return the nAction
	 */
	public CometAction getNAction() {
		return nAction;
	}
	/**
	 * @return the nFrmPrompt
	 */
	public CometFormPrompt getNFrmPrompt() {
		return nFrmPrompt;
	}
	/**
	 * @return the nOfrAction
	 */
	public Integer getNOfrAction() {
		return nOfrAction;
	}
	/**
	 * @return the tActionParameter
	 */
	public String getTActionParameter() {
		return tActionParameter;
	}
	/**
	 * @return the tFrmPromptValue
	 */
	public String getTFrmPromptValue() {
		return tFrmPromptValue;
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
	 * @param cActRunType the cActRunType to set
	 */
	public void setCActRunType(Code cActRunType) {
		this.cActRunType = cActRunType;
	}
	/**
	 * @param date the date to set
	 */
	public void setDate(ToskaDate date) {
		this.date = date;
	}
	/**
	 * @param nAction the nAction to set
	 */
	public void setNAction(CometAction nAction) {
		this.nAction = nAction;
	}
	/**
	 * @param nFrmPrompt the nFrmPrompt to set
	 */
	public void setNFrmPrompt(CometFormPrompt nFrmPrompt) {
		this.nFrmPrompt = nFrmPrompt;
	}
	/**
	 * @param nOfrAction the nOfrAction to set
	 */
	public void setNOfrAction(Integer nOfrAction) {
		this.nOfrAction = nOfrAction;
	}
	/**
	 * @param tActionParameter the tActionParameter to set
	 */
	public void setTActionParameter(String tActionParameter) {
		this.tActionParameter = tActionParameter;
	}
	/**
	 * @param tFrmPromptValue the tFrmPromptValue to set
	 */
	public void setTFrmPromptValue(String tFrmPromptValue) {
		this.tFrmPromptValue = tFrmPromptValue;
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
	/**
	 * @return the nOfr
	 */
	public CometOffer getNOfr() {
		return nOfr;
	}
	/**
	 * @param nOfr the nOfr to set
	 */
	public void setNOfr(CometOffer nOfr) {
		this.nOfr = nOfr;
	}
	/**
	 * @return the serialversionuid
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	public CometCampaign getCampaign()
	{
		return campaign;
	}
	public void setCampaign(CometCampaign campaign)
	{
		this.campaign = campaign;
	}
	
}
