package com.sysabex.toska.model.quintus;

import com.sysabex.toska.model.contact.Request;

import java.io.Serializable;
import java.util.List;

/**
 * Search input pairing a raw msisdn List with a contact Request. The list element type is not
 * enforced, and the setter keeps the caller's list reference.
 */
public class NetflowTaskSearchModel implements Serializable {

	private static final long serialVersionUID = 2313441315768620084L;
	
	private List msisdnList;
	
	private Request request;

	/**
	 * @return the msisdnList
	 */
	public List getMsisdnList() {
		return msisdnList;
	}

	/**
	 * @param msisdnList the msisdnList to set
	 */
	public void setMsisdnList(List msisdnList) {
		this.msisdnList = msisdnList;
	}

	/**
	 * @return the request
	 */
	public Request getRequest() {
		return request;
	}

	/**
	 * @param request the request to set
	 */
	public void setRequest(Request request) {
		this.request = request;
	}
	
	
	
}
