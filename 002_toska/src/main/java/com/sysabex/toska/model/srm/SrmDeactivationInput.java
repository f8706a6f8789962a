/*
 * Carries the input for a deactivation request (ncst, resNo, rezervasyonTipiArrStr, dropReason and
 * msisdn) through plain accessors. It matches the activation input except that the reason field is
 * dropReason.
 */
package com.sysabex.toska.model.srm;

import java.io.Serializable;

public class SrmDeactivationInput implements Serializable{

  private static final long serialVersionUID = -4155087758878824884L;

  /**
   * Boxed types stay null until set, so an omitted ncst or dropReason can be told apart from 0.
   */
  private Long ncst;
  private String resNo;
  /**
   * Held as a single String; nothing here splits it.
   */
  private String rezervasyonTipiArrStr;
  private Integer dropReason;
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

  public Integer getDropReason() {
    return dropReason;
  }

  public void setDropReason(Integer dropReason) {
    this.dropReason = dropReason;
  }

  public String getMsisdn() {
    return msisdn;
  }

  public void setMsisdn(String msisdn) {
    this.msisdn = msisdn;
  }

}
