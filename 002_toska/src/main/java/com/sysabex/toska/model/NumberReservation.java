/*
 * Serializable record of a number reservation: an msisdn and a reserved msisdn, type and status
 * codes, two parallel sets of name fields, an IMEI, a comment, and the users and dates of creation
 * and last change. Each method is a plain getter or setter with no validation, so callers decide
 * which fields get filled. Every object-typed field, including the boxed numbers, starts null and
 * may be returned as null.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 *@ejb.bean name="NumberReservation"
 * transaction-type="Container"
 * view-type="both"
 * @weblogic.enable-call-by-reference
 * True
 */
public class NumberReservation implements Serializable {
	static final long serialVersionUID = 5968615312278226387L;
	/**
	 * A boxed Integer, so a reservation that has no id yet reads as null rather than 0. Unboxing
	 * it before it is set throws NullPointerException.
	 */
	private java.lang.Integer numberReservationId;
	/**
	 * The msisdn and reservedMsisdn are separate plain strings. Neither is checked for format, and
	 * neither is derived from the other.
	 */
	private java.lang.String msisdn;
	private java.lang.String reservedMsisdn;
	/**
	 * Type and status are held as Code objects. This class never compares or resolves them.
	 */
	private Code cNUMRSVTYPE;
	private Code cNUMRSVSTAT;
	/**
	 * A boxed Long, like ncst below, so a value that was never set stays null instead of 0.
	 */
	private java.lang.Long nprd;
	/**
	 * Names come in two parallel sets: these three and the UDB-suffixed fields further down. The
	 * class never copies values between the sets, so each holds only what a caller put into it.
	 */
	private java.lang.String firstName;
	private java.lang.String secondName;
	private java.lang.String lastName;
	private java.lang.String IMEI;
	private java.lang.String comment;
	/**
	 * The creation user and date pair with moduser and modDate below, which record the last
	 * change. None of the four is filled automatically.
	 */
	private com.sysabex.toska.model.User entuser;
	private com.sysabex.toska.model.util.ToskaDate entDate;
	private com.sysabex.toska.model.User moduser;
	private com.sysabex.toska.model.util.ToskaDate modDate;
	/**
	 * More Code-typed attributes, stored as given like the codes above.
	 */
	private Code cCHANCON;
	private Code cCHANCONMOD;
	private Code cMSISDNUSG;
	private java.lang.Long ncst;
	
	private java.lang.String firstNameUDB;
	private java.lang.String secondNameUDB;
	private java.lang.String lastNameUDB;
	/**
	 * The boxed pool id is null until setNReservedMsisdnPoolId is called.
	 */
	private Integer nReservedMsisdnPoolId;
	
	public Code getCCHANCON() {
		return this.cCHANCON;
	}
	public Code getCCHANCONMOD() {
		return this.cCHANCONMOD;
	}
	public Code getCMSISDNUSG() {
		return this.cMSISDNUSG;
	}	
	public Code getCNUMRSVSTAT() {
		return this.cNUMRSVSTAT;
	}
	public Code getCNUMRSVTYPE() {
		return this.cNUMRSVTYPE;
	}	
	public java.lang.String getComment() {
		return this.comment;
	}
	public com.sysabex.toska.model.util.ToskaDate getEntDate() {
		return this.entDate;
	}
	public com.sysabex.toska.model.User getEntuser() {
		return this.entuser;
	}
	public String getFirstName() {
		return this.firstName;
	}
	public String getFirstNameUDB() {
		return this.firstNameUDB;
	}
	public java.lang.String getIMEI() {
		return this.IMEI;
	}
	public java.lang.String getLastName() {
		return this.lastName;
	}
	public String getLastNameUDB() {
		return this.lastNameUDB;
	}
	public com.sysabex.toska.model.util.ToskaDate getModDate() {
		return this.modDate;
	}
	public com.sysabex.toska.model.User getModuser() {
		return this.moduser;
	}
	public java.lang.String getMsisdn() {
		return this.msisdn;
	}
	public java.lang.Long getNcst() {
		return this.ncst;
	}
	public java.lang.Long getNprd() {
		return this.nprd;
	}
	/**
	 * Returns null, not 0, when no pool id has been set.
	 */
	public Integer getNReservedMsisdnPoolId() {
		return this.nReservedMsisdnPoolId;
	}	
	public java.lang.Integer getNumberReservationId() {
		return this.numberReservationId;
	}
	public String getReservedMsisdn() {
		return this.reservedMsisdn;
	}	
	public String getSecondName() {
		return this.secondName;
	}
	public java.lang.String getSecondNameUDB() {
		return this.secondNameUDB;
	}	
	public void setCCHANCON(Code cchancon) {
		this.cCHANCON = cchancon;
	}
	public void setCCHANCONMOD(Code cchanconmod) {
		this.cCHANCONMOD = cchanconmod;
	}	
	public void setCMSISDNUSG(Code cmsisdnusg) {
		this.cMSISDNUSG = cmsisdnusg;
	}	
	public void setCNUMRSVSTAT(Code cnumrsvstat) {
		this.cNUMRSVSTAT = cnumrsvstat;
	}	
	public void setCNUMRSVTYPE(Code cnumrsvtype) {
		this.cNUMRSVTYPE = cnumrsvtype;
	}	
	public void setComment(java.lang.String comment) {
		this.comment = comment;
	}
	public void setEntDate(com.sysabex.toska.model.util.ToskaDate entDate) {
		this.entDate = entDate;
	}
	public void setEntuser(com.sysabex.toska.model.User entuser) {
		this.entuser = entuser;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}	
	public void setFirstNameUDB(String firstNameUDB) {
		this.firstNameUDB = firstNameUDB;
	}		
	/**
	 * The parameter is named imei, so the upper-case field IMEI is assigned without a this
	 * qualifier.
	 */
	public void setIMEI(java.lang.String imei) {
		IMEI = imei;
	}	
	public void setLastName(java.lang.String lastName) {
		this.lastName = lastName;
	}
	public void setLastNameUDB(String lastNameUDB) {
		this.lastNameUDB = lastNameUDB;
	}
	public void setModDate(com.sysabex.toska.model.util.ToskaDate modDate) {
		this.modDate = modDate;
	}
	public void setModuser(com.sysabex.toska.model.User moduser) {
		this.moduser = moduser;
	}
	public void setMsisdn(java.lang.String msisdn) {
		this.msisdn = msisdn;
	}
	public void setNcst(java.lang.Long ncst) {
		this.ncst = ncst;
	}
	public void setNprd(java.lang.Long nprd) {
		this.nprd = nprd;
	}
	/**
	 * The parameter name differs from the field, but the value is stored unchanged.
	 */
	public void setNReservedMsisdnPoolId(Integer msisdnPoolId) {
		this.nReservedMsisdnPoolId = msisdnPoolId;
	}	
	public void setNumberReservationId(java.lang.Integer numberReservationId) {
		this.numberReservationId = numberReservationId;
	}
	public void setReservedMsisdn(String reservedMsisdn) {
		this.reservedMsisdn = reservedMsisdn;
	}
	public void setSecondName(String secondName) {
		this.secondName = secondName;
	}
	public void setSecondNameUDB(java.lang.String secondNameUDB) {
		this.secondNameUDB = secondNameUDB;
	}	
}
