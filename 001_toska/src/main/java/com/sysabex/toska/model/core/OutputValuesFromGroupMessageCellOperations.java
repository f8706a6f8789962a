/*
 * Serializable value holder for the outcome of a group-message cell operation. It holds a status
 * code, a response code and description, and service, variant, number and tariff values, each with
 * a plain getter and setter, plus a toString that lists them all. No setter validates or derives
 * anything, so the object holds whatever the caller last set.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

public class OutputValuesFromGroupMessageCellOperations implements Serializable {
	private static final long serialVersionUID = -3014070478791680644L;

	/**
	 * Starts at -1 instead of the primitive default 0, so an instance whose status was never set
	 * reports -1 from the getter and in toString.
	 */
	private long statusCode = -1;
    /**
     * Capitalised field names let the setters below assign without this, since their parameters
     * start in lower case and so do not shadow the fields.
     */
    private String ResponseCode;
    private String ResponseDescription;
    private String cspsServiceID;
    private String variantID;
    /**
     * A boxed Long, unlike statusCode, so it stays null until set and toString prints null for it.
     */
    private Long msisdNprd;
    private VirtualMsisdn virtualMsisdn;
    private String tmCode;
    private String tariffDes;
    private String variantIDMMS;
    private String variantIDWAPPUSH;

    public String getCspsServiceID() {
		return cspsServiceID;
	}

	public void setCspsServiceID(String cspsServiceID) {
		this.cspsServiceID = cspsServiceID;
	}

	public String getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    public String getResponseDescription() {
        return ResponseDescription;
    }

    public void setResponseDescription(String responseDescription) {
        ResponseDescription = responseDescription;
    }

    public long getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(long statusCode) {
        this.statusCode = statusCode;
    }

    public String getVariantID() {
        return variantID;
    }

    public void setVariantID(String variantID) {
        this.variantID = variantID;
    }

    public VirtualMsisdn getVirtualMsisdn() {
        return virtualMsisdn;
    }

    public void setVirtualMsisdn(VirtualMsisdn virtualMsisdn) {
        this.virtualMsisdn = virtualMsisdn;
    }

    public Long getMsisdNprd() {
        return msisdNprd;
    }

    public void setMsisdNprd(Long msisdNprd) {
        this.msisdNprd = msisdNprd;
    }

    public String getTmCode() {
        return tmCode;
    }

    public void setTmCode(String tmCode) {
        this.tmCode = tmCode;
    }

    public String getTariffDes() {
        return tariffDes;
    }

    public void setTariffDes(String tariffDes) {
        this.tariffDes = tariffDes;
    }

	public String getVariantIDMMS() {
		return variantIDMMS;
	}

	public void setVariantIDMMS(String variantIDMMS) {
		this.variantIDMMS = variantIDMMS;
	}

	public String getVariantIDWAPPUSH() {
		return variantIDWAPPUSH;
	}

	public void setVariantIDWAPPUSH(String variantIDWAPPUSH) {
		this.variantIDWAPPUSH = variantIDWAPPUSH;
	}

	@Override
	public String toString() {
		// Appends every field in declaration order. Null fields print as null and virtualMsisdn
		// uses its own toString, so a fresh instance's output starts with [statusCode=-1,
		// ResponseCode=null.
		StringBuilder builder = new StringBuilder();
		builder.append("OutputValuesFromGroupMessageCellOperations [statusCode=");
		builder.append(statusCode);
		builder.append(", ResponseCode=");
		builder.append(ResponseCode);
		builder.append(", ResponseDescription=");
		builder.append(ResponseDescription);
		builder.append(", cspsServiceID=");
		builder.append(cspsServiceID);
		builder.append(", variantID=");
		builder.append(variantID);
		builder.append(", msisdNprd=");
		builder.append(msisdNprd);
		builder.append(", virtualMsisdn=");
		builder.append(virtualMsisdn);
		builder.append(", tmCode=");
		builder.append(tmCode);
		builder.append(", tariffDes=");
		builder.append(tariffDes);
		builder.append(", variantIDMMS=");
		builder.append(variantIDMMS);
		builder.append(", variantIDWAPPUSH=");
		builder.append(variantIDWAPPUSH);
		builder.append("]");
		return builder.toString();
	}

    
}
