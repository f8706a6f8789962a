/*
 * Names one service by id and name, the action to take on it and a parameter value, all as text
 * with plain accessors.
 */
package com.sysabex.toska.model.ucge;

import java.io.Serializable;

/**
 * One service to add or remove in a TransitionRequest.
 */
public class TransitionServiceRequest implements Serializable {

	private static final long serialVersionUID = 4920853706166941342L;
	private String serviceId;
	private String serviceName;
	/**
	 * Any string is accepted here; the class does not restrict action to add or remove.
	 */
	private String action;
	private String parameterValue;

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getParameterValue() {
		return parameterValue;
	}

	public void setParameterValue(String parameterValue) {
		this.parameterValue = parameterValue;
	}
}
