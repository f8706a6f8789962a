// Stand-in for the UCC customer-care business object REQUEST_DETAIL (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class REQUEST_DETAIL implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
