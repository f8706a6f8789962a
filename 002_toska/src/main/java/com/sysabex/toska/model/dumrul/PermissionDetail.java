/*
 * Serializable bean for one permission detail record: three long ids (pdID, parentID, pID),
 * source, opt-out and two category-level Code values, a user and a generation date. Accessors only
 * store and return, and the long ids read 0 until set.
 */
package com.sysabex.toska.model.dumrul;

import com.sysabex.toska.model.Code;

import java.io.Serializable;
import java.util.Date;

public class PermissionDetail implements Serializable {

  static final long serialVersionUID = -3558874522872981996L;

  protected long pdID;
  protected long parentID;
  protected Code source;
  protected Code optOut;
  protected Code catlvl1;
  protected Code catlvl2;
  protected String user;
  protected Date genDate;

  protected long pID;

  public PermissionDetail() {
  }

  /**
   * Static accessor exposing the fixed serialization id; changing that constant makes earlier
   * serialized instances unreadable.
   */
  public static long getSerialVersionUID() {
    return serialVersionUID;
  }

  public Code getCatlvl1() {
    return catlvl1;
  }

  public Code getCatlvl2() {
    return catlvl2;
  }

  public Date getGenDate() {
    return genDate;
  }

  public Code getOptOut() {
    return optOut;
  }

  public long getParentID() {
    return parentID;
  }

  public long getPdID() {
    return pdID;
  }

  public long getPID() {
    return pID;
  }

  public Code getSource() {
    return source;
  }

  public String getUser() {
    return user;
  }

  public void setCatlvl1(Code code) {
    catlvl1 = code;
  }

  public void setCatlvl2(Code code) {
    catlvl2 = code;
  }

  /**
   * The Date is stored by reference, so later changes to the caller's object show through
   * getGenDate.
   */
  public void setGenDate(Date date) {
    genDate = date;
  }

  public void setOptOut(Code code) {
    optOut = code;
  }

  public void setParentID(long l) {
    parentID = l;
  }

  public void setPdID(long l) {
    pdID = l;
  }

  public void setPID(long l) {
    pID = l;
  }

  public void setSource(Code code) {
    source = code;
  }

  public void setUser(String string) {
    user = string;
  }

}
