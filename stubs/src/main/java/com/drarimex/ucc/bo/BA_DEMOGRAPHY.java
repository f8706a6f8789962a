// Stand-in for the UCC customer-care business object BA_DEMOGRAPHY (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class BA_DEMOGRAPHY implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
