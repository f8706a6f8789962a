/*
 * Remote home that creates CorporateEcoPackage stubs; callers look it up under JNDI_NAME or, with
 * an EJB reference, under COMP_NAME.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
* Home interface for CorporateEcoPackage
*/
public interface CorporateEcoPackageHome extends EJBHome {

	public static final String JNDI_NAME = "CorporateEcoPackageEJB";

	public static final String COMP_NAME = "java:comp/env/ejb/CorporateEcoPackage";

	public CorporateEcoPackage create() throws CreateException, RemoteException;

}
