// Stand-in for the UCC customer-care business object LIST_ADDRESS (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_ADDRESS implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String ADR_ADDR1;
	private String ADR_ADDR2;
	private String ADR_ADDR3;
	private String ADR_CITY;
	private String ADR_COUNTY;
	private String ADR_EMAIL;
	private String ADR_FAX;
	private String ADR_FAX_AREA;
	private String ADR_FNAME;
	private String ADR_LNAME;
	private String ADR_PHN1;
	private String ADR_PHN1_AREA;
	private String ADR_PHN2;
	private String ADR_PHN2_AREA;
	private String ADR_STREET;
	private String ADR_ZIP;
	private String ADR_BILL;
	private String ADR_IBILL;
	private String ADR_CON;
	private String ADR_USER;
	private String ADR_PRIV;
	private String ADR_DIR;
	private String ADR_SHIP;
	private String ADR_PREVIOUS;
	private String ADR_FORWARD;
	private int ADR_SEQ;
	private String ADR_STATE;

	public String getADR_ADDR1() {
		return ADR_ADDR1;
	}

	public void setADR_ADDR1(String ADR_ADDR1) {
		this.ADR_ADDR1 = ADR_ADDR1;
	}

	public String getADR_ADDR2() {
		return ADR_ADDR2;
	}

	public void setADR_ADDR2(String ADR_ADDR2) {
		this.ADR_ADDR2 = ADR_ADDR2;
	}

	public String getADR_ADDR3() {
		return ADR_ADDR3;
	}

	public void setADR_ADDR3(String ADR_ADDR3) {
		this.ADR_ADDR3 = ADR_ADDR3;
	}

	public String getADR_CITY() {
		return ADR_CITY;
	}

	public void setADR_CITY(String ADR_CITY) {
		this.ADR_CITY = ADR_CITY;
	}

	public String getADR_COUNTY() {
		return ADR_COUNTY;
	}

	public void setADR_COUNTY(String ADR_COUNTY) {
		this.ADR_COUNTY = ADR_COUNTY;
	}

	public String getADR_EMAIL() {
		return ADR_EMAIL;
	}

	public void setADR_EMAIL(String ADR_EMAIL) {
		this.ADR_EMAIL = ADR_EMAIL;
	}

	public String getADR_FAX() {
		return ADR_FAX;
	}

	public void setADR_FAX(String ADR_FAX) {
		this.ADR_FAX = ADR_FAX;
	}

	public String getADR_FAX_AREA() {
		return ADR_FAX_AREA;
	}

	public void setADR_FAX_AREA(String ADR_FAX_AREA) {
		this.ADR_FAX_AREA = ADR_FAX_AREA;
	}

	public String getADR_FNAME() {
		return ADR_FNAME;
	}

	public void setADR_FNAME(String ADR_FNAME) {
		this.ADR_FNAME = ADR_FNAME;
	}

	public String getADR_LNAME() {
		return ADR_LNAME;
	}

	public void setADR_LNAME(String ADR_LNAME) {
		this.ADR_LNAME = ADR_LNAME;
	}

	public String getADR_PHN1() {
		return ADR_PHN1;
	}

	public void setADR_PHN1(String ADR_PHN1) {
		this.ADR_PHN1 = ADR_PHN1;
	}

	public String getADR_PHN1_AREA() {
		return ADR_PHN1_AREA;
	}

	public void setADR_PHN1_AREA(String ADR_PHN1_AREA) {
		this.ADR_PHN1_AREA = ADR_PHN1_AREA;
	}

	public String getADR_PHN2() {
		return ADR_PHN2;
	}

	public void setADR_PHN2(String ADR_PHN2) {
		this.ADR_PHN2 = ADR_PHN2;
	}

	public String getADR_PHN2_AREA() {
		return ADR_PHN2_AREA;
	}

	public void setADR_PHN2_AREA(String ADR_PHN2_AREA) {
		this.ADR_PHN2_AREA = ADR_PHN2_AREA;
	}

	public String getADR_STREET() {
		return ADR_STREET;
	}

	public void setADR_STREET(String ADR_STREET) {
		this.ADR_STREET = ADR_STREET;
	}

	public String getADR_ZIP() {
		return ADR_ZIP;
	}

	public void setADR_ZIP(String ADR_ZIP) {
		this.ADR_ZIP = ADR_ZIP;
	}

	public String getADR_BILL() {
		return ADR_BILL;
	}

	public void setADR_BILL(String ADR_BILL) {
		this.ADR_BILL = ADR_BILL;
	}

	public String getADR_IBILL() {
		return ADR_IBILL;
	}

	public void setADR_IBILL(String ADR_IBILL) {
		this.ADR_IBILL = ADR_IBILL;
	}

	public String getADR_CON() {
		return ADR_CON;
	}

	public void setADR_CON(String ADR_CON) {
		this.ADR_CON = ADR_CON;
	}

	public String getADR_USER() {
		return ADR_USER;
	}

	public void setADR_USER(String ADR_USER) {
		this.ADR_USER = ADR_USER;
	}

	public String getADR_PRIV() {
		return ADR_PRIV;
	}

	public void setADR_PRIV(String ADR_PRIV) {
		this.ADR_PRIV = ADR_PRIV;
	}

	public String getADR_DIR() {
		return ADR_DIR;
	}

	public void setADR_DIR(String ADR_DIR) {
		this.ADR_DIR = ADR_DIR;
	}

	public String getADR_SHIP() {
		return ADR_SHIP;
	}

	public void setADR_SHIP(String ADR_SHIP) {
		this.ADR_SHIP = ADR_SHIP;
	}

	public String getADR_PREVIOUS() {
		return ADR_PREVIOUS;
	}

	public void setADR_PREVIOUS(String ADR_PREVIOUS) {
		this.ADR_PREVIOUS = ADR_PREVIOUS;
	}

	public String getADR_FORWARD() {
		return ADR_FORWARD;
	}

	public void setADR_FORWARD(String ADR_FORWARD) {
		this.ADR_FORWARD = ADR_FORWARD;
	}

	public int getADR_SEQ() {
		return ADR_SEQ;
	}

	public void setADR_SEQ(int ADR_SEQ) {
		this.ADR_SEQ = ADR_SEQ;
	}

	public String getADR_STATE() {
		return ADR_STATE;
	}

	public void setADR_STATE(String ADR_STATE) {
		this.ADR_STATE = ADR_STATE;
	}
}
