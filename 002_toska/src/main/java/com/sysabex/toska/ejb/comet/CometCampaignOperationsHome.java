/*
 * Remote home for the campaign operations bean; create returns a CometCampaignOperations remote
 * reference.
 */
package com.sysabex.toska.ejb.comet;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CometCampaignOperationsHome extends EJBHome {

    /**
     * Resolved through the calling component's EJB references.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/CometCampaignOperations";
    public static final String JNDI_NAME = "CometCampaignOperationsEJB";

    public CometCampaignOperations create() throws CreateException, RemoteException;
}
