package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/** 
 * VpeServicesNotification.
 *
 */
public class VpeServicesNotification implements Serializable {


    /**
     * No serialVersionUID is declared, so the id is computed from the class shape and any field
     * change makes earlier serialized copies unreadable.
     */
    private long coId;
    private int vpePackId;
    private String status;
    /**
     * Integer, unlike the primitive coId and vpePackId, so it can be null, while those two read 0
     * when unset.
     */
    private Integer snCode;
    private String oldStatus;
    private String statusDesc;
    private Date validTo;
  
    /**
     * @return Returns the coId.
     */
    public long getCoId() {
        return coId;
    }
    /**
     * @return Returns the status.
     */
    public String getStatus() {
        return status;
    }
    /**
     * @return Returns the vpePackId.
     */
    public int getVpePackId() {
        return vpePackId;
    }
    /**
     * @param coId The coId to set.
     */
    public void setCoId(long coId) {
        this.coId = coId;
    }
    /**
     * @param status The status to set.
     */
    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * @param vpePackId The vpePackId to set.
     */
    public void setVpePackId(int vpePackId) {
        this.vpePackId = vpePackId;
    }
    /**
     * @return Returns the oldStatus.
     */
    public String getOldStatus() {
        return oldStatus;
    }
    /**
     * @return Returns the snCode.
     */
    public Integer getSnCode() {
        return snCode;
    }
    /**
     * @return Returns the statusDesc.
     */
    public String getStatusDesc() {
        return statusDesc;
    }
    /**
     * @return Returns the validTo.
     */
    public Date getValidTo() {
        return validTo;
    }
    /**
     * @param oldStatus The oldStatus to set.
     */
    public void setOldStatus(String oldStatus) {
        this.oldStatus = oldStatus;
    }
    /**
     * @param snCode The snCode to set.
     */
    public void setSnCode(Integer snCode) {
        this.snCode = snCode;
    }
    /**
     * @param statusDesc The statusDesc to set.
     */
    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
    /**
     * @param date The validTo to set.
     */
    public void setValidTo(Date date) {
        // Keeps the caller's Date object, so later changes to that Date change validTo too.
        validTo = date;
    }
}
