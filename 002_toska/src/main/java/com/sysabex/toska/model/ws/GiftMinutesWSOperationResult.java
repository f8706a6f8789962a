/*
 * Adds a raw Vector of results to the state inherited from OperationResult; the setter keeps the
 * caller's Vector itself, so later changes show through the getter, and elements need casting.
 */
package com.sysabex.toska.model.ws;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;
import java.util.Vector;

public class GiftMinutesWSOperationResult extends OperationResult implements Serializable {

	private static final long serialVersionUID = 3837079163399840299L;
	private Vector giftMinutesWSVec;

	public Vector getGiftMinutesWSVec() {
		return giftMinutesWSVec;
	}

	public void setGiftMinutesWSVec(Vector giftMinutesWSVec) {
		this.giftMinutesWSVec = giftMinutesWSVec;
	}
	
}
