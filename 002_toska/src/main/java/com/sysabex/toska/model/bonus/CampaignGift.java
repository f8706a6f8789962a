/*
 * Adds SMS delivery fields, a campaign type code and two integer values to the members inherited
 * from Gift. Each field has a plain getter and setter, and there is no logic.
 */
package com.sysabex.toska.model.bonus;

import java.io.Serializable;
import java.util.Date;

public class CampaignGift extends Gift implements Serializable {

    static final long serialVersionUID = 1124742536107192724L;

    private int smsStatus;
    /**
     * smsSendDate stays null until set while smsStatus defaults to 0, so a zero status with a null
     * date is the state of a fresh instance.
     */
    private Date smsSendDate;
    private int giftCampaignType;
    /**
     * Both values default to 0 until set. Nothing in this class relates them to giftCampaignType
     * or to each other.
     */
    private int campaignGiftValue1;
    private int campaignGiftValue2;

    public int getGiftCampaignType() {
        return giftCampaignType;
    }

    public Date getSmsSendDate() {
        return smsSendDate;
    }

    public int getSmsStatus() {
        return smsStatus;
    }

    public void setGiftCampaignType(int giftCampaignType) {
        this.giftCampaignType = giftCampaignType;
    }

    public void setSmsSendDate(Date smsSendDate) {
        this.smsSendDate = smsSendDate;
    }

    public void setSmsStatus(int smsStatus) {
        this.smsStatus = smsStatus;
    }

    public int getCampaignGiftValue1() {
        return campaignGiftValue1;
    }

    public void setCampaignGiftValue1(int campaignGiftValue1) {
        this.campaignGiftValue1 = campaignGiftValue1;
    }

    public int getCampaignGiftValue2() {
        return campaignGiftValue2;
    }

    public void setCampaignGiftValue2(int campaignGiftValue2) {
        this.campaignGiftValue2 = campaignGiftValue2;
    }
}
