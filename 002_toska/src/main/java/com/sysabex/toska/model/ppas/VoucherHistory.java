/*
 * Records one voucher usage entry: msisdn, charging and transaction dates, user name, kkSeriNo and
 * counter amount, with one accessor pair per field and no other logic.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;
import java.sql.Date;

public class VoucherHistory implements Serializable {

    /**
     * Fixed serialization version; changing it breaks deserialization of earlier serialized forms.
     */
    private static final long serialVersionUID = -6673280937465639239L;

    private String msisdn;
    /**
     * Both dates are mutable java.sql.Date objects, and the getters return the stored object
     * itself.
     */
    private Date chargingDate;
    private String userName;
    private String kkSeriNo;
    /**
     * Boxed Float that stays null until set; unboxing a null result from the getter throws
     * NullPointerException.
     */
    private Float counterAmount;
    private Date transactionDate;
    
    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public Date getChargingDate() {
        return chargingDate;
    }

    public void setChargingDate(Date chargingDate) {
        this.chargingDate = chargingDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getKkSeriNo() {
        return kkSeriNo;
    }

    public void setKkSeriNo(String kkSeriNo) {
        this.kkSeriNo = kkSeriNo;
    }

    public Float getCounterAmount() {
        return counterAmount;
    }

    public void setCounterAmount(Float counterAmount) {
        this.counterAmount = counterAmount;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

}
