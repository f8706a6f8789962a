/*
 * Serializable entry in a list of counsel services: an id, a category, a service name, and the
 * isImeiObl value.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class ProductCounselServiceList implements Serializable {

	static final long serialVersionUID = -1;

	private int serviceID;
	private String urunCategory;
	private String urunService;
	/**
	 * isImeiObl is an int, not a boolean; this class gives no meaning to its values.
	 */
	private int isImeiObl;
	
	public int getIsImeiObl() {
		return isImeiObl;
	}
	public void setIsImeiObl(int isImeiObl) {
		this.isImeiObl = isImeiObl;
	}
	public int getServiceID() {
		return serviceID;
	}
	public String getUrunCategory() {
		return urunCategory;
	}
	public void setServiceID(int serviceID) {
		this.serviceID = serviceID;
	}
	public void setUrunCategory(String urunCategory) {
		this.urunCategory = urunCategory;
	}
	public String getUrunService() {
		return urunService;
	}
	public void setUrunService(String urunService) {
		this.urunService = urunService;
	}

}
