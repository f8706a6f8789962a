/*
 * Remote view with two lookups that return SrfMirrorHistoryTO arrays: one for an msisdn and
 * license type, and one for many msisdn values at a java.sql.Date.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.srf.SrfMirrorHistoryTO;

import java.rmi.RemoteException;

public interface SRFOperations
  extends javax.ejb.EJBObject
{

  public abstract SrfMirrorHistoryTO[] getPortingMovements(String msisdn, int licenseType) throws ToskaException, RemoteException;

  public abstract SrfMirrorHistoryTO[] getNetworkId(String[] msisdn, java.sql.Date date) throws ToskaException, RemoteException;
}
