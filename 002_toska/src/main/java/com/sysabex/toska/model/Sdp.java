/*
 * Serializable value holding an sdp id, a name and a string form of the id, with non-null defaults
 * for a no-argument instance.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class Sdp implements Serializable {

  private static final long serialVersionUID = -4245789273244741675L;
  /**
   * -9999999 is the id a no-argument instance keeps until setSdpId; both strings start empty
   * rather than null.
   */
  private int sdpId = -9999999;
  private String sdpName = "";
  private String sdpIdStr = "";

  /**
   * Sets only id and name, so sdpIdStr keeps its empty default, and a null name replaces the empty
   * default with null.
   */
  public Sdp(int id, String name) {
    sdpId = id;
    sdpName = name;
  }

  public Sdp() {

  }

  public int getSdpId() {
    return sdpId;
  }

  public void setSdpId(int sdpId) {
    this.sdpId = sdpId;
  }

  public String getSdpName() {
    return sdpName;
  }

  public void setSdpName(String sdpName) {
    this.sdpName = sdpName;
  }

  public String getSdpIdStr() {
    return sdpIdStr;
  }

  public void setSdpIdStr(String sdpIdStr) {
    this.sdpIdStr = sdpIdStr;
  }

}
