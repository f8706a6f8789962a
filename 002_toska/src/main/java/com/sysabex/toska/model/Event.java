/*
 * Carries one event's code, fee values, descriptive text and flags as a serializable bean. Each
 * accessor only reads or writes its field, with no validation.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class Event implements Serializable {
  static final long serialVersionUID = -8595098689133079135L;

  private int eventCode;
  /**
   * fee is an int while defaultFee is a double, so copying a default into fee needs an explicit
   * cast that drops the fraction. For example, 12.75 becomes 12.
   */
  private int fee;
  /**
   * The field name is capitalized, but its accessors are getDescription and setDescription, so its
   * bean property is description.
   */
  private String Description;
  private String serviceCategory;
  private String glCode;
  private boolean modifyFlag;
  private double defaultFee;
  private String shortDescription;

  public String getDescription() {
    return Description;
  }

  public void setDescription(String description) {
    Description = description;
  }

  public int getEventCode() {
    return eventCode;
  }

  public void setEventCode(int eventCode) {
    this.eventCode = eventCode;
  }

  public int getFee() {
    return fee;
  }

  public void setFee(int fee) {
    this.fee = fee;
  }

  public String getGlCode() {
    return glCode;
  }

  public void setGlCode(String glCode) {
    this.glCode = glCode;
  }

  public boolean getModifyFlag() {
    return modifyFlag;
  }

  public void setModifyFlag(boolean modifyFlag) {
    this.modifyFlag = modifyFlag;
  }

  public String getServiceCategory() {
    return serviceCategory;
  }

  public void setServiceCategory(String serviceCategory) {
    this.serviceCategory = serviceCategory;
  }

  public String getShortDescription() {
    return shortDescription;
  }

  public void setShortDescription(String shortDescription) {
    this.shortDescription = shortDescription;
  }

  public double getDefaultFee() {
    return defaultFee;
  }

  public void setDefaultFee(double defaultFee) {
    this.defaultFee = defaultFee;
  }
}
