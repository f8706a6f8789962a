// Stand-in for the e-mail service's member locator (generated Axis client): hands out the in-memory member binding.
package com.selritix.ws.member;

import java.net.URL;

import javax.xml.rpc.ServiceException;

public class MemberLocator extends org.apache.axis.client.Service {
	private static final long serialVersionUID = 1L;

	public MemberSoap12Stub getMemberSoap12(URL portAddress) throws ServiceException {
		if (portAddress == null) {
			throw new ServiceException("No address for MemberSoap12");
		}
		return new MemberSoap12Stub(portAddress, this);
	}
}
