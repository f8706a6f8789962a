/*
 * Records one logged tariff suggestion as a serializable bean: the subscriber's number and name,
 * the old, suggested and new tariff names, segment and sub-segment, a channel and state code, the
 * suggestion date and the User tied to the entry. Setters store what they receive and getters
 * return it; no field is derived or checked.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Sistemin önerdiği tariflerin kayıtlandığı model
 *
 */
public class SuggestedTariffLog implements Serializable {
	static final long serialVersionUID = -2090425485295425555L;
	
	/**
	 * The Date reference is stored and returned as is, so mutating the Date passed in, or the one
	 * returned, changes this log's value.
	 */
	private Date suggestDate;
	private int channel;
	/**
	 * An int that reads 0 until set; this class does not assign or check it.
	 */
	private int logId;
	private int state;
	private String gsmNo;
	private String nameSurname;
	private String targetMarket;
	private String oldTariff;
	private String suggestedTariff;
	private String newTariff;
	private String segment;
	private String subSegment;
	private String reRating;
		
	/**
	 * Serialized together with the log, so a non-null User that is not Serializable makes writing
	 * this object throw NotSerializableException.
	 */
	private User user;
	
	public SuggestedTariffLog(){
		super();
	}
	public int getChannel() {
		return channel;
	}
	public String getGsmNo() {
		return gsmNo;
	}
	public int getLogId() {
		return logId;
	}
	public String getNameSurname() {
		return nameSurname;
	}
	public String getNewTariff() {
		return newTariff;
	}
	public String getOldTariff() {
		return oldTariff;
	}
	public String getReRating() {
		return reRating;
	}
	public String getSegment() {
		return segment;
	}
	public int getState() {
		return state;
	}
	public String getSubSegment() {
		return subSegment;
	}
	public Date getSuggestDate() {
		return suggestDate;
	}
	public String getSuggestedTariff() {
		return suggestedTariff;
	}
	public String getTargetMarket() {
		return targetMarket;
	}
	public void setChannel(int i) {
		channel = i;
	}
	public void setGsmNo(String string) {
		gsmNo = string;
	}
	public void setLogId(int i) {
		logId = i;
	}
	public void setNameSurname(String string) {
		nameSurname = string;
	}
	public void setNewTariff(String string) {
		newTariff = string;
	}
	public void setOldTariff(String string) {
		oldTariff = string;
	}
	public void setReRating(String string) {
		reRating = string;
	}
	public void setSegment(String string) {
		segment = string;
	}
	public void setState(int i) {
		state = i;
	}
	public void setSubSegment(String string) {
		subSegment = string;
	}
	public void setSuggestDate(Date date) {
		suggestDate = date;
	}
	public void setSuggestedTariff(String string) {
		suggestedTariff = string;
	}
	public void setTargetMarket(String string) {
		targetMarket = string;
	}
	/**
	 * Gets the user.
	 * @return Returns a User
	 */
	public User getUser() {
		return user;
	}

	/**
	 * Sets the user.
	 * @param user The user to set
	 */
	public void setUser(User user) {
		this.user = user;
	}

}
