/*
 * Holds five string properties of a GL account: code, description, type, an active marker and
 * department. The active marker is a String, not a boolean, so its values are whatever callers
 * store; nothing here parses or validates any field.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class InvoiceGLAccountDetails implements Serializable {
	static final long serialVersionUID = 6569632975014461216L;
	
	private String glCode;
	private String glDesc;
	private String glType;
	private String glActive;
	private String glDept;
	

	
	public String getGlActive() {
		return glActive;
	}
	public String getGlCode() {
		return glCode;
	}
	public String getGlDept() {
		return glDept;
	}
	public String getGlDesc() {
		return glDesc;
	}
	public String getGlType() {
		return glType;
	}
	public void setGlActive(String glActive) {
		this.glActive = glActive;
	}
	public void setGlCode(String glCode) {
		this.glCode = glCode;
	}
	public void setGlDept(String glDept) {
		this.glDept = glDept;
	}
	public void setGlDesc(String glDesc) {
		this.glDesc = glDesc;
	}
	public void setGlType(String glType) {
		this.glType = glType;
	}
		
}
