/*
 * Wraps the lifecycle callbacks inherited from DealerDefinitionBean. Each one runs between a push
 * and a pop on ToskaLogAspect's per-control-flow stack, with before() and after() hooks around the
 * superclass call. Only ejbActivate, ejbPassivate, setSessionContext and ejbRemove are wrapped.
 * The shared nesting keeps the stack balanced on both normal and exceptional exit.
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
public class DealerDefinitionSession extends DealerDefinitionBean implements SessionBean {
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
        // The push comes before the try, so the pop in the outer finally runs only for a push that
        // succeeded.
        ToskaLogAspect.perCflowPush();
        try {
            try {
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().before();
                }
                super.ejbPassivate();
            } finally {
                // Still runs when before() or super.ejbPassivate() threw. If after() throws, that
                // exception replaces the earlier one.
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
     * Not an override and empty. Unlike the others it has no stack push or aspect hooks.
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
                // If before() threw, this call is skipped but after() and the pop still run.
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
