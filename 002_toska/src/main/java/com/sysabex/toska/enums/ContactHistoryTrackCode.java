/*
 * Fixed set of contact-history action kinds, each carrying a short string code read through
 * getValue, such as CTT004 for UpdateAction.
 */
package com.sysabex.toska.enums;

public enum ContactHistoryTrackCode {
	
	CreateTouchTrackOnline("CTT001"),
	CreateTouchTrackOffline("CTT002"),
	CreateTouchTrackExternal("CTT003"),
	UpdateAction("CTT004"),
	CreateChildAction("CTT005"),
	SearchAction("CTT006");
	
	private String value;

	private ContactHistoryTrackCode(String value) {
		this.value = value;
	}
	
	public String getValue() {
		return value;
	}

}
