/*
 * Pairs the inherited base input fields with a port terminated body, held by reference and null
 * until set.
 */
package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Port Terminated Message Input Parameter Type
 */

public class PortTerminatedMsgInputParameterType extends BaseInputParameterType implements Serializable {

	protected PortTerminatedMsgType body;

	public PortTerminatedMsgType getBody() {
		return body;
	}

	public void setBody(PortTerminatedMsgType value) {
		this.body = value;
	}

}
