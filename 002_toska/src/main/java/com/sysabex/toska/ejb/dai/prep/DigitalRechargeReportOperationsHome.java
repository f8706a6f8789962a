/*
 * Remote EJB home for DigitalRechargeReportOperations; clients resolve it by COMP_NAME within
 * their environment context or by JNDI_NAME, then call create() for a remote reference.
 */
package com.sysabex.toska.ejb.dai.prep;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * DigitalRechargeReportOperations Interface
 */
public interface DigitalRechargeReportOperationsHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/DigitalRechargeReportOperations";

	public static final String JNDI_NAME = "DigitalRechargeReportOperationsEJB";

	public DigitalRechargeReportOperations create() throws CreateException, RemoteException;
}
