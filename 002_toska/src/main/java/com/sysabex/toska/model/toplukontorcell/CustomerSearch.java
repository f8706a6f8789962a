/*
 * Serializable search criteria holding two int flags, isBa and isTalimatli, and a long
 * sanalMsisdn, all zero until set.
 */
package com.sysabex.toska.model.toplukontorcell;

import java.io.Serializable;

public class CustomerSearch implements Serializable {

	private static final long serialVersionUID = 1L;

	private int isBa;
	
	private int isTalimatli;
	
	private long sanalMsisdn;
	

	/**
	 * These accessors drop the is prefix, so bean tools see the properties as ba and talimatli.
	 */
	public int getBa() {
		return isBa;
	}

	public void setBa(int isBa) {
		this.isBa = isBa;
	}

	public int getTalimatli() {
		return isTalimatli;
	}

	public void setTalimatli(int isTalimatli) {
		this.isTalimatli = isTalimatli;
	}

	public long getSanalMsisdn() {
		return sanalMsisdn;
	}

	public void setSanalMsisdn(long sanalMsisdn) {
		this.sanalMsisdn = sanalMsisdn;
	}

}
