// Stand-in for the UCC customer-care business object BASE_ACCOUNT (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class BASE_ACCOUNT implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
