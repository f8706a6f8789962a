package com.sysabex.toska.tk.webserviceclient;

import com.sysabex.toska.util.core.TKWebServiceIntegrationUtils;

/**
 * Axis service locator for the kayit kontrol web service client. The endpoint address is the
 * ws.kayitKontrol.url setting of TkGatewayServer.properties.
 */
public class KayitKontrolServiceLocator extends org.apache.axis.client.Service {

	private static final long serialVersionUID = 1L;

	// Use to get a proxy class for soapkontrolserverPort
	private String soapkontrolserverPort_address = TKWebServiceIntegrationUtils.getPropertyFromBundle("ws.kayitKontrol.url");

	// The WSDD service name defaults to the port name.
	private String soapkontrolserverPortWSDDServiceName = "soapkontrolserverPort";

	public KayitKontrolServiceLocator() {
	}

	public KayitKontrolPort getsoapkontrolserverPort() throws javax.xml.rpc.ServiceException {
		java.net.URL endpoint;
		try {
			endpoint = new java.net.URL(soapkontrolserverPort_address);
		} catch (java.net.MalformedURLException e) {
			throw new javax.xml.rpc.ServiceException(e);
		}
		return getsoapkontrolserverPort(endpoint);
	}

	public KayitKontrolPort getsoapkontrolserverPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
		try {
			KayitKontrolBindingStub _stub = new KayitKontrolBindingStub(portAddress, this);
			_stub.setPortName(soapkontrolserverPortWSDDServiceName);
			return _stub;
		} catch (org.apache.axis.AxisFault e) {
			return null;
		}
	}
}
