/*
 * Remote home for ProductCounselingOperations: clients look it up under COMP_NAME within a
 * component's environment or by JNDI_NAME, then call create().
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ProductCounselingOperationsHome extends EJBHome
{

	public static final String COMP_NAME="java:comp/env/ejb/ProductCounselingOperations";
	public static final String JNDI_NAME="ProductCounselingOperationsEJB";

	public ProductCounselingOperations create() throws CreateException, java.rmi.RemoteException;
}
