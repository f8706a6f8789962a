// Stand-in for the generated Axis client of the tariff API: the port binding stub, whose calls run on the in-process TariffQueryImplServer.
package com.ralvara.tariffapi.service.ejb.impl;

import java.net.URL;
import java.rmi.RemoteException;

public class TariffQueryImplPortBindingStub implements TariffQueryImpl {
	private final URL endpoint;
	private int timeout;

	public TariffQueryImplPortBindingStub(URL endpoint) {
		this.endpoint = endpoint;
	}

	public URL getEndpoint() {
		return endpoint;
	}

	/** Milliseconds, as with Axis; the in-process call does not wait. */
	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public ContractEcsOffers getCustomerTariffAndOption(int coId, String msisdn, int cuId) throws RemoteException {
		return TariffQueryImplServer.getInstance().getCustomerTariffAndOption(coId, msisdn, cuId);
	}
}
