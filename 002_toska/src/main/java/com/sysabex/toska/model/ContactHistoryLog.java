/*
 * Extends the history log base with a vector of detail entries and the user involved, and can be
 * built from an existing ContactHistoryLogBase by copying a fixed set of its fields. Its toString
 * builds one text line from the base fields, the user's interaction id when a user is set, and
 * each detail's own text in vector order.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Vector;

/** 
 * Historiye dusulecek logun mesaj detaylarini iceren sinif.
 */
public class ContactHistoryLog extends ContactHistoryLogBase implements Serializable {
	static final long serialVersionUID = 2967585689654429968L;

	private Vector contactHistoryLogDetails; // ContactHistoryLogDetails vector
	private User user;

	public ContactHistoryLog() {
	}

	/**
	 * Copies sixteen fields by reference from the given base; processDate, createDate, reasonId,
	 * genericModel and the string fields srId through activityTemplateID are not copied and stay
	 * null. A null argument throws NullPointerException on the first getter call.
	 */
	public ContactHistoryLog(ContactHistoryLogBase contactHistoryLogBase) {
		this.setAppName(contactHistoryLogBase.getAppName());
		this.setAppUser(contactHistoryLogBase.getAppUser());
		this.setCheckValue(contactHistoryLogBase.getCheckValue());
		this.setDescription(contactHistoryLogBase.getDescription());
		this.setNcst(contactHistoryLogBase.getNcst());
		this.setNprd(contactHistoryLogBase.getNprd());
		this.setOpCond(contactHistoryLogBase.getOpCond());
		this.setOpCondType(contactHistoryLogBase.getOpCondType());
		this.setOpId(contactHistoryLogBase.getOpId());
		this.setOpType(contactHistoryLogBase.getOpType());
		this.setProcessState(contactHistoryLogBase.getProcessState());
		this.setSalesResponsibleType(contactHistoryLogBase.getSalesResponsibleType());
		this.setSegmentId(contactHistoryLogBase.getSegmentId());
		this.setSubDealerCode(contactHistoryLogBase.getSubDealerCode());
		this.setTamCode(contactHistoryLogBase.getTamCode());
		this.setTboCcid(contactHistoryLogBase.getTboCcid());
	}
	
	public Vector getContactHistoryLogDetails() {
		return contactHistoryLogDetails;
	}

	public void setContactHistoryLogDetails(Vector contactHistoryLogDetails) {
		this.contactHistoryLogDetails = contactHistoryLogDetails;
	}

	/**
	 * Returns the user.
	 * 
	 * @return User
	 */
	public User getUser() {
		return user;
	}

	/**
	 * Sets the user.
	 * 
	 * @param user
	 *           The user to set
	 */
	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * Repeats the base toString text rather than calling super, then adds the user and detail
	 * parts below.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		result
			.append("ContactHistory")
			.append(" opType: ")
			.append(this.getOpType())
			.append(" opCond: ")
			.append(this.getOpCond())
			.append(" opId: ")
			.append(this.getOpId())
			.append(" ncst: ")
			.append(this.getNcst())
			.append(" nprd: ")
			.append(this.getNprd())
			.append(" checkValue: ")
			.append(this.getCheckValue())
			.append(" checkValue: ")
			.append(this.getCheckValue())
			.append(" appUser: ")
			.append(this.getAppUser())
			.append(" description: ")
			.append(this.getDescription());
		// The interaction id is written only when a user is present, so a log without a user
		// prints no interactionId label at all.
		if (getUser()!=null) {
		  result.append(" interactionId : ").append(getUser().getInteractionId());
		}
		// A null vector adds nothing; each element is appended through its own toString, so a null
		// element prints as "null".
		if (this.getContactHistoryLogDetails() != null) {
			for (int i = 0; i < this.getContactHistoryLogDetails().size(); i++) {
				result.append(this.getContactHistoryLogDetails().get(i));
			}
		}

		return result.toString();
	}
	
	

}
