/*
 * Groups a BBCustomer, a BBContract, a raw Vector of detail entries and an int count behind plain
 * accessors.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Vector;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Serialization
 * succeeds only if the referenced objects and the Vector elements are themselves Serializable.
 */
public class BlackBerry implements Serializable{
	
	private BBCustomer bbcustomer;
	private BBContract bbcontract;
	private Vector bbcontractDetail;
	
	private int totlicenum;
	
	public BBContract getBbcontract() {
		return bbcontract;
	}
	public Vector getBbcontractDetail() {
		return bbcontractDetail;
	}
	
	public BBCustomer getBbcustomer() {
		return bbcustomer;
	}
	
	public void setBbcontract(BBContract bbcontract) {
		this.bbcontract = bbcontract;
	}
	public void setBbcontractDetail(Vector bbcontractDetail) {
		this.bbcontractDetail = bbcontractDetail;
	}
	
	public void setBbcustomer(BBCustomer bbcustomer) {
		this.bbcustomer = bbcustomer;
	}
	public int getTotlicenum() {
		return totlicenum;
	}
	public void setTotlicenum(int totlicenum) {
		this.totlicenum = totlicenum;
	}
	

}
