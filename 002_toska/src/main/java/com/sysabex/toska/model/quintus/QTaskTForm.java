/*
 * Holds one form's name and key strings and a public raw Vector in TechFormFields. The accessors
 * store and return the same Vector reference, so any change to its contents is shared with the
 * caller.
 */
package com.sysabex.toska.model.quintus;

import java.io.Serializable;
import java.util.Vector;

public class QTaskTForm implements Serializable {
	static final long serialVersionUID = -1145028214805974404L;

	private String tformName;
	private String tformPkey;

	public Vector TechFormFields;
	
	public String getTformName() {
		return tformName;
	}
	
	public String getTformPkey() {
		return tformPkey;
	}
		
	public void setTformName(String tformName) {
		this.tformName = tformName;
	}
	
	public void setTformPkey(String tformPkey) {
		this.tformPkey = tformPkey;
	}
	
	public Vector getTechFormFields() {
		return TechFormFields;
	}
	
	public void setTechFormFields(Vector techFormFields) {
		TechFormFields = techFormFields;
	}
	
}
