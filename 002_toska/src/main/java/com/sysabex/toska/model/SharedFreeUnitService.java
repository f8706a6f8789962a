/*
 * Extends FreeUnitService with an owner count, a status, a user and validity dates. Equality and
 * hashing combine the service id with the base class's creation date.
 */
package com.sysabex.toska.model;

import java.util.Date;

public class SharedFreeUnitService extends FreeUnitService {

  static final long serialVersionUID = -3555411088363431041L;
  public final static int WAITING = 0;
  public final static int ACTIVE = 1;
  public final static int DEACTIVE = 2;
  private int OwnerCount;
  private int satStatu;
  private User user;
  private Date validFrom;
  private Date validTo;

  public int getOwnerCount() {
    return OwnerCount;
  }

  public void setOwnerCount(int ownerCount) {
    this.OwnerCount = ownerCount;
  }

  public int getSatStatu() {
    return satStatu;
  }

  public void setSatStatu(int satStatu) {
    this.satStatu = satStatu;
  }

  public User getUser() {
    return user;
  }

  public void setUser(User user) {
    this.user = user;
  }

  @Override
  public boolean equals(Object obj) {
    // The getClass comparison means an instance never equals a subclass instance or a plain
    // FreeUnitService.
    if (obj == null || obj.getClass() != this.getClass()) {
      return false;
    }
    SharedFreeUnitService usedObj = (SharedFreeUnitService) obj;

    // Equality also needs equal hash codes, so both objects need a creation date whose string form
    // parses as a long, or this call throws.
    if (usedObj.getServiceID() == this.getServiceID() && usedObj.hashCode() == this.hashCode()) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies the service id by the creation date's string parsed as a long. For example, id 3
    // and "25" give 75. A non-numeric string throws NumberFormatException, and a null date throws
    // NullPointerException.
    long h = (long) getServiceID() * Long.parseLong(this.getCreateDate()
        .toString());
    // The cast keeps only the low 32 bits, so a large product wraps and can come out negative.
    int hash = (int) h;
    return hash;
  }

  public Date getValidFrom() {
    return validFrom;
  }

  public Date getValidTo() {
    return validTo;
  }

  public void setValidFrom(Date ValidFrom) {
    this.validFrom = ValidFrom;
  }

  public void setValidTo(Date ValidTo) {
    this.validTo = ValidTo;
  }

}
