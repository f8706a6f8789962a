/*
 * Carries one flat row of offer and form data as plain Integer and String values with paired
 * getters and setters, holding numbers and text rather than object references, with no logic
 * beyond storing each value.
 */
package com.sysabex.toska.model.comet;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure, and any member
 * change makes previously serialized instances fail to deserialize.
 */
public class CometOfferItem implements Serializable{
	private Integer nofr;
	private Integer nfrm;
	private Integer cfrmType;
	private String cfrmType_desc;
	private String cfrmCaption;
	public String getCfrmCaption() {
		return cfrmCaption;
	}
	public Integer getCfrmType() {
		return cfrmType;
	}
	public String getCfrmType_desc() {
		return cfrmType_desc;
	}
	public Integer getNfrm() {
		return nfrm;
	}
	public Integer getNofr() {
		return nofr;
	}
	public void setCfrmCaption(String cfrmCaption) {
		this.cfrmCaption = cfrmCaption;
	}
	public void setCfrmType(Integer cfrmType) {
		this.cfrmType = cfrmType;
	}
	public void setCfrmType_desc(String cfrmType_desc) {
		this.cfrmType_desc = cfrmType_desc;
	}
	public void setNfrm(Integer nfrm) {
		this.nfrm = nfrm;
	}
	public void setNofr(Integer nofr) {
		this.nofr = nofr;
	}

}
