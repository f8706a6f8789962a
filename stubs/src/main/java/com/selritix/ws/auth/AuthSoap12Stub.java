// Stand-in for the e-mail service's authentication SOAP binding: logs a user in and issues a service ticket that the member service then accepts.
package com.selritix.ws.auth;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Codes: "00" logged in, "01" user name or password missing. */
public class AuthSoap12Stub extends org.apache.axis.client.Stub {

	private static final Set<String> tickets = ConcurrentHashMap.newKeySet();

	public AuthSoap12Stub(URL endpointURL, javax.xml.rpc.Service service) {
		super.cachedEndpoint = endpointURL;
		super.service = service;
	}

	/** True for a ticket this service issued. */
	public static boolean isIssued(String serviceTicket) {
		return serviceTicket != null && tickets.contains(serviceTicket);
	}

	public EmAuthResult login(String userName, String password) throws RemoteException {
		EmAuthResult result = new EmAuthResult();
		if (userName == null || userName.trim().length() == 0 || password == null || password.length() == 0) {
			result.setCode("01");
			result.setMessage("User name and password are required");
			return result;
		}
		String ticket = UUID.randomUUID().toString();
		tickets.add(ticket);
		result.setCode("00");
		result.setMessage("Success");
		result.setServiceTicket(ticket);
		return result;
	}
}
