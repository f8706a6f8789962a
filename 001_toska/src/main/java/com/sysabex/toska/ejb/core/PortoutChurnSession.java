package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/** 
 * <p>This class implements the {@link SessionBean} interface for the managed bean 
 * {@link PortoutChurnBean }.</p> 
 * <br><br>
 * @see PortoutChurnBean
 */
public class PortoutChurnSession extends PortoutChurnBean implements SessionBean
{
	/** 
	 * <p>This method is invoked when this EJB is activated.</p> 
	 * <br><br>
	 * @throws EJBException
	 * @throws RemoteException
	 */
	
    public void ejbActivate() throws EJBException, RemoteException
    {
        // Pure delegation: activation behaviour lives in PortoutChurnBean, so changes to it belong
        // in that class.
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
	 * The context is passed through unchanged; this class holds no copy, so the superclass is the
	 * only holder here.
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
     * Removal adds no cleanup of its own; anything released happens in PortoutChurnBean.
     */
    @Override
    public void ejbRemove() throws EJBException, RemoteException
    {
        super.ejbRemove();
    }
}
