// Stand-in for the UCC customer-care business object GENERAL (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class GENERAL implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
