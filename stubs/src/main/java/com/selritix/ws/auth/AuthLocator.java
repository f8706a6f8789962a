// Stand-in for the e-mail service's authentication locator (generated Axis client): hands out the in-memory authentication binding.
package com.selritix.ws.auth;

import java.net.URL;

import javax.xml.rpc.ServiceException;

public class AuthLocator extends org.apache.axis.client.Service {
	private static final long serialVersionUID = 1L;

	public AuthSoap12Stub getAuthSoap12(URL portAddress) throws ServiceException {
		if (portAddress == null) {
			throw new ServiceException("No address for AuthSoap12");
		}
		return new AuthSoap12Stub(portAddress, this);
	}
}
