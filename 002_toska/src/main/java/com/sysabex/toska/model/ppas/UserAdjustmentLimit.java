/*
 * Holds one limit row as strings: number, type, group limit, and used and remaining amounts. Used
 * and remaining are stored as given; nothing here computes remaining from the group limit and the
 * used amount or checks that they agree.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;

public class UserAdjustmentLimit implements Serializable {

    private static final long serialVersionUID = 9075490751630088036L;
    
    private String limitNo;
    private String limitType;
    private String groupLimit;
    private String usedLimit;
    private String remainingLimit;
    
    public String getLimitNo() {
        return limitNo;
    }
    public void setLimitNo(String limitNo) {
        this.limitNo = limitNo;
    }
    public String getLimitType() {
        return limitType;
    }
    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }
    public String getGroupLimit() {
        return groupLimit;
    }
    public void setGroupLimit(String groupLimit) {
        this.groupLimit = groupLimit;
    }
    public String getUsedLimit() {
        return usedLimit;
    }
    public void setUsedLimit(String usedLimit) {
        this.usedLimit = usedLimit;
    }
    public String getRemainingLimit() {
        return remainingLimit;
    }
    public void setRemainingLimit(String remainingLimit) {
        this.remainingLimit = remainingLimit;
    }
    /**
     * Static accessor that returns the serialization version constant and depends on no instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
