// Stand-in for the UCC customer-care business object CONTRACT (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class CONTRACT implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
