/*
 * Wraps the container callbacks of AddressReferenceBean in ToskaLogAspect advice. Each of the four
 * overridden callbacks pushes a control-flow entry and calls before(). It then delegates to the
 * superclass, calls after() in an inner finally and pops in an outer finally. This keeps every
 * push matched by a pop. unsetSessionContext does nothing and is not wrapped.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

// Each container callback runs inside the woven ToskaLogAspect before/after advice.
public class AddressReferenceSession extends AddressReferenceBean implements SessionBean {
    /**
     * Same push, before, super, after, pop order as the other callbacks. An exception from
     * super.ejbActivate() still passes through both finally blocks.
     */
    @Override // com.sysabex.toska.ejb.AddressReferenceBean, javax.ejb.SessionBean
    public void ejbActivate() throws RemoteException, EJBException {
        // This push must precede the outer try so that the outer finally pops only an entry that
        // was actually pushed.
        ToskaLogAspect.perCflowPush();
        try {
            try {
                // before() runs only when hasAspect() reports an instance, and the same guard
                // applies to after().
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().before();
                }
                super.ejbActivate();
            } finally {
                // after() runs whether the superclass call returned or threw, so before and after
                // calls stay paired.
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().after();
                }
            }
        } finally {
            // The stack is popped last, after after() has run, so after() still sees this call's
            // entry.
            ToskaLogAspect.perCflowStack.pop();
        }
    }

    @Override // com.sysabex.toska.ejb.AddressReferenceBean, javax.ejb.SessionBean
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
     * ctx is passed straight to the superclass. The advice adds no handling of a null context.
     */
    @Override // com.sysabex.toska.ejb.AddressReferenceBean, javax.ejb.SessionBean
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
     * No-op, and it is not wrapped in advice like the other callbacks.
     */
    public void unsetSessionContext() {
    }

    @Override // com.sysabex.toska.ejb.AddressReferenceBean, javax.ejb.SessionBean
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
