// Stand-in for the generated JAX-WS client of the product catalog service: the service, whose port runs on the in-process CatalogServiceServer.
package com.ralvetro.jaxwsclient.catalogservice;

import com.ralvetro.jaxwsclient.InProcessPort;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.WebServiceException;

public class CatalogService_Service {
	public static final QName CATALOGSERVICE_QNAME = new QName("http://cpcm.operator.example/service", "CatalogService");

	private final URL wsdlLocation;

	/**
	 * As with a generated service, the service name must be the one the description declares.
	 */
	public CatalogService_Service(URL wsdlLocation, QName serviceName) {
		if (wsdlLocation == null) {
			throw new WebServiceException("No WSDL location given for " + serviceName);
		}
		if (!CATALOGSERVICE_QNAME.equals(serviceName)) {
			throw new WebServiceException(serviceName + " is not a valid service. Valid services are: " + CATALOGSERVICE_QNAME);
		}
		this.wsdlLocation = wsdlLocation;
	}

	public CatalogService getCatalogService() {
		return InProcessPort.create(CatalogService.class, CatalogServiceServer.getInstance(), wsdlLocation);
	}
}
