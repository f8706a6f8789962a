/*
 * Describes one history entry: when it happened, by whom, its subject, identifiers, an icon name,
 * a record number, two source flags and a payment and recharge amount. Each accessor reads or
 * writes one field, and no method derives one value from another.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;
import java.util.Date;

public class TicklerHistory implements Serializable {

    /**
     * Fixed serialization version; changing it stops earlier serialized forms from deserializing.
     */
    private static final long serialVersionUID = -567455737981644784L;
    
    private Date operationDate;
    private String user;
    private String subject;
    private String uniqueId;
    private String transactionId;
    /**
     * Both flags start false, so an entry belongs to neither source until a setter marks it;
     * nothing stops both from being true at once.
     */
    private boolean isPrepHistory = false;
    private boolean isPTSHistory = false;
    private String iconName;
    private String recordNo;
    /**
     * Starts at 0f rather than null, but the boxed type still lets the setter store null, and
     * unboxing the getter's result then throws NullPointerException.
     */
    private Float paymentAndRechargeCounter = 0f;
    
    public Float getPaymentAndRechargeCounter() {
        return paymentAndRechargeCounter;
    }
    
    public void setPaymentAndRechargeCounter(Float paymentAndRechargeCounter) {
        this.paymentAndRechargeCounter = paymentAndRechargeCounter;
    }
    
    public Date getOperationDate() {
        return operationDate;
    }
    public String getSubject() {
        return subject;
    }
    public String getUser() {
        return user;
    }
    public void setOperationDate(Date operationDate) {
        this.operationDate = operationDate;
    }
    public void setSubject(String subject) {
        this.subject = subject;
    }
    public void setUser(String user) {
        this.user = user;
    }
    public String getUniqueId() {
        return uniqueId;
    }
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
    public boolean isPrepHistory() {
        return isPrepHistory;
    }
    public boolean isPTSHistory() {
        return isPTSHistory;
    }
    public void setPrepHistory(boolean isPrepHistory) {
        this.isPrepHistory = isPrepHistory;
    }
    public void setPTSHistory(boolean isPTSHistory) {
        this.isPTSHistory = isPTSHistory;
    }
    public String getTransactionId() {
        return transactionId;
    }
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
    public String getIconName() {
        return iconName;
    }
    public void setIconName(String iconName) {
        this.iconName = iconName;
    }
    public String getRecordNo() {
        return recordNo;
    }
    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }
    
}
