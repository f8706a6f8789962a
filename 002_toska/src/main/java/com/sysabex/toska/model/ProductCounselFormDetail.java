/*
 * Detail row of a counsel form. It inherits every master-form field and adds an action, a detail
 * id, islemNo, service ids and servisDetayi text.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class ProductCounselFormDetail extends ProductCounselFormMaster implements Serializable {

	static final long serialVersionUID = -1;


	private String action;
	/**
	 * formId and status are declared again here and hide the master's fields. Because the
	 * accessors below override the master's, getFormId and getStatus on a detail object read these
	 * copies, and the master's values cannot be reached through them.
	 */
	private int formDetailId;
	private int formId;
	private int islemNo;
	private String status;
	private int urunServisId;
	private String servisDetayi;
	private int servisVarId;
	
	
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
	public int getFormDetailId() {
		return formDetailId;
	}
	public int getFormId() {
		return formId;
	}
	public int getIslemNo() {
		return islemNo;
	}
	public String getStatus() {
		return status;
	}
	public int getUrunServisId() {
		return urunServisId;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public void setFormDetailId(int formDetailId) {
		this.formDetailId = formDetailId;
	}
	public void setFormId(int formId) {
		this.formId = formId;
	}
	public void setIslemNo(int islemNo) {
		this.islemNo = islemNo;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setUrunServisId(int urunServisId) {
		this.urunServisId = urunServisId;
	}
	public int getServisVarId() {
		return servisVarId;
	}
	public void setServisVarId(int servisVarId) {
		this.servisVarId = servisVarId;
	}

}
