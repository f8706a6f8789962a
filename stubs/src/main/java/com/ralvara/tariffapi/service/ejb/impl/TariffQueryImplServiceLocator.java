// Stand-in for the generated Axis client of the tariff API: the service locator, giving a port bound to the endpoint address set on it.
package com.ralvara.tariffapi.service.ejb.impl;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

public class TariffQueryImplServiceLocator {
	private String tariffQueryImplPortAddress;

	public String getTariffQueryImplPortAddress() {
		return tariffQueryImplPortAddress;
	}

	public void setTariffQueryImplPortEndpointAddress(String address) {
		tariffQueryImplPortAddress = address;
	}

	public TariffQueryImpl getTariffQueryImplPort() throws ServiceException {
		if (tariffQueryImplPortAddress == null) {
			throw new ServiceException("No endpoint address set for TariffQueryImplPort");
		}
		try {
			return new TariffQueryImplPortBindingStub(new URL(tariffQueryImplPortAddress));
		} catch (MalformedURLException e) {
			throw new ServiceException(e);
		}
	}
}
