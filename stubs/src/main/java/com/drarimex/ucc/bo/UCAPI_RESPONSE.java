// Stand-in for the UCC customer-care business object UCAPI_RESPONSE (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class UCAPI_RESPONSE implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
