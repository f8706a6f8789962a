package com.sysabex.toska.model.comet;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

/*
 * This class is used to store the obligation 
 * information
 *  
 */

public class ChangedObligation implements Serializable {
    
    /**
     * Fixed stream version: changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -1888851188393107479L;
    private String msisdn;
    /**
     * Statuses are BigInteger objects and may be null. Compare them with equals or compareTo, not
     * ==.
     */
    private BigInteger beforeOblgStat;
    private BigInteger afterOblgStat;
    /**
     * isCancel is a raw string flag, with no boolean conversion here.
     */
    private String isCancel;
    /**
     * The Date is stored and returned by reference, so mutating it outside changes this record.
     */
    private Date date;
    private String changedFields;
    
    /**
     * @return afterOblgStat
     */
    public BigInteger getAfterOblgStat() {
        return afterOblgStat;
    }
    /**
     * @param afterOblgStat bir sonraki yükümlülük durumu
     */
    public void setAfterOblgStat(BigInteger afterOblgStat) {
        this.afterOblgStat = afterOblgStat;
    }
    /**
     * @return beforeOblgStat yükümlülük durumu
     */
    public BigInteger getBeforeOblgStat() {
        return beforeOblgStat;
    }
    /**
     * @param beforeOblgStat yükümlülük durumu
     */
    public void setBeforeOblgStat(BigInteger beforeOblgStat) {
        this.beforeOblgStat = beforeOblgStat;
    }
    /**
     * @return changedFields
     */
    public String getChangedFields() {
        return changedFields;
    }
    /**
     * @param changedFields
     */
    public void setChangedFields(String changedFields) {
        this.changedFields = changedFields;
    }
    /**
     * @return date
     */
    public Date getDate() {
        return date;
    }
    /**
     * @param date date
     */
    public void setDate(Date date) {
        this.date = date;
    }
    /**
     * @return isCancel
     */
    public String getIsCancel() {
        return isCancel;
    }
    /**
     * @param isCancel
     */
    public void setIsCancel(String isCancel) {
        this.isCancel = isCancel;
    }
    /**
     * @return msisdn
     */
    public String getMsisdn() {
        return msisdn;
    }
    /**
     * @param msisdn
     */
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
