/*
 * Holds a customer's gift point figures, request tallies and age details, with a return text and a
 * person list, in a serializable holder. Each value is set and read on its own through a getter
 * and setter pair, with no logic between them.
 */
package com.sysabex.toska.model.bonus;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class CustomerGiftPoints implements Serializable {

    static final long serialVersionUID = -7213907131732212819L;

    private int id;
    private int customerId;
    private int productId;
    /**
     * The point counts are stored separately, and no method derives usablePoint from the earned,
     * used, correction and campaign points. A caller that changes one of them must set usablePoint
     * itself.
     */
    private int earnedPoint;
    private int usedPoint;
    private int correctionPoint;
    private int campaignPoint;
    /**
     * All int fields default to 0, so a fresh instance reports 0 usable points and 0 accepted and
     * 0 rejected requests until set.
     */
    private int usablePoint;
    private int acceptedRequestCount;
    private int rejectedRequestCount;
    /**
     * currentAge is stored as given and not computed from birthDate, so the two can disagree when
     * only one is set.
     */
    private int currentAge;
    private Date birthDate;
    private String returnDesc;
    /**
     * A raw List, null until setAuthPerson is called, then stored and returned as the same
     * reference.
     */
    private List authPerson;

    public int getId() {
        return id;
    }

    public int getCustomerId() {
        return customerId;
    }

    public int getProductId() {
        return productId;
    }

    public int getEarnedPoint() {
        return earnedPoint;
    }

    public int getUsedPoint() {
        return usedPoint;
    }

    public int getCorrectionPoint() {
        return correctionPoint;
    }

    public int getCampaignPoint() {
        return campaignPoint;
    }

    public int getUsablePoint() {
        return usablePoint;
    }

    public int getAcceptedRequestCount() {
        return acceptedRequestCount;
    }

    public int getRejectedRequestCount() {
        return rejectedRequestCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setEarnedPoint(int earnedPoint) {
        this.earnedPoint = earnedPoint;
    }

    public void setUsedPoint(int usedPoint) {
        this.usedPoint = usedPoint;
    }

    public void setCorrectionPoint(int correctionPoint) {
        this.correctionPoint = correctionPoint;
    }

    public void setCampaignPoint(int campaignPoint) {
        this.campaignPoint = campaignPoint;
    }

    public void setUsablePoint(int usablePoint) {
        this.usablePoint = usablePoint;
    }

    /**
     * The request counts are plain ints with no bounds check, so negative values are stored as
     * given.
     */
    public void setAcceptedRequestCount(int acceptedRequestCount) {
        this.acceptedRequestCount = acceptedRequestCount;
    }

    public void setRejectedRequestCount(int rejectedRequestCount) {
        this.rejectedRequestCount = rejectedRequestCount;
    }

    /**
     * @return the authPerson
     */
    public List getAuthPerson() {
        return authPerson;
    }

    /**
     * @param authPerson the authPerson to set
     */
    public void setAuthPerson(List authPerson) {
        this.authPerson = authPerson;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    /**
     * @param birthDate the birthDate to set
     */
    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * @return the birthDate
     */
    public Date getBirthDate() {
        return birthDate;
    }

    /**
     * @param currentAge the currentAge to set
     */
    public void setCurrentAge(int currentAge) {
        this.currentAge = currentAge;
    }

    /**
     * @return the currentAge
     */
    public int getCurrentAge() {
        return currentAge;
    }
}
