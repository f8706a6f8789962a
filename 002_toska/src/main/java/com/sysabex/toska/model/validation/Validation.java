/*
 * Serializable description of one validation rule: an id, a name, an integer type and an alert
 * flag. The alert flag is computed only when setAlert is called, and it uses whatever type is
 * stored at that moment.
 */
package com.sysabex.toska.model.validation;

import java.io.Serializable;

public class Validation implements Serializable{

	private static final long serialVersionUID = -3934021631095325313L;
	private int validationId;
	private String validationName;
	private int validationType;
	private boolean isAlert;
	
	public int getValidationId() {
		return validationId;
	}
	public void setValidationId(int validationId) {
		this.validationId = validationId;
	}
	public String getValidationName() {
		return validationName;
	}
	public void setValidationName(String validationName) {
		this.validationName = validationName;
	}
	public int getValidationType() {
		return validationType;
	}
	public void setValidationType(int validationType) {
		this.validationType = validationType;
	}
	
	public boolean isAlert() {		
		return isAlert;
	}
	// The alert flag is derived from the validation type; the argument is not used.
	public void setAlert(boolean isAlert) {
		// Call setValidationType first. Type 1 or 3 gives true and type 2 gives false, and
		// changing the type afterwards leaves the flag unchanged until setAlert runs again.
		this.isAlert = ((this.validationType == 1) || (this.validationType == 3));
		
	}
	
}
