/*
 * Pairs one BtkResult with an array of BtkChargeback records. The setter stores the given array
 * itself, so later changes to that array also show through the getter.
 */
package com.sysabex.toska.model.mernis;

import java.io.Serializable;

public class BtkChargebackReturn implements Serializable {
	private static final long serialVersionUID = 5713029659128343575L;

	BtkResult btkResult;
	BtkChargeback[] BtkChargebackArray;

	public BtkResult getBtkResult() {
		return btkResult;
	}

	public void setBtkResult(BtkResult btkResult) {
		this.btkResult = btkResult;
	}

	public BtkChargeback[] getBtkChargebackArray() {
		return BtkChargebackArray;
	}

	public void setBtkChargebackArray(BtkChargeback[] btkChargebackArray) {
		BtkChargebackArray = btkChargebackArray;
	}
}
