package com.sysabex.toska.model;

import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

/**
 * Plain holder: nothing here ties brfMsisdn, refMsisdn and their offers together or validates
 * them.
 */
public class BrfCampaign implements Serializable{

    /**
     * Fixed serialVersionUID keeps instances serialized earlier readable; changing it breaks their
     * deserialization.
     */
    static final long serialVersionUID = -3416297311184011285L;
    
    /**
     * Kampanya hattı
     */
    private String brfMsisdn;
    /**
     * Referans Hat
     */
    private String refMsisdn;
    
    /**
     * Brf Alıcısı kampanya referansı
     */
    private String campaignDesc;
    /**
     * Brf alıcısı kampanya talep tarihi
     */
    private ToskaDate reqDate;
    
    /**
     * Referans hat kampanya durumu
     */
    private int status;
    /**
     * Referans hat kampanya durum açıklaması
     */
    private String statusDesc;
    
   
    /**
     * Brf alıcısı kampanya offeri
     */
    private int offerBrf;
    /**
     * Brf alıcısı kampanya offer açıklaması
     */
    private String offerBrfDesc;
    
    /**
     * Referans hat kampanya offer geçmişindeki filtre sonucundaki son değeri 
     */
    private int offerRef;
    
    /**
     * Referans hat kampanya offer açıklaması
     */
    private String offerRefDesc;
    /**
     * Referans hat kampanya offer açıklaması alinir
     */
    public String getOfferRefDesc() {
        return offerRefDesc;
    }
    /**
     *  Referans hat alinir
     */
    public String getRefMsisdn() {
        return refMsisdn;
    }
    public ToskaDate getReqDate() {
        return reqDate;
    }
    public int getStatus() {
        // status, offerBrf and offerRef are primitive ints and read 0 when unset, while the
        // description strings stay null.
        return status;
    }
    public String getStatusDesc() {
        return statusDesc;
    }
    public void setOfferRefDesc(String offerRefDesc) {
        this.offerRefDesc = offerRefDesc;
    }
    public void setRefMsisdn(String refMsisdn) {
        this.refMsisdn = refMsisdn;
    }
    public void setReqDate(ToskaDate reqDate) {
        this.reqDate = reqDate;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
    /**
     * @return the brfMsisdn
     */
    public String getBrfMsisdn() {
        return brfMsisdn;
    }
    /**
     * @return the campaignDesc
     */
    public String getCampaignDesc() {
        return campaignDesc;
    }
    /**
     * @return the modDate
     */
    public ToskaDate getModDate() {
        // modDate is declared at the end of the class. Methods may use a field declared later, and
        // default serialization matches fields by name, so its position has no effect.
        return modDate;
    }
    /**
     * @return the offerBrf
     */
    public int getOfferBrf() {
        return offerBrf;
    }
    /**
     * @return the offerBrfDesc
     */
    public String getOfferBrfDesc() {
        return offerBrfDesc;
    }
    /**
     * @return the offerRef
     */
    public int getOfferRef() {
        // Holds whatever value the caller set; this class does no filtering of the offer history
        // itself.
        return offerRef;
    }
    /**
     * @param brfMsisdn the brfMsisdn to set
     */
    public void setBrfMsisdn(String brfMsisdn) {
        this.brfMsisdn = brfMsisdn;
    }
    /**
     * @param campaignDesc the campaignDesc to set
     */
    public void setCampaignDesc(String campaignDesc) {
        this.campaignDesc = campaignDesc;
    }
    /**
     * @param lastUpdate the modDate to set
     */
    public void setModDate(ToskaDate lastUpdate) {
        // The parameter is named lastUpdate, but the value goes to modDate, and the bean property
        // stays "modDate".
        this.modDate = lastUpdate;
    }
    /**
     * @param offerBrf the offerBrf to set
     */
    public void setOfferBrf(int offerBrf) {
        this.offerBrf = offerBrf;
    }
    /**
     * @param offerBrfDesc the offerBrfDesc to set
     */
    public void setOfferBrfDesc(String offerBrfDesc) {
        this.offerBrfDesc = offerBrfDesc;
    }
    /**
     * @param offerRef the offerRef to set
     */
    public void setOfferRef(int offerRef) {
        this.offerRef = offerRef;
    }
    /**
     * Brf alıcısı kampanya son güncelleme tarihi
     */
    private ToskaDate modDate;
}
