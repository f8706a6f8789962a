/*
 * Serializable record of ten strings. It pairs request template and request type keys with GUI
 * form, group and control names, an event type, op and op-detail ids, a check value and chIdInfo.
 * Each field is read and written through a direct getter/setter pair with no validation, and unset
 * fields read as null.
 */
package com.sysabex.toska.model.contact;

import java.io.Serializable;

public class SrDefChRelationModel implements Serializable {

	/**
	 * Key fields are strings, so comparing them across instances needs equals rather than ==. The
	 * class itself inherits Object's identity-based equals.
	 */
	String requestTemplatePKey;
	String requestTypePKey;
	String guiForm;
	String guiGroup;
	String guiControl;
	String eventType;
	String opId;
	String opDetId;
	String opDetCheckValue;
	String chIdInfo;
	public String getRequestTemplatePKey() {
		return requestTemplatePKey;
	}
	public void setRequestTemplatePKey(String requestTemplatePKey) {
		this.requestTemplatePKey = requestTemplatePKey;
	}
	public String getRequestTypePKey() {
		return requestTypePKey;
	}
	public void setRequestTypePKey(String requestTypePKey) {
		this.requestTypePKey = requestTypePKey;
	}
	public String getGuiForm() {
		return guiForm;
	}
	public void setGuiForm(String guiForm) {
		this.guiForm = guiForm;
	}
	public String getGuiGroup() {
		return guiGroup;
	}
	public void setGuiGroup(String guiGroup) {
		this.guiGroup = guiGroup;
	}
	public String getGuiControl() {
		return guiControl;
	}
	public void setGuiControl(String guiControl) {
		this.guiControl = guiControl;
	}
	public String getEventType() {
		return eventType;
	}
	public void setEventType(String eventType) {
		this.eventType = eventType;
	}
	public String getOpId() {
		return opId;
	}
	public void setOpId(String opId) {
		this.opId = opId;
	}
	public String getOpDetId() {
		return opDetId;
	}
	public void setOpDetId(String opDetId) {
		this.opDetId = opDetId;
	}
	public String getOpDetCheckValue() {
		return opDetCheckValue;
	}
	public void setOpDetCheckValue(String opDetCheckValue) {
		this.opDetCheckValue = opDetCheckValue;
	}
	public String getChIdInfo() {
		return chIdInfo;
	}
	public void setChIdInfo(String chIdInfo) {
		this.chIdInfo = chIdInfo;
	}
	
	
}
