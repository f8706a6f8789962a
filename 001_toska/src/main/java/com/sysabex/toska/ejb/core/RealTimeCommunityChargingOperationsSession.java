package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/** 
 * <p>This class implements the {@link SessionBean} interface for the managed bean 
 * {@link RealTimeCommunityChargingOperationsBean}.</p> 
 * <br><br>
 * @see RealTimeCommunityChargingOperationsBean
 */
public class RealTimeCommunityChargingOperationsSession extends
        RealTimeCommunityChargingOperationsBean implements SessionBean
{
	
	/** 
	 * <p>This method is invoked when this EJB is activated.</p> 
	 * <br><br>
	 * @throws EJBException
	 * @throws RemoteException
	 */
    public void ejbActivate() throws EJBException, RemoteException
    {
        // Pure delegation: activation behaviour lives in RealTimeCommunityChargingOperationsBean,
        // so lifecycle changes belong in that class.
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
	 * The context reaches the superclass unchanged; this class keeps no reference of its own.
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
	 * @throws EJBException
	 * @throws RemoteException
	 */
	@Override
    public void ejbRemove() throws EJBException, RemoteException
    {
        // Removal adds no cleanup of its own; anything released happens in the superclass.
        super.ejbRemove();
    }
}
