/*
 * Flat serializable row for a counsel report. It combines form data (form id, date, GSM number,
 * IMEI, action, servisDetayi) with the service category and name, the tamUser and tamCode values,
 * and a counter. Unlike the detail class it does not extend the master form, so its fields are
 * separate copies that are filled independently.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;

public class ProductCounselRptTam implements Serializable {

	static final long serialVersionUID = -1;

	private String action;
	/**
	 * java.sql.Date, as in the master form, so a java.util.Date must be converted before it is
	 * set.
	 */
	private Date formDate;
	private String tamUser;
	private String tamCode;
	private String urunCategory;
	private String urunService;
	private int formId;
	private String gsmNo;
	/**
	 * Held as a long, so a count above 2147483647 still fits.
	 */
	private long counter;
	private String imei;
	private String servisDetayi;
	
	
	
	public String getImei() {
		return imei;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	public String getServisDetayi() {
		return servisDetayi;
	}
	public void setServisDetayi(String servisDetayi) {
		this.servisDetayi = servisDetayi;
	}
	public String getAction()
	{
		return action;
	}
	


	public Date getFormDate()
	{
		return formDate;
	}

	public String getTamUser() {
		return tamUser;
	}

	public String getUrunCategory() {
		return urunCategory;
	}

	public String getUrunService() {
		return urunService;
	}
	public void setAction(String action) {
		this.action = action;
	}


	public void setFormDate(Date formDate) {
		this.formDate = formDate;
	}

	public void setTamUser(String tamUser) {
		this.tamUser = tamUser;
	}


	public void setUrunCategory(String urunCategory) {
		this.urunCategory = urunCategory;
	}

	public void setUrunService(String urunService) {
		this.urunService = urunService;
	}
	public int getFormId() {
		return formId;
	}
	public void setFormId(int formId) {
		this.formId = formId;
	}
	public long getCounter() {
		return counter;
	}
	public String getGsmNo() {
		return gsmNo;
	}
	public void setCounter(long counter) {
		this.counter = counter;
	}
	public void setGsmNo(String gsmNo) {
		this.gsmNo = gsmNo;
	}
	public String getTamCode() {
		return tamCode;
	}
	public void setTamCode(String tamCode) {
		this.tamCode = tamCode;
	}
}
