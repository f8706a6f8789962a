package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Wraps a SyncReqMsgType body. The derived serialVersionUID shifts with any class change, which
 * breaks older serialized forms.
 */
@SuppressWarnings("serial")
public class SyncReqMsgInputParameterType extends BaseInputParameterType implements Serializable {

	protected SyncReqMsgType body;

	/**
	 * Gets the value of the body property.
	 * 
	 * @return possible object is {@link SyncReqMsgType }
	 * 
	 */
	public SyncReqMsgType getBody() {
		return body;
	}

	/**
	 * Sets the value of the body property.
	 * 
	 * @param value
	 *            allowed object is {@link SyncReqMsgType }
	 * 
	 */
	public void setBody(SyncReqMsgType value) {
		this.body = value;
	}
}
