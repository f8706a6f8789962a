// Stand-in for the UCC customer-care business object LIST_PP_ACCUMULATOR (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_PP_ACCUMULATOR implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int ACCUMULATOR_ID;
	private int ACC_VALUE;
	private String ACC_DESCRIPTION;
	private String ACC_END_DATE;

	public int getACCUMULATOR_ID() {
		return ACCUMULATOR_ID;
	}

	public void setACCUMULATOR_ID(int ACCUMULATOR_ID) {
		this.ACCUMULATOR_ID = ACCUMULATOR_ID;
	}

	public int getACC_VALUE() {
		return ACC_VALUE;
	}

	public void setACC_VALUE(int ACC_VALUE) {
		this.ACC_VALUE = ACC_VALUE;
	}

	public String getACC_DESCRIPTION() {
		return ACC_DESCRIPTION;
	}

	public void setACC_DESCRIPTION(String ACC_DESCRIPTION) {
		this.ACC_DESCRIPTION = ACC_DESCRIPTION;
	}

	public String getACC_END_DATE() {
		return ACC_END_DATE;
	}

	public void setACC_END_DATE(String ACC_END_DATE) {
		this.ACC_END_DATE = ACC_END_DATE;
	}
}
