package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/** 
 * <p>This class implements the {@link SessionBean} interface for the managed bean 
 * {@link RegionalDiscountOperationsBean }.</p> 
 * <br><br>
 * @see RegionalDiscountOperationsBean 
 */
public class RegionalDiscountOperationsSession extends
        RegionalDiscountOperationsBean implements SessionBean
{
    
	/**
	 * @throws RemoteException
	 * @throws EJBException
	 */
	@Override
    public void ejbActivate() throws RemoteException, EJBException
    {
        // Pure delegation: activation behaviour lives in RegionalDiscountOperationsBean, so
        // lifecycle changes belong in that class.
        super.ejbActivate();
    }

	@Override
    public void ejbPassivate() throws RemoteException, EJBException
    {
        super.ejbPassivate();
    }

	/**
	 * The context reaches the superclass unchanged; this class keeps no reference of its own.
	 */
	@Override
    public void setSessionContext(final SessionContext ctx) throws RemoteException, EJBException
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
    public void ejbRemove() throws RemoteException, EJBException
    {
        super.ejbRemove();
    }
}
