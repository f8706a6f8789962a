// Stand-in for the UCC customer-care business object LA_HIERARCHY (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LA_HIERARCHY implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
