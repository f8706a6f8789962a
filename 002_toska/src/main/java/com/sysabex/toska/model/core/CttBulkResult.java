/*
 * Carries the outcome of a bulk touch-track operation: the touch id, a result code and
 * description, the total and failed record counts, and the failed records as one string.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

/**
 * Model class representing the CttBulkResult.
 * 
 * 
 */

public class CttBulkResult implements Serializable {

    /**
     * The fixed value keeps serialized instances compatible across compatible class changes.
     */
    private static final long serialVersionUID = -4653837407232868581L;

    private Long touchId;

    private Integer resultCode;

    private String resultDesc;

    /**
     * The counts are Integer rather than int, so null means "not reported" and is distinct from a
     * count of 0.
     */
    private Integer countTotalRecords;

    private Integer countFailedRecords;

    /**
     * All failed records are held in one String, and nothing here splits or parses it.
     */
    private String failedRecords;

    public Long getTouchId() {
        return touchId;
    }

    public void setTouchId(Long touchId) {
        this.touchId = touchId;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public Integer getCountTotalRecords() {
        return countTotalRecords;
    }

    public void setCountTotalRecords(Integer countTotalRecords) {
        this.countTotalRecords = countTotalRecords;
    }

    public Integer getCountFailedRecords() {
        return countFailedRecords;
    }

    public void setCountFailedRecords(Integer countFailedRecords) {
        this.countFailedRecords = countFailedRecords;
    }

    public String getFailedRecords() {
        return failedRecords;
    }

    public void setFailedRecords(String failedRecords) {
        this.failedRecords = failedRecords;
    }
}
