/*
 * Wraps each lifecycle callback of InvoiceOperationsBean in ToskaLogAspect logging. A push onto
 * the per-control-flow stack and a pop in the outer finally bracket the call. Inside them,
 * before() and after() surround the delegation to the superclass, and each is skipped when
 * hasAspect() finds no instance. The finally blocks keep after() and the pop running on every exit
 * path, including exceptions from the parent.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class InvoiceOperationsSession extends InvoiceOperationsBean implements SessionBean {
    public void ejbActivate() throws RemoteException, EJBException {
        // The push happens before the try, so a failed push is never followed by a pop.
        ToskaLogAspect.perCflowPush();
        try {
            try {
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().before();
                }
                // The bean's own lifecycle work happens in this superclass call. Everything around
                // it is logging.
                super.ejbActivate();
            } finally {
                // This after() is guarded separately from before(), so it is skipped only when no
                // aspect is bound at this point.
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().after();
                }
            }
        } finally {
            // The pop is the last step of every wrapped callback, which keeps the stack depth
            // equal before and after the call.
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
                // ctx is handed to the parent unchanged, after any before() logging.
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
