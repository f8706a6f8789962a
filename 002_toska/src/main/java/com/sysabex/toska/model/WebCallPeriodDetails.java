/*
 * Holds one period's web usage record as plain fields, each with a getter and setter. No method
 * adds logic, checks or derived values. Callers fill it through the setters and read it back, and
 * the Serializable marker lets Java serialization write it out.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class WebCallPeriodDetails implements Serializable{

    /**
     * Java serialization rejects a stream whose identifier differs from this one, so it must stay
     * fixed for data written earlier to load.
     */
    static final long serialVersionUID = -1L;
    private float dataVolume;
    private String description;
    private String opNumberAddress;
    private String spNumberAddress;
    private float ratedflatAmount;
    private Date startDate;
    private String day;
    private String hour;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public float getDataVolume() {
        return dataVolume;
    }

    public void setDataVolume(float dataVolume) {
        this.dataVolume = dataVolume;
    }

    public String getOpNumberAddress() {
        return opNumberAddress;
    }

    public void setOpNumberAddress(String opNumberAddress) {
        this.opNumberAddress = opNumberAddress;
    }

    public String getSpNumberAddress() {
        return spNumberAddress;
    }

    public void setSpNumberAddress(String spNumberAddress) {
        this.spNumberAddress = spNumberAddress;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller that mutates it also changes
     * this record.
     */
    public Date getStartDate() { return startDate; }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public float getRatedflatAmount() {
        return ratedflatAmount;
    }

    public void setRatedflatAmount(float ratedflatAmount) {
        this.ratedflatAmount = ratedflatAmount;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }
}
