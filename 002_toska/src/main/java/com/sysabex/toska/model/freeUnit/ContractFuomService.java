/*
 * Holds one free-unit service record attached to a contract as a mutable, serializable bean. It
 * links the contract and an owner contract to the FuomServices definition and the FuomSet it
 * belongs to. It keeps planned and actual activation and deactivation dates, plus processing
 * details such as user name, error log, SMS and tickler flags, and a process timestamp. Each
 * getter returns the stored field and each setter replaces it, with no validation, copying or
 * cross-field checks, so callers must keep related fields consistent and will see each other's
 * changes to shared Date, List or object references.
 */
package com.sysabex.toska.model.freeUnit;

import com.sysabex.toska.model.Contract;
import com.sysabex.toska.model.PeriodType;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

public class ContractFuomService implements Serializable {

    /**
     * Changing this value makes instances serialized with the old value fail to deserialize with
     * an InvalidClassException. It has no private modifier, so other classes in the package can
     * read it.
     */
    static final long serialVersionUID = -1L;

    private int id;
    private Contract contract;
    /**
     * Planned and actual date pairs are separate fields, and nothing here copies a planned date
     * into its actual counterpart or checks that activation comes before deactivation.
     */
    private Date plannedActivationDate;
    private Date plannedDeactivationDate;
    private FuomServices fuomService;
    private FuomSet fuomSet;
    private Date actActivationDate;
    private Date actDeactivationDate;
    private String duration;
    private String errorLog;
    private String userName;
    /**
     * Uses java.sql.Timestamp rather than java.util.Date, so it can carry the nanosecond part a
     * caller supplies.
     */
    private Timestamp processDate;
    /**
     * The primitive flags start as false. Their accessors are isSmsSent/setSmsSent and
     * isTicklerWritten/setTicklerWritten, so bean introspection sees properties named smsSent and
     * ticklerWritten.
     */
    private boolean isSmsSent;
    private boolean isTicklerWritten;
    private Contract ownerContract;
    private PeriodType periodType;
    /**
     * This is a raw, untyped List with an upper-case field name. Its accessors getFuomUsageItem
     * and setFuomUsageItem map to the bean property fuomUsageItem, and the setter stores the
     * caller's list itself.
     */
    private List FuomUsageItem;
    /**
     * A Boolean wrapper, so it starts as null and getIsOnline can return null; unboxing that
     * result into a boolean throws NullPointerException.
     */
    private Boolean isOnline;

    public Date getActActivationDate() {
        return actActivationDate;
    }

    public Date getActDeactivationDate() {
        return actDeactivationDate;
    }

    public String getDuration() {
        return duration;
    }

    public String getErrorLog() {
        return errorLog;
    }

    public FuomServices getFuomService() {
        return fuomService;
    }

    public FuomSet getFuomSet() {
        return fuomSet;
    }


    public List getFuomUsageItem() {
        return FuomUsageItem;
    }

    public int getId() {
        return id;
    }

    public Boolean getIsOnline() {
        return isOnline;
    }

    public boolean isSmsSent() {
        return isSmsSent;
    }

    public boolean isTicklerWritten() {
        return isTicklerWritten;
    }

    public Date getPlannedActivationDate() {
        return plannedActivationDate;
    }

    public Date getPlannedDeactivationDate() {
        return plannedDeactivationDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setActActivationDate(Date actActivationDate) {
        this.actActivationDate = actActivationDate;
    }

    public void setActDeactivationDate(Date actDeactivationDate) {
        this.actDeactivationDate = actDeactivationDate;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setErrorLog(String errorLog) {
        this.errorLog = errorLog;
    }

    public void setFuomService(FuomServices fuomService) {
        this.fuomService = fuomService;
    }

    public void setFuomSet(FuomSet fuomSet) {
        this.fuomSet = fuomSet;
    }

    public void setFuomUsageItem(List fuomUsageItem) {
        FuomUsageItem = fuomUsageItem;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOnline(Boolean isOnline) {
        this.isOnline = isOnline;
    }

    public void setSmsSent(boolean isSmsSent) {
        this.isSmsSent = isSmsSent;
    }

    public void setTicklerWritten(boolean isTicklerWritten) {
        this.isTicklerWritten = isTicklerWritten;
    }

    public void setPlannedActivationDate(Date plannedActivationDate) {
        this.plannedActivationDate = plannedActivationDate;
    }

    public void setPlannedDeactivationDate(Date plannedDeactivationDate) {
        this.plannedDeactivationDate = plannedDeactivationDate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return Returns the ownerContract.
     */
    public Contract getOwnerContract() {
        return ownerContract;
    }

    /**
     * @param ownerContract The ownerContract to set.
     */
    public void setOwnerContract(Contract ownerContract) {
        this.ownerContract = ownerContract;
    }

    /**
     * @return Returns the contract.
     */
    public Contract getContract() {
        return contract;
    }

    /**
     * @param contract The contract to set.
     */
    public void setContract(Contract contract) {
        this.contract = contract;
    }

    /**
     * @return Returns the processDate.
     */
    public Timestamp getProcessDate() {
        return processDate;
    }

    /**
     * @param processDate The processDate to set.
     */
    public void setProcessDate(Timestamp processDate) {
        this.processDate = processDate;
    }

    /**
     * @return Returns the periodType.
     */
    public PeriodType getPeriodType() {
        return periodType;
    }

    /**
     * @param periodType The periodType to set.
     */
    public void setPeriodType(PeriodType periodType) {
        this.periodType = periodType;
    }

}
