/*
 * Pairs the inherited base input fields with a revocation notification broadcast body, which is
 * held by reference and stays null until set.
 */
package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Port Revocation Notification Broadcast Input Parameter Type
 */

public class PortRevNotBroadcastMsgInputParameterType extends BaseInputParameterType implements Serializable {

	protected PortRevNotBroadcastMsgType body;

	public PortRevNotBroadcastMsgType getBody() {
		return body;
	}

	public void setBody(PortRevNotBroadcastMsgType value) {
		this.body = value;
	}

}
