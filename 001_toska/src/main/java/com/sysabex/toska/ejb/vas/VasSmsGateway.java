package com.sysabex.toska.ejb.vas;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.ToskaConfigurator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The VAS SMS web service's HTTP interface, used by VasSmsWebServiceIntegrationBean and
 * VasNIFSmsBean: a form post of the message's fields to the service URL (VAS_SMS_URL for SMS,
 * VAS_NIF_URL for the NIF messages, or the one the caller names), answered by one line, "0 <message
 * id>" when the message is sent, else "<error code> <reason>".
 */
final class VasSmsGateway {

	static final String SMS_URL = "VAS_SMS_URL", NIF_URL = "VAS_NIF_URL";

	private VasSmsGateway() {
	}

	/** The message id of the message posted with the given field names and values; a refusal is thrown. */
	static String send(String url, String... fields) throws ToskaException {
		String answer = post(url, fields);
		if (!answer.startsWith("0 "))
			throw new ToskaException("VAS SMS service refused the message: " + answer);
		return answer.substring(2).trim();
	}

	/** The service's answer line to the message posted with the given field names and values. */
	static String post(String url, String... fields) throws ToskaException {
		String target = url == null || url.trim().length() == 0 ? ToskaConfigurator.getProperty(SMS_URL) : url;
		try {
			StringBuilder form = new StringBuilder();
			for (int i = 0; i + 1 < fields.length; i += 2)
				if (fields[i + 1] != null)
					form.append(form.length() == 0 ? "" : "&").append(fields[i]).append('=')
							.append(URLEncoder.encode(fields[i + 1], "UTF-8"));
			HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
			int timeout = Integer.parseInt(ToskaConfigurator.getProperty("VAS_SMS_TIMEOUT"));
			conn.setConnectTimeout(timeout);
			conn.setReadTimeout(timeout);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(form.toString().getBytes("UTF-8"));
			}
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try (InputStream in = conn.getInputStream()) {
				in.transferTo(body);
			} catch (IOException e) {
				conn.disconnect();
				throw e;
			}
			return body.toString("UTF-8").trim();
		} catch (IOException | RuntimeException e) {
			throw new ToskaException("VAS SMS service at " + target + " could not be reached: " + e.getMessage(), e);
		}
	}
}
