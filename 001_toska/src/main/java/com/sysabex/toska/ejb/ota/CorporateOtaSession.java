/*
 * Wraps each container lifecycle callback of CorporateOtaBean in ToskaLogAspect hooks. Every
 * wrapped callback pushes an aspect stack entry, runs before, calls the superclass method, runs
 * after and pops the entry. Nesting after inside the pop's finally means after always comes before
 * the pop, even on an exception.
 */
package com.sysabex.toska.ejb.ota;

import com.sysabex.toska.aspect.ToskaLogAspect;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class CorporateOtaSession extends CorporateOtaBean implements SessionBean
{
    public void ejbActivate() throws RemoteException, EJBException {
      // Pushed outside the try blocks so the outer finally removes exactly this entry, whatever
      // the callback does.
      ToskaLogAspect.perCflowPush();
      try 
      {
         try 
         {
            // If hasAspect is false the before hook is skipped, and super.ejbActivate still runs.
            if (ToskaLogAspect.hasAspect())
               ToskaLogAspect.aspectOf().before(); 
            super.ejbActivate(); 
         }
         finally 
         {
            // Runs on both normal return and exception, so a failing superclass call still gets
            // its after hook.
            if (ToskaLogAspect.hasAspect())
               ToskaLogAspect.aspectOf().after();
         }
      }
      finally 
      {
         ToskaLogAspect.perCflowStack.pop();
      }
    }

    public void ejbPassivate() throws RemoteException, EJBException {
      ToskaLogAspect.perCflowPush();
      try 
      {
         try 
         {
            if (ToskaLogAspect.hasAspect())
               ToskaLogAspect.aspectOf().before(); 
            super.ejbPassivate(); 
         }
         finally 
         {
            if (ToskaLogAspect.hasAspect())
               ToskaLogAspect.aspectOf().after();
         }
      }
      finally 
      {
         ToskaLogAspect.perCflowStack.pop();
      }
    }

    /**
     * Follows the same push, before, delegate, after and pop pattern; ctx is forwarded as
     * received.
     */
    public void setSessionContext(SessionContext ctx) throws RemoteException, EJBException {
      ToskaLogAspect.perCflowPush();
      try 
      {
         try 
         {
            if (ToskaLogAspect.hasAspect())
               ToskaLogAspect.aspectOf().before(); 
            super.setSessionContext(ctx); 
         }
         finally 
         {
            if (ToskaLogAspect.hasAspect())
               ToskaLogAspect.aspectOf().after();
         }
      }
      finally 
      {
         ToskaLogAspect.perCflowStack.pop();
      }
    }

    /**
     * Left empty and outside the aspect wrapping, so it neither pushes nor pops.
     */
    public void unsetSessionContext() {}

    public void ejbRemove() throws RemoteException, EJBException {
      ToskaLogAspect.perCflowPush();
      try 
      {
         try 
         {
            if (ToskaLogAspect.hasAspect())
               ToskaLogAspect.aspectOf().before(); 
            super.ejbRemove(); 
         }
         finally 
         {
            if (ToskaLogAspect.hasAspect())
               ToskaLogAspect.aspectOf().after();
         }
      }
      finally 
      {
         ToskaLogAspect.perCflowStack.pop();
      }
    }
}
