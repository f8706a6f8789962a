package com.sysabex.toska.model.bonus;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure.
 */
public class BonusInfo implements Serializable {

    /**
     * Every point is a package-private Integer that may be null. Unboxing one that was never set
     * into int arithmetic throws NullPointerException.
     */
    Date invoiceDate;
    Integer previousInvoiceNetPoint;
    Integer hcellEarnedPoint;
    Integer hcellCampaignPoint;
    Integer hcellUsedPoint;
    Integer hcellCorrectionPoint;
    /**
     * invoiceNetPoint is stored as given. This class does not derive it from the previous, earned,
     * campaign, used and correction points, so callers must keep them consistent.
     */
    Integer invoiceNetPoint;

    /**
     * @return the hcellCampaignPoint
     */
    public Integer getHcellCampaignPoint() {
        return hcellCampaignPoint;
    }

    /**
     * @return the hcellCorrectionPoint
     */
    public Integer getHcellCorrectionPoint() {
        return hcellCorrectionPoint;
    }

    /**
     * @return the hcellEarnedPoint
     */
    public Integer getHcellEarnedPoint() {
        return hcellEarnedPoint;
    }

    /**
     * @return the hcellUsedPoint
     */
    public Integer getHcellUsedPoint() {
        return hcellUsedPoint;
    }

    /**
     * @return the invoiceDate
     */
    public Date getInvoiceDate() {
        return invoiceDate;
    }

    /**
     * @return the invoiceNetPoint
     */
    public Integer getInvoiceNetPoint() {
        return invoiceNetPoint;
    }

    /**
     * @return the previousInvoiceNetPoint
     */
    public Integer getPreviousInvoiceNetPoint() {
        return previousInvoiceNetPoint;
    }

    /**
     * @param hcellCampaignPoint the hcellCampaignPoint to set
     */
    public void setHcellCampaignPoint(Integer hcellCampaignPoint) {
        this.hcellCampaignPoint = hcellCampaignPoint;
    }

    /**
     * @param hcellCorrectionPoint the hcellCorrectionPoint to set
     */
    public void setHcellCorrectionPoint(Integer hcellCorrectionPoint) {
        this.hcellCorrectionPoint = hcellCorrectionPoint;
    }

    /**
     * @param hcellEarnedPoint the hcellEarnedPoint to set
     */
    public void setHcellEarnedPoint(Integer hcellEarnedPoint) {
        this.hcellEarnedPoint = hcellEarnedPoint;
    }

    /**
     * @param hcellUsedPoint the hcellUsedPoint to set
     */
    public void setHcellUsedPoint(Integer hcellUsedPoint) {
        this.hcellUsedPoint = hcellUsedPoint;
    }

    /**
     * @param invoiceDate the invoiceDate to set
     */
    public void setInvoiceDate(Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    /**
     * @param invoiceNetPoint the invoiceNetPoint to set
     */
    public void setInvoiceNetPoint(Integer invoiceNetPoint) {
        this.invoiceNetPoint = invoiceNetPoint;
    }

    /**
     * @param previousInvoiceNetPoint the previousInvoiceNetPoint to set
     */
    public void setPreviousInvoiceNetPoint(Integer previousInvoiceNetPoint) {
        this.previousInvoiceNetPoint = previousInvoiceNetPoint;
    }

}
