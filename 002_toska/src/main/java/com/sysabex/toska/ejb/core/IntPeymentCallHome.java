/*
 * Remote home for IntPeymentCall; create() yields the remote stub, looked up through COMP_NAME in
 * the component environment or through JNDI_NAME.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IntPeymentCallHome extends EJBHome {

    static final String COMP_NAME = "java:comp/env/ejb/IntPeymentCall";

    static final String JNDI_NAME = "IntPeymentCallEJB";

    IntPeymentCall create() throws CreateException, RemoteException;
}
