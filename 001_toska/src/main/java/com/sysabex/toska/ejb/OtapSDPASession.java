/*
 * Keeps the HTTP user, password and channel id together with a URLConnection, opened at
 * construction to the URL read from the OTAP_SDPA_URL_FOR_PHONESETTINGS parameter, which callers
 * fetch with getConnection.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.util.flag.FlagUtility;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Holds an output-enabled connection to the URL configured in the
 * OTAP_SDPA_URL_FOR_PHONESETTINGS parameter, with its credentials and channel
 * id.
 */
class OtapSDPASession {

	private String httpUser;
	private String httpPassword;
	private int channelId;
	private URL url;
	private URLConnection conn;

	/**
	 * A value that does not parse as a URL throws MalformedURLException before any connection
	 * object exists.
	 */
	public OtapSDPASession(String httpUser, String httpPassword, int channelId)
			throws MalformedURLException, IOException {
		this.httpUser = httpUser;
		this.httpPassword = httpPassword;
		this.channelId = channelId;

		url = new URL(FlagUtility.getTparamValue(
				"OTAP_SDPA_URL_FOR_PHONESETTINGS", null));

		conn = url.openConnection();
		// Output is enabled so callers can write a request body through the connection's output
		// stream.
		conn.setDoOutput(true);
	}

	public int getChannelId() {
		return channelId;
	}

	public String getHttpPassword() {
		return httpPassword;
	}

	public URL getUrl() {
		return url;
	}

	public String getHttpUser() {
		return httpUser;
	}

	public URLConnection getConnection() {
		return conn;
	}

	public void finalize() {}

}
