package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class AuthorizedPersonPassword implements Serializable {

	/**
	 * Fixed serialVersionUID; keep it when changing fields so stored instances still deserialize.
	 */
	private static final long serialVersionUID = -3472842444987662180L;

	/**
	 * The accessors are getpKey and setpKey, with a lower-case p.
	 */
	private long pKey;

	private long authPersId;

	private short authStatus;

	private long ncst;

	private long webCounter;

	/**
	 * Kept as a char array. The getter and setter pass the same array object, so clearing it in a
	 * caller also clears it here.
	 */
	private char [] webPassword;

	/**
	 * A java.util.Date, stored and returned by reference.
	 */
	private java.util.Date webPwExpiryDate;

	/**
	 * @return Returns the authPersId.
	 */
	public long getAuthPersId() {
		return authPersId;
	}

	/**
	 * @param authPersId
	 *            The authPersId to set.
	 */
	public void setAuthPersId(long authPersId) {
		this.authPersId = authPersId;
	}

	/**
	 * @return Returns the authStatus.
	 */
	public short getAuthStatus() {
		return authStatus;
	}

	/**
	 * @param authStatus
	 *            The authStatus to set.
	 */
	public void setAuthStatus(short authStatus) {
		this.authStatus = authStatus;
	}

	/**
	 * @return Returns the ncst.
	 */
	public long getNcst() {
		return ncst;
	}

	/**
	 * @param ncst
	 *            The ncst to set.
	 */
	public void setNcst(long ncst) {
		this.ncst = ncst;
	}

	/**
	 * @return Returns the pKey.
	 */
	public long getpKey() {
		return pKey;
	}

	/**
	 * @param pKey
	 *            The pKey to set.
	 */
	public void setpKey(long pKey) {
		this.pKey = pKey;
	}

	/**
	 * @return Returns the webCounter.
	 */
	public long getWebCounter() {
		return webCounter;
	}

	/**
	 * @param webCounter
	 *            The webCounter to set.
	 */
	public void setWebCounter(long webCounter) {
		this.webCounter = webCounter;
	}

	/**
	 * @return Returns the webPassword.
	 */
	public char [] getWebPassword() {
		return webPassword;
	}

	/**
	 * @param webPassword
	 *            The webPassword to set.
	 */
	public void setWebPassword(char [] webPassword) {
		this.webPassword = webPassword;
	}

	/**
	 * @return Returns the webPwExpiryDate.
	 */
	public java.util.Date getWebPwExpiryDate() {
		return webPwExpiryDate;
	}

	/**
	 * @param webPwExpiryDate
	 *            The webPwExpiryDate to set.
	 */
	public void setWebPwExpiryDate(java.util.Date webPwExpiryDate) {
		this.webPwExpiryDate = webPwExpiryDate;
	}

}
