package com.sysabex.toska.model.cit;

import java.io.Serializable;

/*
 * This class is used to store the information of Question Info                
 */

public class CITQuestionInfo implements Serializable
{
	
	
	
	/**
	 * Fixed stream version: changing it makes instances serialized under the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -6161072419892637411L;

	/**
	    * Stores the int value of customerType.
	    */ 
	    private int customerType;
	    
	    /**
	    * Stores the int value of expireMonths.
	    */ 
	    private int expireMonths;
	    
	    /**
	    * Stores the int value of mainProfile.
	    */
	    private int mainProfile;
	    
	    /**
	    * Stores the int value of numberOfQuestions.
	    */
	    private int numberOfQuestions;
	    
	    /**
	    * Stores the int value of popId.
	    */
	    private int popId;
	    
	    /**
	    * Stores the int value of subProfile.
	    */
	    private int subProfile;
	    
	    /**
	    * Stores the int value of customerUsage.
	    */
	    private int customerUsage;
	    
		/**
		 * Only user can be null. Every int field defaults to 0, so a 0 from any getter may mean
		 * either a real zero or a value never set.
		 */
		private String user;

	    
	    /**
	     * Plain accessors with no range checks. Negative or out-of-range codes are stored exactly
	     * as passed.
	     */
	    public int getCustomerType() {
			return customerType;
		}
		public void setCustomerType(int customerType) {
			this.customerType = customerType;
		}
		public int getExpireMonths() {
			return expireMonths;
		}
		public void setExpireMonths(int expireMonths) {
			this.expireMonths = expireMonths;
		}
		public int getMainProfile() {
			return mainProfile;
		}
		public void setMainProfile(int mainProfile) {
			this.mainProfile = mainProfile;
		}
		public int getNumberOfQuestions() {
			return numberOfQuestions;
		}
		public void setNumberOfQuestions(int numberOfQuestions) {
			this.numberOfQuestions = numberOfQuestions;
		}
		public int getPopId() {
			return popId;
		}
		public void setPopId(int popId) {
			this.popId = popId;
		}
		public int getSubProfile() {
			return subProfile;
		}
		public void setSubProfile(int subProfile) {
			this.subProfile = subProfile;
		}
		public int getCustomerUsage() {
			return customerUsage;
		}
		public void setCustomerUsage(int customerUsage) {
			this.customerUsage = customerUsage;
		}
		public String getUser() {
			return user;
		}
		public void setUser(String user) {
			this.user = user;
		}
		
}
