/*
 * Remote home for the question and population bean; look it up by COMP_NAME or JNDI_NAME, then
 * call create.
 */
package com.sysabex.toska.ejb.cit;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CITQuestionOperationsHome extends EJBHome {

    public static final String COMP_NAME = "java:comp/env/ejb/CITQuestionOperations";
    public static final String JNDI_NAME = "CITQuestionOperationsEJB";

    public CITQuestionOperations create() throws CreateException, RemoteException;
}
