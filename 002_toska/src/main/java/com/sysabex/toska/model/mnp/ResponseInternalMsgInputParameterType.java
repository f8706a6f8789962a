package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Any edit here
 * breaks older serialized forms.
 */
@SuppressWarnings("serial")
public class ResponseInternalMsgInputParameterType extends
		BaseInputParameterType implements Serializable {

	protected ResponseMsgType body;

	/**
	 * Gets the value of the body property.
	 * 
	 * @return possible object is {@link ResponseMsgType }
	 * 
	 */
	public ResponseMsgType getBody() {
		return body;
	}

	/**
	 * Sets the value of the body property.
	 * 
	 * @param value
	 *            allowed object is {@link ResponseMsgType }
	 * 
	 */
	public void setBody(ResponseMsgType value) {
		this.body = value;
	}
}
