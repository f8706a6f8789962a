/*
 * Binds the inherited bean class to the javax.ejb.SessionBean interface, and each callback
 * forwards to the parent, so overriding behaviour here would change the lifecycle of every
 * instance of this bean.
 */
package com.sysabex.toska.ejb.webservice;

import javax.ejb.EJBException;

public class WebServiceGetClubandRankInfoSession extends WebServiceGetClubandRankInfoBean implements javax.ejb.SessionBean {
	
	public void ejbActivate() throws java.rmi.RemoteException, EJBException {
		super.ejbActivate();
	}
    
	public void ejbPassivate() throws java.rmi.RemoteException, EJBException {
		super.ejbPassivate();
	}
    
	public void setSessionContext(javax.ejb.SessionContext sc) throws java.rmi.RemoteException, EJBException{
		super.setSessionContext(sc);
	}    
	
	public void unsetSessionContext(){        
        
	}
	
	public void ejbRemove() throws java.rmi.RemoteException, EJBException {
		super.ejbRemove();
	}

}
