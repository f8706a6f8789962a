/*
 * Both parts are held by reference, start null and are set independently, so nothing here checks
 * that the header and body belong together.
 */
package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Porting request message: header plus the NCP port request body.
 */

public class PortingReqMsgType implements Serializable {
	protected HeaderInterface header;
	protected PortReqMsgTypeNCP portReqMsgNCP;

	public HeaderInterface getHeader() {
		return header;
	}

	public void setHeader(HeaderInterface value) {
		this.header = value;
	}

	public PortReqMsgTypeNCP getPortReqMsgNCP() {
		return portReqMsgNCP;
	}

	public void setPortReqMsgNCP(PortReqMsgTypeNCP value) {
		this.portReqMsgNCP = value;
	}

}
