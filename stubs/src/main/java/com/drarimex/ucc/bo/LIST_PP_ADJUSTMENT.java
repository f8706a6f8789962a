// Stand-in for the UCC customer-care business object LIST_PP_ADJUSTMENT (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_PP_ADJUSTMENT implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
