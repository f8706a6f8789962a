package com.sysabex.toska.model.ws;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable bean. The lists are raw ArrayLists, so element types are never checked. Each getter
 * returns the stored list itself, so changes made by a caller show here.
 */
public class FreeUnitDetails implements Serializable {

    private static final long serialVersionUID = 1L;
    private ArrayList destinationList;
    private ArrayList serviceList;
    private int snCode;

    /**
     * Explicit 0 is the same as the int default, so snCode and spcode both start at 0.
     */
    private int spcode = 0;
    private ArrayList tariffList;
    private ArrayList timeList;

    private ArrayList zoneList;

    /**
     * @return Returns the destinationList.
     */
    public ArrayList getDestinationList() {
	return destinationList;
    }

    /**
     * @param destinationList
     *            The destinationList to set.
     */
    public void setDestinationList(final ArrayList destinationList) {
	this.destinationList = destinationList;
    }

    /**
     * @return Returns the serviceList.
     */
    public ArrayList getServiceList() {
	return serviceList;
    }

    /**
     * @param serviceList
     *            The serviceList to set.
     */
    public void setServiceList(final ArrayList serviceList) {
	this.serviceList = serviceList;
    }

    /**
     * @return Returns the snCode.
     */
    public int getSnCode() {
	return snCode;
    }

    /**
     * @param snCode
     *            The snCode to set.
     */
    public void setSnCode(final int snCode) {
	this.snCode = snCode;
    }

    /**
     * @return Returns the spcode.
     */
    public int getSpcode() {
	return spcode;
    }

    /**
     * @param spcode
     *            The spcode to set.
     */
    public void setSpcode(final int spcode) {
	this.spcode = spcode;
    }

    /**
     * @return Returns the tariffList.
     */
    public ArrayList getTariffList() {
	return tariffList;
    }

    /**
     * @param tariffList
     *            The tariffList to set.
     */
    public void setTariffList(final ArrayList tariffList) {
	this.tariffList = tariffList;
    }

    /**
     * @return Returns the timeList.
     */
    public ArrayList getTimeList() {
	return timeList;
    }

    /**
     * @param timeList
     *            The timeList to set.
     */
    public void setTimeList(final ArrayList timeList) {
	this.timeList = timeList;
    }

    /**
     * @return Returns the zoneList.
     */
    public ArrayList getZoneList() {
	return zoneList;
    }

    /**
     * @param zoneList
     *            The zoneList to set.
     */
    public void setZoneList(final ArrayList zoneList) {
	this.zoneList = zoneList;
    }

    @Override
    public String toString() {
	// Starts with Object's "Class@hash" text and adds no separator. For example, snCode 5 and
	// spcode 0 give "...@hashSnCode : 5 SpCode : 0". The lists are not printed.
	String result = "";
	result += super.toString();
	result += "SnCode : " + getSnCode() + " SpCode : " + getSpcode();
	return result;
    }

}
