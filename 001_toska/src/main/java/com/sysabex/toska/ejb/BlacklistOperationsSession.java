/*
 * Wraps the container callbacks of BlacklistOperationsBean in ToskaLogAspect advice. ejbActivate,
 * ejbPassivate, setSessionContext and ejbRemove each push a control-flow entry and call before()
 * when an aspect instance exists. Each then runs the superclass method, with after() in an inner
 * finally and the pop in an outer finally. unsetSessionContext is empty and unadvised.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

// Each container callback runs inside the woven ToskaLogAspect before/after advice.
public class BlacklistOperationsSession extends BlacklistOperationsBean implements SessionBean {
    /**
     * Runs the superclass activation between before() and after(). after() runs even if before()
     * or the superclass throws.
     */
    @Override // com.sysabex.toska.ejb.BlacklistOperationsBean, javax.ejb.SessionBean
    public void ejbActivate() throws RemoteException, EJBException {
        // Pushed outside the try, so the outer finally pops only what this call pushed.
        ToskaLogAspect.perCflowPush();
        try {
            try {
                // The same hasAspect() guard protects both aspectOf() calls. With no instance,
                // only the push, super call and pop happen.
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
            // The pop is kept apart from after() so the stack unwinds even when after() fails.
            ToskaLogAspect.perCflowStack.pop();
        }
    }

    @Override // com.sysabex.toska.ejb.BlacklistOperationsBean, javax.ejb.SessionBean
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

    /**
     * ctx goes to the superclass untouched. Exceptions from it propagate after the advice cleanup.
     */
    @Override // com.sysabex.toska.ejb.BlacklistOperationsBean, javax.ejb.SessionBean
    public void setSessionContext(SessionContext ctx) throws RemoteException, EJBException {
        ToskaLogAspect.perCflowPush();
        try {
            try {
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().before();
                }
                super.setSessionContext(ctx);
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
     * Does nothing, and no advice surrounds it.
     */
    public void unsetSessionContext() {
    }

    @Override // com.sysabex.toska.ejb.BlacklistOperationsBean, javax.ejb.SessionBean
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
