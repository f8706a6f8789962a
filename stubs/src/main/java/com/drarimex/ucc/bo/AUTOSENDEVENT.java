// Stand-in for the UCC customer-care business object AUTOSENDEVENT (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class AUTOSENDEVENT implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
