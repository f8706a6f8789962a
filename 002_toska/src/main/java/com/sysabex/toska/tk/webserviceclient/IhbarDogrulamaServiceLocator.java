package com.sysabex.toska.tk.webserviceclient;

/**
 * Axis service locator for the ihbar dogrulama web service client.
 */
public class IhbarDogrulamaServiceLocator extends org.apache.axis.client.Service implements IhbarDogrulamaService {

	// Use to get a proxy class for soapkontrolserverPort
	private static String soapkontrolserverPort_address = com.sysabex.toska.util.core.TKWebServiceIntegrationUtils.getPropertyFromBundle("ws.ihbar.url");

	public String getsoapkontrolserverPortAddress() {
		return soapkontrolserverPort_address;
	}

	public IhbarDogrulamaServiceLocator() {
	}

	// The WSDD service name defaults to the port name.
	private String soapkontrolserverPortWSDDServiceName = "soapkontrolserverPort";

	public IhbarDogrulamaServiceLocator(org.apache.axis.EngineConfiguration config) {
		super(config);
	}

	public IhbarDogrulamaServiceLocator(String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
		super(wsdlLoc, sName);
	}

	public String getsoapkontrolserverPortWSDDServiceName() {
		return soapkontrolserverPortWSDDServiceName;
	}

	public void setsoapkontrolserverPortWSDDServiceName(String name) {
		soapkontrolserverPortWSDDServiceName = name;
	}

	public IhbarDogrulamaPort getsoapkontrolserverPort() throws javax.xml.rpc.ServiceException {
		java.net.URL endpoint;
		try {
			endpoint = new java.net.URL(soapkontrolserverPort_address);
		} catch (java.net.MalformedURLException e) {
			throw new javax.xml.rpc.ServiceException(e);
		}
		return getsoapkontrolserverPort(endpoint);
	}

	public IhbarDogrulamaPort getsoapkontrolserverPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
		try {
			IhbarDogrulamaBindingStub _stub = new IhbarDogrulamaBindingStub(portAddress, this);
			_stub.setPortName(getsoapkontrolserverPortWSDDServiceName());
			return _stub;
		} catch (org.apache.axis.AxisFault e) {
			return null;
		}
	}

	public void setsoapkontrolserverPortEndpointAddress(String address) {
		soapkontrolserverPort_address = address;
	}

	/**
	 * For the given interface, get the stub implementation. If this service has
	 * no port for the given interface, then ServiceException is thrown.
	 */
	public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
		try {
			if (IhbarDogrulamaPort.class.isAssignableFrom(serviceEndpointInterface)) {
				IhbarDogrulamaBindingStub _stub = new IhbarDogrulamaBindingStub(new java.net.URL(soapkontrolserverPort_address), this);
				_stub.setPortName(getsoapkontrolserverPortWSDDServiceName());
				return _stub;
			}
		} catch (Throwable t) {
			throw new javax.xml.rpc.ServiceException(t);
		}
		throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
	}

	/**
	 * For the given interface, get the stub implementation. If this service has
	 * no port for the given interface, then ServiceException is thrown.
	 */
	public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
		if (portName == null) {
			return getPort(serviceEndpointInterface);
		}
		String inputPortName = portName.getLocalPart();
		if ("soapkontrolserverPort".equals(inputPortName)) {
			return getsoapkontrolserverPort();
		} else {
			java.rmi.Remote _stub = getPort(serviceEndpointInterface);
			((org.apache.axis.client.Stub) _stub).setPortName(portName);
			return _stub;
		}
	}

	public javax.xml.namespace.QName getServiceName() {
		return new javax.xml.namespace.QName("urn:soapkontrolserver", "soapkontrolserverService");
	}

	private java.util.HashSet ports = null;

	public java.util.Iterator getPorts() {
		if (ports == null) {
			ports = new java.util.HashSet();
			ports.add(new javax.xml.namespace.QName("urn:soapkontrolserver", "soapkontrolserverPort"));
		}
		return ports.iterator();
	}

	/**
	 * Set the endpoint address for the specified port name.
	 */
	public void setEndpointAddress(String portName, String address) throws javax.xml.rpc.ServiceException {

		if ("soapkontrolserverPort".equals(portName)) {
			setsoapkontrolserverPortEndpointAddress(address);
		} else { // Unknown Port Name
			throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
		}
	}

	/**
	 * Set the endpoint address for the specified port name.
	 */
	public void setEndpointAddress(javax.xml.namespace.QName portName, String address) throws javax.xml.rpc.ServiceException {
		setEndpointAddress(portName.getLocalPart(), address);
	}

}
