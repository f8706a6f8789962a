/*
 * Serializable holder pairing a vpnId with a shortNumber, filled either by the two-argument
 * constructor or by setters after the empty one.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * @ejb.bean name="MvpnInfo"
 *           transaction-type="Container"
 *           view-type="both"
 * @weblogic.enable-call-by-reference
 *           True
 */

public class MvpnInfo implements Serializable{

  static final long serialVersionUID = -8481024546390322752L;

  /**
   * Assigns through the setters rather than the fields, and null arguments are stored as given.
   */
  public MvpnInfo (String vpnId, String shortNumber) {
    this.setVpnId(vpnId);
    this.setShortNumber(shortNumber);
  }

  /**
   * Leaves both fields null until their setters are called.
   */
  public MvpnInfo() {}

  private String shortNumber;
  private String vpnId;
  
  public String getShortNumber() {
    return shortNumber;
  }
  public String getVpnId() {
    return vpnId;
  }
  public void setShortNumber(String shortNumber) {
    this.shortNumber = shortNumber;
  }
  public void setVpnId(String vpnId) {
    this.vpnId = vpnId;
  }
  
}
