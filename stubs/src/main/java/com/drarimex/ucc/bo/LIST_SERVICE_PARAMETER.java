// Stand-in for the UCC customer-care business object LIST_SERVICE_PARAMETER (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_SERVICE_PARAMETER implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
