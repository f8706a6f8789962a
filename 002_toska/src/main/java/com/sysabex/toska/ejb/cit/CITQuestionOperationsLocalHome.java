/*
 * Local home giving same-JVM callers a CITQuestionOperationsLocal through create.
 */
package com.sysabex.toska.ejb.cit;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CITQuestionOperationsLocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/CITQuestionOperationsLocal";
    public static final String JNDI_NAME = "CITQuestionOperationsLocal";

    /**
     * No RemoteException here, because the call stays within the same JVM.
     */
    public CITQuestionOperationsLocal create() throws CreateException;
}
