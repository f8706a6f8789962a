/*
 * Holds one package record as plain fields with a getter and setter for each. No method checks,
 * converts or relates the values, so validFrom may come after validTo and any length or count may
 * be zero or negative. Because it is Serializable, it can be stored or transmitted as a whole.
 */
package com.sysabex.toska.model.freeUnit;

import java.io.Serializable;
import java.util.Date;

public class VpePackage implements Serializable {

	/**
	 * Kept fixed so instances serialized before a field change still deserialize; changing it
	 * makes old serialized forms fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 4030290700439906079L;
	private int vpePackId;
	private String shortName;
	private String longName;
	/**
	 * The setters and getters pass the same Date object in and out, so changing a returned date
	 * also changes this package.
	 */
	private Date validFrom;
	private Date validTo;
	/**
	 * Each period type string pairs with the int length that follows it. The Co pair is stored
	 * independently, and nothing ties either type to its length.
	 */
	private String bucketPeriodType;
	private int bucketPeriodLength;
	private int applyCount;
	private String bucketCoPeriodType;
	private int bucketCoPeriodLength;
	private String volumeToProcess;
	private int lastCallAcceptance;
	private int priority;

	public int getApplyCount() {
		return this.applyCount;
	}

	public int getBucketCoPeriodLength() {
		return this.bucketCoPeriodLength;
	}

	public String getBucketCoPeriodType() {
		return this.bucketCoPeriodType;
	}

	public int getBucketPeriodLength() {
		return this.bucketPeriodLength;
	}

	public String getBucketPeriodType() {
		return this.bucketPeriodType;
	}

	public int getLastCallAcceptance() {
		return this.lastCallAcceptance;
	}

	public String getLongName() {
		return this.longName;
	}

	public int getPriority() {
		return this.priority;
	}

	public String getShortName() {
		return this.shortName;
	}

	public Date getValidFrom() {
		return this.validFrom;
	}

	public Date getValidTo() {
		return this.validTo;
	}

	public String getVolumeToProcess() {
		return this.volumeToProcess;
	}

	public int getVpePackId() {
		return this.vpePackId;
	}

	public void setApplyCount(int applyCount) {
		this.applyCount = applyCount;
	}

	public void setBucketCoPeriodLength(int l) {
		this.bucketCoPeriodLength = l;
	}

	public void setBucketCoPeriodType(String periodType) {
		this.bucketCoPeriodType = periodType;
	}

	public void setBucketPeriodLength(int l) {
		this.bucketPeriodLength = l;
	}

	public void setBucketPeriodType(String periodType) {
		this.bucketPeriodType = periodType;
	}

	public void setLastCallAcceptance(int lastCallAcceptance) {
		this.lastCallAcceptance = lastCallAcceptance;
	}

	public void setLongName(String longName) {
		this.longName = longName;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}

	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}

	public void setVolumeToProcess(String volumeToProcess) {
		this.volumeToProcess = volumeToProcess;
	}

	public void setVpePackId(int vpePackId) {
		this.vpePackId = vpePackId;
	}

}
