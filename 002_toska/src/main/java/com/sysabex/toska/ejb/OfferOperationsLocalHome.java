package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Its lookup names differ from the remote home's. create() throws no RemoteException because calls
 * stay in-process.
 */
public interface OfferOperationsLocalHome extends EJBLocalHome{

	//EJB referans adı
	static final public String COMP_NAME = "java:comp/env/ejb/OfferOperationsLocal"; //$NON-NLS-1$

	//EJB Global JNDI adı
	static final public String JNDI_NAME = "OfferOperationsLocal"; //$NON-NLS-1$

	/**
	 * Create methodunu OfferOperationsLocal Business Interface nesnesini
	 * döndürecek şekilde yeniden tanımlıyoruz
	 */
	public OfferOperationsLocal create() throws CreateException;
	
}
