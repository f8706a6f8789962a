// Stand-in for the UCC customer-care business object BASE_ACCOUNT (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

public class BASE_ACCOUNT implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private BASE_ACCOUNT_IDENTIFIER BASE_ACCOUNT_IDENTIFIER;
	private BA_BASIC_DATA BA_BASIC_DATA;
	private LIST_ADDRESS LIST_ADDRESS;
	private LIST_PAYMENT LIST_PAYMENT;
	private LIST_TICKLER LIST_TICKLER;
	private LA_HIERARCHY LA_HIERARCHY;
	private String FILTER;

	public BASE_ACCOUNT_IDENTIFIER getBASE_ACCOUNT_IDENTIFIER() {
		return BASE_ACCOUNT_IDENTIFIER;
	}

	public void setBASE_ACCOUNT_IDENTIFIER(BASE_ACCOUNT_IDENTIFIER BASE_ACCOUNT_IDENTIFIER) {
		this.BASE_ACCOUNT_IDENTIFIER = BASE_ACCOUNT_IDENTIFIER;
	}

	public BA_BASIC_DATA getBA_BASIC_DATA() {
		return BA_BASIC_DATA;
	}

	public void setBA_BASIC_DATA(BA_BASIC_DATA BA_BASIC_DATA) {
		this.BA_BASIC_DATA = BA_BASIC_DATA;
	}

	public LIST_ADDRESS getLIST_ADDRESS() {
		return LIST_ADDRESS;
	}

	public void setLIST_ADDRESS(LIST_ADDRESS LIST_ADDRESS) {
		this.LIST_ADDRESS = LIST_ADDRESS;
	}

	public LIST_PAYMENT getLIST_PAYMENT() {
		return LIST_PAYMENT;
	}

	public void setLIST_PAYMENT(LIST_PAYMENT LIST_PAYMENT) {
		this.LIST_PAYMENT = LIST_PAYMENT;
	}

	public LIST_TICKLER getLIST_TICKLER() {
		return LIST_TICKLER;
	}

	public void setLIST_TICKLER(LIST_TICKLER LIST_TICKLER) {
		this.LIST_TICKLER = LIST_TICKLER;
	}

	public LA_HIERARCHY getLA_HIERARCHY() {
		return LA_HIERARCHY;
	}

	public void setLA_HIERARCHY(LA_HIERARCHY LA_HIERARCHY) {
		this.LA_HIERARCHY = LA_HIERARCHY;
	}

	public String getFILTER() {
		return FILTER;
	}

	public void setFILTER(String FILTER) {
		this.FILTER = FILTER;
	}
}
