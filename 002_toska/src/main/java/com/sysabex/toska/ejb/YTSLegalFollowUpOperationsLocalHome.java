/*
 * Local home for YTSLegalFollowUpOperations, bound as YTSLegalFollowUpOperationsLocal; its
 * create() returns the empty local interface and declares only CreateException.
 */
package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/** 
 * @jonas.bean
 * @jonas.jndi-name (
              jndi-name = "YTSLegalFollowUpOperationsLocal"
       )
*/
public interface YTSLegalFollowUpOperationsLocalHome extends EJBLocalHome {

	public static final String COMP_NAME = "java:comp/env/ejb/YTSLegalFollowUpOperationsLocal";
	public static final String JNDI_NAME = "YTSLegalFollowUpOperationsLocal";

	public YTSLegalFollowUpOperationsLocal create() throws CreateException;
}
