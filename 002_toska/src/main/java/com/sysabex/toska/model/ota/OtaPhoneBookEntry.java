/*
 * Holds one phone book entry: a sequence number, a phone number, three name strings, a dial type,
 * a download flag, an Email, a SIM card position and a Customer from this package. The four string
 * setters trim their input and store "" for null, so after a set those getters never return null,
 * though before any set they do.
 */
package com.sysabex.toska.model.ota;

import java.io.Serializable;

public class OtaPhoneBookEntry implements Serializable{
	
	private int SeqNo;

	private String phoneNumber;

	private String FirstName;

	private String LastName;

	private String NickName;

	/**
	 * Starts false and changes only through setDownloaded.
	 */
	private boolean downloaded = false;

	private int DialType;

	/**
	 * Dial type codes as plain ints; setDialType accepts any int, and DialType is 0, matching
	 * neither, until set.
	 */
	public static final int ADN = 1;

	public static final int FDN = 2;

	private Email email;

	private int simCardPosition;

	private Customer customer;
	
	public Customer getCustomer(){
		return customer;
	}
	public void setCustomer(Customer newCustomer){
		customer = newCustomer;
	}
	
	public int getDialType(){
		return DialType;
	}
	public Email getEmail(){
		return email;
	}
	public String getFirstName(){
		return FirstName;
	}
	public String getLastName(){
		return LastName;
	}
	public String getNickName(){
		return NickName;
	}
	public String getPhoneNumber(){
		return phoneNumber;
	}
	public int getSeqNo(){
		return SeqNo;
	}
	public int getSimCardPosition(){
		return simCardPosition;
	}
	
	public boolean isDownloaded(){
		return downloaded;
	}
	public void setDialType(int newDialType){
		DialType = newDialType;
	}
	public void setDownloaded(boolean newValue){
		downloaded = newValue;
	}

	public void setEmail(Email newEmail){
		email = newEmail;
	}
	
	/**
	 * Trimming stores "  ab " as "ab" and an all-space name as "".
	 */
	public void setFirstName(String newFirstName){
		if(newFirstName != null){
			FirstName = newFirstName.trim();
		}
		else{
			FirstName = "";
		}
		
	}
	public void setLastName(String newLastName){
		if(newLastName != null){
			LastName = newLastName.trim();
		}
		else{
			LastName = "";
		}
		
	}
	
	public void setNickName(String newNickName){
		if(newNickName != null){
			NickName = newNickName.trim();
		}
		else{
			NickName = "";
		}
	}
	public void setPhoneNumber(String newPhoneNumber){
		if (newPhoneNumber != null) {
			phoneNumber = newPhoneNumber.trim();
		}
		else{
			phoneNumber = "";
		}
		
	}
	public void setSeqNo(int newSeqNo){
		SeqNo = newSeqNo;
	}
	public void setSimCardPosition(int newSimCardPosition){
		simCardPosition = newSimCardPosition;
	}
	
}
