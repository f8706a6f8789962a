package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * The fields have package access, so classes in this package can read or write them without the
 * setters. Amount, source and date are all kept as unparsed text.
 */
public class BpFuomRequest implements Serializable {
    
    static final long serialVersionUID = -7014850594135460535L;
    
    /**************
     * Free airtime amount
     */
    String freeAirtime;
    
    /**************
     * Network the free airtime amount came from
     */
    String sourceFirm;
    
    /**************
     * The date which free amount arrived
     */
    String arrivedDate;


    /**
     * @return Returns the arrivedDate.
     */
    public String getArrivedDate() {
        return arrivedDate;
    }
    /**
     * @param arrivedDate The arrivedDate to set.
     */
    public void setArrivedDate(String arrivedDate) {
        this.arrivedDate = arrivedDate;
    }
    /**
     * @return Returns the freeAirtime.
     */
    public String getFreeAirtime() {
        return freeAirtime;
    }
    /**
     * @param freeAirtime The freeAirtime to set.
     */
    public void setFreeAirtime(String freeAirtime) {
        this.freeAirtime = freeAirtime;
    }
    /**
     * @return Returns the sourceFirm.
     */
    public String getSourceFirm() {
        return sourceFirm;
    }
    /**
     * @param sourceFirm The sourceFirm to set.
     */
    public void setSourceFirm(String sourceFirm) {
        this.sourceFirm = sourceFirm;
    }
}
