/*
 * Wraps the lifecycle callbacks inherited from CustomerProductQueryBean. Each one runs between a
 * push and a pop on ToskaLogAspect's per-control-flow stack, with before() and after() hooks
 * around the superclass call. Only ejbActivate, ejbPassivate, setSessionContext and ejbRemove are
 * wrapped; the query methods are inherited untouched. The shared nesting keeps the stack balanced
 * on both normal and exceptional exit.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean whose lifecycle callbacks run inside the ToskaLogAspect control flow.
 */
public class CustomerProductQuerySession extends CustomerProductQueryBean implements
        SessionBean {
    @Override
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

    @Override
    public void ejbPassivate() throws RemoteException, EJBException {
        // Pushing before entering the try means the outer finally pops only an entry that this
        // call actually pushed.
        ToskaLogAspect.perCflowPush();
        try {
            try {
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().before();
                }
                super.ejbPassivate();
            } finally {
                // Runs even if before() or super.ejbPassivate() threw. Any exception raised by
                // after() here replaces the one already in flight.
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().after();
                }
            }
        } finally {
            ToskaLogAspect.perCflowStack.pop();
        }
    }

    @Override
    public void setSessionContext(SessionContext ctx) throws RemoteException, EJBException {
        ToskaLogAspect.perCflowPush();
        try {
            try {
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().before();
                }
                // The container passes the context straight to the superclass. This wrapper
                // neither stores nor inspects it.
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
     * Not an override and empty. It is the only callback here with no stack push or hooks.
     */
    public void unsetSessionContext() {}

    @Override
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
