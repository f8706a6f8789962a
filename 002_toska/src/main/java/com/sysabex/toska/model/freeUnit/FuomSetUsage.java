package com.sysabex.toska.model.freeUnit;

import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.ServicePackage;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable usage bean for a free-unit set on a contract. The fields from accountStartDate on
 * are public, so code can read or write them without the accessors, which only assign and return.
 */
public class FuomSetUsage implements Serializable {

    /**
     * Changing this value breaks reading earlier serialized instances.
     */
    static final long serialVersionUID = -8969893678826002275L;

    // ------------------ Instance Variables & Properties ----------------------
    private FuomSet fuomSet;
    /**
     * Refers back to a ContractFuomService, which itself refers to a FuomSet. Java serialization
     * writes shared objects once and restores them as shared.
     */
    private ContractFuomService contrFuomServ;
    /**
     * An int, while FuomServices.ownerCoId is a long; values above 2147483647 do not fit here.
     */
    private int coId;
    private long productId;
    /**
     * Balances and volumes are float, which keeps about 7 significant digits. For example,
     * 16777217 is stored as 16777216, and 0.1 is not exact.
     */
    private float availableBalance;
    private int requestType;
    private Date plActivationDate;
    private Date plDeactivationDate;
    private Date activationDate;
    private Date deactivationDate;
    private String fuomSmsPackage;
    /**
     * A boxed Long, so null can stand for no value, unlike usedPeriod, which reads 0 when unset.
     */
    private Long remainingTime;

    private Date balanceDate;
    /**
     * A java.util.Date here, while ContractFuomService keeps processDate as a Timestamp.
     */
    private Date processDate;
    private String processUser;
    private boolean periodic;

    public Date accountStartDate;
    public Date accountEndDate;
    public String serviceDescription;

    /**
     * key and histId read 0 until set.
     */
    public int key;
    public int histId;

    /**
     * Written as java.sql.Date because java.util.Date is imported. java.sql.Date extends
     * java.util.Date, so these values can also be passed where a java.util.Date is expected.
     */
    public java.sql.Date carryOverExpireDate;
    public java.sql.Date lastCallDate;

    /**
     * currentVolume is stored, not computed from grantedVolume, usedVolume and carryOverVolume.
     */
    public float grantedVolume;
    public float usedVolume;
    public float carryOverVolume;
    public float currentVolume;

    public long usedPeriod;

    /**
     * currentBalance and availableBalance are separate fields; setting one leaves the other
     * unchanged.
     */
    public float currentBalance;

    /**
     * ratePlan and servicePackage must be Serializable when non-null, or writing this object fails
     * with NotSerializableException.
     */
    public RatePlan ratePlan;

    public ServicePackage servicePackage;

    public String zoneTypeDesc;

    public Date getActivationDate() {
        return activationDate;
    }

    public float getAvailableBalance() {
        return availableBalance;
    }

    public int getCoId() {
        return coId;
    }

    public Date getDeactivationDate() {
        return deactivationDate;
    }

    public FuomSet getFuomSet() {
        return fuomSet;
    }

    public Date getPlActivationDate() {
        return plActivationDate;
    }

    public Date getPlDeactivationDate() {
        return plDeactivationDate;
    }

    public void setActivationDate(Date activationDate) {
        this.activationDate = activationDate;
    }

    public void setAvailableBalance(float availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setCoId(int coId) {
        this.coId = coId;
    }

    public void setDeactivationDate(Date deactivationDate) {
        this.deactivationDate = deactivationDate;
    }

    public void setFuomSet(FuomSet fuomSet) {
        this.fuomSet = fuomSet;
    }

    public void setPlActivationDate(Date plActivationDate) {
        this.plActivationDate = plActivationDate;
    }

    public void setPlDeactivationDate(Date plDeactivationDate) {
        this.plDeactivationDate = plDeactivationDate;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public Date getBalanceDate() {
        return balanceDate;
    }

    /**
     * With isPeriodic() and setPeriodic, the bean property is named periodic.
     */
    public boolean isPeriodic() {
        return periodic;
    }

    public Date getProcessDate() {
        return processDate;
    }

    public String getProcessUser() {
        return processUser;
    }

    public long getProductId() {
        return productId;
    }

    public Long getRemainingTime() {
        return remainingTime;
    }

    public void setBalanceDate(Date balanceDate) {
        this.balanceDate = balanceDate;
    }

    public void setPeriodic(boolean periodic) {
        this.periodic = periodic;
    }

    public void setProcessDate(Date processDate) {
        this.processDate = processDate;
    }

    public void setProcessUser(String processUser) {
        this.processUser = processUser;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setRemainingTime(Long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public String getFuomSmsPackage() {
        return fuomSmsPackage;
    }

    public void setFuomSmsPackage(String fuomSmsPackage) {
        this.fuomSmsPackage = fuomSmsPackage;
    }

    /**
     * @return Returns the accountEndDate.
     */
    public Date getAccountEndDate() {
        return accountEndDate;
    }

    /**
     * @param accountEndDate The accountEndDate to set.
     */
    public void setAccountEndDate(Date accountEndDate) {
        this.accountEndDate = accountEndDate;
    }

    /**
     * @return Returns the accountStartDate.
     */
    public Date getAccountStartDate() {
        return accountStartDate;
    }

    /**
     * @param accountStartDate The accountStartDate to set.
     */
    public void setAccountStartDate(Date accountStartDate) {
        this.accountStartDate = accountStartDate;
    }

    /**
     * @return Returns the contrFuomServ.
     */
    public ContractFuomService getContrFuomServ() {
        return contrFuomServ;
    }

    /**
     * @param contrFuomServ The contrFuomServ to set.
     */
    public void setContrFuomServ(ContractFuomService contrFuomServ) {
        this.contrFuomServ = contrFuomServ;
    }

    /**
     * @return Returns the serviceDescription.
     */
    public String getServiceDescription() {
        return serviceDescription;
    }

    /**
     * @param serviceDescription The serviceDescription to set.
     */
    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    /**
     * @return Returns the carryOverExpireDate.
     */
    public java.sql.Date getCarryOverExpireDate() {
        return carryOverExpireDate;
    }

    /**
     * @param carryOverExpireDate The carryOverExpireDate to set.
     */
    public void setCarryOverExpireDate(java.sql.Date carryOverExpireDate) {
        this.carryOverExpireDate = carryOverExpireDate;
    }

    /**
     * @return Returns the carryOverVolume.
     */
    public float getCarryOverVolume() {
        return carryOverVolume;
    }

    /**
     * @param carryOverVolume The carryOverVolume to set.
     */
    public void setCarryOverVolume(float carryOverVolume) {
        this.carryOverVolume = carryOverVolume;
    }

    /**
     * @return Returns the currentBalance.
     */
    public float getCurrentBalance() {
        return currentBalance;
    }

    /**
     * @param currentBalance The currentBalance to set.
     */
    public void setCurrentBalance(float currentBalance) {
        this.currentBalance = currentBalance;
    }

    /**
     * @return Returns the currentVolume.
     */
    public float getCurrentVolume() {
        return currentVolume;
    }

    /**
     * @param currentVolume The currentVolume to set.
     */
    public void setCurrentVolume(float currentVolume) {
        this.currentVolume = currentVolume;
    }

    /**
     * @return Returns the grantedVolume.
     */
    public float getGrantedVolume() {
        return grantedVolume;
    }

    /**
     * @param grantedVolume The grantedVolume to set.
     */
    public void setGrantedVolume(float grantedVolume) {
        this.grantedVolume = grantedVolume;
    }

    /**
     * @return Returns the histId.
     */
    public int getHistId() {
        return histId;
    }

    /**
     * @param histId The histId to set.
     */
    public void setHistId(int histId) {
        this.histId = histId;
    }

    /**
     * @return Returns the key.
     */
    public int getKey() {
        return key;
    }

    /**
     * @param key The key to set.
     */
    public void setKey(int key) {
        this.key = key;
    }

    /**
     * @return Returns the lastCallDate.
     */
    public java.sql.Date getLastCallDate() {
        return lastCallDate;
    }

    /**
     * @param lastCallDate The lastCallDate to set.
     */
    public void setLastCallDate(java.sql.Date lastCallDate) {
        this.lastCallDate = lastCallDate;
    }

    /**
     * @return Returns the ratePlan.
     */
    public RatePlan getRatePlan() {
        return ratePlan;
    }

    /**
     * @param ratePlan The ratePlan to set.
     */
    public void setRatePlan(RatePlan ratePlan) {
        this.ratePlan = ratePlan;
    }

    /**
     * @return Returns the servicePackage.
     */
    public ServicePackage getServicePackage() {
        return servicePackage;
    }

    /**
     * @param servicePackage The servicePackage to set.
     */
    public void setServicePackage(ServicePackage servicePackage) {
        this.servicePackage = servicePackage;
    }

    /**
     * @return Returns the usedPeriod.
     */
    public long getUsedPeriod() {
        return usedPeriod;
    }

    /**
     * @param usedPeriod The usedPeriod to set.
     */
    public void setUsedPeriod(long usedPeriod) {
        this.usedPeriod = usedPeriod;
    }

    /**
     * @return Returns the usedVolume.
     */
    public float getUsedVolume() {
        return usedVolume;
    }

    /**
     * @param usedVolume The usedVolume to set.
     */
    public void setUsedVolume(float usedVolume) {
        this.usedVolume = usedVolume;
    }

    /**
     * @return Returns the zoneTypeDesc.
     */
    public String getZoneTypeDesc() {
        return zoneTypeDesc;
    }

    /**
     * @param zoneTypeDesc The zoneTypeDesc to set.
     */
    public void setZoneTypeDesc(String zoneTypeDesc) {
        this.zoneTypeDesc = zoneTypeDesc;
    }
}
