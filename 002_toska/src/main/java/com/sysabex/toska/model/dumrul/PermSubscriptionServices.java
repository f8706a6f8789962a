/*
 * Serializable parameter bean for subscription-service permission data: numeric nprd, ncst, nsrv
 * and nkey3prd ids, Code values for service, source and opt-out, a generation date, a user, one
 * MSISDN or a Vector of them, and an int data selection type. Fields are protected, so subclasses
 * and classes in this package can reach them directly without going through the accessors. The
 * accessors only store and return.
 */
package com.sysabex.toska.model.dumrul;

import com.sysabex.toska.model.Code;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

public class PermSubscriptionServices implements Serializable {

  /**
   * Primitive long ids default to 0 when never set, so 0 cannot be told apart from absence.
   */
  protected long nprd;
  protected long ncst;
  protected long nsrv;
  protected Code serviceId;
  protected Code source;
  protected Code optOut;
  protected Date genDate;
  protected String user;
  protected String msisdn;
  /**
   * Raw Vector held by reference; the getter returns the same object, so changes to it affect this
   * instance.
   */
  protected Vector msisdnArray;
  protected long nkey3prd;
  /**
   * Stored as any int; the setter does not check it against RETURN_ALL, RETURN_ONLY_NCST or
   * RETURN_ONLY_MSISDN.
   */
  protected int dataSelectType;

  public static final int RETURN_ALL = 0;
  public static final int RETURN_ONLY_NCST = 1;
  public static final int RETURN_ONLY_MSISDN = 2;

  /**
   * Unlike the RETURN constants these are not final, so any code can reassign them and every later
   * reader sees the new value.
   */
  public static int OPT_IN = 0; // servise girmek icin
  public static int OPT_OUT = 1; // servisten cıkmak icin

  static final long serialVersionUID = -1;
                                                                       
  public PermSubscriptionServices() {
  }

  public Code getOptOut() {
    return optOut;
  }

  public Code getServiceId() {
    return serviceId;
  }

  public Code getSource() {
    return source;
  }

  public String getUser() {
    return user;
  }

  public void setOptOut(Code optOut) {
    this.optOut = optOut;
  }

  public void setServiceId(Code serviceId) {
    this.serviceId = serviceId;
  }

  public void setSource(Code source) {
    this.source = source;
  }

  public void setUser(String user) {
    this.user = user;
  }

  public Date getGenDate() {
    return genDate;
  }

  public void setGenDate(Date genDate) {
    this.genDate = genDate;
  }

  public String getMsisdn() {
    return msisdn;
  }

  public void setMsisdn(String msisdn) {
    this.msisdn = msisdn;
  }

  public long getNcst() {
    return ncst;
  }

  public long getNprd() {
    return nprd;
  }

  public long getNsrv() {
    return nsrv;
  }

  public void setNcst(long ncst) {
    this.ncst = ncst;
  }

  public void setNprd(long nprd) {
    this.nprd = nprd;
  }

  public void setNsrv(long nsrv) {
    this.nsrv = nsrv;
  }

  /**
   * @return Returns the msisdnArray.
   */
  public Vector getMsisdnArray() {
    return msisdnArray;
  }

  /**
   * @param msisdnArray The msisdnArray to set.
   */
  public void setMsisdnArray(Vector msisdnArray) {
    this.msisdnArray = msisdnArray;
  }

  /**
   * @return Returns the nkey3prd.
   */
  public long getNkey3prd() {
    return nkey3prd;
  }

  /**
   * @param nkey3prd The nkey3prd to set.
   */
  public void setNkey3prd(long nkey3prd) {
    this.nkey3prd = nkey3prd;
  }

  /**
   * @return Returns the dataSelectType.
   */
  public int getDataSelectType() {
    return dataSelectType;
  }

  /**
   * @param dataSelectType The dataSelectType to set.
   */
  public void setDataSelectType(int dataSelectType) {
    this.dataSelectType = dataSelectType;
  }
}
