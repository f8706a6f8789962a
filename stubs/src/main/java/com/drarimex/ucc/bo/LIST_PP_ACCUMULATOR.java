// Stand-in for the UCC customer-care business object LIST_PP_ACCUMULATOR (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_PP_ACCUMULATOR implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
