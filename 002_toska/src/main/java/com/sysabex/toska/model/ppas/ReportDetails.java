/*
 * Carries report filter criteria as plain strings: a start and end date, a user and three codes,
 * each set and read through its own accessor with no parsing or validation.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;

public class ReportDetails implements Serializable {

	/**
	 * Dates are kept as strings, so their format is whatever the caller supplies, and no order
	 * between start and end is checked here.
	 */
	private String startDate;
    private String endDate;
    private String entUser;
    private String tamCode;
    private String tboCode;
    private String opCode;
    public String getEndDate() {
        return endDate;
    }
    public String getEntUser() {
        return entUser;
    }
    public String getOpCode() {
        return opCode;
    }
    public String getStartDate() {
        return startDate;
    }
    public String getTamCode() {
        return tamCode;
    }
    public String getTboCode() {
        return tboCode;
    }
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
    public void setEntUser(String entUser) {
        this.entUser = entUser;
    }
    public void setOpCode(String opCode) {
        this.opCode = opCode;
    }
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
    public void setTamCode(String tamCode) {
        this.tamCode = tamCode;
    }
    public void setTboCode(String tboCode) {
        this.tboCode = tboCode;
    }

}
