package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * <p> This class implements the {@link SessionBean} interface for the managed bean
 * {@link PrsOperationsBean}. </p>
 * <br><br>
 * @see PrsOperationsBean
 */
public class PrsOperationsSession extends PrsOperationsBean implements SessionBean
{
    
	/**
	 * <p> This method is invoked when this EJB is activated.</p>
	 * <br><br>
	 * @exception EJBException
	 * @exception RemoteException
	 */
	public void ejbActivate() throws EJBException, RemoteException
    {
        // Pure delegation: activation behaviour lives in PrsOperationsBean, so lifecycle changes
        // belong in that class.
        super.ejbActivate();
    }

    /**
	 * <p> This method is invoked before passivating this EJB.</p> 
	 * <br><br>
	 * @exception EJBException
	 * @exception RemoteException
	 */
    @Override
    public void ejbPassivate() throws EJBException, RemoteException
    {
        super.ejbPassivate();
    }

	/**
	 * The context reaches the superclass unchanged; this class keeps no reference of its own.
	 */
	@Override
    public void setSessionContext(final SessionContext ctx) throws EJBException,
            RemoteException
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
    public void ejbRemove() throws EJBException, RemoteException
    {
        super.ejbRemove();
    }
}
