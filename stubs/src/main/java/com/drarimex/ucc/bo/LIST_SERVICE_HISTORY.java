// Stand-in for the UCC customer-care business object LIST_SERVICE_HISTORY (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_SERVICE_HISTORY implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int SPCODE;
	private int SNCODE;
	private String STATUS;
	private String VALID_FROM;
	private String USERLASTMOD;

	public int getSPCODE() {
		return SPCODE;
	}

	public void setSPCODE(int SPCODE) {
		this.SPCODE = SPCODE;
	}

	public int getSNCODE() {
		return SNCODE;
	}

	public void setSNCODE(int SNCODE) {
		this.SNCODE = SNCODE;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(String STATUS) {
		this.STATUS = STATUS;
	}

	public String getVALID_FROM() {
		return VALID_FROM;
	}

	public void setVALID_FROM(String VALID_FROM) {
		this.VALID_FROM = VALID_FROM;
	}

	public String getUSERLASTMOD() {
		return USERLASTMOD;
	}

	public void setUSERLASTMOD(String USERLASTMOD) {
		this.USERLASTMOD = USERLASTMOD;
	}
}
