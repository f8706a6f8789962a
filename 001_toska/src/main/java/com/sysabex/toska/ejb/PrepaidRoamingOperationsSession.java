package com.sysabex.toska.ejb;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Wraps the lifecycle calls of PrepaidRoamingOperationsBean in the log aspect's before and after
 * advice. unsetSessionContext is the one method left unadvised.
 */
public class PrepaidRoamingOperationsSession extends PrepaidRoamingOperationsBean implements SessionBean {
 
	/**
	 * This is the activation method for PrepaidRoamingOperationsSession. The call
	 * runs inside the log aspect's control flow, wrapped by its before and after
	 * advice.
	 * 
	 * @throws RemoteException
	 * @throws EJBException
	 */
	public void ejbActivate() throws RemoteException, EJBException {
		// Pushes a per-control-flow aspect instance. The matching pop is in the outermost finally,
		// so the stack stays balanced even when the advice or the bean call throws.
		ToskaLogAspect.perCflowPush();
		try {
			try {
				// The advice runs only while an aspect instance is bound to the current control
				// flow.
				if (ToskaLogAspect.hasAspect()) {
					ToskaLogAspect.aspectOf().before();
				}
				super.ejbActivate();
			} finally {
				if (ToskaLogAspect.hasAspect()) {
					ToskaLogAspect.aspectOf().after();
				}
			}
		} finally {
			// Keep this pop outermost, so that the after advice above still finds the pushed
			// instance.
			ToskaLogAspect.perCflowStack.pop();
		}
	}

	/**
	 * This is the passivation method for PrepaidRoamingOperationsSession. The call
	 * runs inside the log aspect's control flow, wrapped by its before and after
	 * advice.
	 * 
	 * @throws RemoteException
	 * @throws EJBException
	 */
	public void ejbPassivate() throws RemoteException, EJBException {
		// Same push, advice and pop order as ejbActivate. Moving the pop out of the outer finally
		// would leave the stack unbalanced when passivation throws.
		ToskaLogAspect.perCflowPush();
		try {
			try {
				if (ToskaLogAspect.hasAspect()) {
					ToskaLogAspect.aspectOf().before();
				}
				super.ejbPassivate();
			} finally {
				if (ToskaLogAspect.hasAspect()) {
					ToskaLogAspect.aspectOf().after();
				}
			}
		} finally {
			ToskaLogAspect.perCflowStack.pop();
		}
	}

	/**
	 * This is the session context setter method for PrepaidRoamingOperationsSession. The
	 * call runs inside the log aspect's control flow, wrapped by its before and
	 * after advice.
	 * 
	 * @throws RemoteException
	 * @throws EJBException
	 */
	public void setSessionContext(SessionContext sessionContext)
			throws RemoteException, EJBException{
		// Same push, advice and pop order as ejbActivate. Here the context is handed to the bean
		// between the two advices.
		ToskaLogAspect.perCflowPush();
		try {
			try {
				if (ToskaLogAspect.hasAspect()) {
					ToskaLogAspect.aspectOf().before();
				}
				super.setSessionContext(sessionContext);
			} finally {
				if (ToskaLogAspect.hasAspect()) {
					ToskaLogAspect.aspectOf().after();
				}
			}
		} finally {
			ToskaLogAspect.perCflowStack.pop();
		}
	}

	/**
	 * This is the session context unsetter method for PrepaidRoamingOperationsSession.
	 * It does nothing.
	 */
	public void unsetSessionContext() {
	}

	/**
	 * This is the EJB remove method for PrepaidRoamingOperationsSession. The call
	 * runs inside the log aspect's control flow, wrapped by its before and after
	 * advice.
	 * 
	 * @throws RemoteException
	 * @throws EJBException
	 */
	 public void ejbRemove() throws RemoteException, EJBException {
		// Same push, advice and pop order as ejbActivate. The after advice runs even if removal
		// throws.
		ToskaLogAspect.perCflowPush();
		try {
			try {
				if (ToskaLogAspect.hasAspect()) {
					ToskaLogAspect.aspectOf().before();
				}
				super.ejbRemove();
			} finally {
				if (ToskaLogAspect.hasAspect()) {
					ToskaLogAspect.aspectOf().after();
				}
			}
		} finally {
			ToskaLogAspect.perCflowStack.pop();
		}
	}

}
