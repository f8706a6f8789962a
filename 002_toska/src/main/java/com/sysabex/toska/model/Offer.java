/*
 * Serializable description of an offer and its campaign: ids, a campaign type, descriptions in
 * several forms, a start and end date, a blocking flag and further integer attributes. Each method
 * is a plain accessor. Nothing checks that the dates are in order or that the numeric and string
 * campaign ids agree. Unset int fields read as 0 and unset object fields as null.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * @ejb.bean name="Offer"
 *           transaction-type="Container"
 *           view-type="both"  
 * @weblogic.enable-call-by-reference
 *           True
 */
public class Offer implements Serializable {
  static final long serialVersionUID = 3638603686822474401L;

  private String offerDesc;

  /**
   * The numeric campaign id. campaignIdStr below is stored separately and never derived from it,
   * so the two can differ; for example, campaignId can still be 0 after campaignIdStr is set.
   */
  private int campaignId;
  
  private String campaignIdStr;

  private String campaignDesc;
  
  private String campaignLongDesc;

  private int offerId;
  
  private int campaignType;
  
  private String offerEngDesc;

  private String offerShortName;
  
  private String offerLongDesc;
  
  /**
   * Exposed through isBlockingOffer() and setIsBlockingOffer(). The getter therefore shares the
   * field's name, and the setter adds "Is" to the usual form.
   */
  private boolean isBlockingOffer;
  
  /**
   * The start and end dates are java.util.Date objects held by reference, and no check keeps start
   * before end.
   */
  private Date offerStartDate;
  
  private Date offerEndDate;
  
  /**
   * Both are plain ints that default to 0. The class gives their values no meaning.
   */
  private int blockingModules;
  
  private int procedureTypes;
  
  private String campaignChannel;
  
  public String getCampaignDesc() {
    return this.campaignDesc;
  }

  public int getCampaignId() {
    return this.campaignId;
  }

  public int getCampaignType() {
    return this.campaignType;
  }
  
  public String getOfferDesc() {
    return this.offerDesc;
  }

  public String getOfferEngDesc() {
    return this.offerEngDesc;
  }

  public int getOfferId() {
    return this.offerId;
  }

  public String getOfferLongDesc() {
    return this.offerLongDesc;
  }

  /**
   * Parameter names such as string and i carry no meaning, and each value is assigned directly.
   */
  public void setCampaignDesc(String string) {
    this.campaignDesc = string;
  }

  public void setCampaignId(int i) {
    this.campaignId = i;
  }

  public void setCampaignType(int campaignType) {
    this.campaignType = campaignType;
  }
  
  public void setOfferDesc(String string) {
    this.offerDesc = string;
  }

  public void setOfferEngDesc(String string) {
    this.offerEngDesc = string;
  }

  public void setOfferId(int i) {
    this.offerId = i;
  }

  public void setOfferLongDesc(String string) {
    this.offerLongDesc = string;
  }
  
  public boolean isBlockingOffer() {
    return isBlockingOffer;
  }

  public Date getOfferEndDate() {
    return offerEndDate;
  }

  public Date getOfferStartDate() {
    return offerStartDate;
  }

  public void setIsBlockingOffer(boolean isBlockingOffer) {
    this.isBlockingOffer = isBlockingOffer;
  }
  
  /**
   * Stores the caller's Date object itself, so changing that object later also changes what
   * getOfferEndDate returns.
   */
  public void setOfferEndDate(Date offerEndDate) {
    this.offerEndDate = offerEndDate;
  }
  
  public void setOfferStartDate(Date offerStartDate) {
    this.offerStartDate = offerStartDate;
  }

  public int getBlockingModules() {
    return blockingModules;
  }

  public int getProcedureTypes() {
    return procedureTypes;
  }

  public void setBlockingModules(int blockingModules) {
    this.blockingModules = blockingModules;
  }

  public void setProcedureTypes(int procedureTypes) {
    this.procedureTypes = procedureTypes;
  }

  public String getCampaignChannel() {
    return campaignChannel;
  }

  public void setCampaignChannel(String campaignChannel) {
    this.campaignChannel = campaignChannel;
  }

  public String getCampaignIdStr() {
    return campaignIdStr;
  }

  public void setCampaignIdStr(String campaignIdStr) {
    this.campaignIdStr = campaignIdStr;
  }

  public String getCampaignLongDesc() {
    return campaignLongDesc;
  }

  public void setCampaignLongDesc(String campaignLongDesc) {
    this.campaignLongDesc = campaignLongDesc;
  }

  public String getOfferShortName() {
    return offerShortName;
  }

  public void setOfferShortName(String offerShortName) {
    this.offerShortName = offerShortName;
  }
  
  

}
