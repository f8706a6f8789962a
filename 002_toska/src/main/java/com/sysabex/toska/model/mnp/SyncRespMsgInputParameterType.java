package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Wraps a SyncRespMsgType body. Without a declared serialVersionUID, class edits make older
 * serialized forms unreadable.
 */
@SuppressWarnings("serial")
public class SyncRespMsgInputParameterType extends BaseInputParameterType implements Serializable {

	protected SyncRespMsgType body;

	/**
	 * Gets the value of the body property.
	 * 
	 * @return possible object is {@link SyncRespMsgType }
	 * 
	 */
	public SyncRespMsgType getBody() {
		return body;
	}

	/**
	 * Sets the value of the body property.
	 * 
	 * @param value
	 *            allowed object is {@link SyncRespMsgType }
	 * 
	 */
	public void setBody(SyncRespMsgType value) {
		this.body = value;
	}
}
