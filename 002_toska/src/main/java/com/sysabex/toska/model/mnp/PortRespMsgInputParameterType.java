/*
 * Pairs the inherited base input fields with a port response body, held by reference and null
 * until set.
 */
package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Port Response Message Input Parameter Type
 */

public class PortRespMsgInputParameterType extends BaseInputParameterType implements Serializable {

	protected PortRespMsgType body;

	public PortRespMsgType getBody() {
		return body;
	}

	public void setBody(PortRespMsgType value) {
		this.body = value;
	}

}
