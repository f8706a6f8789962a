/*
 * Home for the club-and-rank bean: it is looked up through COMP_NAME or JNDI_NAME, and create()
 * hands back the remote interface used for queries.
 */
package com.sysabex.toska.ejb.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceGetClubandRankInfoHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WebServiceGetClubandRankInfo";
	public static final String JNDI_NAME = "WebServiceGetClubandRankInfoEJB";
	
	public WebServiceGetClubandRankInfo create() throws CreateException,RemoteException;
}
