/*
 * Wraps the lifecycle callbacks inherited from ContactHistoryBean with ToskaLogAspect hooks.
 * Activation, passivation, context injection and removal each follow one order: perCflowPush,
 * before() if hasAspect(), the superclass call, after() if hasAspect() in a finally, and a
 * perCflowStack pop in an outer finally. The superclass logic is not altered.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ContactHistorySession extends ContactHistoryBean implements
		SessionBean {
	/**
	 * A public no-argument constructor is what the container uses to create instances, so it must
	 * remain.
	 */
	public ContactHistorySession() {
	}

	/**
	 * Each hasAspect() check guards its own aspectOf() call, so no hook runs when no aspect
	 * instance is present. The two finally blocks keep after() and the pop running on any
	 * exception.
	 */
	public void ejbActivate() throws RemoteException, EJBException {
		ToskaLogAspect.perCflowPush();
		try {
			try {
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
			ToskaLogAspect.perCflowStack.pop();
		}
	}

	public void ejbPassivate() throws RemoteException, EJBException {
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

	public void setSessionContext(SessionContext sessionContext)
			throws RemoteException, EJBException {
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
	 * Empty on purpose: no hooks and no delegation.
	 */
	public void unsetSessionContext() {
	}

	/**
	 * The pop in the outer finally pairs with the perCflowPush above, whether or not ejbRemove
	 * succeeds.
	 */
	public void ejbRemove() throws RemoteException, EJBException {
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
