/*
 * Calls the KayitKontrol SOAP port, creating a new locator and stub per call with the timeout read
 * once from the ws.kayitKontrol.timeout property; stub creation ServiceExceptions become
 * ToskaWsException, and remote failures propagate as RemoteException.
 */
package com.sysabex.toska.tk.webserviceclient;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.util.core.TKWebServiceIntegrationUtils;

import java.rmi.RemoteException;

/**
 * KayitKontrolOperations.java
 * 
 */
public class KayitKontrolOperations {

	/**
	 * Sent as the key argument on both remote calls.
	 */
	private static final String key = "YOUR_SERVICE_KEY";
	private int timeout;

	public KayitKontrolOperations() {
		timeout = TKWebServiceIntegrationUtils.getPropertyAsIntFromBundle("ws.kayitKontrol.timeout");
	}

	public int getKayitDurum(String takipKodu) throws ToskaWsException, RemoteException {
		KayitKontrolBindingStub binding;
		try {
			binding = (KayitKontrolBindingStub) new KayitKontrolServiceLocator().getsoapkontrolserverPort();
			binding.setTimeout(timeout);
		} catch (javax.xml.rpc.ServiceException jre) {
			throw new ToskaWsException("JAX-RPC ServiceException caught: " + jre);
		}
		// Returns the remote int result for takipKodu without interpreting it.
		return binding.durum_kontrol(takipKodu, key);
	}

	public String[] getErrorList() throws ToskaWsException, RemoteException {
		KayitKontrolBindingStub binding;
		try {
			binding = (KayitKontrolBindingStub) new KayitKontrolServiceLocator().getsoapkontrolserverPort();
			binding.setTimeout(timeout);
		} catch (javax.xml.rpc.ServiceException jre) {
			throw new ToskaWsException("JAX-RPC ServiceException caught: " + jre);
		}
		// Always sends the class key, so callers cannot choose the key used for the error list.
		return binding.get_error_list(key);

	}
}
