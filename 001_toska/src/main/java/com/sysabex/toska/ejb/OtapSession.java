package com.sysabex.toska.ejb;

import com.sysabex.toska.util.ToskaConfigurator;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * This class holds an OTAP connection, opened to the URL configured in the
 * OTAP_URL property, together with its http credentials and channel id.
 */
class OtapSession {

	private String httpUser;
	private String httpPassword;
	private int channelId;
	private URL url;
	private URLConnection conn;

	/**
	 * Constructor of the OtapSession class.
	 * 
	 * @param httpUser
	 *            the http user name for the otap connection
	 * @param httpPassword
	 *            the http password for the otap connection
	 * @param channelId
	 *            the otap channel id for the otap connection
	 * @throws MalformedURLException
	 *             if the url is malformed obtained from OTAP_URL tag in
	 *             ToskaConfigurator.
	 * @throws IOException
	 *             if the connection could not be made.
	 */
	public OtapSession(String httpUser, String httpPassword, int channelId)
	throws MalformedURLException, IOException {
		super();
		this.httpUser = httpUser;
		this.httpPassword = httpPassword;
		this.channelId = channelId;

		// The endpoint is read from the OTAP_URL property each time a session is built. A
		// malformed value fails the constructor with MalformedURLException.
		url = new URL(ToskaConfigurator.getProperty("OTAP_URL"));

		conn = url.openConnection();
		// Both timeouts are in milliseconds, so "5000" allows five seconds. A missing or
		// non-numeric value throws NumberFormatException. A negative value throws
		// IllegalArgumentException, and 0 means wait indefinitely.
		conn.setConnectTimeout(Integer.parseInt(ToskaConfigurator
				.getProperty("OTAP_CONNECT_TIMEOUT")));
		conn.setReadTimeout(Integer.parseInt(ToskaConfigurator
				.getProperty("OTAP_READ_TIMEOUT")));
		// This must be set before the connection is opened, so that callers can write a request
		// body to it.
		conn.setDoOutput(true);
	}

	/**
	 * Getter method for the channelId attribute.
	 */
	public int getChannelId() {
		return channelId;
	}

	/**
	 * Getter method for the httpPassword attribute.
	 */
	public String getHttpPassword() {
		return httpPassword;
	}

	/**
	 * Getter method for the url attribute.
	 */
	public URL getUrl() {
		return url;
	}

	/**
	 * Getter method for the httpUser attribute.
	 */
	public String getHttpUser() {
		return httpUser;
	}

	/**
	 * Getter method for the conn attribute.
	 */
	public URLConnection getConnection() {
		return conn;
	}

	public void finalize() {
	}
}
