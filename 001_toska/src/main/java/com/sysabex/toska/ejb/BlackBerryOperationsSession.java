/*
 * Wraps the container callbacks of BlackBerryOperationsBean in ToskaLogAspect advice. Four
 * callbacks each push a control-flow entry, call before(), run the superclass method, call after()
 * and pop the entry. The two nested finally blocks make after() and the pop run even when an
 * earlier step throws. unsetSessionContext takes no part and does nothing.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

// Each container callback runs inside the woven ToskaLogAspect before/after advice.
public class BlackBerryOperationsSession extends BlackBerryOperationsBean implements SessionBean {
    /**
     * Activation is delegated to the superclass, and any exception from it surfaces only after
     * after() and the pop have run.
     */
    @Override // com.sysabex.toska.ejb.BlackBerryOperationsBean, javax.ejb.SessionBean
    public void ejbActivate() throws RemoteException, EJBException {
        // The push happens outside the try, so a throwing push leaves nothing for the finally to
        // pop.
        ToskaLogAspect.perCflowPush();
        try {
            try {
                // aspectOf() is called only after hasAspect() reports an instance. Without one,
                // the call runs with no advice.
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
            // The outer finally pops even if after() throws, keeping pushes and pops one-to-one.
            ToskaLogAspect.perCflowStack.pop();
        }
    }

    @Override // com.sysabex.toska.ejb.BlackBerryOperationsBean, javax.ejb.SessionBean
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
     * The context is forwarded to the superclass as is, framed by the same advice as the other
     * callbacks.
     */
    @Override // com.sysabex.toska.ejb.BlackBerryOperationsBean, javax.ejb.SessionBean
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
     * Intentionally empty here, and not wrapped in advice.
     */
    public void unsetSessionContext() {
    }

    @Override // com.sysabex.toska.ejb.BlackBerryOperationsBean, javax.ejb.SessionBean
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
