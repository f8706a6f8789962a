/*
 * A GSM subtype whose constructor sets type 25; its contract methods do nothing, product and
 * contract read as null, and it never reports prepaid-only.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class DualConvergentGSM extends GSM implements Serializable, Convergent {
	static final long	serialVersionUID	= 2270823278048465559L;

public DualConvergentGSM () {
      setType(25);
   }

   public void initializeContract () {

   }

    public Product getProduct() {
        return null;
    }

    public boolean isPrepaidOnly() {
        return false;
    }

  public  Contract getContract() {
    return null;
  }

  public void setContract(Contract postpaidContract) {

  }
}
