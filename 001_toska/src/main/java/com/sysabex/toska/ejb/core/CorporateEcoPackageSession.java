package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This session bean handles corporate customer eco-package related operations. 
 */
public class CorporateEcoPackageSession extends CorporateEcoPackageBean implements SessionBean {
    
    /**
     * Sets the context for the CorporateEcoPackageSession. See EJB specification for
     * this method.
     *
     * For CorporateEcoPackageSession it passes the context to the superclass.
     */
    public @Override void setSessionContext(SessionContext ctx)
        throws RemoteException, EJBException {
        // With no constructor declared, Java supplies the public no-argument one the container
        // needs. Declaring any constructor with parameters would remove it. The context reaches
        // the superclass only through this call.
        super.setSessionContext(ctx);
    }

    /**
     * Remove the context for the CorporateEcoPackageSession.
     *
     * Does nothing.
     */
    public void unsetSessionContext() {
    }

    /**
     * Removes the object. See the EJB specification for this method.
     *
     * @throws RemoteException
     * @throws EJBException
     */
    public @Override void ejbRemove() throws RemoteException, EJBException {
       // Last callback before the instance is discarded. Skipping the super call would bypass the
       // superclass's removal handling.
       super.ejbRemove();
    }
    
    /**
     * Called by the container when reactivating. See the EJB specification.
     */
    public @Override void ejbActivate() throws RemoteException, EJBException {
        super.ejbActivate();
    }
    
    /**
     * Called by the container when passivating. See the EJB specification
     * for this method.
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.EJBException
     */
    public @Override void ejbPassivate() throws RemoteException, EJBException {
        // Paired with ejbActivate. Both apply only when the bean is deployed as stateful.
        super.ejbPassivate();
    }
}
