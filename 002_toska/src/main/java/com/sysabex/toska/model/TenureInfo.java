/*
 * Serializable pair of strings, a tenure type and a tenure date. The date stays raw text and is
 * never parsed or checked here.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * This object stores TenureInfo
 */
public class TenureInfo implements Serializable {
	private static final long serialVersionUID = 2552704115309304755L;

    private String tenureType;
    private String tenureDate;


    public String getTenureType() {
        return tenureType;
    }


    public void setTenureType(String tenureType) {
        this.tenureType = tenureType;
    }


    public String getTenureDate() {
        return tenureDate;
    }


    public void setTenureDate(String tenureDate) {
        this.tenureDate = tenureDate;
    }
}
