/*
 * Holds one reconnect record as a mutable serializable bean: identifiers for the record and the
 * line, old and new customer and contract pairs, old and new expiry timestamps for service and
 * airtime, several status and code fields, and audit columns for who entered and changed the
 * record. Each accessor reads or writes a single field with no checks or conversion. Callers fill
 * the object field by field and read it back, and nothing here ties one field to another or needs
 * calls in any order.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;
import java.sql.Timestamp;

public class ReconnectRequest implements Serializable {

	/**
	 * Fixed stream version for Java serialization; if it changes, instances serialized earlier
	 * fail to deserialize with an InvalidClassException.
	 */
	static final long serialVersionUID = -1L;
	
	/**
	 * Primitive long, so a record whose id was never set reads as 0 rather than null.
	 */
	private long reconnectID;
	/**
	 * These int codes are primitives that default to 0, so a caller cannot tell an unset code from
	 * a code of 0.
	 */
	private int activationCode;
	private int returnReasonCode;
	private int reconnectCancelCode;
	/**
	 * Held as a long, so any leading zeros in the digits are lost, unlike simNo, which is kept as
	 * a String.
	 */
	private long gsmNo;
	private int tboCostID;
	private String tamCode;
	/**
	 * The old and new customer and contract ids are primitive longs that read 0 until set; nothing
	 * checks that old and new differ.
	 */
	private long oldCustomerId;
	private long oldContractId;
	private long newCustomerId;
	private long newContractId;
	/**
	 * Boxed Double, so null can stand for no value, unlike the primitive fields.
	 */
	private Double remainingCounter;
	private Integer remainingCounterApprove;
	/**
	 * Timestamps are mutable, and the getters return the stored reference, so changing a returned
	 * Timestamp changes this object.
	 */
	private Timestamp oldServiceExpDate;
	private Timestamp newServiceExpDate;
	private Timestamp newAirtimeExpDate;
	private Timestamp oldAirtimeExpDate;
	private String reconnectDesc;
	/**
	 * Boxed Integers that stay null until set, unlike the primitive codes above.
	 */
	private Integer reconnectStatus;
	private Integer waitingStatus;
	private int channel;
	private Timestamp reconnectDate;
	private String reconnectUser;
	private Timestamp entryDate;
	private String entryBy;
	private Timestamp modificationDate;
	private String modifiedBy;
	private String errorMessage;
	private String simNo;
	/**
	 * Independent of returnReasonCode; each is set through its own setter, and neither is derived
	 * from the other.
	 */
	private int reasonCode;
	
	public int getActivationCode() {
		return activationCode;
	}
	public int getChannel() {
		return channel;
	}
	public String getEntryBy() {
		return entryBy;
	}
	public Timestamp getEntryDate() {
		return entryDate;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public long getGsmNo() {
		return gsmNo;
	}
	public Timestamp getModificationDate() {
		return modificationDate;
	}
	public String getModifiedBy() {
		return modifiedBy;
	}
	public Timestamp getNewAirtimeExpDate() {
		return newAirtimeExpDate;
	}
	public long getNewContractId() {
		return newContractId;
	}
	public long getNewCustomerId() {
		return newCustomerId;
	}
	public Timestamp getNewServiceExpDate() {
		return newServiceExpDate;
	}
	public Timestamp getOldAirtimeExpDate() {
		return oldAirtimeExpDate;
	}
	public long getOldContractId() {
		return oldContractId;
	}
	public long getOldCustomerId() {
		return oldCustomerId;
	}
	public Timestamp getOldServiceExpDate() {
		return oldServiceExpDate;
	}
	public int getReasonCode() {
		return reasonCode;
	}
	public int getReconnectCancelCode() {
		return reconnectCancelCode;
	}
	public Timestamp getReconnectDate() {
		return reconnectDate;
	}
	public String getReconnectDesc() {
		return reconnectDesc;
	}
	public long getReconnectID() {
		return reconnectID;
	}
	/**
	 * Returns the boxed value, so unboxing it into an int throws NullPointerException when no
	 * status was set.
	 */
	public Integer getReconnectStatus() {
		return reconnectStatus;
	}
	public String getReconnectUser() {
		return reconnectUser;
	}
	/**
	 * Unboxing into a double throws NullPointerException while the counter is still null.
	 */
	public Double getRemainingCounter() {
		return remainingCounter;
	}
	public Integer getRemainingCounterApprove() {
		return remainingCounterApprove;
	}
	public int getReturnReasonCode() {
		return returnReasonCode;
	}
	public String getSimNo() {
		return simNo;
	}
	public String getTamCode() {
		return tamCode;
	}
	public int getTboCostID() {
		return tboCostID;
	}
	public Integer getWaitingStatus() {
		return waitingStatus;
	}
	public void setActivationCode(int activationCode) {
		this.activationCode = activationCode;
	}
	public void setChannel(int channel) {
		this.channel = channel;
	}
	public void setEntryBy(String entryBy) {
		this.entryBy = entryBy;
	}
	public void setEntryDate(Timestamp entryDate) {
		this.entryDate = entryDate;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public void setGsmNo(long gsmNo) {
		this.gsmNo = gsmNo;
	}
	public void setModificationDate(Timestamp modificationDate) {
		this.modificationDate = modificationDate;
	}
	public void setModifiedBy(String modifiedBy) {
		this.modifiedBy = modifiedBy;
	}
	public void setNewAirtimeExpDate(Timestamp newAirtimeExpDate) {
		this.newAirtimeExpDate = newAirtimeExpDate;
	}
	public void setNewContractId(long newContractId) {
		this.newContractId = newContractId;
	}
	public void setNewCustomerId(long newCustomerId) {
		this.newCustomerId = newCustomerId;
	}
	public void setNewServiceExpDate(Timestamp newServiceExpDate) {
		this.newServiceExpDate = newServiceExpDate;
	}
	public void setOldAirtimeExpDate(Timestamp oldAirtimeExpDate) {
		this.oldAirtimeExpDate = oldAirtimeExpDate;
	}
	public void setOldContractId(long oldContractId) {
		this.oldContractId = oldContractId;
	}
	public void setOldCustomerId(long oldCustomerId) {
		this.oldCustomerId = oldCustomerId;
	}
	public void setOldServiceExpDate(Timestamp oldServiceExpDate) {
		this.oldServiceExpDate = oldServiceExpDate;
	}
	public void setReasonCode(int reasonCode) {
		this.reasonCode = reasonCode;
	}
	public void setReconnectCancelCode(int reconnectCancelCode) {
		this.reconnectCancelCode = reconnectCancelCode;
	}
	public void setReconnectDate(Timestamp reconnectDate) {
		this.reconnectDate = reconnectDate;
	}
	public void setReconnectDesc(String reconnectDesc) {
		this.reconnectDesc = reconnectDesc;
	}
	public void setReconnectID(long reconnectID) {
		this.reconnectID = reconnectID;
	}
	public void setReconnectStatus(Integer reconnectStatus) {
		this.reconnectStatus = reconnectStatus;
	}
	public void setReconnectUser(String reconnectUser) {
		this.reconnectUser = reconnectUser;
	}
	public void setRemainingCounter(Double remainingCounter) {
		this.remainingCounter = remainingCounter;
	}
	public void setRemainingCounterApprove(Integer remainingCounterApprove) {
		this.remainingCounterApprove = remainingCounterApprove;
	}
	public void setReturnReasonCode(int returnReasonCode) {
		this.returnReasonCode = returnReasonCode;
	}
	public void setSimNo(String simNo) {
		this.simNo = simNo;
	}
	public void setTamCode(String tamCode) {
		this.tamCode = tamCode;
	}
	public void setTboCostID(int tboCostID) {
		this.tboCostID = tboCostID;
	}
	public void setWaitingStatus(Integer waitingStatus) {
		this.waitingStatus = waitingStatus;
	}
	
}
