// Stand-in for the UCC customer-care business object LIST_LA_CUSTOMER_LIMIT (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_LA_CUSTOMER_LIMIT implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
