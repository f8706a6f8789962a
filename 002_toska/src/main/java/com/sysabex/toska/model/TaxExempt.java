/*
 * Holds one tax exemption entry as a serializable bean. It carries a tax id and an optional type
 * id, a description and an active flag, two separate limit values, a validity window given as two
 * ToskaDate values, a reason and a currency type. Every member is a plain field accessor with no
 * checks or derived values.
 */
package com.sysabex.toska.model;

import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

public class TaxExempt implements Serializable {
	static final long serialVersionUID = -9165991061795821214L;
	
    private int taxId;
    /**
     * Boxed, so this can be null, unlike the primitive taxId, which reads 0 until set.
     */
    private Integer taxTypeId;
    private String taxDesc;
    private boolean active;
    /**
     * Whole-number limit held as a primitive long, so an unset limit reads as 0 rather than null.
     */
    private long taxExemptLimit;
    private ToskaDate validDate;
    private ToskaDate expirationDate;
    private String reason;
    /**
     * Second limit, held as a boxed Double and set on its own. Nothing here converts between it
     * and taxExemptLimit, and it stays null until set.
     */
    private Double taxExemptLimitNew;
    private int currType;
    
    public void setTaxId(int taxId) {
        this.taxId = taxId;
    }

    public int getTaxId() {
        return taxId;
    }

    public void setTaxDesc(String taxDesc) {
        this.taxDesc = taxDesc;
    }

    public String getTaxDesc() {
        return taxDesc;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setTaxExemptLimit(long taxExemptLimit) {
        this.taxExemptLimit = taxExemptLimit;
    }

    public long getTaxExemptLimit() {
        return taxExemptLimit;
    }

	public ToskaDate getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(ToskaDate expirationDate) {
		this.expirationDate = expirationDate;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public ToskaDate getValidDate() {
		return validDate;
	}

	public void setValidDate(ToskaDate validDate) {
		this.validDate = validDate;
	}
	
	public Double getTaxExemptLimitNew() {
		return taxExemptLimitNew;
	}
	
	public void setTaxExemptLimitNew(Double limit) {
		this.taxExemptLimitNew = limit;
	}

	public Integer getTaxTypeId() {
		return taxTypeId;
	}

	public void setTaxTypeId(Integer taxTypeId) {
		this.taxTypeId = taxTypeId;
	}

	public int getCurrType() {
		return currType;
	}

	public void setCurrType(int currType) {
		this.currType = currType;
	}
	

    
}
