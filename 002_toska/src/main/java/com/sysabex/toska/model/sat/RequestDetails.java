package com.sysabex.toska.model.sat;

import com.sysabex.toska.model.GSM;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Carries the old and new owner, members and service ID of one request, with flags for what
 * changed. No serialVersionUID is declared.
 */
public class RequestDetails implements Serializable{
	
	// member unsurları listelerinde değişiklik olmuşsa true olarak setleniyor...
	private boolean isMemberChanged = false;
	/**
	 * Like isMemberChanged, this changes only through its setter. Nothing here compares oldOwner
	 * with newOwner.
	 */
	private boolean isOwnerChanged = false;
	
	/**
	 * Held as a Date, meaning a point in time rather than a length of time.
	 */
	private Date remainingTimeForService;
	
	/**
	 * Raw List: element types are not checked, so readers must cast what they take out.
	 */
	private List oldMembers;
	private List newMembers;
	
	private GSM oldOwner;
	private GSM newOwner;
	
	/**
	 * Both service IDs read 0 when unset.
	 */
	private int oldServiceId;
	private int newServiceId;

	/**
	 * @return the newServiceId
	 */
	public int getNewServiceId() {
		return newServiceId;
	}
	
	/**
	 * @return the oldMembers
	 */
	public List getOldMembers() {
		return oldMembers;
	}
	
	/**
	 * @return the oldOwner
	 */
	public GSM getOldOwner() {
		return oldOwner;
	}
	
	/**
	 * @return the oldServiceId
	 */
	public int getOldServiceId() {
		return oldServiceId;
	}
	
	/**
	 * @return the remainingTimeForService
	 */
	public Date getRemainingTimeForService() {
		return remainingTimeForService;
	}
	
	/**
	 * @param newServiceId the newServiceId to set
	 */
	public void setNewServiceId(int newServiceId) {
		this.newServiceId = newServiceId;
	}
	
	/**
	 * @param oldMembers the oldMembers to set
	 */
	public void setOldMembers(List oldMembers) {
		this.oldMembers = oldMembers;
	}
	
	/**
	 * @param oldOwner the oldOwner to set
	 */
	public void setOldOwner(GSM oldOwner) {
		this.oldOwner = oldOwner;
	}
	
	/**
	 * @param oldServiceId the oldServiceId to set
	 */
	public void setOldServiceId(int oldServiceId) {
		this.oldServiceId = oldServiceId;
	}
	
	/**
	 * @param remainingTimeForService the remainingTimeForService to set
	 */
	public void setRemainingTimeForService(Date remainingTimeForService) {
		this.remainingTimeForService = remainingTimeForService;
	}

	/**
	 * @return the isMemberChanged
	 */
	public boolean isMemberChanged() {
		return isMemberChanged;
	}

	/**
	 * @return the isOwnerChanged
	 */
	public boolean isOwnerChanged() {
		return isOwnerChanged;
	}

	/**
	 * @return the newMembers
	 */
	public List getNewMembers() {
		return newMembers;
	}

	/**
	 * @return the newOwner
	 */
	public GSM getNewOwner() {
		return newOwner;
	}

	/**
	 * @param isMemberChanged the isMemberChanged to set
	 */
	public void setMemberChanged(boolean isMemberChanged) {
		// The setter drops the "is" prefix so that isMemberChanged() and setMemberChanged() form
		// one JavaBean boolean property. Renaming either one breaks that pairing.
		this.isMemberChanged = isMemberChanged;
	}

	/**
	 * @param isOwnerChanged the isOwnerChanged to set
	 */
	public void setOwnerChanged(boolean isOwnerChanged) {
		this.isOwnerChanged = isOwnerChanged;
	}

	/**
	 * @param newMembers the newMembers to set
	 */
	public void setNewMembers(List newMembers) {
		this.newMembers = newMembers;
	}

	/**
	 * @param newOwner the newOwner to set
	 */
	public void setNewOwner(GSM newOwner) {
		this.newOwner = newOwner;
	}
	
}
