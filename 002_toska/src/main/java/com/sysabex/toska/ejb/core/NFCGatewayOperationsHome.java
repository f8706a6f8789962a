package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p/>
 * Title : NFCGatewayOperations
 * <p/>
 * Description : Home interface for the NFCGatewayOperations EJB (Stateless Session)
 * <p/>
 */

public interface NFCGatewayOperationsHome extends EJBHome {

    /**
     * COMP_NAME resolves only inside a component whose descriptor declares this ejb-ref; JNDI_NAME
     * is the global lookup name.
     */
    public final static String COMP_NAME = "java:comp/env/ejb/NFCGatewayOperations";

    public final static String JNDI_NAME = "NFCGatewayOperationsEJB";

    public NFCGatewayOperations create() throws CreateException, RemoteException;

}
