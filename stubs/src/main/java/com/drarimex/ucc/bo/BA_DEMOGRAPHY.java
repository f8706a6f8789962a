// Stand-in for the UCC customer-care business object BA_DEMOGRAPHY (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class BA_DEMOGRAPHY implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String PROFESSION;
	private String EDUCATION;

	public String getPROFESSION() {
		return PROFESSION;
	}

	public void setPROFESSION(String PROFESSION) {
		this.PROFESSION = PROFESSION;
	}

	public String getEDUCATION() {
		return EDUCATION;
	}

	public void setEDUCATION(String EDUCATION) {
		this.EDUCATION = EDUCATION;
	}
}
