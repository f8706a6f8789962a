/*
 * Declares the service view of the BlackBerry port: its address, and a port built from the
 * configured endpoint or from a given URL.
 */
package com.sysabex.toska.BBwebservice;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface SysabexBlackberry extends Service
{
  public String getSysabexBlackberryPortAddress();

  public SysabexBlackberryPort getSysabexBlackberryPort()
	  throws ServiceException;

  public SysabexBlackberryPort getSysabexBlackberryPort(URL portAddress)
	  throws ServiceException;
}
