package com.sysabex.toska.model.util;

import java.io.Serializable;

/**
 * Flags returned by an authentication query. Every flag is a String, not a boolean, and is passed
 * through unchanged.
 */
public class WSAuthQuestReturnBean implements Serializable {

	/**
	 * Keep this fixed so that serialized instances stay compatible.
	 */
	static final long serialVersionUID = 1L;
	
	/**
	 * All fields are null until set. Callers must compare the String contents rather than rely on
	 * a default.
	 */
	private String isSimChanged; 
	private String isSmsRestricted; 
	private String isCallRestricted; 
	private String hasDetailedInvoice; 
	private String isRoaming;
	
	/**
	 * returns whether the sim card havechanged or not.
	 * @return String
	 */
	public String getIsSimChanged() {
		return isSimChanged;
	}
	
	/**
	 *assigns whether the sim card havechanged or not.
	 * @param isSimChanged
	 */
	public void setIsSimChanged(String isSimChanged) {
		this.isSimChanged = isSimChanged;
	}
	
	/**
	 * returns whether the sms is restricted or not.
	 * @return String
	 */
	public String getIsSmsRestricted() {
		return isSmsRestricted;
	}
	
	/**
	 *assigns whether the sms is restricted or not.
	 * @param isSmsRestricted
	 */
	public void setIsSmsRestricted(String isSmsRestricted) {
		this.isSmsRestricted = isSmsRestricted;
	}
	
	/**
	 * returns whether the call is restricted or not.
	 * @return String
	 */
	public String getIsCallRestricted() {
		return isCallRestricted;
	}
	
	/**
	 *assigns whether the call is restricted or not.
	 * @param isCallRestricted
	 */
	public void setIsCallRestricted(String isCallRestricted) {
		this.isCallRestricted = isCallRestricted;
	}
	
	/**
	 * returns whether the call has detailed invoice or not.
	 * @return String
	 */
	public String getHasDetailedInvoice() {
		return hasDetailedInvoice;
	}
	
	/**
	 *assigns whether the call havedetailed invoice or not.
	 * @param hasDetailedInvoice
	 */
	public void setHasDetailedInvoice(String hasDetailedInvoice) {
		this.hasDetailedInvoice = hasDetailedInvoice;
	}
	
	/**
	 * returns whether the service uses roaming or not.
	 * @return String
	 */
	public String getIsRoaming() {
		return isRoaming;
	}
	
	/**
	 *assigns whether the service uses roaming or not.
	 * @param isRoaming
	 */
	public void setIsRoaming(String isRoaming) {
		this.isRoaming = isRoaming;
	}

}
