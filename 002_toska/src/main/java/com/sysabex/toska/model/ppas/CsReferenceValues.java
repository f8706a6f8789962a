/*
 * Serializable holder for one reference entry: a group, a value and an ID, all strings that stay
 * null until set. The explicit no-argument constructor does nothing beyond that.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;

public class CsReferenceValues  implements Serializable  {
	
	private static final long serialVersionUID = 1L;
	private String refGroup;
	private String refValue;
	private String refID;
	
	public CsReferenceValues(){
	}
	
	public String getRefGroup() {
		return refGroup;
	}
	public void setRefGroup(String refGroup) {
		this.refGroup = refGroup;
	}
	public String getRefValue() {
		return refValue;
	}
	public void setRefValue(String refValue) {
		this.refValue = refValue;
	}
	public String getRefID() {
		return refID;
	}
	public void setRefID(String refID) {
		this.refID = refID;
	}
	
	
	
	

}
