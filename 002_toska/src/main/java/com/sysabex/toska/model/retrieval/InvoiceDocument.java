package com.sysabex.toska.model.retrieval;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * FileNet sisteminde arşivlenen faturalara ait bilgileri tutan ve setter&getter metotlarını
 * içeren sınıftır. 
 *
 */
public class InvoiceDocument extends FileNetDocument implements Serializable {

	/**
	 * Fixed serialized identifier. Keep it unless the stored or transmitted form must become
	 * incompatible.
	 */
	private static final long serialVersionUID = 4904083964434051863L;
	
	/**
	 * The amount is a binary double. For example, 0.1 + 0.2 gives 0.30000000000000004, not 0.3, so
	 * sums and comparisons need rounding.
	 */
	private double  invAmount;
	private Date invDate;
	private Date invDueDate;
	private Date invEndDate;
	private String invNo;
	/**
	 * invPrintFormat, invStatus and invType read 0 when unset, so 0 cannot be told apart from a
	 * real code.
	 */
	private int invPrintFormat;
	private Date invStartDate;
	private int invStatus;
	/**
	 * A separate text form of the amount. Nothing here keeps it in step with invAmount.
	 */
	private String invAmountTest;
	private int invType;
	
	/**
	 * @return invAmount
	 */
	public double getInvAmount() {
		return invAmount;
	}
	/**
	 * @return the invDate
	 */
	public Date getInvDate() {
		return invDate;
	}
	
	public String getInvAmountTest() {
		return invAmountTest;
	}
	
	/**
	 * @return invDueDate
	 */
	public Date getInvDueDate() {
		return invDueDate;
	}
	/**
	 * @return invEndDate
	 */
	public Date getInvEndDate() {
		return invEndDate;
	}
	/**
	 * @return invNo
	 */
	public String getInvNo() {
		return invNo;
	}
	/**
	 * @return the invPrintFormat
	 */
	public int getInvPrintFormat() {
		return invPrintFormat;
	}
	/**
	 * @return invStartDate
	 */
	public Date getInvStartDate() {
		return invStartDate;
	}
	/**
	 * @return the invStatus
	 */
	public int getInvStatus() {
		return invStatus;
	}
	
	public int getInvType() {
		return invType;
	}
	
	/**
	 * @param invAmount
	 */
	public void setInvAmount(double invAmount) {
		this.invAmount = invAmount;
	}
	/**
	 * @param invDate the invDate to set
	 */
	public void setInvDate(Date invDate) {
		this.invDate = invDate;
	}
	/**
	 * @param invDueDate
	 */
	public void setInvDueDate(Date invDueDate) {
		this.invDueDate = invDueDate;
	}
	/**
	 * @param invEndDate
	 */
	public void setInvEndDate(Date invEndDate) {
		this.invEndDate = invEndDate;
	}
	/**
	 * @param invNo
	 */
	public void setInvNo(String invNo) {
		this.invNo = invNo;
	}
	/**
	 * @param invPrintFormat the invPrintFormat to set
	 */
	public void setInvPrintFormat(int invPrintFormat) {
		this.invPrintFormat = invPrintFormat;
	}
	
	/**
	 * @param invStartDate
	 */
	public void setInvStartDate(Date invStartDate) {
		this.invStartDate = invStartDate;
	}
	
	/**
	 * @param invStatus the invStatus to set
	 */
	public void setInvStatus(int invStatus) {
		this.invStatus = invStatus;
	}
	
	public void setInvAmountTest(String invAmountTest) {
		this.invAmountTest = invAmountTest;
	}
	
	public void setInvType(int invType) {
		this.invType = invType;
	}
}
