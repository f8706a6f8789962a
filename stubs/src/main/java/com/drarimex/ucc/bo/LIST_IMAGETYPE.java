// Stand-in for the UCC customer-care business object LIST_IMAGETYPE (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_IMAGETYPE implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int BILL_IMAGE_TYPE;
	private int BILL_COPIES;

	public int getBILL_IMAGE_TYPE() {
		return BILL_IMAGE_TYPE;
	}

	public void setBILL_IMAGE_TYPE(int BILL_IMAGE_TYPE) {
		this.BILL_IMAGE_TYPE = BILL_IMAGE_TYPE;
	}

	public int getBILL_COPIES() {
		return BILL_COPIES;
	}

	public void setBILL_COPIES(int BILL_COPIES) {
		this.BILL_COPIES = BILL_COPIES;
	}
}
