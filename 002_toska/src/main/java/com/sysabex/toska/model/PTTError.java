/*
 * Serializable holder for an error code, an error description, an agent message, a terrDesc text
 * and a message type, built only through the default constructor.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class PTTError implements Serializable{

	/**
	 * An explicit serialVersionUID of 1 fixes the class's stream id instead of letting it be
	 * computed from the class shape.
	 */
	static final long serialVersionUID = 1;
	private String errCode;	
	private String errDesc;
	private String agentMsg;
	private String terrDesc;
	private String msgType;

	
		/**
		 * Accessor names keep the field's lower-case first letter, as in geterrCode rather than
		 * getErrCode, so callers must use these exact spellings.
		 */
		public String geterrCode() {
		return errCode;
	}
	public void seterrCode(String errCode) {
		this.errCode = errCode;
	}
	public String geterrDesc() {
		return errDesc;
	}
	public void seterrDesc(String errDesc) {
		this.errDesc = errDesc;
	}
	public String getagentMsg() {
		return agentMsg;
	}
	public void setagentMsg(String agentMsg) {
		this.agentMsg = agentMsg;
	}
	public String getterrDesc() {
		return terrDesc;
	}
	public void setterrDesc(String terrDesc) {
		this.terrDesc = terrDesc;
	}
	public String getmsgType() {
		return msgType;
	}
	public void setmsgType(String msgType) {
		this.msgType = msgType;
	}


	
	

}
