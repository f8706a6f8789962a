// Stand-in for the UCAPI web-service schema type UcapiMessage (generated UCAPI web-service client): plain data.
package com.dorvavan.www.ucapi.schemas;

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
