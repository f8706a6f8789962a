// Stand-in for the tariff system's (Totem) VPE (volume) package of a free unit service, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;
import java.sql.Date;

public class VpePackage implements Serializable {

	private static final long serialVersionUID = 1L;

	private int vpePackId;
	private String shortName;
	private String longName;
	private Date validFrom;
	private Date validTo;
	private String bucketPeriodType;
	private int bucketPeriodLength;
	private int applyCount;
	private String bucketCoPeriodType;
	private int bucketCoPeriodLength;
	private String volumeToProcess;
	private int lastCallAcceptance;
	private int priority;

	public int getVpePackId() {
		return vpePackId;
	}

	public void setVpePackId(int vpePackId) {
		this.vpePackId = vpePackId;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getLongName() {
		return longName;
	}

	public void setLongName(String longName) {
		this.longName = longName;
	}

	public Date getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}

	public Date getValidTo() {
		return validTo;
	}

	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}

	public String getBucketPeriodType() {
		return bucketPeriodType;
	}

	public void setBucketPeriodType(String bucketPeriodType) {
		this.bucketPeriodType = bucketPeriodType;
	}

	public int getBucketPeriodLength() {
		return bucketPeriodLength;
	}

	public void setBucketPeriodLength(int bucketPeriodLength) {
		this.bucketPeriodLength = bucketPeriodLength;
	}

	public int getApplyCount() {
		return applyCount;
	}

	public void setApplyCount(int applyCount) {
		this.applyCount = applyCount;
	}

	public String getBucketCoPeriodType() {
		return bucketCoPeriodType;
	}

	public void setBucketCoPeriodType(String bucketCoPeriodType) {
		this.bucketCoPeriodType = bucketCoPeriodType;
	}

	public int getBucketCoPeriodLength() {
		return bucketCoPeriodLength;
	}

	public void setBucketCoPeriodLength(int bucketCoPeriodLength) {
		this.bucketCoPeriodLength = bucketCoPeriodLength;
	}

	public String getVolumeToProcess() {
		return volumeToProcess;
	}

	public void setVolumeToProcess(String volumeToProcess) {
		this.volumeToProcess = volumeToProcess;
	}

	public int getLastCallAcceptance() {
		return lastCallAcceptance;
	}

	public void setLastCallAcceptance(int lastCallAcceptance) {
		this.lastCallAcceptance = lastCallAcceptance;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}
}
