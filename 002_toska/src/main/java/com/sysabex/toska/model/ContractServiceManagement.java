/*
 * Holds one service's permission flags for deactivation and fee change, each expected to be
 * PERM_METHOD_PERMITTED or PERM_METHOD_NOT_PERMITTED, along with related messages. The two
 * can...ForYontem checks read the "TEAKONTRSERV_YONTEM" entry of a caller-supplied table and
 * combine it with the matching flag and serviceCode. They share the same logic and differ only in
 * which flag they read. Fill the fields through the setters before calling either check.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

public class ContractServiceManagement implements Serializable {

	/**
	 * For Serialization
	 */
	private static final long serialVersionUID = 7314554172116680669L;
	
	/**
	 * A null value takes part in both permission checks, so it is not only an identifier.
	 */
	private Long serviceCode;
	
	private String deactivationPermitted;
	
	private String feeChangePermitted;
	
	private String description;
	
	private String deactivationMessage;

	private String feeChangeMessage;

	private Date createDate;
	
	/** Line is freeunit service. */
	private boolean isFreeUnitService;
	
	/**
	 * The values the reference table and both permission flags are compared against.
	 */
	public static final String PERM_METHOD_PERMITTED = "E"; 
	public static final String PERM_METHOD_NOT_PERMITTED = "H"; 

	/**
	 * @return Returns the deactivationPermitted.
	 */
	public String getDeactivationPermitted() {
		return deactivationPermitted;
	}
	
	/**
	 * @param deactivationPermitted The deactivationPermitted to set.
	 */
	public void setDeactivationPermitted(
			String deactivationPermitted) {
		this.deactivationPermitted = deactivationPermitted;
	}
	
	/**
	 * 
	 * @return Returns the feeChangePermitted.
	 */
	public String getFeeChangePermitted() {
		return feeChangePermitted;
	}

	public void setFeeChangePermitted(String feeChangePermitted) {
		this.feeChangePermitted = feeChangePermitted;
	}

	/**
	 * @return Returns the description.
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * @param description The description to set.
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * @return Returns the deactivationMessage
	 */
	public String getDeactivationMessage() {
		return deactivationMessage;
	}

	/**
	 * @param deactivationMessage The deactivationMessage to set.
	 */
	public void setDeactivationMessage(String deactivationMessage) {
		this.deactivationMessage = deactivationMessage;
	}

	/**
	 * @return the feeChangeMessage
	 */
	public String getFeeChangeMessage() {
		return feeChangeMessage;
	}

	/**
	 * @param feeChangeMessage the feeChangeMessage to set
	 */
	public void setFeeChangeMessage(String feeChangeMessage) {
		this.feeChangeMessage = feeChangeMessage;
	}

	/**
	 * @return Returns the createDate.
	 */
	public Date getCreateDate() {
		return createDate;
	}
	
	/**
	 * @param createDate The createDate to set.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Long getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(Long serviceCode) {
		this.serviceCode = serviceCode;
	}

	/**
	 * 
	 * @return Line is freeunit service.
	 */
	public boolean isFreeUnitService() {
		return isFreeUnitService;
	}

	/**
	 * Sets whether line is freeUnitService or not.
	 * 
	 * @param isFreeUnitService Whether service is freeUnitService or not.
	 */
	public void setFreeUnitService(boolean isFreeUnitService) {
		this.isFreeUnitService = isFreeUnitService;
	}

	/**
	 * If the table value is "E", the result is true only when serviceCode is set and
	 * feeChangePermitted is "E". If the table value is "H", the result is true when serviceCode is
	 * null or the flag is "H". For example, with "H", serviceCode 7 and flag "E", the result is
	 * false.
	 */
	public boolean canChangeFeeForYontem(Hashtable refcodes) {
		if (PERM_METHOD_PERMITTED.equals(refcodes.get("TEAKONTRSERV_YONTEM"))) {
				if (this.getServiceCode() == null || PERM_METHOD_NOT_PERMITTED.equals(this.getFeeChangePermitted())) {
					return false;
				} else if (this.getServiceCode() != null && PERM_METHOD_PERMITTED.equals(this.getFeeChangePermitted())) {
					return true;
				}
		}
		
		// This check is reached with "E" only when the flag is neither "E" nor "H" and serviceCode
		// is set. It cannot match then, so such cases fall through to false.
		if (PERM_METHOD_NOT_PERMITTED.equals(refcodes.get("TEAKONTRSERV_YONTEM"))) {
			if (this.getServiceCode() == null || PERM_METHOD_NOT_PERMITTED.equals(this.getFeeChangePermitted())) {
				return true;
			} else if (this.getServiceCode() != null && PERM_METHOD_PERMITTED.equals(this.getFeeChangePermitted())) {
				return false;
			}
		}	
		
		// Reached when the table entry is missing or has another value, or when the flag has an
		// unrecognised value.
		return false;
	}	
	
	/**
	 * Same decision as canChangeFeeForYontem, but it reads deactivationPermitted. For example,
	 * with "E", serviceCode 3 and flag "E", the result is true; with serviceCode null it is false.
	 */
	public boolean canDeactivateForYontem(Hashtable refcodes) {
		if (PERM_METHOD_PERMITTED.equals(refcodes.get("TEAKONTRSERV_YONTEM"))) {
				if (this.getServiceCode() == null || PERM_METHOD_NOT_PERMITTED.equals(this.getDeactivationPermitted())) {
					return false;
				} else if (this.getServiceCode() != null && PERM_METHOD_PERMITTED.equals(this.getDeactivationPermitted())) {
					return true;
				}
		}
		
		if (PERM_METHOD_NOT_PERMITTED.equals(refcodes.get("TEAKONTRSERV_YONTEM"))) {
			if (this.getServiceCode() == null || PERM_METHOD_NOT_PERMITTED.equals(this.getDeactivationPermitted())) {
				return true;
			} else if (this.getServiceCode() != null && PERM_METHOD_PERMITTED.equals(this.getDeactivationPermitted())) {
				return false;
			}
		}	
		
		return false;
	}

}
