/*
 * Remote home for HobimEvrak; create() returns the remote stub, found under COMP_NAME in the
 * caller's environment or under the global JNDI_NAME.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface HobimEvrakHome extends EJBHome {

    static final String COMP_NAME = "java:comp/env/ejb/HobimEvrak";

    static final String JNDI_NAME = "HobimEvrakEJB";

    HobimEvrak create() throws CreateException, RemoteException;
}
