// Stand-in for the UCC customer-care business object LIST_PAYMENT (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class LIST_PAYMENT implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int CSP_PMNT_ID;
	private String CSP_ACCNO;
	private String CSP_ACCOWNER;
	private String CSP_SUBACCNO;
	private String CSP_BANKNAME;
	private String CSP_BANKZIP;
	private String CSP_BANKCITY;
	private String CSP_BANKSTREET;
	private int CSP_CCAG_CODE;
	private String CSP_CCVALIDDT;
	private float CSP_CREDIT;
	private float CSP_DEPOSIT;
	private String CSP_DUNNING;
	private String CSP_PREPAYMENT;
	private float CSP_CEILING;
	private String CSP_BANKSTATE;
	private String CSP_BANKCOUNTY;
	private String CSP_ACT_USED;
	private String CSP_ORDERNUMBER;
	private String CSP_BANKSTREETN;
	private String CSP_SWIFTCODE;
	private int CSP_COLLECTOR;

	public int getCSP_PMNT_ID() {
		return CSP_PMNT_ID;
	}

	public void setCSP_PMNT_ID(int CSP_PMNT_ID) {
		this.CSP_PMNT_ID = CSP_PMNT_ID;
	}

	public String getCSP_ACCNO() {
		return CSP_ACCNO;
	}

	public void setCSP_ACCNO(String CSP_ACCNO) {
		this.CSP_ACCNO = CSP_ACCNO;
	}

	public String getCSP_ACCOWNER() {
		return CSP_ACCOWNER;
	}

	public void setCSP_ACCOWNER(String CSP_ACCOWNER) {
		this.CSP_ACCOWNER = CSP_ACCOWNER;
	}

	public String getCSP_SUBACCNO() {
		return CSP_SUBACCNO;
	}

	public void setCSP_SUBACCNO(String CSP_SUBACCNO) {
		this.CSP_SUBACCNO = CSP_SUBACCNO;
	}

	public String getCSP_BANKNAME() {
		return CSP_BANKNAME;
	}

	public void setCSP_BANKNAME(String CSP_BANKNAME) {
		this.CSP_BANKNAME = CSP_BANKNAME;
	}

	public String getCSP_BANKZIP() {
		return CSP_BANKZIP;
	}

	public void setCSP_BANKZIP(String CSP_BANKZIP) {
		this.CSP_BANKZIP = CSP_BANKZIP;
	}

	public String getCSP_BANKCITY() {
		return CSP_BANKCITY;
	}

	public void setCSP_BANKCITY(String CSP_BANKCITY) {
		this.CSP_BANKCITY = CSP_BANKCITY;
	}

	public String getCSP_BANKSTREET() {
		return CSP_BANKSTREET;
	}

	public void setCSP_BANKSTREET(String CSP_BANKSTREET) {
		this.CSP_BANKSTREET = CSP_BANKSTREET;
	}

	public int getCSP_CCAG_CODE() {
		return CSP_CCAG_CODE;
	}

	public void setCSP_CCAG_CODE(int CSP_CCAG_CODE) {
		this.CSP_CCAG_CODE = CSP_CCAG_CODE;
	}

	public String getCSP_CCVALIDDT() {
		return CSP_CCVALIDDT;
	}

	public void setCSP_CCVALIDDT(String CSP_CCVALIDDT) {
		this.CSP_CCVALIDDT = CSP_CCVALIDDT;
	}

	public float getCSP_CREDIT() {
		return CSP_CREDIT;
	}

	public void setCSP_CREDIT(float CSP_CREDIT) {
		this.CSP_CREDIT = CSP_CREDIT;
	}

	public float getCSP_DEPOSIT() {
		return CSP_DEPOSIT;
	}

	public void setCSP_DEPOSIT(float CSP_DEPOSIT) {
		this.CSP_DEPOSIT = CSP_DEPOSIT;
	}

	public String getCSP_DUNNING() {
		return CSP_DUNNING;
	}

	public void setCSP_DUNNING(String CSP_DUNNING) {
		this.CSP_DUNNING = CSP_DUNNING;
	}

	public String getCSP_PREPAYMENT() {
		return CSP_PREPAYMENT;
	}

	public void setCSP_PREPAYMENT(String CSP_PREPAYMENT) {
		this.CSP_PREPAYMENT = CSP_PREPAYMENT;
	}

	public float getCSP_CEILING() {
		return CSP_CEILING;
	}

	public void setCSP_CEILING(float CSP_CEILING) {
		this.CSP_CEILING = CSP_CEILING;
	}

	public String getCSP_BANKSTATE() {
		return CSP_BANKSTATE;
	}

	public void setCSP_BANKSTATE(String CSP_BANKSTATE) {
		this.CSP_BANKSTATE = CSP_BANKSTATE;
	}

	public String getCSP_BANKCOUNTY() {
		return CSP_BANKCOUNTY;
	}

	public void setCSP_BANKCOUNTY(String CSP_BANKCOUNTY) {
		this.CSP_BANKCOUNTY = CSP_BANKCOUNTY;
	}

	public String getCSP_ACT_USED() {
		return CSP_ACT_USED;
	}

	public void setCSP_ACT_USED(String CSP_ACT_USED) {
		this.CSP_ACT_USED = CSP_ACT_USED;
	}

	public String getCSP_ORDERNUMBER() {
		return CSP_ORDERNUMBER;
	}

	public void setCSP_ORDERNUMBER(String CSP_ORDERNUMBER) {
		this.CSP_ORDERNUMBER = CSP_ORDERNUMBER;
	}

	public String getCSP_BANKSTREETN() {
		return CSP_BANKSTREETN;
	}

	public void setCSP_BANKSTREETN(String CSP_BANKSTREETN) {
		this.CSP_BANKSTREETN = CSP_BANKSTREETN;
	}

	public String getCSP_SWIFTCODE() {
		return CSP_SWIFTCODE;
	}

	public void setCSP_SWIFTCODE(String CSP_SWIFTCODE) {
		this.CSP_SWIFTCODE = CSP_SWIFTCODE;
	}

	public int getCSP_COLLECTOR() {
		return CSP_COLLECTOR;
	}

	public void setCSP_COLLECTOR(int CSP_COLLECTOR) {
		this.CSP_COLLECTOR = CSP_COLLECTOR;
	}
}
