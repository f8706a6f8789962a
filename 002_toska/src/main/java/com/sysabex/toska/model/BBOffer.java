/*
 * Holds one offer row as 21 plain fields, 12 ints and 9 Strings, each with a getter and setter and
 * no logic. The ints default to 0 and the Strings to null, so an unset numeric field cannot be
 * told apart from a stored 0. The class is Serializable without a declared serialVersionUID and,
 * unlike BBContract and BBCustomer, without @SuppressWarnings("serial"). The serial lint warning
 * can therefore appear, and the runtime derives the stream ID from the field layout.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class BBOffer implements Serializable {

	/**
	 * contType is an int, while tContType near the end is a String; they are separate fields, and
	 * no accessor converts one into the other.
	 */
	private int contType;
	private int rimType;
	private int subsType;
	private int cTypeCst;
	private int subsTypeNew;
	private int nDeclaration;
	private String fuomPId;
	private int rimQuota;
	private int snCode;
	private int spCode;
	private int unit;
	private int stdSubsType;
	private String subsName;
	private String cometOfferCode;
	private int cometOfferId;
	private String cometParams;
	private String comet;
	/**
	 * eqFlag and visible are Strings, so they can be null or hold any text, and nothing limits
	 * them to a fixed set of values.
	 */
	private String eqFlag;
	private String params;
	private String visible;
	private String tContType;
	
	public int getContType() {
		return contType;
	}
	public void setContType(int contType) {
		this.contType = contType;
	}
	public int getRimType() {
		return rimType;
	}
	public void setRimType(int rimType) {
		this.rimType = rimType;
	}
	public int getSubsType() {
		return subsType;
	}
	public void setSubsType(int subsType) {
		this.subsType = subsType;
	}
	/**
	 * This accessor keeps the field's lowercase first letter (getcTypeCst, not getCTypeCst), so
	 * JavaBeans introspection reports a property named cTypeCst; renaming the accessor changes
	 * that property name.
	 */
	public int getcTypeCst() {
		return cTypeCst;
	}
	public void setcTypeCst(int cTypeCst) {
		this.cTypeCst = cTypeCst;
	}
	public int getSubsTypeNew() {
		return subsTypeNew;
	}
	public void setSubsTypeNew(int subsTypeNew) {
		this.subsTypeNew = subsTypeNew;
	}
	public int getnDeclaration() {
		return nDeclaration;
	}
	public void setnDeclaration(int nDeclaration) {
		this.nDeclaration = nDeclaration;
	}
	public String getFuomPId() {
		return fuomPId;
	}
	public void setFuomPId(String fuomPId) {
		this.fuomPId = fuomPId;
	}
	public int getRimQuota() {
		return rimQuota;
	}
	public void setRimQuota(int rimQuota) {
		this.rimQuota = rimQuota;
	}
	public int getSnCode() {
		return snCode;
	}
	public void setSnCode(int snCode) {
		this.snCode = snCode;
	}
	public int getSpCode() {
		return spCode;
	}
	public void setSpCode(int spCode) {
		this.spCode = spCode;
	}
	public int getUnit() {
		return unit;
	}
	public void setUnit(int unit) {
		this.unit = unit;
	}
	public int getStdSubsType() {
		return stdSubsType;
	}
	public void setStdSubsType(int stdSubsType) {
		this.stdSubsType = stdSubsType;
	}
	public String getSubsName() {
		return subsName;
	}
	public void setSubsName(String subsName) {
		this.subsName = subsName;
	}
	public String getCometOfferCode() {
		return cometOfferCode;
	}
	public void setCometOfferCode(String cometOfferCode) {
		this.cometOfferCode = cometOfferCode;
	}
	public int getCometOfferId() {
		return cometOfferId;
	}
	public void setCometOfferId(int cometOfferId) {
		this.cometOfferId = cometOfferId;
	}
	public String getCometParams() {
		return cometParams;
	}
	public void setCometParams(String cometParams) {
		this.cometParams = cometParams;
	}
	public String getComet() {
		return comet;
	}
	public void setComet(String comet) {
		this.comet = comet;
	}
	public String getEqFlag() {
		return eqFlag;
	}
	public void setEqFlag(String eqFlag) {
		this.eqFlag = eqFlag;
	}
	public String getParams() {
		return params;
	}
	public void setParams(String params) {
		this.params = params;
	}
	public String getVisible() {
		return visible;
	}
	public void setVisible(String visible) {
		this.visible = visible;
	}
	/**
	 * This follows the same pattern as getcTypeCst and getnDeclaration: introspection reports the
	 * property as tContType, while a tool that builds accessor names by capitalizing the property
	 * would look for getTContType instead.
	 */
	public String gettContType() {
		return tContType;
	}
	public void settContType(String tContType) {
		this.tContType = tContType;
	}
	
	
}
