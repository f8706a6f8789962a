/*
 * A serializable holder pairing an int ctypecst_id with a String ctypecst_desc, reached only
 * through plain getters and setters.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class CustTypeModel implements Serializable{
	private int ctypecst_id;
	private String ctypecst_desc;	
	
	public CustTypeModel() {
		
	}
	public String getCtypecst_desc() {
		return ctypecst_desc;
	}
	public void setCtypecst_desc(String ctypecst_desc) {
		this.ctypecst_desc = ctypecst_desc;
	}
	public int getCtypecst_id() {
		return ctypecst_id;
	}
	public void setCtypecst_id(int ctypecst_id) {
		this.ctypecst_id = ctypecst_id;
	}

}
