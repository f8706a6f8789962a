package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Port Revocation Request NPC to LNP Message Input Parameter Type
 */

public class PortRevReqMsgNPC2LNPInputParameterType extends BaseNPC2LNPInputParameterType implements Serializable {

	/**
	 * Holds the same PortRevReqMsgType body as PortRevReqMsgInputParameterType; only the base
	 * class differs.
	 */
	protected PortRevReqMsgType body;

	public PortRevReqMsgType getBody() {
		return body;
	}

	public void setBody(PortRevReqMsgType value) {
		this.body = value;
	}

}
