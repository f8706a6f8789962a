package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * @ejb.bean name="MpsOperations"
 * transaction-type="Container"
 * view-type="both"
 * @weblogic.enable-call-by-reference
 * True
 */

public class MpsOperations implements Serializable{
	
    /**
     * The number is held as a GSM object here, while NumberReservation keeps its numbers as plain
     * Strings. No serialVersionUID is declared, so adding or removing a member changes the
     * computed id and breaks reading of instances serialized earlier.
     */
    private GSM msisdn;
    private String mpsNick;
    /**
     * This is a primitive int, so a flag that was never set reads as 0 and looks the same as an
     * explicit 0.
     */
    private int actDeactFlag;
    private String errorCode;
    private String errorDesc;
    private String custErrorDesc;
    private String channelUser;
    private String LACode;
    
	public int getActDeactFlag() {
		return actDeactFlag;
	}
	/**
	 * @return Returns the channelUser.
	 */
	public String getChannelUser() {
		return channelUser;
	}
	/**
	 * @return Returns the custErrorDesc.
	 */
	public String getCustErrorDesc() {
		return custErrorDesc;
	}
	/**
	 * @return Returns the errorCode.
	 */
	public String getErrorCode() {
		return errorCode;
	}
	/**
	 * @return Returns the errorDesc.
	 */
	public String getErrorDesc() {
		return errorDesc;
	}
	/**
	 * @return Returns the lACode.
	 */
	public String getLACode() {
		return LACode;
	}
	/**
	 * @return Returns the mpsNick.
	 */
	public String getMpsNick() {
		return mpsNick;
	}
	/**
	 * @return Returns the msisdn.
	 */
	public GSM getMsisdn() {
		return msisdn;
	}
	/**
	 * @param actDeactFlag The actDeactFlag to set.
	 */
	public void setActDeactFlag(int actDeactFlag) {
		this.actDeactFlag = actDeactFlag;
	}
	/**
	 * @param channelUser The channelUser to set.
	 */
	public void setChannelUser(String channelUser) {
		this.channelUser = channelUser;
	}
	/**
	 * @param custErrorDesc The custErrorDesc to set.
	 */
	public void setCustErrorDesc(String custErrorDesc) {
		this.custErrorDesc = custErrorDesc;
	}
	/**
	 * @param errorCode The errorCode to set.
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	/**
	 * @param errorDesc The errorDesc to set.
	 */
	public void setErrorDesc(String errorDesc) {
		this.errorDesc = errorDesc;
	}
	/**
	 * @param code The lACode to set.
	 */
	public void setLACode(String code) {
		// The field is spelled LACode with capitals, so it is assigned without this. and the
		// accessors are getLACode and setLACode.
		LACode = code;
	}
	/**
	 * @param mpsNick The mpsNick to set.
	 */
	public void setMpsNick(String mpsNick) {
		this.mpsNick = mpsNick;
	}
	/**
	 * @param msisdn The msisdn to set.
	 */
	public void setMsisdn(GSM msisdn) {
		this.msisdn = msisdn;
	}
}
