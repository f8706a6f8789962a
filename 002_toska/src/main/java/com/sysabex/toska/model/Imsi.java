/*
 * Describes one IMSI as its string value, an integer card type with a separately stored
 * description, and a free-text status. The description is not derived from the card type, so
 * callers set both together to keep them consistent.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class Imsi implements Serializable {
	static final long serialVersionUID = -6341606627762389994L;
	private String imsi;
	private int imsiCardType;
	private String imsiCardTypeDesc;
	private String status;
	public String getImsi() {
		return imsi;
	}
	public int getImsiCardType() {
		return imsiCardType;
	}
	public String getImsiCardTypeDesc() {
		return imsiCardTypeDesc;
	}
	public String getStatus() {
		return status;
	}
	public void setImsi(String imsi) {
		this.imsi = imsi;
	}
	public void setImsiCardType(int imsiCardType) {
		this.imsiCardType = imsiCardType;
	}
	public void setImsiCardTypeDesc(String imsiCardTypeDesc) {
		this.imsiCardTypeDesc = imsiCardTypeDesc;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
}
