/*
 * Carries one corporate campaign equipment offer as a serializable bean. It holds a subscriber
 * number, several identifiers, and campaign, offer, equipment and distributor codes, the last
 * three each paired with a description. It also holds a status, a receipt date, the linked User
 * and further corporate details. It has no logic: each getter returns a field and each setter
 * overwrites one. Unset fields keep Java defaults, 0 for the numeric fields and null for the
 * object fields.
 */
package com.sysabex.toska.model;

import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

public class RetrieveCorporateCampaignEquipmentOffer implements Serializable {

  /**
   * Java serialization checks this value when reading; a stream written with a different value
   * fails with InvalidClassException.
   */
  static final long serialVersionUID =1L;

  private String msIsdn;
  /**
   * id, uniqueId and imeino are primitive longs, so an unset value reads as 0 and cannot be told
   * apart from a real zero.
   */
  private long id;
  private long uniqueId;
  private long imeino;
  private int campaignId;
  private int campaignType;
  private String offerDesc;
  private int offerId;
  private int equipmentType;
  private String equipmentDesc;
  private int distributorType;
  private String distributorDesc;
  private int status;
  private ToskaDate receiptDate;

  /**
   * The setter stores the caller's User reference directly, so changes made to that object later
   * show through getUser.
   */
  private User user;
  private int adet;
  private String corporateDescription;
  /**
   * Boxed Long, unlike the other identifiers, so it stays null until set; assigning
   * getWrittenContractId to a long while it is null unboxes it and throws NullPointerException.
   */
  private Long writtenContractId;
  private String longOfferDesc;
  private String customerName;

  /**
   * Static accessor that returns the class-wide serialization constant, the same for every
   * instance.
   */
  public static long getSerialVersionUID() {
    return serialVersionUID;
  }

  public int getCampaignId() {
    return campaignId;
  }

  public int getCampaignType() {
    return campaignType;
  }

  public long getImeino() {
    return imeino;
  }

  public String getMsIsdn() {
    return msIsdn;
  }

  public String getOfferDesc() {
    return offerDesc;
  }

  public int getOfferId() {
    return offerId;
  }

  public String getOfferLongDesc() {
    return equipmentDesc;
  }

  public ToskaDate getReceiptDate() {
    return receiptDate;
  }

  public int getStatus() {
    return status;
  }

  public void setCampaignId(int campaignId) {
    this.campaignId = campaignId;
  }

  public void setCampaignType(int campaignType) {
    this.campaignType = campaignType;
  }

  public void setImeino(long imeino) {
    this.imeino = imeino;
  }

  public void setMsIsdn(String msIsdn) {
    this.msIsdn = msIsdn;
  }

  public void setOfferDesc(String offerDesc) {
    this.offerDesc = offerDesc;
  }

  public void setOfferId(int offerId) {
    this.offerId = offerId;
  }

  public void setReceiptDate(ToskaDate receiptDate) {
    this.receiptDate = receiptDate;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public String getDistributorDesc() {
    return distributorDesc;
  }

  public int getDistributorType() {
    return distributorType;
  }

  public String getEquipmentDesc() {
    return equipmentDesc;
  }

  public int getEquipmentType() {
    return equipmentType;
  }

  public long getId() {
    return id;
  }

  public long getUniqueId() {
    return uniqueId;
  }

  public User getUser() {
    return user;
  }

  public void setDistributorDesc(String distributorDesc) {
    this.distributorDesc = distributorDesc;
  }

  public void setDistributorType(int distributorType) {
    this.distributorType = distributorType;
  }

  public void setEquipmentDesc(String equipmentDesc) {
    this.equipmentDesc = equipmentDesc;
  }

  public void setEquipmentType(int equipmentType) {
    this.equipmentType = equipmentType;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setUniqueId(long uniqueId) {
    this.uniqueId = uniqueId;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public int getAdet() {
    return adet;
  }

  public String getCorporateDescription() {
    return corporateDescription;
  }

  public void setAdet(int adet) {
    this.adet = adet;
  }

  public void setCorporateDescription(String corporateDescription) {
    this.corporateDescription = corporateDescription;
  }

  /**
   * Returns the stored Long unchanged, null included, so callers must check for null before
   * unboxing.
   */
  public Long getWrittenContractId() {
    return writtenContractId;
  }

  public void setWrittenContractId(Long writtenContractId) {
    this.writtenContractId = writtenContractId;
  }

  public String getCustomerName() {
    return customerName;
  }

  public String getLongOfferDesc() {
    return longOfferDesc;
  }

  public void setCustomerName(String customerName) {
    this.customerName = customerName;
  }

  public void setLongOfferDesc(String longOfferDesc) {
    this.longOfferDesc = longOfferDesc;
  }
}
