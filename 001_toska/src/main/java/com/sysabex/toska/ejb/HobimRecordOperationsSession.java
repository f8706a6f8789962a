/*
 * Brackets the activate, passivate, set-context and remove callbacks of HobimRecordOperationsBean
 * with ToskaLogAspect logging. Every bracket has the same order: perCflowPush, a guarded before(),
 * the superclass call, a guarded after() in a finally, and perCflowStack.pop() in an outer
 * finally. Keeping push and pop paired per call stops one callback's entry from leaking into the
 * next one on the same thread.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class HobimRecordOperationsSession extends HobimRecordOperationsBean implements SessionBean {
    public void ejbActivate() throws RemoteException, EJBException {
        // This push is matched only by the pop in the outer finally. Adding an early return
        // between the two would still pop, because the pop sits in a finally.
        ToskaLogAspect.perCflowPush();
        try {
            try {
                // The guard lets the callback work with no aspect instance bound. In that case
                // only the superclass call takes effect.
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().before();
                }
                super.ejbActivate();
            } finally {
                // after() runs on both normal and exceptional exit from the superclass call.
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().after();
                }
            }
        } finally {
            // The pop runs even if after() throws, so the stack depth stays balanced.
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
                // The context is forwarded unchanged, so the parent sees the same object the
                // container supplied.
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
