/*
 * Holds one customer's identity and account data: msisdn, name and last name, several string ids,
 * a campaign, a subscribe status, long unique and product ids, a product type, a customer type and
 * an authentication flag. Accessors read and replace fields without checks; msisdn and name start
 * as empty strings, the other strings start null.
 */
package com.sysabex.toska.model.ota;

import java.io.Serializable;

public class Customer implements Serializable{
	
	private String msisdn = "";
	private String name = ""; 
	/**
	 * Type codes as plain ints; setCustomerType accepts any int, not only these.
	 */
	public static final int POSTPAID = 1;
	public static final int CORPORATE = 102;
	public static final int PREPAID = 3;
	public static final int PREPAID_CORPORATE = 4;
	/**
	 * Starts at 0, which matches none of the four type constants, so a Customer whose type was
	 * never set fits no type.
	 */
	private int customerType = 0; 
	/**
	 * Defaults to false; setCripledAuthentication replaces it with no other effect.
	 */
	private boolean cripledAuthentication = false;
	private String subscribeStatus;
	private String lastName;
	private String customerID;
	private String contractID;
	private String campaign;
	/**
	 * The two long ids and productType are 0 until set, and their getters return them unchanged.
	 */
	private long uniqueID;
	private String customerCode;
	private long productID;
	private int productType;
	
	
	
	public String getCampaign(){
		return campaign;
	}
	public String getContractID(){
		return contractID;
	}
	public String getCustomerCode(){
		return customerCode;
	}
	public String getCustomerID(){
		return customerID;
	}
	public int getCustomerType(){
		return customerType;
	}
	public String getLastName(){
		return lastName;
	}
	public String getMsisdn(){
		return msisdn;
	}
	public String getName(){
		return name;
	}
	public String getSubscribeStatus(){
		return subscribeStatus;
	}
	public long getUniqueID(){
		return uniqueID;
	}
	public boolean isCripledAuthentication(){
		return cripledAuthentication;
	}
	public void setCampaign(String newCampaign){
		campaign = newCampaign;
	}
	
	
	public void setContractID(String newContractID){
		contractID = newContractID;
	}
	public void setCripledAuthentication(boolean newCripledAuthentication){
		cripledAuthentication = newCripledAuthentication;
	}
	public void setCustomerCode(String newCustomerCode){
		customerCode = newCustomerCode;
	}
	public void setCustomerID(String newCustomerID){
		customerID = newCustomerID;
	}
	public void setCustomerType(int newCustomerType){
		customerType = newCustomerType;
	}
	public void setLastName(String newLastName){
		lastName = newLastName;
	}
	public void setMsisdn(String newMsisdn){
		msisdn = newMsisdn;
	}
	public void setName(String newName){
		name = newName;
	}
	public void setSubscribeStatus(String newSubscribeStatus){
		subscribeStatus = newSubscribeStatus;
	}
	public void setUniqueID(long newUniqueID){
		uniqueID = newUniqueID;
	}
	public long getProductID(){
		return productID;
	}
	public void setProductID(long productID){
		this.productID = productID;
	}
	public int getProductType(){
		return productType;
	}
	public void setProductType(int productType){
		this.productType = productType;
	}
}
