// Stand-in for the UCAPI message type UcapiMessage (Castor binding of the UCAPI client library): plain data.
package com.drarimex.ucapi;

public class UcapiMessage implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private UcapiHeader ucapiHeader;
	private UcapiPayload ucapiPayload;

	public UcapiHeader getUcapiHeader() {
		return ucapiHeader;
	}

	public void setUcapiHeader(UcapiHeader ucapiHeader) {
		this.ucapiHeader = ucapiHeader;
	}

	public UcapiPayload getUcapiPayload() {
		return ucapiPayload;
	}

	public void setUcapiPayload(UcapiPayload ucapiPayload) {
		this.ucapiPayload = ucapiPayload;
	}
}
