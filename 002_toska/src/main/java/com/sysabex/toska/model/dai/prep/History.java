/*
 * Holds one history record for a UnifiedGSM and msisdn: begin and end dates for a balance period
 * and a red list period, a start and a stop user, a numeric red list status with its text, and an
 * nprd string. Every field is package-private, so classes in this package can read or write them
 * directly without going through the setters.
 */
package com.sysabex.toska.model.dai.prep;

import com.sysabex.toska.model.UnifiedGSM;

import java.io.Serializable;
import java.util.Date;

public class History implements Serializable  {
    UnifiedGSM gsm;
    String msisdn;
    String balanceStatus;
    /**
     * Each period is a begin/end pair; no check here keeps begin before end, and either date may
     * be null.
     */
    Date beginBalanceDate;
    Date endBalanceDate;
    Date beginRedListDate;
    Date endRedListDate;
    String startUser;
    String stopUser;
    /**
     * Stays 0 when never set, since int fields default to zero; redListStatusDesc is set
     * separately and is not derived from it.
     */
    int redListStatus;
    String redListStatusDesc;
    String nprd;
    
    public String getBalanceStatus() {
        return balanceStatus;
    }

    public Date getBeginBalanceDate() {
        return beginBalanceDate;
    }

    public Date getBeginRedListDate() {
        return beginRedListDate;
    }

    public Date getEndBalanceDate() {
        return endBalanceDate;
    }

    public Date getEndRedListDate() {
        return endRedListDate;
    }

    public UnifiedGSM getGsm() {
        return gsm;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public int getRedListStatus() {
        return redListStatus;
    }

    public String getRedListStatusDesc() {
        return redListStatusDesc;
    }

    public String getStartUser() {
        return startUser;
    }

    public String getStopUser() {
        return stopUser;
    }

    public void setBalanceStatus(String string) {
        balanceStatus = string;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that object show up in this
     * record.
     */
    public void setBeginBalanceDate(Date date) {
        beginBalanceDate = date;
    }

    public void setBeginRedListDate(Date date) {
        beginRedListDate = date;
    }

    public void setEndBalanceDate(Date date) {
        endBalanceDate = date;
    }

    public void setEndRedListDate(Date date) {
        endRedListDate = date;
    }

    public void setGsm(UnifiedGSM prepaidGSM) {
        gsm = prepaidGSM;
    }

    public void setMsisdn(String string) {
        msisdn = string;
    }

    public void setRedListStatus(int i) {
        redListStatus = i;
    }

    public void setRedListStatusDesc(String string) {
        redListStatusDesc = string;
    }

    public void setStartUser(String string) {
        startUser = string;
    }

    public void setStopUser(String string) {
        stopUser = string;
    }

    public String getNprd() {
        return nprd;
    }

    public void setNprd(String string) {
        nprd = string;
    }

}
