/*
 * Serializable holder for a channel, a service update value and a reason, all strings that stay
 * null until their setters are called.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;

public class PPASTickler implements Serializable {
	private String channel;
	private String serviceUpdate;
	private String reason;
	
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getChannel() {
		return channel;
	}
	public String getServiceUpdate() {
		return serviceUpdate;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public void setServiceUpdate(String serviceUpdate) {
		this.serviceUpdate = serviceUpdate;
	}
	
	
}
