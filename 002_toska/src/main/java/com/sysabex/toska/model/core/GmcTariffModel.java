package com.sysabex.toska.model.core;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared. Changing the class shape breaks deserializing previously stored
 * instances.
 */
public class GmcTariffModel implements Serializable{

	private int tariffCode;
	private String tariffName;
	/**
	 * Raw ArrayList, so element types are unchecked and readers must cast.
	 */
	private ArrayList serviceList;
	
	public GmcTariffModel(){
		// Created here so getServiceList is non-null until setServiceList(null) is called. The
		// getter returns this live list.
		this.serviceList = new ArrayList();
	}
	
	public int getTariffCode() {
		return tariffCode;
	}
	/**
	 * @return the tariffName
	 */
	public String getTariffName() {
		return tariffName;
	}
	/**
	 * @param tariffCode the tariffCode to set
	 */
	public void setTariffCode(int tariffCode) {
		this.tariffCode = tariffCode;
	}
	/**
	 * @param tariffName the tariffName to set
	 */
	public void setTariffName(String tariffName) {
		this.tariffName = tariffName;
	}

	/**
	 * @return the serviceList
	 */
	public ArrayList getServiceList() {
		return serviceList;
	}

	/**
	 * @param serviceList the serviceList to set
	 */
	public void setServiceList(ArrayList serviceList) {
		this.serviceList = serviceList;
	}
	
}
