/*
 * Pairs the inherited base input fields with a revocation request body, held by reference and null
 * until set.
 */
package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Port Revocation Request Message Input Parameter Type
 */

public class PortRevReqMsgInputParameterType extends BaseInputParameterType implements Serializable {

	protected PortRevReqMsgType body;

	public PortRevReqMsgType getBody() {
		return body;
	}

	public void setBody(PortRevReqMsgType value) {
		this.body = value;
	}

}
