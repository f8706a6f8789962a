/*
 * Serializable bean for an agreement: its id, an item id, visibility and text strings, and an int
 * dynamic parameter. Every member is a plain getter or setter with no validation.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class Agreement implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private int agreementId;
	private int itemId;
	/**
	 * Free-form string; no allowed values are enforced here.
	 */
	private String visibility;
	private String text;
	/**
	 * An int that defaults to 0 until it is set.
	 */
	private int dynamicParam;
	
	public int getAgreementId() {
		return agreementId;
	}
	public void setAgreementId(int agreementId) {
		this.agreementId = agreementId;
	}
	public int getItemId() {
		return itemId;
	}
	public void setItemId(int itemId) {
		this.itemId = itemId;
	}
	public String getVisibility() {
		return visibility;
	}
	public void setVisibility(String visibility) {
		this.visibility = visibility;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
    public int getDynamicParam() {
        return dynamicParam;
    }
    public void setDynamicParam(int dynamicParam) {
        this.dynamicParam = dynamicParam;
    }
}
