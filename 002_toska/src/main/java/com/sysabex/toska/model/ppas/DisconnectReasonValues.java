/*
 * Serializable pair of a disconnect reason code and its description, plus a flag telling whether
 * the reason was set.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;

public class DisconnectReasonValues implements Serializable {
	
	private String discReason;
	/**
	 * Stays false until setDiscReasonHasBeenSet is called. setDiscReason does not touch it, so
	 * callers must set both.
	 */
	private boolean discReasonHasBeenSet = false;
	private String discDescription;
	
	public DisconnectReasonValues() {

	}

	public String getDiscDescription() {
		return discDescription;
	}
	public void setDiscDescription(String discDescription) {
		this.discDescription = discDescription;
	}
	public String getDiscReason() {
		return discReason;
	}
	public void setDiscReason(String discReason) {
		this.discReason = discReason;
	}
	public boolean isDiscReasonHasBeenSet() {
		return discReasonHasBeenSet;
	}
	public void setDiscReasonHasBeenSet(boolean discReasonHasBeenSet) {
		this.discReasonHasBeenSet = discReasonHasBeenSet;
	}
}
