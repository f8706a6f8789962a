/*
 * Calls the KayitAlma SOAP port, building a fresh locator and binding stub for every call rather
 * than keeping one, so no stub state is shared between calls. Each method applies the timeout read
 * in the constructor, wraps a ServiceException from stub creation into a ToskaWsException carrying
 * its text, and lets a RemoteException from the remote call propagate unchanged.
 */
package com.sysabex.toska.tk.webserviceclient;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.util.core.TKWebServiceIntegrationUtils;

import java.rmi.RemoteException;

/**
 * KayitAlmaOperations.java
 * 
 */
public class KayitAlmaOperations {

	/**
	 * Passed as the key argument to basvuru_sil, basvuru_goster and basvuru_kodu_sorgu;
	 * portKontrol and portGetErrorList do not send it.
	 */
	private static final String key = "YOUR_SERVICE_KEY";

	private int timeout;

	public KayitAlmaOperations() {
		// Read once per instance from the ws.kayitAlma.timeout property and applied to every stub
		// this object creates.
		timeout = TKWebServiceIntegrationUtils.getPropertyAsIntFromBundle("ws.kayitAlma.timeout");
	}

	public RETURN_STRUCT portKontrol(DATA_STRUCT data_struct) throws ToskaWsException, RemoteException {

		KayitAlmaBindingStub binding;
		try {
			// Each new locator reads the ws.kayitAlma.url property into its own address field; a
			// malformed value throws ServiceException, caught below.
			binding = (KayitAlmaBindingStub) new KayitAlmaServiceLocator().getsoapkontrolserverPort();
			binding.setTimeout(timeout);
		} catch (javax.xml.rpc.ServiceException jre) {
			throw new ToskaWsException("JAX-RPC ServiceException caught: " + jre);
		}

		// Call operation
		RETURN_STRUCT value = binding.kontrol(data_struct);

		return value;

	}

	/**
	 * The caller's id is sent in the port's key parameter, not the class key.
	 */
	public String[] portGetErrorList(String id) throws ToskaWsException, RemoteException {
		String[] value = null;
		KayitAlmaBindingStub binding;
		try {
			binding = (KayitAlmaBindingStub) new KayitAlmaServiceLocator().getsoapkontrolserverPort();

			binding.setTimeout(timeout);
		} catch (javax.xml.rpc.ServiceException jre) {
			throw new ToskaWsException("JAX-RPC ServiceException caught: " + jre);
		}

		// Call operation
		value = binding.get_error_list(id);

		return value;
	}

	public int deleteRequestFromTK(String takipKodu) throws ToskaWsException, RemoteException {

		KayitAlmaBindingStub binding;
		try {
			binding = (KayitAlmaBindingStub) new KayitAlmaServiceLocator().getsoapkontrolserverPort();
			binding.setTimeout(timeout);
		} catch (javax.xml.rpc.ServiceException jre) {
			throw new ToskaWsException("JAX-RPC ServiceException caught: " + jre);
		}

		return binding.basvuru_sil(takipKodu, key);

	}

	public BASVURU_STRUCT showRequest(String takipKodu) throws ToskaWsException, RemoteException {
		KayitAlmaBindingStub binding;
		try {
			binding = (KayitAlmaBindingStub) new KayitAlmaServiceLocator().getsoapkontrolserverPort();

			binding.setTimeout(timeout);
		} catch (javax.xml.rpc.ServiceException jre) {
			throw new ToskaWsException("JAX-RPC ServiceException caught: " + jre);
		}

		return binding.basvuru_goster(takipKodu, key);
	}

	public RETURN_STRUCT requestTakipKodu(String imei, String msisdn) throws ToskaWsException, RemoteException {
		KayitAlmaBindingStub binding;
		try {
			binding = (KayitAlmaBindingStub) new KayitAlmaServiceLocator().getsoapkontrolserverPort();

			binding.setTimeout(timeout);
		} catch (javax.xml.rpc.ServiceException jre) {
			throw new ToskaWsException("JAX-RPC ServiceException caught: " + jre);
		}

		return binding.basvuru_kodu_sorgu(imei, msisdn, key);
	}

}
