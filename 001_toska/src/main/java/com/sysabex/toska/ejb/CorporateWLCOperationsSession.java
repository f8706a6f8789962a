/*
 * Wraps CorporateWLCOperationsBean as a javax.ejb.SessionBean. Each callback the container makes
 * through that interface (setSessionContext, ejbActivate, ejbPassivate and ejbRemove) is passed
 * directly to the superclass, so this class adds no state and changes none of the inherited
 * lifecycle behaviour.
 */
package com.sysabex.toska.ejb;

/**
 * Implementation of Stateless Session Bean "CorporateWLCOperations"
 */

public class CorporateWLCOperationsSession extends CorporateWLCOperationsBean implements javax.ejb.SessionBean
{
    
    /**
     * @see com.sysabex.toska.ejb.CorporateWLCOperationsBean#setSessionContext(javax.ejb.SessionContext)
     */
    public void setSessionContext(javax.ejb.SessionContext ctx) throws java.rmi.RemoteException, javax.ejb.EJBException {
      super.setSessionContext(ctx);
    }

    /**
     * javax.ejb.SessionBean does not require this method, and its body is empty, so the context
     * stored through setSessionContext is left untouched.
     */
    public void unsetSessionContext() {}
    /**
     * @see com.sysabex.toska.ejb.CorporateWLCOperationsBean#ejbActivate()
     */
    public void ejbActivate() throws java.rmi.RemoteException, javax.ejb.EJBException
    {
      super.ejbActivate();
    }
    /**
     * @see com.sysabex.toska.ejb.CorporateWLCOperationsBean#ejbPassivate()
     */
    public void ejbPassivate() throws java.rmi.RemoteException, javax.ejb.EJBException 
    {
      super.ejbPassivate();
    }
    /**
     * @see com.sysabex.toska.ejb.CorporateWLCOperationsBean#ejbRemove()
     */
    public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.EJBException 
    {
      super.ejbRemove();	
    }
}
