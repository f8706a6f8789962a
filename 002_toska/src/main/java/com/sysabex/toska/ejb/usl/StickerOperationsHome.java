/*
 * Remote home that clients look up by COMP_NAME or JNDI_NAME and call create() on to get a
 * StickerOperations object.
 */
package com.sysabex.toska.ejb.usl;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface StickerOperationsHome extends EJBHome
{
	public static final String COMP_NAME = "java:comp/env/" + "ejb/StickerOperations";
	public static final String JNDI_NAME = "StickerOperationsEJB";

	public StickerOperations create() throws CreateException, RemoteException;
}
