/*
 * Holds the lookup key for customer touch tracking: a combined SR/activity key string, the SR
 * code, the activity code and a module description, each with a plain getter and setter.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

/**
 * Model class representing the CustomerTouchTrackKey class.
 * 
 * 
 */

public class CustomerTouchTrackKey implements Serializable {

    /**
     * The fixed value keeps serialized instances compatible across compatible class changes.
     */
    private static final long serialVersionUID = -8397794800335138533L;

    /**
     * Stored apart from srCode and activityCode; nothing here builds it from them, so setting the
     * parts does not change this key.
     */
    private String srActivityKey;

    private String srCode;

    private String activityCode;

    private String moduleDescription;

    public String getSrActivityKey() {
        return srActivityKey;
    }

    public void setSrActivityKey(String srActivityKey) {
        this.srActivityKey = srActivityKey;
    }

    public String getSrCode() {
        return srCode;
    }

    public void setSrCode(String srCode) {
        this.srCode = srCode;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getModuleDescription() {
        return moduleDescription;
    }

    public void setModuleDescription(String moduleDescription) {
        this.moduleDescription = moduleDescription;
    }
}
