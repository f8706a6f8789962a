package com.sysabex.toska.model;

import java.io.Serializable;

public class ComplaintReason extends Reason implements Serializable {
	static final long serialVersionUID = 1087809086677744559L;

	/**
	 * Both flags default to false. isSetReason exposes the bean property "setReason", and its
	 * setter is setSetReason.
	 */
	private boolean setReason;
	
	private boolean lpFlag;

	/**
	 * @return Returns the lpFlag.
	 */
	public boolean isLpFlag() {
		return lpFlag;
	}
	/**
	 * @return Returns the setReason.
	 */
	public boolean isSetReason() {
		return setReason;
	}
	/**
	 * @param lpFlag The lpFlag to set.
	 */
	public void setLpFlag(boolean lpFlag) {
		this.lpFlag = lpFlag;
	}
	/**
	 * @param setReason The setReason to set.
	 */
	public void setSetReason(boolean setReason) {
		this.setReason = setReason;
	}
	
}
