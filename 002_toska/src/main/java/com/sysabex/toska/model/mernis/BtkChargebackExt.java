/*
 * Adds a long queueId to the chargeback record; all other fields and accessors come from
 * BtkChargeback.
 */
package com.sysabex.toska.model.mernis;

import java.io.Serializable;

public class BtkChargebackExt extends BtkChargeback implements Serializable {
	private static final long serialVersionUID = 6604096414059392061L;

	long queueId;

	public long getQueueId() {
		return queueId;
	}

	public void setQueueId(long queueId) {
		this.queueId = queueId;
	}
}
