// Stand-in for the generated JAX-WS client of the product catalog service: request header.
package com.ralvetro.jaxwsclient.catalogservice;

import javax.xml.datatype.XMLGregorianCalendar;

public class Header {
	private String application;
	private String channel;
	private String userId;
	private String operationName;
	private String transactionId;
	private XMLGregorianCalendar transactionDate;

	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getOperationName() {
		return operationName;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public XMLGregorianCalendar getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(XMLGregorianCalendar transactionDate) {
		this.transactionDate = transactionDate;
	}
}
