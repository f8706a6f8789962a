/*
 * Extends Service with the settings of one service. These include a keyword and status, usage,
 * feed, billing, charging and convergent types as Code values, and the owning company. There are
 * also parameter and description text, SMS texts for start, stop, change and insufficient contour,
 * a charging quantity and interval, barring and map codes, and the user and date for creation and
 * last change. Every member is a plain accessor with no checks, so each field stays null until
 * set.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;

public class UniqueService extends Service implements Serializable {

    static final long serialVersionUID = 5187584964613593587L;

    private String serviceKeyword;
    private Status serviceStatus;
    private Code usageType;
    /**
     * Date here is java.sql.Date because of the import, so the generate and modify dates accept
     * only that type, not a plain java.util.Date.
     */
    private Date generateDate;
    /**
     * Creator and last modifier are kept as User objects beside their dates. Nothing here updates
     * the modify pair when other fields change.
     */
    private User generateUser;
    private Date modifyDate;
    private User modifyUser;
    private ServicePackage servicePackage;
    private Code feedType;
    /**
     * Boxed Integer, so null means not set rather than 0.
     */
    private Integer companyID;
    /**
     * Parameter text is stored raw; nothing here parses it.
     */
    private String serviceParameter;
    private String longDescription;
    private Code billingType;
    private String additionalInfo;
    /**
     * Four SMS texts, one per event named by the field. Each is a plain string stored as given,
     * and nothing here fills in or formats them.
     */
    private String startSMS;
    private String stopSMS;
    private String changeSMS;
    /**
     * The lower-case 'contour' in this name carries into the accessors getInsufficientcontourSMS
     * and setInsufficientcontourSMS, so callers must spell it that way.
     */
    private String insufficientcontourSMS;
    private Code chargingType;
    /**
     * Contour quantity and charging interval are boxed Integers. They are nullable and unchecked,
     * so zero or negative values are stored as given.
     */
    private Integer contourQuantity;
    private Integer chargingInterval;
    private Code convergentType;
    /**
     * Barring and map code are Code values, like the type fields above.
     */
    private Code barring;
    private Code mapCode;


    public String getAdditionalInfo() {
        return additionalInfo;
    }
    public Code getBarring() {
        return barring;
    }
    public Code getBillingType() {
        return billingType;
    }
    public String getChangeSMS() {
        return changeSMS;
    }
    public Integer getChargingInterval() {
        return chargingInterval;
    }
    public Code getChargingType() {
        return chargingType;
    }
    public Integer getCompanyID() {
        return companyID;
    }
    public Integer getContourQuantity() {
        return contourQuantity;
    }
    public Code getConvergentType() {
        return convergentType;
    }
    public Code getFeedType() {
        return feedType;
    }
    public Date getGenerateDate() {
        return generateDate;
    }
    public User getGenerateUser() {
        return generateUser;
    }
    public String getInsufficientcontourSMS() {
        return insufficientcontourSMS;
    }
    public String getLongDescription() {
        return longDescription;
    }
    public Code getMapCode() {
        return mapCode;
    }
    public Date getModifyDate() {
        return modifyDate;
    }
    public User getModifyUser() {
        return modifyUser;
    }
    public String getServiceKeyword() {
        return serviceKeyword;
    }
    public ServicePackage getServicePackage() {
        return servicePackage;
    }
    public String getServiceParameter() {
        return serviceParameter;
    }
    public Status getServiceStatus() {
        return serviceStatus;
    }
    public String getStartSMS() {
        return startSMS;
    }
    public String getStopSMS() {
        return stopSMS;
    }
    public Code getUsageType() {
        return usageType;
    }
    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
    public void setBarring(Code barring) {
        this.barring = barring;
    }
    public void setBillingType(Code billingType) {
        this.billingType = billingType;
    }
    public void setChangeSMS(String changeSMS) {
        this.changeSMS = changeSMS;
    }
    public void setChargingInterval(Integer chargingInterval) {
        this.chargingInterval = chargingInterval;
    }
    public void setChargingType(Code chargingType) {
        this.chargingType = chargingType;
    }
    public void setCompanyID(Integer companyID) {
        this.companyID = companyID;
    }
    public void setContourQuantity(Integer contourQuantity) {
        this.contourQuantity = contourQuantity;
    }
    public void setConvergentType(Code convergentType) {
        this.convergentType = convergentType;
    }
    public void setFeedType(Code feedType) {
        this.feedType = feedType;
    }
    public void setGenerateDate(Date generateDate) {
        this.generateDate = generateDate;
    }
    public void setGenerateUser(User generateUser) {
        this.generateUser = generateUser;
    }
    public void setInsufficientcontourSMS(String insufficientcontourSMS) {
        this.insufficientcontourSMS = insufficientcontourSMS;
    }
    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }
    public void setMapCode(Code mapCode) {
        this.mapCode = mapCode;
    }
    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }
    public void setModifyUser(User modifyUser) {
        this.modifyUser = modifyUser;
    }
    public void setServiceKeyword(String serviceKeyword) {
        this.serviceKeyword = serviceKeyword;
    }
    public void setServicePackage(ServicePackage servicePackage) {
        this.servicePackage = servicePackage;
    }
    public void setServiceParameter(String serviceParameter) {
        this.serviceParameter = serviceParameter;
    }
    public void setServiceStatus(Status serviceStatus) {
        this.serviceStatus = serviceStatus;
    }
    public void setStartSMS(String startSMS) {
        this.startSMS = startSMS;
    }
    public void setStopSMS(String stopSMS) {
        this.stopSMS = stopSMS;
    }
    public void setUsageType(Code usageType) {
        this.usageType = usageType;
    }


}
