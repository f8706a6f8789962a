/*
 * Makes YTSLegalFollowUpOperationsBean usable as an EJB 2.x session bean: each container lifecycle
 * callback here passes straight to the superclass method of the same name, so the behaviour sits
 * in that superclass.
 */
package com.sysabex.toska.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session Bean Ytsfollowup bilgilerini getiren
 */
public class YTSLegalFollowUpOperationsSession extends YTSLegalFollowUpOperationsBean
        implements SessionBean {
    public void ejbActivate() throws RemoteException, EJBException {
        super.ejbActivate();
    } 


    public void ejbPassivate() throws RemoteException, EJBException {
        super.ejbPassivate();
    } 


    public void setSessionContext(SessionContext sessionContext) 
            throws RemoteException, EJBException {
        super.setSessionContext(sessionContext);
    } 


    /**
     * This is not a SessionBean callback, and its body is empty, so calling it does nothing.
     */
    public void unsetSessionContext() {
    } 


    public void ejbRemove() throws RemoteException, EJBException {
        super.ejbRemove();
    } 
}
