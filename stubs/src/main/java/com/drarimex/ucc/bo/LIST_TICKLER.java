// Stand-in for the UCC customer-care business object LIST_TICKLER (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_TICKLER implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int TICKLER_NUMBER;
	private String TICKLER_CODE;
	private String TICKLER_STATUS;
	private int PRIORITY;
	private String SHORT_DESCRIPTION;
	private String LONG_DESCRIPTION;
	private String FOLLOW_UP_USER;
	private String FOLLOW_UP_DATE;

	public int getTICKLER_NUMBER() {
		return TICKLER_NUMBER;
	}

	public void setTICKLER_NUMBER(int TICKLER_NUMBER) {
		this.TICKLER_NUMBER = TICKLER_NUMBER;
	}

	public String getTICKLER_CODE() {
		return TICKLER_CODE;
	}

	public void setTICKLER_CODE(String TICKLER_CODE) {
		this.TICKLER_CODE = TICKLER_CODE;
	}

	public String getTICKLER_STATUS() {
		return TICKLER_STATUS;
	}

	public void setTICKLER_STATUS(String TICKLER_STATUS) {
		this.TICKLER_STATUS = TICKLER_STATUS;
	}

	public int getPRIORITY() {
		return PRIORITY;
	}

	public void setPRIORITY(int PRIORITY) {
		this.PRIORITY = PRIORITY;
	}

	public String getSHORT_DESCRIPTION() {
		return SHORT_DESCRIPTION;
	}

	public void setSHORT_DESCRIPTION(String SHORT_DESCRIPTION) {
		this.SHORT_DESCRIPTION = SHORT_DESCRIPTION;
	}

	public String getLONG_DESCRIPTION() {
		return LONG_DESCRIPTION;
	}

	public void setLONG_DESCRIPTION(String LONG_DESCRIPTION) {
		this.LONG_DESCRIPTION = LONG_DESCRIPTION;
	}

	public String getFOLLOW_UP_USER() {
		return FOLLOW_UP_USER;
	}

	public void setFOLLOW_UP_USER(String FOLLOW_UP_USER) {
		this.FOLLOW_UP_USER = FOLLOW_UP_USER;
	}

	public String getFOLLOW_UP_DATE() {
		return FOLLOW_UP_DATE;
	}

	public void setFOLLOW_UP_DATE(String FOLLOW_UP_DATE) {
		this.FOLLOW_UP_DATE = FOLLOW_UP_DATE;
	}
}
