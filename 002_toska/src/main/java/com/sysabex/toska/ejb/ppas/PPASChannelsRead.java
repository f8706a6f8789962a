/*
 * Remote interface with two RMI reads. getSourceCodes takes no arguments, and getBanks takes a
 * sourcePathCode string; both return raw lists.
 */
package com.sysabex.toska.ejb.ppas;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface PPASChannelsRead extends EJBObject {
  public List getSourceCodes() throws ToskaException, RemoteException;

  public List getBanks(String sourcePathCode) throws ToskaException,
      RemoteException;
}
