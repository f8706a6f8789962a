/*
 * Carries the input for an activation request (ncst, resNo, rezervasyonTipiArrStr, addReason and
 * msisdn) through plain getters and setters, serializable for transfer.
 */
package com.sysabex.toska.model.srm;

import java.io.Serializable;

public class SrmActivationInput implements Serializable{

  private static final long serialVersionUID = 7341391957806823838L;

  /**
   * Boxed Long and Integer fields stay null until set, so a caller can leave them out, unlike with
   * primitive fields that default to 0.
   */
  private Long ncst;
  private String resNo;
  /**
   * Kept as one String; this class does no splitting or parsing of it.
   */
  private String rezervasyonTipiArrStr;
  private Integer addReason;
  private String msisdn;

  public Long getNcst() {
    return ncst;
  }

  public void setNcst(Long ncst) {
    this.ncst = ncst;
  }

  public String getResNo() {
    return resNo;
  }

  public void setResNo(String resNo) {
    this.resNo = resNo;
  }

  public String getRezervasyonTipiArrStr() {
    return rezervasyonTipiArrStr;
  }

  public void setRezervasyonTipiArrStr(String rezervasyonTipiArrStr) {
    this.rezervasyonTipiArrStr = rezervasyonTipiArrStr;
  }

  public Integer getAddReason() {
    return addReason;
  }

  public void setAddReason(Integer addReason) {
    this.addReason = addReason;
  }

  public String getMsisdn() {
    return msisdn;
  }

  public void setMsisdn(String msisdn) {
    this.msisdn = msisdn;
  }

}
