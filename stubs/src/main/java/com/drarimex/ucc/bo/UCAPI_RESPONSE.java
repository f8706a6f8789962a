// Stand-in for the UCC customer-care business object UCAPI_RESPONSE (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

/**
 * Carries a long REQUEST_ID, int CO_ID and CUSTOMER_ID, and string action, transaction, user,
 * status and date fields, each set as given without checks.
 */
public class UCAPI_RESPONSE implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long REQUEST_ID;
	private String ACTION_NAME;
	private String ACTION_ELEMENT_TYPE;
	private String TRANSACTION_ID;
	private String USER_ID;
	private int CO_ID;
	private int CUSTOMER_ID;
	private String STATUS;
	private String REQUEST_DATE;

	public long getREQUEST_ID() {
		return REQUEST_ID;
	}

	public void setREQUEST_ID(long REQUEST_ID) {
		this.REQUEST_ID = REQUEST_ID;
	}

	public String getACTION_NAME() {
		return ACTION_NAME;
	}

	public void setACTION_NAME(String ACTION_NAME) {
		this.ACTION_NAME = ACTION_NAME;
	}

	public String getACTION_ELEMENT_TYPE() {
		return ACTION_ELEMENT_TYPE;
	}

	public void setACTION_ELEMENT_TYPE(String ACTION_ELEMENT_TYPE) {
		this.ACTION_ELEMENT_TYPE = ACTION_ELEMENT_TYPE;
	}

	public String getTRANSACTION_ID() {
		return TRANSACTION_ID;
	}

	public void setTRANSACTION_ID(String TRANSACTION_ID) {
		this.TRANSACTION_ID = TRANSACTION_ID;
	}

	public String getUSER_ID() {
		return USER_ID;
	}

	public void setUSER_ID(String USER_ID) {
		this.USER_ID = USER_ID;
	}

	public int getCO_ID() {
		return CO_ID;
	}

	public void setCO_ID(int CO_ID) {
		this.CO_ID = CO_ID;
	}

	public int getCUSTOMER_ID() {
		return CUSTOMER_ID;
	}

	public void setCUSTOMER_ID(int CUSTOMER_ID) {
		this.CUSTOMER_ID = CUSTOMER_ID;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(String STATUS) {
		this.STATUS = STATUS;
	}

	public String getREQUEST_DATE() {
		return REQUEST_DATE;
	}

	public void setREQUEST_DATE(String REQUEST_DATE) {
		this.REQUEST_DATE = REQUEST_DATE;
	}
}
