/*
 * Named constants for integer channel numbers, with a reverse lookup from number to constant.
 */
package com.sysabex.toska.enums;

public enum ChannelCode {
	
	MAYA(40),
	TAP(180);
	
	private int channel;
	
	private ChannelCode(int channel) {
		this.channel = channel;
	}

	public int getChannel() {
		return channel;
	}
	
	public static ChannelCode getChannelCode(int channel) {
		for (ChannelCode channelCode : values()) {
			if(channelCode.getChannel() == channel) {
				return channelCode;
			}
		}
		// No matching number, such as 41, yields null rather than an exception.
		return null;
	}

}
