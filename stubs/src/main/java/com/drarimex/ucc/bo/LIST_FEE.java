// Stand-in for the UCC customer-care business object LIST_FEE (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_FEE implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int CO_ID;
	private int SNCODE;
	private float AMOUNT;
	private String FEE_TYPE;
	private String REMARK;
	private String VALID_FROM;
	private int PERIOD;

	public int getCO_ID() {
		return CO_ID;
	}

	public void setCO_ID(int CO_ID) {
		this.CO_ID = CO_ID;
	}

	public int getSNCODE() {
		return SNCODE;
	}

	public void setSNCODE(int SNCODE) {
		this.SNCODE = SNCODE;
	}

	public float getAMOUNT() {
		return AMOUNT;
	}

	public void setAMOUNT(float AMOUNT) {
		this.AMOUNT = AMOUNT;
	}

	public String getFEE_TYPE() {
		return FEE_TYPE;
	}

	public void setFEE_TYPE(String FEE_TYPE) {
		this.FEE_TYPE = FEE_TYPE;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}

	public String getVALID_FROM() {
		return VALID_FROM;
	}

	public void setVALID_FROM(String VALID_FROM) {
		this.VALID_FROM = VALID_FROM;
	}

	public int getPERIOD() {
		return PERIOD;
	}

	public void setPERIOD(int PERIOD) {
		this.PERIOD = PERIOD;
	}
}
