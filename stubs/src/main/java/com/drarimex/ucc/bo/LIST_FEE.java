// Stand-in for the UCC customer-care business object LIST_FEE (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_FEE implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
