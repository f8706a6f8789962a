/*
 * Carries one parameter entry as a serializable bean: a string key and value, numeric identifiers,
 * a Code type, and references to the user, date, offer and campaign objects it belongs to. Setters
 * store the references they receive without copying them. Two CometParam instances can therefore
 * share the same CometOffer or User object, and a change made through one is seen through the
 * other.
 */
package com.sysabex.toska.model.comet;

import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

public class CometParam implements Serializable{
	static final long serialVersionUID = 612804269623925146L;
	
	private Integer nOfferParam;
	private CometOffer nOfr;
	/**
	 * Setters for this and other prefixed fields assign without "this." because their parameter
	 * names differ from the field names; keep the names distinct if either is renamed.
	 */
	private Code cParamType; 
	private Integer nParamId;
	private String tParamValue;
	private String tParamKey;
	private User user;
	private ToskaDate date;
	private CometCampaign nCampaign;
	private CorporateCampaign corpCampaign;
	
	public Code getCParamType() {
		return cParamType;
	}
	public ToskaDate getDate() {
		return date;
	}
	public Integer getNOfferParam() {
		return nOfferParam;
	}
	public CometOffer getNOfr() {
		return nOfr;
	}
	public Integer getNParamId() {
		return nParamId;
	}
	public String getTParamValue() {
		return tParamValue;
	}
	public User getUser() {
		return user;
	}
	public void setCParamType(Code paramType) {
		cParamType = paramType;
	}
	public void setDate(ToskaDate date) {
		this.date = date;
	}
	
	public void setNOfferParam(Integer param) {
		nOfferParam = param;
	}
	public void setNOfr(CometOffer ofr) {
		nOfr = ofr;
	}
	public void setNParamId(Integer paramId) {
		nParamId = paramId;
	}
	public void setTParamValue(String paramValue) {
		tParamValue = paramValue;
	}
	public void setUser(User user) {
		this.user = user;
	}
	public CometCampaign getNCampaign() {
		return nCampaign;
	}
	public void setNCampaign(CometCampaign campaign) {
		nCampaign = campaign;
	}
	public String getTParamKey() {
		return tParamKey;
	}
	public void setTParamKey(String paramKey) {
		tParamKey = paramKey;
	}
	public CorporateCampaign getCorpCampaign() {
		return corpCampaign;
	}
	public void setCorpCampaign(CorporateCampaign corpCampaign) {
		this.corpCampaign = corpCampaign;
	}
}
