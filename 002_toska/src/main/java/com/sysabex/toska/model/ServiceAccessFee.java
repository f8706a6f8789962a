/*
 * Serializable record of a service access fee: the fee and a default fee as ToskaMoney, an access
 * mode, a validity period, a deviation and a separate accessFeeNull flag. Nothing in the class
 * links the flag to the fee field, so callers must set both consistently.
 */
package com.sysabex.toska.model;

import com.sysabex.toska.model.util.ToskaMoney;

import java.io.Serializable;

public class ServiceAccessFee implements Serializable {

    static final long serialVersionUID = -4757828738719769614L;
    private double deviation;
    private String accessMode;
    /**
     * Primitive int, so an unset period reads as 0.
     */
    private int validityPeriod;
    private ToskaMoney accessFee;
    private ToskaMoney defaultAccessFee;
    /**
     * Starts false and changes only through setAccessFeeNull; setAccessFee(null) leaves it false.
     */
    private boolean accessFeeNull = false;

    public ToskaMoney getAccessFee() {
        return accessFee;
    }

    public void setAccessFee(ToskaMoney accessFee) {
        this.accessFee = accessFee;
    }

    public String getAccessMode() {
        return accessMode;
    }

    public void setAccessMode(String accessMode) {
        this.accessMode = accessMode;
    }

    public int getValidityPeriod() {
        return validityPeriod;
    }

    public void setValidityPeriod(int validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    public ToskaMoney getDefaultAccessFee() {
        return defaultAccessFee;
    }

    public void setDefaultAccessFee(ToskaMoney defaultAccessFee) {
        this.defaultAccessFee = defaultAccessFee;
    }

    public double getDeviation() {
        return deviation;
    }

    public void setDeviation(double deviation) {
        this.deviation = deviation;
    }

    public boolean isAccessFeeNull() {
        return accessFeeNull;
    }

    public void setAccessFeeNull(boolean accessFeeNull) {
        this.accessFeeNull = accessFeeNull;
    }

}
