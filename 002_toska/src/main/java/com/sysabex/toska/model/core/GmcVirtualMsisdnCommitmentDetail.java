package com.sysabex.toska.model.core;

import java.io.Serializable;
import java.util.Date;

/**
 * Fields are package-private except committedVirtualMsisdn and unifiedCommitmentOwner, which only
 * the accessors reach.
 */
public class GmcVirtualMsisdnCommitmentDetail implements Serializable{
	
	private static final long serialVersionUID = 3368621173880394515L;

	/**
	 * rowId is an int defaulting to 0. No uniqueness is enforced here.
	 */
	int rowId;
	String virtualMsisdn;
	/**
	 * Kept separately from virtualMsisdn. Nothing here keeps the two equal or related.
	 */
	private String committedVirtualMsisdn;
	Date validFrom;
	Date validTo;
	/**
	 * commitmentId, commitmentValue and period are primitive longs, so unset reads as 0, the same
	 * as an explicit zero.
	 */
	long commitmentId;
	long commitmentValue;
	String description;
	long period;
	String entegrator;
	String application;
	private String unifiedCommitmentOwner;
	/**
	 * cspsServiceId and alphanumericType are Strings here, but a long and an int in
	 * GmcVirtualMsisdnAndAlphanumeric. Converting between them needs parsing.
	 */
	String cspsServiceId;
	String alphanumericType;
	/**
	 * @return the cspsServiceId
	 */
	public String getCspsServiceId() {
		return cspsServiceId;
	}
	/**
	 * @param cspsServiceId the cspsServiceId to set
	 */
	public void setCspsServiceId(String cspsServiceId) {
		this.cspsServiceId = cspsServiceId;
	}
	/**
	 * @return the alphanumericType
	 */
	public String getAlphanumericType() {
		return alphanumericType;
	}
	/**
	 * @param alphanumericType the alphanumericType to set
	 */
	public void setAlphanumericType(String alphanumericType) {
		this.alphanumericType = alphanumericType;
	}
	/**
	 * @return the entegrator
	 */
	public String getEntegrator() {
		return entegrator;
	}
	/**
	 * @param entegrator the entegrator to set
	 */
	public void setEntegrator(String entegrator) {
		this.entegrator = entegrator;
	}
	/**
	 * @return the application
	 */
	public String getApplication() {
		return application;
	}
	/**
	 * @param application the application to set
	 */
	public void setApplication(String application) {
		this.application = application;
	}
	/**
	 * @return the virtualMsisdn
	 */
	public String getVirtualMsisdn() {
		return virtualMsisdn;
	}
	/**
	 * @param virtualMsisdn the virtualMsisdn to set
	 */
	public void setVirtualMsisdn(String virtualMsisdn) {
		this.virtualMsisdn = virtualMsisdn;
	}
	/**
	 * @return the validFrom
	 */
	public Date getValidFrom() {
		return validFrom;
	}
	/**
	 * @param validFrom the validFrom to set
	 */
	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}
	/**
	 * @return the validTo
	 */
	public Date getValidTo() {
		return validTo;
	}
	/**
	 * @param validTo the validTo to set
	 */
	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}
	/**
	 * @return the commitmentId
	 */
	public long getCommitmentId() {
		return commitmentId;
	}
	/**
	 * @param commitmentId the commitmentId to set
	 */
	public void setCommitmentId(long commitmentId) {
		this.commitmentId = commitmentId;
	}
	/**
	 * @return the commitmentValue
	 */
	public long getCommitmentValue() {
		return commitmentValue;
	}
	/**
	 * @param commitmentValue the commitmentValue to set
	 */
	public void setCommitmentValue(long commitmentValue) {
		this.commitmentValue = commitmentValue;
	}
	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * @return the period
	 */
	public long getPeriod() {
		return period;
	}
	/**
	 * @param period the period to set
	 */
	public void setPeriod(long period) {
		this.period = period;
	}

	public void setCommittedVirtualMsisdn(String committedVirtualMsisdn) {
		this.committedVirtualMsisdn = committedVirtualMsisdn;
	}
	public String getCommittedVirtualMsisdn() {
		return committedVirtualMsisdn;
	}
	/**
	 * @return the rowId
	 */
	public int getRowId() {
		return rowId;
	}
	/**
	 * @param rowId the rowId to set
	 */
	public void setRowId(int rowId) {
		this.rowId = rowId;
	}

	public String getUnifiedCommitmentOwner() {
		return unifiedCommitmentOwner;
	}

	/**
	 * Stores the value as given, including null. No trimming or validation is done.
	 */
	public void setUnifiedCommitmentOwner(String _unifiedCommitmentOwner) {
		this.unifiedCommitmentOwner = _unifiedCommitmentOwner;
	}

}
