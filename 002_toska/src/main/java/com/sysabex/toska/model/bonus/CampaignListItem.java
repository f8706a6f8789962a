/*
 * Ties one Campaign, its CampaignGift and a GiftRequestResult to the ncst, nprd and msisdn values
 * and to a status code, reason and description. It only stores and returns these, with no checks.
 */
package com.sysabex.toska.model.bonus;

import java.io.Serializable;

public class CampaignListItem implements Serializable {

    static final long serialVersionUID = -3833598174371662770L;

    /**
     * The three object references start null, so readers must check getCampaign, getGift and
     * getRequest before use.
     */
    private Campaign campaign = null;
    private CampaignGift gift = null;
    private GiftRequestResult request = null;
    /**
     * Numeric fields start at -1 and text at a zero-length string. A fresh item therefore reports
     * getNcst() == -1 and getStatus() == -1 until set.
     */
    private long ncst = -1;
    private long nprd = -1;
    private String msisdn = "";
    /**
     * status, statusReason and statusDesc are set independently, so changing one does not update
     * the others.
     */
    private int status = -1;
    private int statusReason = -1;
    private String statusDesc = "";

    public Campaign getCampaign() {
        return campaign;
    }

    public CampaignGift getGift() {
        return gift;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public long getNcst() {
        return ncst;
    }

    public long getNprd() {
        return nprd;
    }

    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }

    public void setGift(CampaignGift gift) {
        this.gift = gift;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setNcst(long ncst) {
        this.ncst = ncst;
    }

    public void setNprd(long nprd) {
        this.nprd = nprd;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public int getStatusReason() {
        return statusReason;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setStatusReason(int statusReason) {
        this.statusReason = statusReason;
    }

    public GiftRequestResult getRequest() {
        return request;
    }

    public void setRequest(GiftRequestResult request) {
        this.request = request;
    }
}
