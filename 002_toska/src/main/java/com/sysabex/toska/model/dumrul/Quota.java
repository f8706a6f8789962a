package com.sysabex.toska.model.dumrul;

import java.io.Serializable;

/**
 * <P><B>Title: </B>Quota.java </P>
 * <P><B>Description: </B>Dumrul n-n tablolarını 
 * yonetmek icin servisinde quota yontemi icin
 * kullanılan parametre sınıfı.</P>
 */

public class Quota implements Serializable {

  /**
   * Has no fields, so every instance serializes to the same empty state.
   */
  public Quota() {
  }

  static final long serialVersionUID = 4243674151251993464L;

}
