// Stand-in for the ESB check-order service's message type RunProcess_Output: plain data.
package com.esb.www.xml.namespace;

import tr.com.sysabex.www.xml.OM1.TCIOCheckOrderOL.Tcorderol;

/**
 * This class compares by identity, unlike a bean generated by Axis, which compares field by field.
 */
public class RunProcess_Output implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String error_spcCode;
	private String error_spcMessage;
	private Tcorderol[] listOfTciocheckorderol;

	public String getError_spcCode() {
		return error_spcCode;
	}

	public void setError_spcCode(String error_spcCode) {
		this.error_spcCode = error_spcCode;
	}

	public String getError_spcMessage() {
		return error_spcMessage;
	}

	public void setError_spcMessage(String error_spcMessage) {
		this.error_spcMessage = error_spcMessage;
	}

	public Tcorderol[] getListOfTciocheckorderol() {
		return listOfTciocheckorderol;
	}

	public void setListOfTciocheckorderol(Tcorderol[] listOfTciocheckorderol) {
		this.listOfTciocheckorderol = listOfTciocheckorderol;
	}
}
