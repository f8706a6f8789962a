/*
 * Remote home for YTSLegalFollowUpOperations: look it up under COMP_NAME from inside a component
 * or under JNDI_NAME globally, then call create() to get a remote reference.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/** 
 * @jonas.bean
 * @jonas.jndi-name (
              jndi-name = "YTSLegalFollowUpOperationsEJB"
       )
*/
public interface YTSLegalFollowUpOperationsHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/YTSLegalFollowUpOperations";
	public static final String JNDI_NAME = "YTSLegalFollowUpOperationsEJB";

	public YTSLegalFollowUpOperations create() throws CreateException, RemoteException;
}
