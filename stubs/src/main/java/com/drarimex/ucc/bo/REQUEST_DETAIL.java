// Stand-in for the UCC customer-care business object REQUEST_DETAIL (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class REQUEST_DETAIL implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long REQUEST_ID;

	public long getREQUEST_ID() {
		return REQUEST_ID;
	}

	public void setREQUEST_ID(long REQUEST_ID) {
		this.REQUEST_ID = REQUEST_ID;
	}
}
