/*
 * Local home that gives in-JVM callers a CorporateEcoPackageLocal; its create() can throw only
 * CreateException.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
* Local home interface for CorporateEcoPackage
*/
public interface CorporateEcoPackageLocalHome extends EJBLocalHome {

	/**
	 * Differs from the remote home's JNDI name, so each home is bound under its own name.
	 */
	public static final String JNDI_NAME = "CorporateEcoPackageLocal";

	public static final String COMP_NAME = "java:comp/env/ejb/CorporateEcoPackageLocal";

	public CorporateEcoPackageLocal create() throws CreateException;

}
