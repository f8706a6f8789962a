/*
 * Serializable bean bundling a raw Vector of phone details with a status code, status description,
 * record count and more-records flag, each set and read independently.
 */
package com.sysabex.toska.model.ws;

import java.io.Serializable;
import java.util.Vector;

public class PhoneBook implements Serializable {
    
    private static final long serialVersionUID = 5161352316376091631L;
    
    private Vector phoneDetail;
    private int statusCode;
    private String statusDesc;
    /**
     * Set separately from phoneDetail; nothing here keeps it equal to that Vector's size, so both
     * must be set together.
     */
    private int recordCount;
    /**
     * Defaults to false if the setter is never called.
     */
    private boolean hasMoreRecord;
    
    public boolean isHasMoreRecord() {
        return hasMoreRecord;
    }
    public void setHasMoreRecord(boolean hasMoreRecord) {
        this.hasMoreRecord = hasMoreRecord;
    }
    public Vector getPhoneDetail() {
        return phoneDetail;
    }
    public void setPhoneDetail(Vector phoneDetail) {
        this.phoneDetail = phoneDetail;
    }
    public int getStatusCode() {
        return statusCode;
    }
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
    public String getStatusDesc() {
        return statusDesc;
    }
    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
    public int getRecordCount() {
        return recordCount;
    }
    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

}
