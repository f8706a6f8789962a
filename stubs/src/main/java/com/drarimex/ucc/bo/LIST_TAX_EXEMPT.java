// Stand-in for the UCC customer-care business object LIST_TAX_EXEMPT (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_TAX_EXEMPT implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String CST_REASON;
	private String VALID_FROM;
	private String CST_EXPIRATION;
	private int TAX_LIMIT;
	private int CST_TAXTYPE_ID;

	public String getCST_REASON() {
		return CST_REASON;
	}

	public void setCST_REASON(String CST_REASON) {
		this.CST_REASON = CST_REASON;
	}

	public String getVALID_FROM() {
		return VALID_FROM;
	}

	public void setVALID_FROM(String VALID_FROM) {
		this.VALID_FROM = VALID_FROM;
	}

	public String getCST_EXPIRATION() {
		return CST_EXPIRATION;
	}

	public void setCST_EXPIRATION(String CST_EXPIRATION) {
		this.CST_EXPIRATION = CST_EXPIRATION;
	}

	public int getTAX_LIMIT() {
		return TAX_LIMIT;
	}

	public void setTAX_LIMIT(int TAX_LIMIT) {
		this.TAX_LIMIT = TAX_LIMIT;
	}

	public int getCST_TAXTYPE_ID() {
		return CST_TAXTYPE_ID;
	}

	public void setCST_TAXTYPE_ID(int CST_TAXTYPE_ID) {
		this.CST_TAXTYPE_ID = CST_TAXTYPE_ID;
	}
}
