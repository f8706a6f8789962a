/*
 * Wraps the lifecycle callbacks inherited from CustomerOperationsBean. Each one runs between a
 * push and a pop on ToskaLogAspect's per-control-flow stack, with the aspect's before() and
 * after() hooks around the superclass call. Business methods are inherited unchanged and are not
 * wrapped here. Each wrapped callback uses the same nesting, so the stack stays balanced whether
 * the superclass call returns or throws.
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
public class CustomerOperationsSession extends CustomerOperationsBean implements SessionBean {
    @Override
    public void ejbActivate() throws RemoteException, EJBException {
        // The push sits outside both try blocks, so the pop in the outer finally runs only after a
        // successful push, keeping pushes and pops paired.
        ToskaLogAspect.perCflowPush();
        try {
            try {
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().before();
                }
                super.ejbActivate();
            } finally {
                // hasAspect() is checked again rather than reused. after() still runs if before()
                // or super.ejbActivate() threw, and an exception from after() would replace the
                // original one.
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
     * Not an override and does nothing. No stack push or aspect hook surrounds it.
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
