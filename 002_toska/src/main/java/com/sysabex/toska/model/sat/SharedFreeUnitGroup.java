package com.sysabex.toska.model.sat;

import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.SharedFreeUnitService;
import com.sysabex.toska.model.User;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Implements Cloneable so that clone() can call Object.clone without throwing
 * CloneNotSupportedException.
 */
public class SharedFreeUnitGroup implements Serializable,Cloneable{

	/**
	 * The only values fillGroupStatu writes into groupStatu.
	 */
	public static final int ACTIVE=1;
	public static final int DEACTIVE=2;
	
	/**
	 * Fields are package-private, so code in the same package can bypass the setters.
	 */
	int id ;
	
	SharedFreeUnitService sharedFreeUnitService ;
	
	String description ;
	
	List members ;
	
	GSM owner;
	
	Date validFrom ;
	
	Date validTo ;
	
	User user;
	
	int groupStatu;
	
	Date lastModifiedDate;
	
	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @return the members
	 */
	public List getMembers() {
		return members;
	}
	/**
	 * @return the sharedFreeUnitService
	 */
	public SharedFreeUnitService getSharedFreeUnitService() {
		return sharedFreeUnitService;
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @param members the members to set
	 */
	public void setMembers(List members) {
		this.members = members;
	}
	/**
	 * @param sharedFreeUnitService the sharedFreeUnitService to set
	 */
	public void setSharedFreeUnitService(SharedFreeUnitService sharedFreeUnitService) {
		this.sharedFreeUnitService = sharedFreeUnitService;
	}
	
	/**
	 * @return the validFrom
	 */
	public Date getValidFrom() {
		return validFrom;
	}
	/**
	 * @return the validTo
	 */
	public Date getValidTo() {
		return validTo;
	}
	/**
	 * @param validFrom the validFrom to set
	 */
	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}
	/**
	 * @param validTo the validTo to set
	 */
	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}
	/**
	 * @return the user
	 */
	public User getUser() {
		return user;
	}
	/**
	 * @param user the user to set
	 */
	public void setUser(User user) {
		this.user = user;
	}
	/**
	 * @return the groupStatu
	 */
	public int getGroupStatu() {
		return groupStatu;
	}
	/**
	 * @param groupStatu the groupStatu to set
	 */
	public void setGroupStatu(int groupStatu) {
		this.groupStatu = groupStatu;
	}
	/**
	 * @return the owner
	 */
	public GSM getOwner() {
		return owner;
	}
	/**
	 * @param owner the owner to set
	 */
	public void setOwner(GSM owner) {
		this.owner = owner;
	}
	
	
	
	/**
	 * Derives groupStatu from the validity dates against the current time. A missing validFrom
	 * gives DEACTIVE. A missing validTo gives ACTIVE, since the group is open-ended. Otherwise a
	 * validTo of yesterday gives DEACTIVE and one of tomorrow gives ACTIVE. validFrom is only
	 * checked for null, so a future start still counts as ACTIVE.
	 */
	public void fillGroupStatu(){
		
		Date sysdate= new Date();
		
		if(getValidFrom() == null){
			setGroupStatu(DEACTIVE);
			return;
		}else if (getValidTo()==null){	
			setGroupStatu(ACTIVE);
			return;
		}else if (getValidTo().before(sysdate) ){			
			// The before check is strict, so a validTo equal to now still yields ACTIVE.
			setGroupStatu(DEACTIVE);
		}else{
				setGroupStatu(ACTIVE);			
		}
	}
	/**
	 * @return the LastModifiedDate
	 */
	public Date getLastModifiedDate() {
		return lastModifiedDate;
	}
	/**
	 * @param lastModifiedDate the LastModifiedDate to set
	 */
	public void setLastModifiedDate(Date lastModifiedDate) {
		this.lastModifiedDate = lastModifiedDate;
	}	
	@Override
	public Object clone() throws CloneNotSupportedException {
		// Shallow copy. The members list, owner, user and dates are shared with the original, so
		// changing one through the copy changes both.
		return super.clone();
	}
 }
