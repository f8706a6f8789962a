package com.sysabex.toska.model;

import java.io.Serializable;

public class WSIvrAddress implements Serializable {

	private static final long serialVersionUID = -8819924826665565771L;

	//success resultCode
	public static final int RESULT_SUCCESS = 0;
	//Given NCST does not have email
	public static final int RESULT_EMAIL_NOT_EXIST = 1;
	//Given NCST does not exist
	public static final int RESULT_WRONG_NCST = 2;

	/**
	 * Starts at -1, which is none of the RESULT_ codes, so an unset result cannot be mistaken for
	 * RESULT_SUCCESS.
	 */
	private int resultCode = -1;
	private IvrAddress[] ivrAddresses;

	public WSIvrAddress() {
		;
	}

	public WSIvrAddress(int resultCode, IvrAddress[] ivrAddresses) {
		this.resultCode = resultCode;
		this.ivrAddresses = ivrAddresses;
	}

	/**
	 * @return Returns the resultCode.
	 */
	public int getResultCode() {
		return resultCode;
	}

	/**
	 * @param resultCode
	 *            The resultCode to set.
	 */
	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	/**
	 * @return Returns the ivrAddresses.
	 */
	public IvrAddress[] getIvrAddresses() {
		return ivrAddresses;
	}

	/**
	 * @param ivrAddresses
	 *            The ivrAddresses to set.
	 */
	public void setIvrAddresses(IvrAddress[] ivrAddresses) {
		this.ivrAddresses = ivrAddresses;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("resultCode = " + resultCode);
		sb.append("ivrAddresses =");
		// With no addresses the text ends after "ivrAddresses ="; otherwise each address adds
		// cusagpar=email; in order.
		if (ivrAddresses == null || ivrAddresses.length == 0)
			return sb.toString();

		for (int i = 0; i < ivrAddresses.length; i++) {
			// Only the array is null-checked; a null element throws NullPointerException here.
			sb.append(ivrAddresses[i].getCusagpar()).append("=").append(ivrAddresses[i].getEmail()).append(";");
		}

		return sb.toString();
	}

}
