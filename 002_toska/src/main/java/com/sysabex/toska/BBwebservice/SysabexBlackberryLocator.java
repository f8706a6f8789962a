package com.sysabex.toska.BBwebservice;

import com.sysabex.toska.ejb.CommonOperations;
import com.sysabex.toska.ejb.CommonOperationsHome;
import com.sysabex.toska.exception.ToskaException;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Iterator;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

/**
 * This is an Axis service locator. The working endpoint comes from the CommonOperations EJB
 * parameter store, not from the constant address field.
 */
public class SysabexBlackberryLocator extends Service
	implements SysabexBlackberry
{

  private Context initialContext = null;

  public SysabexBlackberryLocator()
  {
  }

  // Use to get a proxy class for SysabexBlackberryPort
  private final String SysabexBlackberryPort_address = "anlamsiz sitring";

  /**
   * This returns the constant field, not the address that the no-argument
   * getSysabexBlackberryPort() reads.
   */
  public String getSysabexBlackberryPortAddress()
  {
	return SysabexBlackberryPort_address;
  }

  // The WSDD service name defaults to the port name.
  private String SysabexBlackberryPortWSDDServiceName = "SysabexBlackberryPort";

  public String getSysabexBlackberryPortWSDDServiceName()
  {
	return SysabexBlackberryPortWSDDServiceName;
  }

  public void setSysabexBlackberryPortWSDDServiceName(String name)
  {
	SysabexBlackberryPortWSDDServiceName = name;
  }

  /**
   * Each call creates a new EJB and reads parameter 6 afresh. Lookup and URL errors are
   * rethrown as ServiceException.
   */
  public SysabexBlackberryPort getSysabexBlackberryPort()
	  throws ServiceException
  {
	URL endpoint = null;
	String address = new String();
	try
	{
	  Object obj = getCommonOperationsEJB();
	  CommonOperations theCommon = (CommonOperations) obj;
	  // parameter id of the BlackBerry web service URL
	  address = theCommon
		  .getParameterValue(6);
	  endpoint = new URL(address);
	}
	catch (RemoteException ex)
	{
	  throw new ServiceException(ex);
	}
	catch (MalformedURLException ex)
	{
	  throw new ServiceException(ex);
	}
	catch (ToskaException ex)
	{
	  throw new ServiceException(ex);
	}
	catch (Exception ex)
	{
	  throw new ServiceException(ex);
	}
	// endpoint is set here, since any failure above has been thrown.
	return getSysabexBlackberryPort(endpoint);
  }

  public SysabexBlackberryPort getSysabexBlackberryPort(URL portAddress)
	  throws ServiceException
  {
	try
	{
	  SysabexBlackberryPortStub _stub = new SysabexBlackberryPortStub(
		  portAddress, this);
	  _stub.setPortName(getSysabexBlackberryPortWSDDServiceName());
	  return _stub;
	}
	catch (AxisFault e)
	{
	  // A creation failure yields null instead of an exception, so callers get no ServiceException
	  // for it.
	  return null;
	}
  }

  /**
   * For the given interface, get the stub implementation.
   * If this service has no port for the given interface,
   * then ServiceException is thrown.
   */
  public Remote getPort(
	  Class serviceEndpointInterface) throws ServiceException
  {
	try
	{
	  if (SysabexBlackberryPort.class
		  .isAssignableFrom(serviceEndpointInterface))
	  {
		// This path uses the constant address, not the parameter store. Any failure is wrapped in
		// ServiceException.
		SysabexBlackberryPortStub _stub = new SysabexBlackberryPortStub(
			new URL(SysabexBlackberryPort_address), this);
		_stub.setPortName(getSysabexBlackberryPortWSDDServiceName());
		return _stub;
	  }
	}
	catch (Throwable t)
	{
	  throw new ServiceException(t);
	}
	throw new ServiceException(
		"There is no stub implementation for the interface:  "
			+ (serviceEndpointInterface == null
				? "null"
				: serviceEndpointInterface.getName()));
  }

  /**
   * For the given interface, get the stub implementation.
   * If this service has no port for the given interface,
   * then ServiceException is thrown.
   */
  public Remote getPort(QName portName,
	  Class serviceEndpointInterface)
	  throws ServiceException
  {
	if (portName == null)
	{
	  return getPort(serviceEndpointInterface);
	}
	String inputPortName = portName.getLocalPart();
	// Only the local part is compared and the namespace is ignored. A matching name goes through
	// the parameter-store lookup.
	if ("SysabexBlackberryPort".equals(inputPortName))
	{
	  return getSysabexBlackberryPort();
	}
	else
	{
	  // For any other name, the constant-address stub is renamed to the given QName.
	  Remote _stub = getPort(serviceEndpointInterface);
	  ((Stub) _stub).setPortName(portName);
	  return _stub;
	}
  }

  public QName getServiceName()
  {
	return new QName(
		"http://localhost:9001/namespace",
		"SysabexBlackberry");
  }

  private HashSet ports = null;

  public Iterator getPorts()
  {
	if (ports == null)
	{
	  ports = new HashSet();
	  ports.add(new QName("SysabexBlackberryPort"));
	}
	return ports.iterator();
  }

  private Object getCommonOperationsEJB() throws Exception
  {

	// The context is created once per locator. Because each operation builds a new locator, this
	// happens once per call.
	if (initialContext == null)
	{
	  initialContext = new InitialContext();
	}

	CommonOperationsHome commonHome = (CommonOperationsHome) PortableRemoteObject
		.narrow(
			initialContext.lookup("CommonOperationsEJB"),
			CommonOperationsHome.class);

	// create() makes a new EJB instance on every lookup.
	return PortableRemoteObject.narrow(commonHome.create(), CommonOperations.class);
  }

}
