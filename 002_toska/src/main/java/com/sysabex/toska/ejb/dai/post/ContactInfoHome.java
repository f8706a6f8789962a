package com.sysabex.toska.ejb.dai.post;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/** 
 *       ContactInfoHome
 *       <BR>
 *       ContactInfo Home remote interface.
 *       
 */
public interface ContactInfoHome extends EJBHome {
	/**
	 * The COMP_NAME.
	 * 
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/ContactInfo";   
	
	
	/**
	 * The JNDI_NAME.
	 * 
	 */
	public static final String JNDI_NAME = "ContactInfoEJB";      
       
    /**
     * Create the ContactInfo bean.
     * 
     * @returns com.sysabex.toska.ejb.dai.post.ContactInfo
     * @throws RemoteException when a Remote error.
     * @throws CreateException when creation error.
     * 
     */
    public ContactInfo create() throws CreateException, RemoteException;
}
