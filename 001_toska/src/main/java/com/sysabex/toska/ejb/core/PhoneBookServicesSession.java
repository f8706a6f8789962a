package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/** 
 * <p>This class implements the {@link SessionBean} interface for the managed bean 
 * {@link PhoneBookServicesBean }.</p> 
 * <br><br>
 * @see PhoneBookServicesBean 
 */
public class PhoneBookServicesSession extends PhoneBookServicesBean implements
        SessionBean
{
	
	/** 
	 * <p>This method is invoked when this EJB is activated.</p> 
	 * <br><br>
	 * @throws EJBException
	 * @throws RemoteException
	 */
    public void ejbActivate() throws EJBException, RemoteException
    {
        // Pure delegation: whatever activation restores is handled in PhoneBookServicesBean, so
        // lifecycle changes belong there, not here.
        super.ejbActivate();
    }

	
	/** 
	 * <p>This method is invoked before passivating this EJB.</p> 
	 * <br><br>
	 * @throws EJBException
	 * @throws RemoteException
	 */
    @Override
    public void ejbPassivate() throws EJBException, RemoteException
    {
        super.ejbPassivate();
    }

	/**
	 * The container's context goes to the superclass unchanged; this class keeps no reference of
	 * its own.
	 */
	@Override
    public void setSessionContext(final SessionContext ctx) throws EJBException, RemoteException
    {
        super.setSessionContext(ctx);
    }

	/** No-op. */
    public void unsetSessionContext()
    {
    }

    /**
     * Removal adds no cleanup of its own; anything released happens in the superclass.
     */
    @Override
    public void ejbRemove() throws EJBException, RemoteException
    {
        super.ejbRemove();
    }
}
