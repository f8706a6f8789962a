/*
 * Serializable shipment record gathering plan, batch, customer, campaign, equipment, pricing,
 * stock and number-porting details. It also references the user, SIM card, inactive SIM card,
 * Imsi, Hlr, GSM, message and sdp objects. Most values, including prices and dates, are strings,
 * and nearly every getter and setter passes its field through unchanged. getSdp is the exception:
 * it creates and stores a default Sdp when none is set. The record keeps its own Imsi and Hlr
 * beside the SimCard, and nothing here keeps them in step with the SimCard's.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class Shiping implements Serializable {

  static final long serialVersionUID = 3071784689177608525L;
  private String planNo;
  private String batchNo;
  private String batchDetNo;
  private String customerId;
  private String customer;
  private String promotionType;
  private String equipment;
  private String equipmentImei;
  private Campaign campaign;
  /**
   * price, simPrice, simPrice1 and advance are strings; any arithmetic needs parsing by the
   * caller, and nothing here checks their format.
   */
  private String price;
  private User user;
  private SimCard simcard;
  private Imsi imsi;
  private Hlr hlr;
  private GSM gsm;
  /**
   * The only primitive field, so productCode reads 0 until set while productName stays null.
   */
  private int productCode;
  private String productName;
  private Message message;
  private String refDate;
  private String refNo;

  private String simPrice;
  private String simPrice1;

  private String advance;
  /**
   * shipingId is a string identifier, and shipingSystem is set on its own with nothing tying the
   * two together.
   */
  private String shipingId;
  private String shipingSystem;

  /**
   * Kept apart from simcard; setting one never changes the other.
   */
  private SimCard inactiveSIMCard;

  /**
   * Stock and porting dates are plain strings with no format enforced in this class.
   */
  private String stockInDate;
  private String stockOutDate;

  private String mnpOperator;
  private String mnpDate;
  private String mnpStatus;

  private Sdp sdp;


  public String getBatchDetNo() {
    return batchDetNo;
  }

  public String getBatchNo() {
    return batchNo;
  }

  public Campaign getCampaign() {
    return campaign;
  }

  public String getCustomer() {
    return customer;
  }

  public GSM getGsm() {
    return gsm;
  }

  public Hlr getHlr() {
    return hlr;
  }

  public Imsi getImsi() {
    return imsi;
  }

  public String getPlanNo() {
    return planNo;
  }

  public String getPrice() {
    return price;
  }

  public String getPromotionType() {
    return promotionType;
  }

  public SimCard getSimcard() {
    return simcard;
  }

  public User getUser() {
    return user;
  }

  public void setBatchDetNo(String batchDetNo) {
    this.batchDetNo = batchDetNo;
  }

  public void setBatchNo(String batchNo) {
    this.batchNo = batchNo;
  }

  public void setCampaign(Campaign campaign) {
    this.campaign = campaign;
  }

  public void setCustomer(String customer) {
    this.customer = customer;
  }

  public void setGsm(GSM gsm) {
    this.gsm = gsm;
  }

  public void setHlr(Hlr hlr) {
    this.hlr = hlr;
  }

  public void setImsi(Imsi imsi) {
    this.imsi = imsi;
  }

  public void setPlanNo(String planNo) {
    this.planNo = planNo;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public void setPromotionType(String promotionType) {
    this.promotionType = promotionType;
  }

  public void setSimcard(SimCard simcard) {
    this.simcard = simcard;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public void setEquipment(String equipment) {
    this.equipment = equipment;
  }

  public String getEquipment() {
    return equipment;
  }

  public int getProductCode() {
    return productCode;
  }

  public String getProductName() {
    return productName;
  }

  public void setProductCode(int productcode) {
    this.productCode = productcode;
  }

  public void setProductName(String productname) {
    this.productName = productname;

  }

  public String getCustomerId() {
    return customerId;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public String getRefDate() {
    return refDate;
  }

  public String getRefNo() {
    return refNo;
  }

  public void setRefDate(String refDate) {
    this.refDate = refDate;
  }

  public void setRefNo(String refNo) {
    this.refNo = refNo;
  }

  public String getEquipmentImei() {
    return equipmentImei;
  }

  public void setEquipmentImei(String equipmentImei) {
    this.equipmentImei = equipmentImei;
  }

  public String getAdvance() {
    return advance;
  }

  public String getShipingId() {
    return shipingId;
  }

  public String getSimPrice() {
    return simPrice;
  }

  public String getSimPrice1() {
    return simPrice1;
  }

  public void setAdvance(String advance) {
    this.advance = advance;
  }

  public void setShipingId(String shipingId) {
    this.shipingId = shipingId;
  }

  public void setSimPrice(String simPrice) {
    this.simPrice = simPrice;
  }

  public void setSimPrice1(String simPrice1) {
    this.simPrice1 = simPrice1;
  }

  public String getShipingSystem() {
    return shipingSystem;
  }

  public void setShipingSystem(String shipingSystem) {
    this.shipingSystem = shipingSystem;
  }

  public Message getMessage() {
    return message;
  }

  public void setMessage(Message message) {
    this.message = message;
  }

  public SimCard getInactiveSIMCard() {
    return inactiveSIMCard;
  }

  public void setInactiveSIMCard(SimCard inactiveSIMCard) {
    this.inactiveSIMCard = inactiveSIMCard;
  }

  public String getStockInDate() {
    return stockInDate;
  }

  public void setStockInDate(String stockInDate) {
    this.stockInDate = stockInDate;
  }

  public String getStockOutDate() {
    return stockOutDate;
  }

  public void setStockOutDate(String stockOutDate) {
    this.stockOutDate = stockOutDate;
  }

  public String getMnpOperator() {
    return mnpOperator;
  }

  public void setMnpOperator(String mnpOperator) {
    this.mnpOperator = mnpOperator;
  }

  public String getMnpDate() {
    return mnpDate;
  }

  public void setMnpDate(String mnpDate) {
    this.mnpDate = mnpDate;
  }

  public String getMnpStatus() {
    return mnpStatus;
  }

  public void setMnpStatus(String mnpStatus) {
    this.mnpStatus = mnpStatus;
  }

  public Sdp getSdp() {
    // Lazy default: a null field is replaced by a new Sdp and stored, so getSdp never returns
    // null. A fresh default shows id -9999999 and empty strings. After setSdp(null), the next call
    // creates another new instance.
    sdp = sdp == null ? new Sdp() : sdp;
    return sdp;
  }

  /**
   * Stores the reference as given, null included; getSdp later hides a null by substituting a
   * default.
   */
  public void setSdp(Sdp sdp) {
    this.sdp = sdp;
  }

}
