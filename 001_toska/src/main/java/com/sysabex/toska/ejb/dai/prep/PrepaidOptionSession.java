/*
 * Exposes PrepaidOptionBean as an EJB session bean. Every SessionBean callback is forwarded
 * unchanged to the superclass, so connection handling and cached data setup remain in
 * PrepaidOptionBean.
 */
package com.sysabex.toska.ejb.dai.prep;

/**
 * Session bean remote interface implementation for
 * <code>PrepaidOption</code>.
 */

public class PrepaidOptionSession	extends PrepaidOptionBean
    implements javax.ejb.SessionBean
{
    /**
     * See Also: javax.ejb.SessionBean#ejbActivate#ejbActivate.
     */
    public void ejbActivate() throws java.rmi.RemoteException,
        javax.ejb.EJBException
    {
        // After the container reactivates the instance, the superclass re-establishes whatever it
        // needs.
        super.ejbActivate();
    }

    /**
     * See Also: javax.ejb.SessionBean.ejbPassivate#ejbPassivate
     */
    public void ejbPassivate() throws java.rmi.RemoteException,
        javax.ejb.EJBException
    {
        // Before passivation, the superclass decides what to release.
        super.ejbPassivate();
    }

    /**
     * See Also: javax.ejb.SessionBean#setSessionContext #setSessionContext
     */
    public void setSessionContext(javax.ejb.SessionContext ctx)
        throws java.rmi.RemoteException, javax.ejb.EJBException
    {
        // The superclass keeps the context. The container supplies it right after the instance is
        // created.
        super.setSessionContext(ctx);
    }

    /**
     * SessionBean declares no such method, so this empty body runs only when called directly.
     */
    public void unsetSessionContext()
    {
    }

    /**
     * See Also: javax.ejb.SessionBean#ejbRemove #ejbRemove
     */
    public void ejbRemove() throws java.rmi.RemoteException,
        javax.ejb.EJBException
    {
        // Forwarded before the container discards the instance, so the superclass can clean up.
        super.ejbRemove();
    }
}
