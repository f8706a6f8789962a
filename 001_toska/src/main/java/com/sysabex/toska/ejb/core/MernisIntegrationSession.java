/*
 * Puts the lifecycle callbacks inherited from MernisIntegrationBean inside ToskaLogAspect's
 * advice. Each wrapped callback pushes the aspect's per-control-flow stack, calls before() if an
 * aspect instance exists, delegates to the superclass, calls after() from an inner finally, and
 * pops the stack from an outer finally. This nesting keeps the stack balanced and runs after() on
 * normal and exceptional exits alike. unsetSessionContext does none of this.
 */
package com.sysabex.toska.ejb.core;

/**
 * Session bean whose container callbacks run inside the logging aspect.
 */
public class MernisIntegrationSession extends MernisIntegrationBean implements javax.ejb.SessionBean {




    /**
     * Runs the superclass callback between the aspect's before and after advice.
     * @throws java.rmi.RemoteException
     */
    public void ejbActivate() throws  javax.ejb.EJBException, java.rmi.RemoteException  {
        // Pushing outside both try blocks means a failed push leaves nothing to pop, while a
        // successful one is always undone by the outer finally.
        com.sysabex.toska.aspect.ToskaLogAspect.perCflowPush();
        try {
            try {
                if (com.sysabex.toska.aspect.ToskaLogAspect.hasAspect()) {
                    // Reached only when hasAspect() reports an instance; otherwise the callback
                    // runs with no advice at all.
                    com.sysabex.toska.aspect.ToskaLogAspect.aspectOf().before();
                }
                super.ejbActivate();
            } finally {
                if (com.sysabex.toska.aspect.ToskaLogAspect.hasAspect()) {
                    com.sysabex.toska.aspect.ToskaLogAspect.aspectOf().after();
                }
            }
        } finally {
            com.sysabex.toska.aspect.ToskaLogAspect.perCflowStack.pop();
        }
    }




    /**
     * Runs the superclass callback between the aspect's before and after advice.
     * @throws java.rmi.RemoteException
     */
    public void ejbPassivate() throws  javax.ejb.EJBException, java.rmi.RemoteException  {
        com.sysabex.toska.aspect.ToskaLogAspect.perCflowPush();
        try {
            try {
                if (com.sysabex.toska.aspect.ToskaLogAspect.hasAspect()) {
                    com.sysabex.toska.aspect.ToskaLogAspect.aspectOf().before();
                }
                // An exception from before() skips this call, yet after() and the pop still run
                // through the two finally blocks.
                super.ejbPassivate();
            } finally {
                if (com.sysabex.toska.aspect.ToskaLogAspect.hasAspect()) {
                    com.sysabex.toska.aspect.ToskaLogAspect.aspectOf().after();
                }
            }
        } finally {
            com.sysabex.toska.aspect.ToskaLogAspect.perCflowStack.pop();
        }
    }




    /**
     * Runs the superclass callback between the aspect's before and after advice.
     * @throws java.rmi.RemoteException
     */
    public void setSessionContext(javax.ejb.SessionContext ctx) throws  javax.ejb.EJBException, java.rmi.RemoteException  {
        com.sysabex.toska.aspect.ToskaLogAspect.perCflowPush();
        try {
            try {
                if (com.sysabex.toska.aspect.ToskaLogAspect.hasAspect()) {
                    com.sysabex.toska.aspect.ToskaLogAspect.aspectOf().before();
                }
                super.setSessionContext(ctx);
            } finally {
                if (com.sysabex.toska.aspect.ToskaLogAspect.hasAspect()) {
                    com.sysabex.toska.aspect.ToskaLogAspect.aspectOf().after();
                }
            }
        } finally {
            com.sysabex.toska.aspect.ToskaLogAspect.perCflowStack.pop();
        }
    }


    /**
     * Empty and not wrapped, so the aspect stack and advice are untouched here.
     */
    public void unsetSessionContext()  {
    }




    /**
     * Runs the superclass callback between the aspect's before and after advice.
     * @throws java.rmi.RemoteException
     */
    public void ejbRemove() throws  javax.ejb.EJBException, java.rmi.RemoteException  {
        com.sysabex.toska.aspect.ToskaLogAspect.perCflowPush();
        try {
            try {
                if (com.sysabex.toska.aspect.ToskaLogAspect.hasAspect()) {
                    com.sysabex.toska.aspect.ToskaLogAspect.aspectOf().before();
                }
                super.ejbRemove();
            } finally {
                if (com.sysabex.toska.aspect.ToskaLogAspect.hasAspect()) {
                    com.sysabex.toska.aspect.ToskaLogAspect.aspectOf().after();
                }
            }
        } finally {
            // This pop balances the push at the top of ejbRemove whether the advice or
            // super.ejbRemove() completes or throws; any exception propagates only after after()
            // and this pop have run.
            com.sysabex.toska.aspect.ToskaLogAspect.perCflowStack.pop();
        }
    }
}
