/*
 * Carries the outcome of a single touch-track action: touch id, action id, result code and
 * description. toString prints only the fields that are set.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

/**
 * Model class representing the CttResult.
 * 
 * 
 */

public class CttResult implements Serializable {

    /**
     * The fixed value keeps serialized instances compatible across compatible class changes.
     */
    private static final long serialVersionUID = -9181199200386354076L;

    private Long touchId;

    private Long actionId;

    private Integer resultCode;

    private String resultDesc;

    public CttResult() {
    }

    public Long getTouchId() {
        return touchId;
    }

    public void setTouchId(Long touchId) {
        this.touchId = touchId;
    }

    public Long getActionId() {
        return actionId;
    }

    public void setActionId(Long actionId) {
        this.actionId = actionId;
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

    @Override
    public String toString() {
        // Null fields are skipped. With touchId 5, resultCode 0 and the other fields null, the
        // result is "CttResult [touchId=5, resultCode=0, ]", where the ", " after the last printed
        // field remains unless resultDesc is set.
        StringBuilder sb = new StringBuilder();

        sb.append("CttResult [");
        if (touchId != null) {
            sb.append("touchId=").append(touchId).append(", ");
        }
        if (actionId != null) {
            sb.append("actionId=").append(actionId).append(", ");
        }
        if (resultCode != null) {
            sb.append("resultCode=").append(resultCode).append(", ");
        }
        // Only resultDesc is appended without a trailing separator, so a fully set result ends
        // "resultDesc=...]".
        if (resultDesc != null) {
            sb.append("resultDesc=").append(resultDesc);
        }
        sb.append("]");

        return sb.toString();
    }
}
