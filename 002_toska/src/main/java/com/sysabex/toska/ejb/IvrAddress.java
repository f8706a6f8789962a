/*
 * Remote lookups that return a WSIvrAddress for a numeric product id, or a String of email
 * addresses for a customer code.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.WSIvrAddress;

import javax.ejb.EJBObject;

public interface IvrAddress extends EJBObject 
{

	public WSIvrAddress getIvrAddresses(long productId) throws ToskaException, java.rmi.RemoteException;

	public String getIvrAuthEmailAddresses(String custCode) throws ToskaException, java.rmi.RemoteException;
}
