package com.sysabex.toska.model.comet;

import java.io.Serializable;
import java.util.Date;

/*
 * This class is used to store the information of 
 * SMS Keyword Campaign
 * 
 */

public class CampaignSmsKeyword implements Serializable {
    
    /**
     * Fixed stream version: changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 8058325794780918989L;
    /**
     * The Date objects are stored and returned by reference. A caller that mutates a passed-in or
     * returned Date changes this object's start or end date.
     */
    private Date startDate;
    private Date endDate;
    
    private String msisdn;
    private String sentMessage;
    private String receivedMessage;
    private String campaignUserCode;
    private String mono;
    /**
     * validated, histSeq and mono are kept as raw strings, with no conversion to boolean or number
     * here.
     */
    private String validated;
    private String histSeq;
    /**
     * The field name starts with a capital letter, but the accessors are getKeywordOption and
     * setKeywordOption. Bean tools therefore see the property keywordOption, while tools that read
     * fields directly see KeywordOption.
     */
    private String KeywordOption;
    
    /**
     * @return the serialversionuid
     */
    public static long getSerialVersionUID() {
        // Static, so bean introspection does not list it as a property. It returns the same
        // constant that controls stream compatibility.
        return serialVersionUID;
    }
    /**
     * @return Returns the campaignUserCode.
     */
    public String getCampaignUserCode() {
        return campaignUserCode;
    }
    /**
     * @param campaignUserCode The campaignUserCode to set.
     */
    public void setCampaignUserCode(String campaignUserCode) {
        this.campaignUserCode = campaignUserCode;
    }
    /**
     * @return Returns the endDate.
     */
    public Date getEndDate() {
        return endDate;
    }
    /**
     * @param endDate The endDate to set.
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
    /**
     * @return Returns the histSeq.
     */
    public String getHistSeq() {
        return histSeq;
    }
    /**
     * @param histSeq The histSeq to set.
     */
    public void setHistSeq(String histSeq) {
        this.histSeq = histSeq;
    }
    /**
     * @return Returns the keywordOption.
     */
    public String getKeywordOption() {
        return KeywordOption;
    }
    /**
     * @param keywordOption The keywordOption to set.
     */
    public void setKeywordOption(String keywordOption) {
        // Assigns the capitalised field. There is no local name clash, so no this. qualifier is
        // needed.
        KeywordOption = keywordOption;
    }
    /**
     * @return Returns the mono.
     */
    public String getMono() {
        return mono;
    }
    /**
     * @param mono The mono to set.
     */
    public void setMono(String mono) {
        this.mono = mono;
    }
    /**
     * @return Returns the msisdn.
     */
    public String getMsisdn() {
        return msisdn;
    }
    /**
     * @param msisdn The msisdn to set.
     */
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
    /**
     * @return Returns the receivedMessage.
     */
    public String getReceivedMessage() {
        return receivedMessage;
    }
    /**
     * @param receivedMessage The receivedMessage to set.
     */
    public void setReceivedMessage(String receivedMessage) {
        this.receivedMessage = receivedMessage;
    }
    /**
     * @return Returns the sentMessage.
     */
    public String getSentMessage() {
        return sentMessage;
    }
    /**
     * @param sentMessage The sentMessage to set.
     */
    public void setSentMessage(String sentMessage) {
        this.sentMessage = sentMessage;
    }
    /**
     * @return Returns the startDate.
     */
    public Date getStartDate() {
        return startDate;
    }
    /**
     * @param startDate The startDate to set.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
    
    
    /**
     * @return Returns the validated.
     */
    public String getValidated() {
        return validated;
    }
    
    /**
     * @param validated The validated to set.
     */
    public void setValidated(String validated) {
        this.validated = validated;
    }
}
