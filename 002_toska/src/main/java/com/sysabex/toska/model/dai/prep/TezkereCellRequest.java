package com.sysabex.toska.model.dai.prep;

import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.User;

import java.io.Serializable;
import java.sql.Date;
import java.util.Vector;

/**
 * Reference fields start null and numeric fields start at 0. Serializing this also needs Customer,
 * Status, User and Reason to be Serializable.
 */
public class TezkereCellRequest implements Serializable{
    
	private Customer customer;
	private Date reqDate;
	private Date modDate;
	/**
	 * This raw Vector is kept by reference. The getter hands out the same list, so a caller's
	 * changes show up here.
	 */
	private Vector errorList;
	private Status status;
	private User entUser;
	private User modUser;
	private Reason reason;
	
	/**
	 * Primitives cannot be null, so 0 here also stands for never set.
	 */
	private long seqNo;
	private int duration;
	/**
	 * java.sql.Date values are mutable and are kept by reference. They are not copied on set or
	 * get.
	 */
	private Date returnDate;
	private Date futureDisconnectDate;
	private Date mtcBarredDate;
	private int futureDisconnectStatus;
	private int mtcBarredStatus;
	private int adjustmentStatus;
	
	
	public TezkereCellRequest (){}
	
	
	/**
	 * @return Returns the customer.
	 */
	public Customer getCustomer() {
		return customer;
	}
	/**
	 * @return Returns the entUser.
	 */
	public User getEntUser() {
		return entUser;
	}
	/**
	 * @return Returns the errorList.
	 */
	public Vector getErrorList() {
		return errorList;
	}
	/**
	 * @return Returns the modDate.
	 */
	public Date getModDate() {
		return modDate;
	}
	/**
	 * @return Returns the modUser.
	 */
	public User getModUser() {
		return modUser;
	}
	/**
	 * @return Returns the status.
	 */
	public Status getStatus() {
		return status;
	}
	/**
	 * @param customer The customer to set.
	 */
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	/**
	 * @param entUser The entUser to set.
	 */
	public void setEntUser(User entUser) {
		this.entUser = entUser;
	}
	/**
	 * @param errorList The errorList to set.
	 */
	public void setErrorList(Vector errorList) {
		this.errorList = errorList;
	}
	/**
	 * @param modDate The modDate to set.
	 */
	public void setModDate(Date modDate) {
		this.modDate = modDate;
	}
	/**
	 * @param modUser The modUser to set.
	 */
	public void setModUser(User modUser) {
		this.modUser = modUser;
	}
	/**
	 * @param status The status to set.
	 */
	public void setStatus(Status status) {
		this.status = status;
	}
	/**
	 * @return Returns the reason.
	 */
	public Reason getReason() {
		return reason;
	}
	/**
	 * @param reason The reason to set.
	 */
	public void setReason(Reason reason) {
		this.reason = reason;
	}
	/**
	 * @return Returns the adjustmentStatus.
	 */
	public int getAdjustmentStatus() {
		return adjustmentStatus;
	}
	/**
	 * @return Returns the duration.
	 */
	public int getDuration() {
		return duration;
	}
	/**
	 * @return Returns the futureDisconnectDate.
	 */
	public Date getFutureDisconnectDate() {
		return futureDisconnectDate;
	}
	/**
	 * @return Returns the futureDisconnectStatus.
	 */
	public int getFutureDisconnectStatus() {
		return futureDisconnectStatus;
	}
	/**
	 * @return Returns the mtcBarredDate.
	 */
	public Date getMtcBarredDate() {
		return mtcBarredDate;
	}
	/**
	 * @return Returns the mtcBarredStatus.
	 */
	public int getMtcBarredStatus() {
		return mtcBarredStatus;
	}
	/**
	 * @return Returns the reqDate.
	 */
	public Date getReqDate() {
		return reqDate;
	}
	/**
	 * @return Returns the returnDate.
	 */
	public Date getReturnDate() {
		return returnDate;
	}
	/**
	 * @return Returns the seqNo.
	 */
	public long getSeqNo() {
		return seqNo;
	}
	/**
	 * @param adjustmentStatus The adjustmentStatus to set.
	 */
	public void setAdjustmentStatus(int adjustmentStatus) {
		this.adjustmentStatus = adjustmentStatus;
	}
	/**
	 * @param duration The duration to set.
	 */
	public void setDuration(int duration) {
		this.duration = duration;
	}
	/**
	 * @param futureDisconnectDate The futureDisconnectDate to set.
	 */
	public void setFutureDisconnectDate(Date futureDisconnectDate) {
		this.futureDisconnectDate = futureDisconnectDate;
	}
	/**
	 * @param futureDisconnectStatus The futureDisconnectStatus to set.
	 */
	public void setFutureDisconnectStatus(int futureDisconnectStatus) {
		this.futureDisconnectStatus = futureDisconnectStatus;
	}
	/**
	 * @param mtcBarredDate The mtcBarredDate to set.
	 */
	public void setMtcBarredDate(Date mtcBarredDate) {
		this.mtcBarredDate = mtcBarredDate;
	}
	/**
	 * @param mtcBarredStatus The mtcBarredStatus to set.
	 */
	public void setMtcBarredStatus(int mtcBarredStatus) {
		this.mtcBarredStatus = mtcBarredStatus;
	}
	/**
	 * @param reqDate The reqDate to set.
	 */
	public void setReqDate(Date reqDate) {
		this.reqDate = reqDate;
	}
	/**
	 * @param returnDate The returnDate to set.
	 */
	public void setReturnDate(Date returnDate) {
		this.returnDate = returnDate;
	}
	/**
	 * @param seqNo The seqNo to set.
	 */
	public void setSeqNo(long seqNo) {
		this.seqNo = seqNo;
	}
}
