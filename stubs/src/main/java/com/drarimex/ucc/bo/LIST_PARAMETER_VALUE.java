// Stand-in for the UCC customer-care business object LIST_PARAMETER_VALUE (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_PARAMETER_VALUE implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
