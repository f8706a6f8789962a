/*
 * Wraps each container lifecycle callback inherited from DaiOnayPostComboBean in ToskaLogAspect
 * calls. Each wrapper pushes a per-control-flow entry, runs before() and after() around the
 * superclass method when an aspect exists, then pops the entry. The two levels of finally keep
 * every push matched by exactly one pop, whatever the superclass throws.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This is a Session Bean Class
 * 
 * 
 */
public class DaiOnayPostComboSession extends DaiOnayPostComboBean implements SessionBean {
    @Override
    public void ejbActivate() throws RemoteException, EJBException {
        // Pushing first gives hasAspect() and aspectOf() an entry for this call to look at. The
        // outer finally always pops it.
        ToskaLogAspect.perCflowPush();
        try {
            try {
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().before();
                }
                // after() sits in an inner finally, so it still runs when activation throws. The
                // exception then continues to the caller.
                super.ejbActivate();
            } finally {
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().after();
                }
            }
        } finally {
            // Keeps the stack balanced even when after() throws. Skipping it would leave one stale
            // entry per failed call.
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
    public void setSessionContext(SessionContext ctx) throws RemoteException,
            EJBException {
        ToskaLogAspect.perCflowPush();
        try {
            try {
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().before();
                }
                // ctx goes to the superclass unchanged; only the aspect calls surround it.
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
     * Not a SessionBean callback. It is empty and leaves the aspect stack untouched, unlike the
     * wrapped methods.
     */
    public void unsetSessionContext() {
    }

    @Override
    public void ejbRemove() throws RemoteException, EJBException {
        ToskaLogAspect.perCflowPush();
        try {
            try {
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().before();
                }
                // A failure here reaches the caller only after after() and the pop have run, in
                // that order.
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
