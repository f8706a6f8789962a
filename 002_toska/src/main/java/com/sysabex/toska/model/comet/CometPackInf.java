/*
 * Holds one package record as plain mutable properties: each private field has a getter and setter
 * that store and return the value unchanged, with no validation, defaulting or conversion. The
 * class is Serializable, so these fields make up its serialized form. The fixed serialVersionUID
 * keeps streams written earlier readable as long as the fields change compatibly. Callers fill an
 * instance through the setters and read it back through the getters in any order; no call depends
 * on another having run first.
 */
package com.sysabex.toska.model.comet;

import java.io.Serializable;

public class CometPackInf implements Serializable {
	/**
	 * Changing this number makes instances serialized before the change fail to deserialize with
	 * an InvalidClassException, so keep it while the fields stay compatible.
	 */
	static final long serialVersionUID = -4505783080208027121L;
	private String stickerCode;
	  private String stickerPass;
	  private String imeiNo;
	  private String color;
	  private String accessory;
	  /**
	   * Primitive int, like distributor, so an instance whose setter was never called reports 0
	   * rather than null, and callers cannot tell an unset value from a real 0.
	   */
	  private int channel;
	  private int distributor;
	  /**
	   * Kept as a String, like amount, so no numeric format or range is checked here; any parsing
	   * into a number is left to the caller.
	   */
	  private String packgPrize;
	  private String caymaDesc;
	  private String amount;
	  private String tamCode;
	  private String tamName;
	  private String chandsetModel;
	  private String typePkt;
	  private String chandsetManufact;
	  private String comment;
	  private String distApp;
	  private String syName;
	  private String sySurname;
	  private String syPhone;
	  private String syEmail;
	  private String typeInitialPkt;
	  /**
	   * Boxed Integer, unlike channel and distributor, so it stays null until setCbtStatus is
	   * called, and unboxing getCbtStatus() into an int before then throws NullPointerException.
	   */
	  private Integer cbtStatus;

	  
	  public String getAccessory()
	  {
	    return this.accessory;
	  }

	  public String getAmount()
	  {
	    return this.amount;
	  }

	  public String getCaymaDesc()
	  {
	    return this.caymaDesc;
	  }

	  public String getChandsetManufact()
	  {
	    return this.chandsetManufact;
	  }

	  public String getChandsetModel()
	  {
	    return this.chandsetModel;
	  }

	  public int getChannel()
	  {
	    return this.channel;
	  }

	  public String getColor()
	  {
	    return this.color;
	  }

	  public String getComment()
	  {
	    return this.comment;
	  }

	  public String getDistApp()
	  {
	    return this.distApp;
	  }

	  public int getDistributor()
	  {
	    return this.distributor;
	  }

	  public String getImeiNo()
	  {
	    return this.imeiNo;
	  }

	  public String getPackgPrize()
	  {
	    return this.packgPrize;
	  }

	  public String getStickerCode()
	  {
	    return this.stickerCode;
	  }

	  public String getStickerPass()
	  {
	    return this.stickerPass;
	  }

	  public String getTamCode()
	  {
	    return this.tamCode;
	  }

	  public String getTamName()
	  {
	    return this.tamName;
	  }

	  public String getTypePkt()
	  {
	    return this.typePkt;
	  }

	  public void setAccessory(String accessory)
	  {
	    this.accessory = accessory;
	  }

	  public void setAmount(String amount)
	  {
	    this.amount = amount;
	  }

	  public void setCaymaDesc(String caymaDesc)
	  {
	    this.caymaDesc = caymaDesc;
	  }

	  public void setChandsetManufact(String chandsetManufact)
	  {
	    this.chandsetManufact = chandsetManufact;
	  }

	  public void setChandsetModel(String chandsetModel)
	  {
	    this.chandsetModel = chandsetModel;
	  }

	  public void setChannel(int channel)
	  {
	    this.channel = channel;
	  }

	  public void setColor(String color)
	  {
	    this.color = color;
	  }

	  public void setComment(String comment)
	  {
	    this.comment = comment;
	  }

	  public void setDistApp(String distApp)
	  {
	    this.distApp = distApp;
	  }

	  public void setDistributor(int distributor)
	  {
	    this.distributor = distributor;
	  }

	  public void setImeiNo(String imeiNo)
	  {
	    this.imeiNo = imeiNo;
	  }

	  public void setPackgPrize(String packgPrize)
	  {
	    this.packgPrize = packgPrize;
	  }

	  public void setStickerCode(String stickerCode)
	  {
	    this.stickerCode = stickerCode;
	  }

	  public void setStickerPass(String stickerPass)
	  {
	    this.stickerPass = stickerPass;
	  }

	  public void setTamCode(String tamCode)
	  {
	    this.tamCode = tamCode;
	  }

	  public void setTamName(String tamName)
	  {
	    this.tamName = tamName;
	  }

	  public void setTypePkt(String typePkt)
	  {
	    this.typePkt = typePkt;
	  }

	  /**
	   * The sy properties (name, surname, phone, email) are plain strings with no format check on
	   * phone or email; whatever a setter receives is returned as is.
	   */
	  public String getSyName() {
	    return this.syName;
	  }
	  public void setSyName(String syName) {
	    this.syName = syName;
	  }
	  public String getSySurname() {
	    return this.sySurname;
	  }
	  public void setSySurname(String sySurname) {
	    this.sySurname = sySurname;
	  }
	  public String getSyPhone() {
	    return this.syPhone;
	  }
	  public void setSyPhone(String syPhone) {
	    this.syPhone = syPhone;
	  }
	  public String getSyEmail() {
	    return this.syEmail;
	  }

	  public void setSyEmail(String syEmail) {
	    this.syEmail = syEmail;
	  }

	  public String getTypeInitialPkt() {
	    return this.typeInitialPkt;
	  }
	  public void setTypeInitialPkt(String typeInitialPkt) {
	    this.typeInitialPkt = typeInitialPkt;
	  }

	  public Integer getCbtStatus() {
	    return this.cbtStatus;
	  }

	  public void setCbtStatus(Integer cbtStatus) {
	    this.cbtStatus = cbtStatus;
	  }
}
