// Stand-in for the generated JAX-WS client of the wholesale API: the service, whose port runs on the in-process WholesaleapiServer.
package com.ralvetro.jaxwsclient.wholesaleapi;

import com.ralvetro.jaxwsclient.InProcessPort;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.WebServiceException;

public class Wholesaleapi {
	public static final QName WHOLESALEAPI_QNAME = new QName("http://DefaultNamespace", "wholesaleapi");

	private final URL wsdlLocation;

	/**
	 * As with a generated service, the service name must be the one the description declares.
	 */
	public Wholesaleapi(URL wsdlLocation, QName serviceName) {
		if (wsdlLocation == null) {
			throw new WebServiceException("No WSDL location given for " + serviceName);
		}
		if (!WHOLESALEAPI_QNAME.equals(serviceName)) {
			throw new WebServiceException(serviceName + " is not a valid service. Valid services are: " + WHOLESALEAPI_QNAME);
		}
		this.wsdlLocation = wsdlLocation;
	}

	public WholesaleapiPort getWholesaleapiPort() {
		return InProcessPort.create(WholesaleapiPort.class, WholesaleapiServer.getInstance(), wsdlLocation);
	}
}
