// Stand-in for the UCC customer-care business object LIST_EQUIPMENT (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_EQUIPMENT implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String EQ_SERIAL_NO;
	private String EQ_TYPE;
	private String EQ_DESCRIPTION;

	public String getEQ_SERIAL_NO() {
		return EQ_SERIAL_NO;
	}

	public void setEQ_SERIAL_NO(String EQ_SERIAL_NO) {
		this.EQ_SERIAL_NO = EQ_SERIAL_NO;
	}

	public String getEQ_TYPE() {
		return EQ_TYPE;
	}

	public void setEQ_TYPE(String EQ_TYPE) {
		this.EQ_TYPE = EQ_TYPE;
	}

	public String getEQ_DESCRIPTION() {
		return EQ_DESCRIPTION;
	}

	public void setEQ_DESCRIPTION(String EQ_DESCRIPTION) {
		this.EQ_DESCRIPTION = EQ_DESCRIPTION;
	}
}
