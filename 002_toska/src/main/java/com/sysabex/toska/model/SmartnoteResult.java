/*
 * Pairs a Smartnote with a result code and a result description as a serializable bean; the
 * no-argument constructor leaves all three null.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class SmartnoteResult implements Serializable {

	private static final long serialVersionUID = -6547543428351192544L;

	private Smartnote smartnote;
	/**
	 * An Integer rather than an int, so a missing code stays null instead of reading as 0.
	 */
	private Integer resultcode;
	private String resultdesc;

	public SmartnoteResult() {
		super();
	}

	public Smartnote getSmartnote() {
		return smartnote;
	}

	public void setSmartnote(Smartnote smartnote) {
		this.smartnote = smartnote;
	}

	public Integer getResultcode() {
		return resultcode;
	}

	public void setResultcode(Integer resultcode) {
		this.resultcode = resultcode;
	}

	public String getResultdesc() {
		return resultdesc;
	}

	public void setResultdesc(String resultdesc) {
		this.resultdesc = resultdesc;
	}

}
