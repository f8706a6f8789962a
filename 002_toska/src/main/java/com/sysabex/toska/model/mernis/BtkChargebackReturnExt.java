/*
 * Same shape as BtkChargebackReturn but holds BtkChargebackExt records, which carry a queueId. It
 * does not extend that class, so neither type can stand in for the other.
 */
package com.sysabex.toska.model.mernis;

import java.io.Serializable;

public class BtkChargebackReturnExt implements Serializable {
	private static final long serialVersionUID = 5713029659128343575L;

	BtkResult btkResult;
	BtkChargebackExt[] btkChargebackExtArray;

	public BtkResult getBtkResult() {
		return btkResult;
	}

	public void setBtkResult(BtkResult btkResult) {
		this.btkResult = btkResult;
	}

	public BtkChargebackExt[] getBtkChargebackExtArray() {
		return btkChargebackExtArray;
	}

	public void setBtkChargebackExtArray(BtkChargebackExt[] btkChargebackExtArray) {
		this.btkChargebackExtArray = btkChargebackExtArray;
	}

}
