/*
 * Builds Axis client stubs for the SysabexAuthPortType port and hands them out through the
 * standard JAX-RPC Service lookup methods. The endpoint address comes from a ToskaConfigurator
 * property when the locator is created, and the setters can replace it later. Each stub is built
 * from the address and port name held at the moment of the call. Lookups by interface and by port
 * name both end in a SysabexAuthBindingStub. Address changes are accepted only for the port named
 * "SysabexAuthPort".
 */
package com.sysabex.toska.webserviceClient.istePosta;

import java.rmi.Remote;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

public class SysabexAuthLocator extends Service implements SysabexAuth {

    public SysabexAuthLocator() {
    }


    public SysabexAuthLocator(EngineConfiguration config) {
        super(config);
    }

    public SysabexAuthLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    /**
     * Read once for each locator instance, during construction; an unusable value only surfaces
     * later, when a stub is built from it.
     */
    private String SysabexAuthPort_address = com.sysabex.toska.util.ToskaConfigurator.getProperty("ISTEPOSTA_AUTH_URL");

    public String getSysabexAuthPortAddress() {
        return SysabexAuthPort_address;
    }

    /**
     * Applied as the port name of each stub built after it is set; stubs already handed out keep
     * the name they got.
     */
    private String SysabexAuthPortWSDDServiceName = "SysabexAuthPort";

    public String getSysabexAuthPortWSDDServiceName() {
        return SysabexAuthPortWSDDServiceName;
    }

    public void setSysabexAuthPortWSDDServiceName(String name) {
        SysabexAuthPortWSDDServiceName = name;
    }

    public SysabexAuthPortType getSysabexAuthPort() throws ServiceException {
       java.net.URL endpoint;
        try {
            // A malformed address surfaces here as a ServiceException instead of a
            // MalformedURLException.
            endpoint = new java.net.URL(SysabexAuthPort_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getSysabexAuthPort(endpoint);
    }

    public SysabexAuthPortType getSysabexAuthPort(java.net.URL portAddress) throws ServiceException {
        try {
            SysabexAuthBindingStub _stub = new SysabexAuthBindingStub(portAddress, this);
            _stub.setPortName(getSysabexAuthPortWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            // An AxisFault while building the stub yields null, so callers of this overload must
            // check the result; getPort throws instead.
            return null;
        }
    }

    public void setSysabexAuthPortEndpointAddress(String address) {
        SysabexAuthPort_address = address;
    }


    /**
     * Only SysabexAuthPortType or its supertypes are served; any failure while building,
     * including a bad address, is wrapped in ServiceException.
     */
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Passes when the requested interface is SysabexAuthPortType itself or a subtype of
            // it; a null argument makes isAssignableFrom throw, and the catch below wraps that in
            // a ServiceException.
            if (SysabexAuthPortType.class.isAssignableFrom(serviceEndpointInterface)) {
                SysabexAuthBindingStub _stub = new SysabexAuthBindingStub(new java.net.URL(SysabexAuthPort_address), this);
                _stub.setPortName(getSysabexAuthPortWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so the namespace of portName is ignored, and the
        // requested interface is not checked on this path.
        if ("SysabexAuthPort".equals(inputPortName)) {
            return getSysabexAuthPort();
        }
        else  {
            // Any other name gets its stub from the interface lookup, and the stub is then renamed
            // to the full QName the caller gave.
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        return new QName("http://www.isteposta.com/", "SysabexAuth");
    }

    private java.util.HashSet ports = null;

    public Iterator getPorts() {
        // The set is built on the first call and reused afterwards; it always holds one entry.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new QName("http://www.isteposta.com/", "SysabexAuthPort"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {

// The name must match exactly, and the new address only affects stubs built after this call.
if ("SysabexAuthPort".equals(portName)) {
            setSysabexAuthPortEndpointAddress(address);
        }
        else
{ // Unknown Port Name
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(QName portName, String address) throws ServiceException {
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
