/*
 * Serializable record for a dealer: a numeric id, code, name, contact numbers, cost center, type
 * id and ip. Each is exposed through a plain getter and setter with no checks.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Vector;

/**
 * Class stands for a vas dealer
 */
public class Dealer implements Serializable {

    // Fields    

    
	static final long serialVersionUID = -5340798551960831606L;

	private long dealerId;
    private String dealerCode;
    private String dealerName;
    /**
     * A raw Vector held by reference; getContactNumbers returns this same object, so changes a
     * caller makes to it show up in this dealer.
     */
    private Vector contactNumbers;
    /**
     * These fields are not transient, so a non-null CostCenter and every contactNumbers element
     * must be serializable for a Dealer to serialize.
     */
    private CostCenter costCenter;    
    private int spTypeId;
    private String ip;    

    // Getters and Setters
    public String getDealerCode() {
        return dealerCode;
    }

    public long getDealerId() {
        return dealerId;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setDealerId(long dealerId) {
        this.dealerId = dealerId;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public Vector getContactNumbers() {
        return contactNumbers;
    }

    public void setContactNumbers(Vector contactNumbers) {
        this.contactNumbers = contactNumbers;
    }

    public CostCenter getCostCenter() {
        return costCenter;
    }

    public void setCostCenter(CostCenter costCenter) {
        this.costCenter = costCenter;
    }

    public int getSpTypeId() {
        return spTypeId;
    }

    public void setSpTypeId(int spTypeId) {
        this.spTypeId = spTypeId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
