/*
 * Describes one free-unit service definition as a serializable bean. It holds service codes,
 * duration limits, a validity window, SMS settings, a period type, package and itemized-billing
 * flags, and links to a FuomSetUsage, a VpePackage and a FuomPackage. ContractFuomService and
 * FuomGroup point to instances of it. All accessors simply read or replace fields. Nothing derives
 * one value from another or checks that minDuration does not exceed maxDuration, or that validFrom
 * precedes validTo.
 */
package com.sysabex.toska.model.freeUnit;

import com.sysabex.toska.model.PeriodType;
import com.sysabex.toska.model.sms.SmsType;

import java.io.Serializable;
import java.util.Date;

public class FuomServices implements Serializable {
    static final long serialVersionUID = 6167542663038705048L;

    private int id;
    private String description;
    /**
     * Integer wrappers such as snCode, isSms, minDuration, maxDuration and prgCode can be null,
     * which lets an unset value be told apart from 0. Unboxing a null one into an int throws
     * NullPointerException.
     */
    private Integer snCode;
    private String snIndicator;
    private String serviceType;
    /**
     * duration is kept as text, separate from the numeric minDuration and maxDuration bounds.
     */
    private String duration;
    private Date validFrom;
    private Date validTo;
    private Integer isSms;
    private Integer minDuration;
    private Integer maxDuration;
    private Integer prgCode;
    private SmsType smsType;
    private PeriodType periodType;
    /**
     * Bean introspection sees the isPackage()/setPackage pair as a property named package, not
     * isPackage.
     */
    private boolean isPackage;
    private boolean itemizedBill;
    /**
     * ownerCoId is a primitive long, and vsCode and notification are ints, so each starts at 0
     * until set.
     */
    private long ownerCoId;
    private FuomSetUsage fuomSetUsage;
    private VpePackage vpePackage;
    private int vsCode;
    private int notification;
    private FuomPackage fuomPackage;

    /**
     * The audit fields are stored as given; no setter in this class updates them automatically.
     */
    private String lastModifiedUser;
    private Date lastModifiedDate;
    
    
    
    
    
    
    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the Integer wrapper, which may be null, rather than a boolean.
     */
    public Integer getIsSms() {
        return isSms;
    }

    public Integer getMaxDuration() {
        return maxDuration;
    }

    public Integer getMinDuration() {
        return minDuration;
    }

    public Integer getPrgCode() {
        return prgCode;
    }

    public Integer getSnCode() {
        return snCode;
    }

    public Date getValidFrom() {
        return validFrom;
    }

    public Date getValidTo() {
        return validTo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSms(Integer isSms) {
        this.isSms = isSms;
    }

    public void setMaxDuration(Integer maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMinDuration(Integer minDuration) {
        this.minDuration = minDuration;
    }

    public void setPrgCode(Integer prgCode) {
        this.prgCode = prgCode;
    }

    public void setSnCode(Integer snCode) {
        this.snCode = snCode;
    }

    public void setValidFrom(Date validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(Date validTo) {
        this.validTo = validTo;
    }

    /**
     * @return Returns the serialversionuid.
     */
    public static long getSerialVersionUID() {
        // A static accessor that exposes the serialization constant to callers outside the
        // package.
        return serialVersionUID;
    }

    /**
     * @return Returns the isPackage.
     */
    public boolean isPackage() {
        return isPackage;
    }

    /**
     * @return Returns the itemizedBill.
     */
    public boolean isItemizedBill() {
        return itemizedBill;
    }

    /**
     * @return Returns the periodType.
     */
    public PeriodType getPeriodType() {
        return periodType;
    }

    /**
     * @return Returns the smsType.
     */
    public SmsType getSmsType() {
        return smsType;
    }

    /**
     * @param isPackage The isPackage to set.
     */
    public void setPackage(boolean isPackage) {
        this.isPackage = isPackage;
    }

    /**
     * @param itemizedBill The itemizedBill to set.
     */
    public void setItemizedBill(boolean itemizedBill) {
        this.itemizedBill = itemizedBill;
    }

    /**
     * @param periodType The periodType to set.
     */
    public void setPeriodType(PeriodType periodType) {
        this.periodType = periodType;
    }

    /**
     * @param smsType The smsType to set.
     */
    public void setSmsType(SmsType smsType) {
        this.smsType = smsType;
    }

    public long getOwnerCoId() {
        return ownerCoId;
    }

    public void setOwnerCoId(long ownerCoId) {
        this.ownerCoId = ownerCoId;
    }

    /**
     * Returns the linked FuomSetUsage reference as stored; no back-reference from it to this
     * service is set here.
     */
    public FuomSetUsage getFuomSetUsage() {
        return fuomSetUsage;
    }

    public void setFuomSetUsage(FuomSetUsage fuomSetUsage) {
        this.fuomSetUsage = fuomSetUsage;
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

    public int getNotification() {
        return notification;
    }

    public void setNotification(int notification) {
        this.notification = notification;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getSnIndicator() {
        return snIndicator;
    }

    public void setSnIndicator(String snIndicator) {
        this.snIndicator = snIndicator;
    }

    /**
     * The FuomPackage link may be null, and nothing here requires isPackage to be true when it is
     * set, or the reverse.
     */
    public FuomPackage getFuomPackage() {
        return fuomPackage;
    }

    public void setFuomPackage(FuomPackage fuomPackage) {
        this.fuomPackage = fuomPackage;
    }

	public String getLastModifiedUser() {
		return lastModifiedUser;
	}

	public void setLastModifiedUser(String lastModifiedUser) {
		this.lastModifiedUser = lastModifiedUser;
	}

	public Date getLastModifiedDate() {
		return lastModifiedDate;
	}

	public void setLastModifiedDate(Date lastModifiedDate) {
		this.lastModifiedDate = lastModifiedDate;
	}
    

}
