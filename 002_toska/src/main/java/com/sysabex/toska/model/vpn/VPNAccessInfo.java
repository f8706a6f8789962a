/*
 * Holds four String values naming the user, channel, IP address and application behind a VPN
 * change; plain accessors set and read them without checks, so any unset value stays null.
 */
package com.sysabex.toska.model.vpn;

import java.io.Serializable;

/**
 * Who makes a VPN change and from where; VPNOperations logs it with the change.
 */
public class VPNAccessInfo implements Serializable {

	private static final long serialVersionUID = -7282440407016592919L;
	private String userName;
	private String channel;
	/**
	 * Kept as text; nothing here parses or checks the address format.
	 */
	private String ipAddress;
	private String applicationName;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}
}
