/*
 * Records one gift transaction as a serializable bean. It links the Gift, the BonusPoint and
 * RefundBonusPoint involved, the acting User, the authorized PersonalCustomer and a Reason, along
 * with contact, cargo and delivery details. Each accessor reads or assigns a single field with no
 * checks, so keeping the gift, point values and dates consistent is left to the code that fills
 * it.
 */
package com.sysabex.toska.model.bonus;

import com.sysabex.toska.model.PersonalCustomer;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.User;

import java.util.Date;
import java.util.HashMap;

public class GiftTransaction implements java.io.Serializable{
    /**
     * Serialized transactions stay readable only while this value is unchanged. Because the object
     * graph includes Gift, User, Reason and PersonalCustomer, any of those set here must also be
     * serializable, or writing the transaction fails.
     */
    static final long serialVersionUID = -8480034138069962894L;
    private Date date;
	private Reason reason;
	/**
	 * type, state and cargoType are int codes that read 0 until set; their meanings are not fixed
	 * in this class.
	 */
	private int type;
	private Gift gift;
	private BonusPoint point;
	private RefundBonusPoint refundPoint;
	private String description;
	private User user;
	private PersonalCustomer autharizedCustomer;
	private int  state;
	/**
	 * requestNo and ID are separate long values, and both default to 0.
	 */
	private long requestNo;
	private long ID;
	private String  contactPerson;
	private String  contactPhone;
	private String  explanation;
	/**
	 * Every date field is a java.util.Date reference, stored and returned without copying, and
	 * stays null until its setter is called.
	 */
	private Date cargoDate;
	private Date deliveryDate;
	private Date expireDate;
	private Date givenDate;
	private String cargoRef;
	private String receiverName;
	/**
	 * This HashMap has no key or value type. The setter stores the caller's map itself, so later
	 * puts by the caller show up here.
	 */
	private HashMap optionalParameters;
	private int cargoType;
        /**
         * modifyDate and modifyUser change only through their own setters; nothing in this class
         * updates them when another field changes.
         */
        private Date modifyDate;
        private String modifyUser;

	public Date getDate(){
		return date;
	}
	public String getDescription(){
		return description;
	}
	public Gift getGift(){
		return gift;
	}
	public BonusPoint getPoint(){
		return point;
	}
	public Reason getReason(){
		return reason;
	}
	public RefundBonusPoint getRefundPoint(){
		return refundPoint;
	}
	public int getType(){
		return type;
	}
	public User getUser(){
		return user;
	}
	public void setDate(Date aDate){
		date = aDate;
	}
	public void setDescription(String aString){
		description = aString;
	}
	public void setGift(Gift aGift){
		gift = aGift;
	}
	public void setPoint(BonusPoint aPoint){
		point = aPoint;
	}
	public void setReason(Reason aReason){
		reason = aReason;
	}
	public void setRefundPoint(RefundBonusPoint aBonusPoint){
		refundPoint = aBonusPoint;
	}
	public void setType(int anInt){
		type = anInt;
	}
	public void setUser(User aUser){
		user = aUser;
	}


	public PersonalCustomer getAutharizedCustomer() {
		return autharizedCustomer;
	}


	public void setAutharizedCustomer(PersonalCustomer customer) {
		autharizedCustomer = customer;
	}


	public int getState() {
		return state;
	}


	public void setState(int i) {
		state = i;
	}


	public long getRequestNo() {
		return requestNo;
	}


	public void setRequestNo(long l) {
		requestNo = l;
	}


	public long getID() {
		return ID;
	}


	public void setID(long l) {
		ID = l;
	}


	public String getContactPerson() {
		return contactPerson;
	}


	public String getContactPhone() {
		return contactPhone;
	}


	public void setContactPerson(String string) {
		contactPerson = string;
	}


	public void setContactPhone(String string) {
		contactPhone = string;
	}


	public String getExplanation() {
		return explanation;
	}


	public void setExplanation(String string) {
		explanation = string;
	}


	public Date getCargoDate() {
		return cargoDate;
	}


	public Date getDeliveryDate() {
		return deliveryDate;
	}


	public String getReceiverName() {
		return receiverName;
	}


	public void setCargoDate(Date date) {
		cargoDate = date;
	}


	public void setDeliveryDate(Date date) {
		deliveryDate = date;
	}


	public void setReceiverName(String string) {
		receiverName = string;
	}


	public HashMap getOptionalParameters() {
		return optionalParameters;
	}


	public void setOptionalParameters(HashMap hashMap) {
		optionalParameters = hashMap;
	}


	public String getCargoRef() {
		return cargoRef;
	}


	public Date getExpireDate() {
		return expireDate;
	}


	public Date getGivenDate() {
		return givenDate;
	}


	public void setCargoRef(String string) {
		cargoRef = string;
	}


	public void setExpireDate(Date date) {
		expireDate = date;
	}


	public void setGivenDate(Date date) {
		givenDate = date;
	}


	public int getCargoType() {
		return cargoType;
	}


	public Date getModifyDate() {
		return modifyDate;
	}


	public String getModifyUser() {
		return modifyUser;
	}


	public void setCargoType(int i) {
		cargoType = i;
	}

	public void setModifyDate(Date date) {
		modifyDate = date;
	}


	public void setModifyUser(String string) {
		modifyUser = string;
	}

}
