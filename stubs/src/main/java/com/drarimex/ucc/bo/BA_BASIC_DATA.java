// Stand-in for the UCC customer-care business object BA_BASIC_DATA (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class BA_BASIC_DATA implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String CS_PRG_CODE;
	private int CS_RP_CODE;
	private String CS_TRD_CODE;
	private int CS_AREA_CODE;
	private int CS_CSTC_CODE;
	private String CS_TAXNO;
	private String CS_COMPNO;
	private String CS_PASSWORD;
	private int CS_IDT_CODE;
	private String CS_IDNO;
	private String CS_BIRTHDT;
	private String CS_RESELLER;
	private String CS_SOCIALSECNO;
	private String CS_DRIVELICENCE;
	private String CS_SEX;
	private String CS_EMPLOYER;
	private String CS_CUSTTYPE;
	private int CS_WPID;
	private int CS_SRCODE;
	private String CS_SUMADDR;
	private String CS_BILL_INFORMATION;
	private int CS_EXPECT_PAY_CURR_ID;
	private int CS_REFUND_CURR_ID;
	private int CS_MARITAL_STATUS;
	private String CS_CRCHECK_AGREED;
	private String CS_BILLCYCLE;
	private int CS_BILLMEDIUM;
	private int CS_ITEMBILLMEDIUM;
	private int CS_CLIMIT_O_TR1;
	private int CS_CLIMIT_O_TR2;
	private int CS_CLIMIT_O_TR3;
	private float CS_CLIMIT;
	private int TERMCODE;
	private int CS_NATIONALITY;
	private String CS_EMPLOYEE;
	private int SECONDARY_DOC_CURRENCY;
	private int DL_ID;
	private String STAMP_TAX_EXEMPT_FLAG;
	private String CS_UBH_EXEMPT;

	public String getCS_PRG_CODE() {
		return CS_PRG_CODE;
	}

	public void setCS_PRG_CODE(String CS_PRG_CODE) {
		this.CS_PRG_CODE = CS_PRG_CODE;
	}

	public int getCS_RP_CODE() {
		return CS_RP_CODE;
	}

	public void setCS_RP_CODE(int CS_RP_CODE) {
		this.CS_RP_CODE = CS_RP_CODE;
	}

	public String getCS_TRD_CODE() {
		return CS_TRD_CODE;
	}

	public void setCS_TRD_CODE(String CS_TRD_CODE) {
		this.CS_TRD_CODE = CS_TRD_CODE;
	}

	public int getCS_AREA_CODE() {
		return CS_AREA_CODE;
	}

	public void setCS_AREA_CODE(int CS_AREA_CODE) {
		this.CS_AREA_CODE = CS_AREA_CODE;
	}

	public int getCS_CSTC_CODE() {
		return CS_CSTC_CODE;
	}

	public void setCS_CSTC_CODE(int CS_CSTC_CODE) {
		this.CS_CSTC_CODE = CS_CSTC_CODE;
	}

	public String getCS_TAXNO() {
		return CS_TAXNO;
	}

	public void setCS_TAXNO(String CS_TAXNO) {
		this.CS_TAXNO = CS_TAXNO;
	}

	public String getCS_COMPNO() {
		return CS_COMPNO;
	}

	public void setCS_COMPNO(String CS_COMPNO) {
		this.CS_COMPNO = CS_COMPNO;
	}

	public String getCS_PASSWORD() {
		return CS_PASSWORD;
	}

	public void setCS_PASSWORD(String CS_PASSWORD) {
		this.CS_PASSWORD = CS_PASSWORD;
	}

	public int getCS_IDT_CODE() {
		return CS_IDT_CODE;
	}

	public void setCS_IDT_CODE(int CS_IDT_CODE) {
		this.CS_IDT_CODE = CS_IDT_CODE;
	}

	public String getCS_IDNO() {
		return CS_IDNO;
	}

	public void setCS_IDNO(String CS_IDNO) {
		this.CS_IDNO = CS_IDNO;
	}

	public String getCS_BIRTHDT() {
		return CS_BIRTHDT;
	}

	public void setCS_BIRTHDT(String CS_BIRTHDT) {
		this.CS_BIRTHDT = CS_BIRTHDT;
	}

	public String getCS_RESELLER() {
		return CS_RESELLER;
	}

	public void setCS_RESELLER(String CS_RESELLER) {
		this.CS_RESELLER = CS_RESELLER;
	}

	public String getCS_SOCIALSECNO() {
		return CS_SOCIALSECNO;
	}

	public void setCS_SOCIALSECNO(String CS_SOCIALSECNO) {
		this.CS_SOCIALSECNO = CS_SOCIALSECNO;
	}

	public String getCS_DRIVELICENCE() {
		return CS_DRIVELICENCE;
	}

	public void setCS_DRIVELICENCE(String CS_DRIVELICENCE) {
		this.CS_DRIVELICENCE = CS_DRIVELICENCE;
	}

	public String getCS_SEX() {
		return CS_SEX;
	}

	public void setCS_SEX(String CS_SEX) {
		this.CS_SEX = CS_SEX;
	}

	public String getCS_EMPLOYER() {
		return CS_EMPLOYER;
	}

	public void setCS_EMPLOYER(String CS_EMPLOYER) {
		this.CS_EMPLOYER = CS_EMPLOYER;
	}

	public String getCS_CUSTTYPE() {
		return CS_CUSTTYPE;
	}

	public void setCS_CUSTTYPE(String CS_CUSTTYPE) {
		this.CS_CUSTTYPE = CS_CUSTTYPE;
	}

	public int getCS_WPID() {
		return CS_WPID;
	}

	public void setCS_WPID(int CS_WPID) {
		this.CS_WPID = CS_WPID;
	}

	public int getCS_SRCODE() {
		return CS_SRCODE;
	}

	public void setCS_SRCODE(int CS_SRCODE) {
		this.CS_SRCODE = CS_SRCODE;
	}

	public String getCS_SUMADDR() {
		return CS_SUMADDR;
	}

	public void setCS_SUMADDR(String CS_SUMADDR) {
		this.CS_SUMADDR = CS_SUMADDR;
	}

	public String getCS_BILL_INFORMATION() {
		return CS_BILL_INFORMATION;
	}

	public void setCS_BILL_INFORMATION(String CS_BILL_INFORMATION) {
		this.CS_BILL_INFORMATION = CS_BILL_INFORMATION;
	}

	public int getCS_EXPECT_PAY_CURR_ID() {
		return CS_EXPECT_PAY_CURR_ID;
	}

	public void setCS_EXPECT_PAY_CURR_ID(int CS_EXPECT_PAY_CURR_ID) {
		this.CS_EXPECT_PAY_CURR_ID = CS_EXPECT_PAY_CURR_ID;
	}

	public int getCS_REFUND_CURR_ID() {
		return CS_REFUND_CURR_ID;
	}

	public void setCS_REFUND_CURR_ID(int CS_REFUND_CURR_ID) {
		this.CS_REFUND_CURR_ID = CS_REFUND_CURR_ID;
	}

	public int getCS_MARITAL_STATUS() {
		return CS_MARITAL_STATUS;
	}

	public void setCS_MARITAL_STATUS(int CS_MARITAL_STATUS) {
		this.CS_MARITAL_STATUS = CS_MARITAL_STATUS;
	}

	public String getCS_CRCHECK_AGREED() {
		return CS_CRCHECK_AGREED;
	}

	public void setCS_CRCHECK_AGREED(String CS_CRCHECK_AGREED) {
		this.CS_CRCHECK_AGREED = CS_CRCHECK_AGREED;
	}

	public String getCS_BILLCYCLE() {
		return CS_BILLCYCLE;
	}

	public void setCS_BILLCYCLE(String CS_BILLCYCLE) {
		this.CS_BILLCYCLE = CS_BILLCYCLE;
	}

	public int getCS_BILLMEDIUM() {
		return CS_BILLMEDIUM;
	}

	public void setCS_BILLMEDIUM(int CS_BILLMEDIUM) {
		this.CS_BILLMEDIUM = CS_BILLMEDIUM;
	}

	public int getCS_ITEMBILLMEDIUM() {
		return CS_ITEMBILLMEDIUM;
	}

	public void setCS_ITEMBILLMEDIUM(int CS_ITEMBILLMEDIUM) {
		this.CS_ITEMBILLMEDIUM = CS_ITEMBILLMEDIUM;
	}

	public int getCS_CLIMIT_O_TR1() {
		return CS_CLIMIT_O_TR1;
	}

	public void setCS_CLIMIT_O_TR1(int CS_CLIMIT_O_TR1) {
		this.CS_CLIMIT_O_TR1 = CS_CLIMIT_O_TR1;
	}

	public int getCS_CLIMIT_O_TR2() {
		return CS_CLIMIT_O_TR2;
	}

	public void setCS_CLIMIT_O_TR2(int CS_CLIMIT_O_TR2) {
		this.CS_CLIMIT_O_TR2 = CS_CLIMIT_O_TR2;
	}

	public int getCS_CLIMIT_O_TR3() {
		return CS_CLIMIT_O_TR3;
	}

	public void setCS_CLIMIT_O_TR3(int CS_CLIMIT_O_TR3) {
		this.CS_CLIMIT_O_TR3 = CS_CLIMIT_O_TR3;
	}

	public float getCS_CLIMIT() {
		return CS_CLIMIT;
	}

	public void setCS_CLIMIT(float CS_CLIMIT) {
		this.CS_CLIMIT = CS_CLIMIT;
	}

	public int getTERMCODE() {
		return TERMCODE;
	}

	public void setTERMCODE(int TERMCODE) {
		this.TERMCODE = TERMCODE;
	}

	public int getCS_NATIONALITY() {
		return CS_NATIONALITY;
	}

	public void setCS_NATIONALITY(int CS_NATIONALITY) {
		this.CS_NATIONALITY = CS_NATIONALITY;
	}

	public String getCS_EMPLOYEE() {
		return CS_EMPLOYEE;
	}

	public void setCS_EMPLOYEE(String CS_EMPLOYEE) {
		this.CS_EMPLOYEE = CS_EMPLOYEE;
	}

	public int getSECONDARY_DOC_CURRENCY() {
		return SECONDARY_DOC_CURRENCY;
	}

	public void setSECONDARY_DOC_CURRENCY(int SECONDARY_DOC_CURRENCY) {
		this.SECONDARY_DOC_CURRENCY = SECONDARY_DOC_CURRENCY;
	}

	public int getDL_ID() {
		return DL_ID;
	}

	public void setDL_ID(int DL_ID) {
		this.DL_ID = DL_ID;
	}

	public String getSTAMP_TAX_EXEMPT_FLAG() {
		return STAMP_TAX_EXEMPT_FLAG;
	}

	public void setSTAMP_TAX_EXEMPT_FLAG(String STAMP_TAX_EXEMPT_FLAG) {
		this.STAMP_TAX_EXEMPT_FLAG = STAMP_TAX_EXEMPT_FLAG;
	}

	public String getCS_UBH_EXEMPT() {
		return CS_UBH_EXEMPT;
	}

	public void setCS_UBH_EXEMPT(String CS_UBH_EXEMPT) {
		this.CS_UBH_EXEMPT = CS_UBH_EXEMPT;
	}
}
