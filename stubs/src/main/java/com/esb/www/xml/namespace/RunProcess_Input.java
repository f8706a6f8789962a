// Stand-in for the ESB check-order service's message type RunProcess_Input: plain data.
package com.esb.www.xml.namespace;

import tr.com.sysabex.www.xml.OM1.TCIOCheckOrderOL.Tcorderol;

/**
 * This class has no equals or hashCode, so two inputs compare by identity, unlike a bean generated
 * by Axis, which compares them field by field.
 */
public class RunProcess_Input implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private Tcorderol[] listOfTciocheckorderol;
	private String operation_Code;
	private String system_Id;
	private String transaction_Date;
	private String user_Id;
	private String transaction_Id;
	private String process_Code;

	public Tcorderol[] getListOfTciocheckorderol() {
		return listOfTciocheckorderol;
	}

	public void setListOfTciocheckorderol(Tcorderol[] listOfTciocheckorderol) {
		this.listOfTciocheckorderol = listOfTciocheckorderol;
	}

	public String getOperation_Code() {
		return operation_Code;
	}

	public void setOperation_Code(String operation_Code) {
		this.operation_Code = operation_Code;
	}

	public String getSystem_Id() {
		return system_Id;
	}

	public void setSystem_Id(String system_Id) {
		this.system_Id = system_Id;
	}

	public String getTransaction_Date() {
		return transaction_Date;
	}

	public void setTransaction_Date(String transaction_Date) {
		this.transaction_Date = transaction_Date;
	}

	public String getUser_Id() {
		return user_Id;
	}

	public void setUser_Id(String user_Id) {
		this.user_Id = user_Id;
	}

	public String getTransaction_Id() {
		return transaction_Id;
	}

	public void setTransaction_Id(String transaction_Id) {
		this.transaction_Id = transaction_Id;
	}

	public String getProcess_Code() {
		return process_Code;
	}

	public void setProcess_Code(String process_Code) {
		this.process_Code = process_Code;
	}
}
