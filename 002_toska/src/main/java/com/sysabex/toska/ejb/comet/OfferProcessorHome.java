/*
 * Remote factory for OfferProcessor: a client looks up this home and calls create() to get the
 * business object.
 */
package com.sysabex.toska.ejb.comet;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote Home interface for OfferProcessor.
 */
public interface OfferProcessorHome extends EJBHome {

	/**
	 * Resolves only through the calling component's own java:comp/env reference.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/OfferProcessor";
	
	public static final String JNDI_NAME = "OfferProcessorEJB";
	
    /**
     * @throws CreateException
     * @throws RemoteException
     */
    public abstract OfferProcessor create() throws CreateException, RemoteException;
}
