// Stand-in for the tariff system's (Totem) free unit (FUOM) service, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;

public class FuomService implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String description;
	private String duration;
	private boolean itemizedBill;
	private String maxDuration;
	private String minDuration;
	private boolean packaged;
	private FuomPackage fuomPackage;
	private PeriodType periodType;
	private PriceGroup priceGroup;
	private SmsType smsType;
	private int sncode;
	private String snIndicator;
	private String serviceType;
	private Date validFrom;
	private Date validTo;
	private VpePackage vpePackage;
	private int vsCode;
	private int notify;
	private String userName;
	private Timestamp processDate;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public boolean isItemizedBill() {
		return itemizedBill;
	}

	public void setItemizedBill(boolean itemizedBill) {
		this.itemizedBill = itemizedBill;
	}

	public String getMaxDuration() {
		return maxDuration;
	}

	public void setMaxDuration(String maxDuration) {
		this.maxDuration = maxDuration;
	}

	public String getMinDuration() {
		return minDuration;
	}

	public void setMinDuration(String minDuration) {
		this.minDuration = minDuration;
	}

	public boolean isPackage() {
		return packaged;
	}

	public void setPackage(boolean packaged) {
		this.packaged = packaged;
	}

	public FuomPackage getFuomPackage() {
		return fuomPackage;
	}

	public void setFuomPackage(FuomPackage fuomPackage) {
		this.fuomPackage = fuomPackage;
	}

	public PeriodType getPeriodType() {
		return periodType;
	}

	public void setPeriodType(PeriodType periodType) {
		this.periodType = periodType;
	}

	public PriceGroup getPriceGroup() {
		return priceGroup;
	}

	public void setPriceGroup(PriceGroup priceGroup) {
		this.priceGroup = priceGroup;
	}

	public SmsType getSmsType() {
		return smsType;
	}

	public void setSmsType(SmsType smsType) {
		this.smsType = smsType;
	}

	public int getSncode() {
		return sncode;
	}

	public void setSncode(int sncode) {
		this.sncode = sncode;
	}

	public String getSnIndicator() {
		return snIndicator;
	}

	public void setSnIndicator(String snIndicator) {
		this.snIndicator = snIndicator;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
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

	public VpePackage getVpePackage() {
		return vpePackage;
	}

	public void setVpePackage(VpePackage vpePackage) {
		this.vpePackage = vpePackage;
	}

	public int getVsCode() {
		return vsCode;
	}

	public void setVsCode(int vsCode) {
		this.vsCode = vsCode;
	}

	public int getNotify() {
		return notify;
	}

	public void setNotify(int notify) {
		this.notify = notify;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Timestamp getProcessDate() {
		return processDate;
	}

	public void setProcessDate(Timestamp processDate) {
		this.processDate = processDate;
	}
}
