// Stand-in for the generated JAX-WS client of the wholesale API: request header of updateWholeSaleCustomerStatus, and the fields every header type carries.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.math.BigInteger;
import javax.xml.datatype.XMLGregorianCalendar;

public class HeaderType {
	private String application;
	private String operationName;
	private String userID;
	private XMLGregorianCalendar transactionDate;
	private BigInteger transactionID;

	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public String getOperationName() {
		return operationName;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public XMLGregorianCalendar getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(XMLGregorianCalendar transactionDate) {
		this.transactionDate = transactionDate;
	}

	public BigInteger getTransactionID() {
		return transactionID;
	}

	public void setTransactionID(BigInteger transactionID) {
		this.transactionID = transactionID;
	}
}
