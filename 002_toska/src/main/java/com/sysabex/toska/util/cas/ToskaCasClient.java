package com.sysabex.toska.util.cas;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.util.Vector;

/**
 * Line client of the CAS server. A command is one line of fields separated by tabs, e.g.
 * "CUSTOMER.EXISTS\t12345"; the answer is one line of fields in the same form: the command, its
 * status, the return code (RC0000 is success) and the data fields.
 */
public class ToskaCasClient {

	private static final char SEPARATOR = '\t';

	private Socket socket;

	private BufferedReader in;

	private Writer out;

	public ToskaCasClient(String host, int port) throws IOException {
		socket = new Socket(host, port);
		in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
		out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
	}

	/**
	 * Joins the fields into one command; a null field is sent empty.
	 */
	public String buildCommand(String[] fields) {
		StringBuffer command = new StringBuffer();
		for (int i = 0; i < fields.length; i++) {
			if (i > 0)
				command.append(SEPARATOR);
			if (fields[i] != null) {
				if (fields[i].indexOf(SEPARATOR) != -1 || fields[i].indexOf('\n') != -1 || fields[i].indexOf('\r') != -1)
					throw new IllegalArgumentException("Field " + i + " contains a tab or line break");
				command.append(fields[i]);
			}
		}
		return command.toString();
	}

	/**
	 * Sends the command and returns the answer line.
	 */
	public String execCommand(String command) throws CASException {
		try {
			out.write(command);
			out.write('\n');
			out.flush();
			String response = in.readLine();
			if (response == null)
				throw new CASException("CAS closed the connection on " + command);
			return response;
		} catch (IOException e) {
			throw new CASException("CAS command failed: " + command, e);
		}
	}

	/**
	 * The fields of an answer in order, empty fields kept, e.g. "A\t\tB" gives A, "", B.
	 */
	public Vector parseResponse(String response) {
		Vector fields = new Vector();
		int start = 0;
		int end;
		while ((end = response.indexOf(SEPARATOR, start)) != -1) {
			fields.add(response.substring(start, end));
			start = end + 1;
		}
		fields.add(response.substring(start));
		return fields;
	}

	public void disconnect() throws IOException {
		socket.close();
	}
}
