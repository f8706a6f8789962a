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
    /**
     * Each lifecycle callback delegates to the inherited one inside the same ToskaLogAspect
     * bracket. Keep all four copies in step when changing one.
     */
    @Override
    public void ejbActivate() throws RemoteException, EJBException {
        // The push sits outside both try blocks, so if it throws, the matching pop below does not
        // run.
        ToskaLogAspect.ajc$perCflowPush();
        try {
            try {
                if (ToskaLogAspect.hasAspect()) {
                    // Every hook call checks hasAspect first, so the inherited callback still runs
                    // when no aspect instance is available.
                    ToskaLogAspect.aspectOf().ajc$before$com_sysabex_toska_aspect_ToskaLogAspect$1$b314f86e();
                }
                super.ejbActivate();
            } finally {
                // This is in a finally, so the after hook runs even when the inherited callback
                // throws, and that exception still propagates.
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().ajc$after$com_sysabex_toska_aspect_ToskaLogAspect$2$b314f86e();
                }
            }
        } finally {
            // The outermost finally pairs every push with a pop, even if either hook throws.
            ToskaLogAspect.ajc$perCflowStack.pop();
        }
    }

    @Override
    public void ejbPassivate() throws RemoteException, EJBException {
        ToskaLogAspect.ajc$perCflowPush();
        try {
            try {
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().ajc$before$com_sysabex_toska_aspect_ToskaLogAspect$1$b314f86e();
                }
                super.ejbPassivate();
            } finally {
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().ajc$after$com_sysabex_toska_aspect_ToskaLogAspect$2$b314f86e();
                }
            }
        } finally {
            ToskaLogAspect.ajc$perCflowStack.pop();
        }
    }

    @Override
    public void setSessionContext(SessionContext ctx) throws RemoteException,
            EJBException {
        ToskaLogAspect.ajc$perCflowPush();
        try {
            try {
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().ajc$before$com_sysabex_toska_aspect_ToskaLogAspect$1$b314f86e();
                }
                super.setSessionContext(ctx);
            } finally {
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().ajc$after$com_sysabex_toska_aspect_ToskaLogAspect$2$b314f86e();
                }
            }
        } finally {
            ToskaLogAspect.ajc$perCflowStack.pop();
        }
    }

    /**
     * This method is empty and outside the ToskaLogAspect bracket. It neither delegates nor logs.
     */
    public void unsetSessionContext() {
    }

    @Override
    public void ejbRemove() throws RemoteException, EJBException {
        ToskaLogAspect.ajc$perCflowPush();
        try {
            try {
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().ajc$before$com_sysabex_toska_aspect_ToskaLogAspect$1$b314f86e();
                }
                super.ejbRemove();
            } finally {
                if (ToskaLogAspect.hasAspect()) {
                    ToskaLogAspect.aspectOf().ajc$after$com_sysabex_toska_aspect_ToskaLogAspect$2$b314f86e();
                }
            }
        } finally {
            ToskaLogAspect.ajc$perCflowStack.pop();
        }
    }

}
