/*
 * Serializable holder for a single MSISDN string, with no checks on the value.
 */
package com.sysabex.toska.model.dumrul;

import java.io.Serializable;

public class MsisdnModel implements Serializable
    {
      static final long serialVersionUID = -1;

      private String msisdn;

      public String getMsisdn() {
        return msisdn;
      }

      public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
      }
    }
