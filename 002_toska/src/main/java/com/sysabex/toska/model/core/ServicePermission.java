/*
 * Holds one service permission record: numeric identifiers, a subscriber number string, a date, a
 * user, and three Code values for service, optout and source. The Code fields are created at
 * construction and reused. Their setters take a value and a description and write them into the
 * existing Code rather than replacing it.
 */
package com.sysabex.toska.model.core;

import com.sysabex.toska.model.Code;

import java.io.Serializable;
import java.util.Date;

/**
 * No explicit serialVersionUID is declared, so structural changes alter the computed serial
 * version.
 */
public class ServicePermission implements Serializable {

	/**
	 * The fields are package-private, so other classes in this package can read or reassign them
	 * directly, bypassing the accessors.
	 */
	Long servicePermission;
	/**
	 * Created eagerly, so getService, getOptout and getSource return a non-null Code unless
	 * package code reassigns the field.
	 */
	Code service = new Code();
	String msisdn;
	Long nprd;
	Long ncst;
	Code optout = new Code();
	Date date;
	Code source = new Code();
	String user;

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public Long getNcst() {
		return ncst;
	}

	public void setNcst(Long ncst) {
		this.ncst = ncst;
	}

	public Long getNprd() {
		return nprd;
	}

	public void setNprd(Long nprd) {
		this.nprd = nprd;
	}

	public Code getOptout() {
		return optout;
	}

	/**
	 * Mutates the shared Code in place. A Code previously obtained from getOptout sees the new
	 * value and description.
	 */
	public void setOptout(int value, String desc) {
		this.optout.setValue(value);
		this.optout.setDesc(desc);
	}

	public Code getService() {
		return service;
	}

	public void setService(int value, String desc) {
		this.service.setValue(value);
		this.service.setDesc(desc);
	}

	public Long getServicePermission() {
		return servicePermission;
	}

	public void setServicePermission(Long servicePermission) {
		this.servicePermission = servicePermission;
	}

	public Code getSource() {
		return source;
	}

	public void setSource(int value, String desc) {
		this.source.setValue(value);
		this.source.setDesc(desc);
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

}
