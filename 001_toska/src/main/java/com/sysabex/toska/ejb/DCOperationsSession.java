/*
 * Wraps the lifecycle callbacks inherited from DCOperationsBean. Each one runs between a push and
 * a pop on ToskaLogAspect's per-control-flow stack, with the aspect's before() and after() hooks
 * around the superclass call. Only four callbacks are wrapped; the document methods are inherited
 * as they are. The nesting keeps the stack balanced when the superclass call returns or throws.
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
public class DCOperationsSession extends DCOperationsBean implements SessionBean {
    @Override
    public void ejbActivate() throws RemoteException, EJBException {
        // Kept outside the try blocks so that a failed push is never matched by a pop in the outer
        // finally.
        ToskaLogAspect.perCflowPush();
        try {
            try {
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().before();
                }
                super.ejbActivate();
            } finally {
                // Runs even if before() or the superclass call threw. hasAspect() is tested again
                // here, and an exception from after() replaces the original.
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

    @Override
    public void setSessionContext(SessionContext ctx) throws RemoteException, EJBException {
        ToskaLogAspect.perCflowPush();
        try {
            try {
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().before();
                }
                // The context goes unchanged to the superclass and is not kept in this class.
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
     * Not an override and does nothing. No stack push or hook wraps it.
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
