/*
 * Adds ToskaLogAspect logging around the lifecycle callbacks that GiftMinutesOperationsBean
 * inherits. Each wrapped callback has two nested try blocks. The inner one pairs before() and
 * after() around the superclass call. The outer one pops the per-control-flow stack entry pushed
 * at the start. Any exception from the parent reaches the container after both cleanups have run.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class GiftMinutesOperationsSession extends GiftMinutesOperationsBean implements SessionBean {
    public void ejbActivate() throws RemoteException, EJBException {
        // The push comes first so that the aspect instance used by before() and after() belongs to
        // this call.
        ToskaLogAspect.perCflowPush();
        try {
            try {
                // This check runs again in the finally, because before() and after() are each
                // guarded separately.
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().before();
                }
                super.ejbActivate();
            } finally {
                // If before() throws, the superclass call is skipped, but after() still runs here.
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().after();
                }
            }
        } finally {
            // The stack is popped last, after after(). Popping earlier would remove the entry that
            // after() may need.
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

    public void setSessionContext(SessionContext ctx) throws RemoteException, EJBException {
        ToskaLogAspect.perCflowPush();
        try {
            try {
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().before();
                }
                // The parent receives ctx exactly as the container passed it.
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

    public void unsetSessionContext() {
    }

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
