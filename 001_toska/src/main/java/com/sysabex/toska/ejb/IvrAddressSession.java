/*
 * Puts ToskaLogAspect logging around the container callbacks of IvrAddressBean: activate,
 * passivate, set-context and remove. Each callback pushes an aspect stack entry, logs through
 * before() and after() when an aspect is bound, delegates to the superclass in between, and pops
 * the entry. The two finally levels make sure that after() and the pop both run whatever the
 * parent throws, in that order.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class IvrAddressSession extends IvrAddressBean implements SessionBean {
    public void ejbActivate() throws RemoteException, EJBException {
        // Each push here must be matched by exactly one pop. The outer finally guarantees that
        // once the push succeeds.
        ToskaLogAspect.perCflowPush();
        try {
            try {
                // When hasAspect() is false, no logging happens and the callback reduces to the
                // plain superclass call.
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().before();
                }
                super.ejbActivate();
            } finally {
                // after() belongs in the inner finally so it still runs after a failure and before
                // the entry is popped.
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().after();
                }
            }
        } finally {
            // The pop runs even if after() throws, so a logging failure cannot leave an extra
            // entry on the stack.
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
                // The container's context reaches the parent unchanged.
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
