/*
 * Pairs the inherited base input fields with a revocation response body, held by reference and
 * null until set.
 */
package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Port Revocation Response Message Input Parameter Type
 */

public class PortRevRespMsgInputParameterType extends BaseInputParameterType implements Serializable {

	protected PortRevRespMsgType body;

	public PortRevRespMsgType getBody() {
		return body;
	}

	public void setBody(PortRevRespMsgType value) {
		this.body = value;
	}

}
