package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/** 
 * <p>This class implements the {@link SessionBean} interface for the managed bean 
 * {@link RatingOperationsBean }.</p> 
 * <br><br>
 * @see RatingOperationsBean 
 */
public class RatingOperationsSession extends RatingOperationsBean implements SessionBean
{
    
	/** 
	 * <p>This method is invoked when this EJB is activated.</p> 
	 * <br><br>
	 * @throws EJBException
	 * @throws RemoteException
	 */
	public void ejbActivate() throws RemoteException, EJBException
    {
        // Pure delegation: activation behaviour lives in RatingOperationsBean, so lifecycle
        // changes belong in that class.
        super.ejbActivate();
    }

	
	/** 
	 * <p>This method is invoked before passivating this EJB.</p> 
	 * <br><br>
	 * @throws EJBException
	 * @throws RemoteException
	 */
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
	 * An overriding method cannot declare wider checked exceptions than the superclass method, so
	 * this throws clause cannot grow.
	 */
	@Override
    public void ejbRemove() throws RemoteException, EJBException
    {
        super.ejbRemove();
    }
}
