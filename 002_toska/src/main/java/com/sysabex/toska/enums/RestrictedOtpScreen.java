/*
 * Lists screens, each tied to a short screen-name string returned by getScreenName.
 */
package com.sysabex.toska.enums;

public enum RestrictedOtpScreen {

	KAYIT_DISI_TELEFON("IMEI"),
	SYSABEX_MENU("TMENU");

	private String screenName;

	private RestrictedOtpScreen(String screenName) {
		this.screenName = screenName;
	}

	public String getScreenName() {
		return screenName;
	}

}
