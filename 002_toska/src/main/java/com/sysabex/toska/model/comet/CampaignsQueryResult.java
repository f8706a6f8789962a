package com.sysabex.toska.model.comet;

import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

/*
 * This class is used to store the Comet Campaign Information 
 *
 */

public class CampaignsQueryResult extends CometOffer implements Serializable {
    
    /**
     * Fixed stream version. If CometOffer is not itself Serializable, its fields are not written,
     * and its no-arg constructor runs again on deserialization.
     */
    private static final long serialVersionUID = -3662375170972596744L;
    
    /**
     * ToskaDate values are stored and returned by reference, with no copy. Serializing an instance
     * needs ToskaDate to be serializable whenever one of these fields is non-null.
     */
    private ToskaDate campLastResponseDate;
    private ToskaDate campStartDate;
    private ToskaDate campEndDate;
    /**
     * isObligatory and obligationStatus are kept as text, with no boolean or enum conversion here.
     */
    private String    isObligatory;
    private ToskaDate ltrEndDate;
    /**
     * Boxed Integer periods allow null for not set, kept distinct from a period of 0.
     */
    private Integer   ltrMaxPeriod;
    private Integer   ltrRemPeriod;
    private ToskaDate obligationEndDate;
    private String    obligationStatus;
    /**
     * @return the campEndDate
     */
    public ToskaDate getCampEndDate() {
        return campEndDate;
    }
    /**
     * @param campEndDate the campEndDate to set
     */
    public void setCampEndDate(ToskaDate campEndDate) {
        this.campEndDate = campEndDate;
    }
    /**
     * @return the campLastResponseDate
     */
    public ToskaDate getCampLastResponseDate() {
        return campLastResponseDate;
    }
    /**
     * @param campLastResponseDate the campLastResponseDate to set
     */
    public void setCampLastResponseDate(ToskaDate campLastResponseDate) {
        this.campLastResponseDate = campLastResponseDate;
    }
    /**
     * @return the campStartDate
     */
    public ToskaDate getCampStartDate() {
        return campStartDate;
    }
    /**
     * @param campStartDate the campStartDate to set
     */
    public void setCampStartDate(ToskaDate campStartDate) {
        this.campStartDate = campStartDate;
    }
    /**
     * @return the isObligatory
     */
    public String getIsObligatory() {
        return isObligatory;
    }
    /**
     * @param isObligatory the isObligatory to set
     */
    public void setIsObligatory(String isObligatory) {
        this.isObligatory = isObligatory;
    }
    /**
     * @return the ltrEndDate
     */
    public ToskaDate getLtrEndDate() {
        return ltrEndDate;
    }
    /**
     * @param ltrEndDate the ltrEndDate to set
     */
    public void setLtrEndDate(ToskaDate ltrEndDate) {
        this.ltrEndDate = ltrEndDate;
    }
    /**
     * @return the ltrMaxPeriod
     */
    public Integer getLtrMaxPeriod() {
        return ltrMaxPeriod;
    }
    /**
     * @param ltrMaxPeriod the ltrMaxPeriod to set
     */
    public void setLtrMaxPeriod(Integer ltrMaxPeriod) {
        this.ltrMaxPeriod = ltrMaxPeriod;
    }
    /**
     * @return the ltrRemPeriod
     */
    public Integer getLtrRemPeriod() {
        return ltrRemPeriod;
    }
    /**
     * @param ltrRemPeriod the ltrRemPeriod to set
     */
    public void setLtrRemPeriod(Integer ltrRemPeriod) {
        this.ltrRemPeriod = ltrRemPeriod;
    }
    /**
     * @return the obligationEndDate
     */
    public ToskaDate getObligationEndDate() {
        return obligationEndDate;
    }
    /**
     * @param obligationEndDate the obligationEndDate to set
     */
    public void setObligationEndDate(ToskaDate obligationEndDate) {
        this.obligationEndDate = obligationEndDate;
    }
    /**
     * @return the obligationStatus
     */
    public String getObligationStatus() {
        return obligationStatus;
    }
    /**
     * @param obligationStatus the obligationStatus to set
     */
    public void setObligationStatus(String obligationStatus) {
        this.obligationStatus = obligationStatus;
    }
}
