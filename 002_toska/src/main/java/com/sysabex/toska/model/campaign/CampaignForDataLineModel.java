/*
 * Carries a flat set of values as a serializable bean with a plain getter and setter for each of
 * its twenty-two fields, and no logic, validation or defaults between them. Every field is a
 * reference type, so each one starts out null and can stay unset. Callers fill the bean through
 * the setters and read it back through the getters in any order, because nothing derives one field
 * from another.
 */
package com.sysabex.toska.model.campaign;

import java.io.Serializable;
import java.util.Date;

public class CampaignForDataLineModel implements Serializable {

	/**
	 * Java serialization compares this value with the one stored in a stream, so changing it makes
	 * previously serialized instances fail to deserialize with InvalidClassException. The runtime
	 * still finds the field without a private modifier, because only static and final matter.
	 */
	static final long serialVersionUID = -9213872826365570840L;
	
	/**
	 * The fields have package access, so other classes in this package can read and write them
	 * directly and bypass the accessors.
	 */
	Integer peventsourcekey;
	String pmsisdn;
	String psskey;
	String psskey2;
	String psskey3;
	String pcharparam0;
	String pcharparam1;
	String pcharparam2;
	String pcharparam3;
	String pcharparam4;
	/**
	 * The numbered pnumparam fields are typed String, not numeric, so no parsing or range check
	 * happens here. A value such as 12.5 is kept exactly as the text the caller passes in.
	 */
	String pnumparam0;
	String pnumparam1;
	String pnumparam2;
	String pnumparam3;
	String pnumparam4;
	/**
	 * The accessors for these Date fields pass the same mutable object through without copying it.
	 * Changing a Date after setting it, or after getting it, changes what this bean holds.
	 */
	Date pdateparam0;
	Date pdateparam1;
	Date pdateparam2;
	Date pdateparam3;
	Date pdateparam4;
	Integer psourcesystem;
	String paction;
	
	public Integer getPeventsourcekey() {
		return peventsourcekey;
	}
	public void setPeventsourcekey(Integer peventsourcekey) {
		this.peventsourcekey = peventsourcekey;
	}
	public String getPmsisdn() {
		return pmsisdn;
	}
	public void setPmsisdn(String pmsisdn) {
		this.pmsisdn = pmsisdn;
	}
	
	public String getPsskey() {
		return psskey;
	}
	public void setPsskey(String psskey) {
		this.psskey = psskey;
	}
	public String getPsskey2() {
		return psskey2;
	}
	public void setPsskey2(String psskey2) {
		this.psskey2 = psskey2;
	}
	public String getPsskey3() {
		return psskey3;
	}
	public void setPsskey3(String psskey3) {
		this.psskey3 = psskey3;
	}
	public String getPcharparam0() {
		return pcharparam0;
	}
	public void setPcharparam0(String pcharparam0) {
		this.pcharparam0 = pcharparam0;
	}
	public String getPcharparam1() {
		return pcharparam1;
	}
	public void setPcharparam1(String pcharparam1) {
		this.pcharparam1 = pcharparam1;
	}
	public String getPcharparam2() {
		return pcharparam2;
	}
	public void setPcharparam2(String pcharparam2) {
		this.pcharparam2 = pcharparam2;
	}
	public String getPcharparam3() {
		return pcharparam3;
	}
	public void setPcharparam3(String pcharparam3) {
		this.pcharparam3 = pcharparam3;
	}
	public String getPcharparam4() {
		return pcharparam4;
	}
	public void setPcharparam4(String pcharparam4) {
		this.pcharparam4 = pcharparam4;
	}
	public String getPnumparam0() {
		return pnumparam0;
	}
	public void setPnumparam0(String pnumparam0) {
		this.pnumparam0 = pnumparam0;
	}
	public String getPnumparam1() {
		return pnumparam1;
	}
	public void setPnumparam1(String pnumparam1) {
		this.pnumparam1 = pnumparam1;
	}
	public String getPnumparam2() {
		return pnumparam2;
	}
	public void setPnumparam2(String pnumparam2) {
		this.pnumparam2 = pnumparam2;
	}
	public String getPnumparam3() {
		return pnumparam3;
	}
	public void setPnumparam3(String pnumparam3) {
		this.pnumparam3 = pnumparam3;
	}
	public String getPnumparam4() {
		return pnumparam4;
	}
	public void setPnumparam4(String pnumparam4) {
		this.pnumparam4 = pnumparam4;
	}
	public Date getPdateparam0() {
		return pdateparam0;
	}
	public void setPdateparam0(Date pdateparam0) {
		this.pdateparam0 = pdateparam0;
	}
	public Date getPdateparam1() {
		return pdateparam1;
	}
	public void setPdateparam1(Date pdateparam1) {
		this.pdateparam1 = pdateparam1;
	}
	public Date getPdateparam2() {
		return pdateparam2;
	}
	public void setPdateparam2(Date pdateparam2) {
		this.pdateparam2 = pdateparam2;
	}
	public Date getPdateparam3() {
		return pdateparam3;
	}
	public void setPdateparam3(Date pdateparam3) {
		this.pdateparam3 = pdateparam3;
	}
	public Date getPdateparam4() {
		return pdateparam4;
	}
	public void setPdateparam4(Date pdateparam4) {
		this.pdateparam4 = pdateparam4;
	}
	public Integer getPsourcesystem() {
		return psourcesystem;
	}
	public void setPsourcesystem(Integer psourcesystem) {
		this.psourcesystem = psourcesystem;
	}
	public String getPaction() {
		return paction;
	}
	public void setPaction(String paction) {
		this.paction = paction;
	}
	
	

	
	
}
