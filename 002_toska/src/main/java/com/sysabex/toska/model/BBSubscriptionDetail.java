/*
 * Holds one subscription detail row with product, types, start and send dates, extension count,
 * period, and a user name and date, each behind a plain getter and setter. It is Serializable with
 * no declared stream ID and no warning suppression.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;

public class BBSubscriptionDetail implements Serializable {

	private long bbSubsDetail;
	private long productId;
	private int contType;
	private int subsType;
	private Date subsStartDate;
	private Date subsSendDate;
	/**
	 * These are primitive ints, so an unset count or period reads 0, whereas BBContractDetail
	 * keeps its period as a nullable Integer.
	 */
	private int extensionCount;
	private int odvaPeriod;
	private Date date;
	private String user;
	
	public int getContType() {
		return contType;
	}
	public void setContType(int contType) {
		this.contType = contType;
	}

	public Date getDate() {
		return date;
	}
	public void setDate(Date date) {
		this.date = date;
	}
	public int getExtensionCount() {
		return extensionCount;
	}
	public void setExtensionCount(int extensionCount) {
		this.extensionCount = extensionCount;
	}
	public int getOdvaPeriod() {
		return odvaPeriod;
	}
	public void setOdvaPeriod(int odvaPeriod) {
		this.odvaPeriod = odvaPeriod;
	}
	public long getProductId() {
		return productId;
	}
	public void setProductId(long productId) {
		this.productId = productId;
	}
	public Date getSubsSendDate() {
		return subsSendDate;
	}
	public void setSubsSendDate(Date subsSendDate) {
		this.subsSendDate = subsSendDate;
	}
	public Date getSubsStartDate() {
		return subsStartDate;
	}
	public void setSubsStartDate(Date subsStartDate) {
		this.subsStartDate = subsStartDate;
	}
	public int getSubsType() {
		return subsType;
	}
	public void setSubsType(int subsType) {
		this.subsType = subsType;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public long getBbSubsDetail() {
		return bbSubsDetail;
	}
	public void setBbSubsDetail(long bbSubsDetail) {
		this.bbSubsDetail = bbSubsDetail;
	}
	
}
