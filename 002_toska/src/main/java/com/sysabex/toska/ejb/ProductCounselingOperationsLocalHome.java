/*
 * Local home found via COMP_NAME or JNDI_NAME; create() declares no RemoteException because local
 * calls stay in the same JVM.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ProductCounselingOperationsLocalHome extends EJBLocalHome
{
	public static final String COMP_NAME="java:comp/env/ejb/ProductCounselingOperationsLocal";
	public static final String JNDI_NAME="ProductCounselingOperationsLocal";

	public ProductCounselingOperationsLocal create() throws CreateException;
}
