/*
 * Remote interface for tariff and rate plan work, reached through TariffOperationsHome.create().
 * Reads take a Product, a RatePlan or string keys with the calling User, and return model objects
 * or raw Vector and HashMap results. The write methods return void, so a caller learns of failure
 * only through ToskaException or RemoteException.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ContractRatePlan;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.TariffService;
import com.sysabex.toska.model.User;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface TariffOperations extends EJBObject
{

    public abstract RatePlan readTariffProperties(int tariffId)
        throws ToskaException, RemoteException;

    /**
     * Returns a boxed Integer, so a caller that unboxes it must allow for null or get a
     * NullPointerException.
     */
    public abstract Integer readVpnStatus(long id)
        throws ToskaException, RemoteException;

    /**
     * Takes the old and the new TariffService together; testWriteGroupSMS below has the same
     * signature.
     */
    public abstract void writeGroupSMS(Product product, TariffService oldService, TariffService newService, User user)
        throws ToskaException, RemoteException;

    public abstract void testWriteGroupSMS(Product product, TariffService oldService, TariffService newService, User user)
        throws ToskaException, RemoteException;

    public abstract ContractRatePlan readProductTariff(Product product, User user)
        throws ToskaException, RemoteException;

    public abstract Vector readTariffAvailableServices(String firstText, String secondText, User user)
        throws ToskaException, RemoteException;

    public abstract TariffService readTariffRequestedService(Product product, User user)
        throws ToskaException, RemoteException;

    public abstract TariffService readTariffService(Product product, RatePlan ratePlan, User user)
        throws ToskaException, RemoteException;

    public abstract HashMap readAvailableTariffs(String text, User user)
        throws ToskaException, RemoteException;

    public abstract Vector readServiceCampaign(String text, TariffService tariffService, User user)
        throws ToskaException, RemoteException;

    public abstract void insertFreeUnit(Product product, TariffService tariffService, String firstText, String secondText, User user, 
            String thirdText)
        throws ToskaException, RemoteException;

    /**
     * Takes a parameter name and returns a single String.
     */
    public abstract String serviceParamRead(String paramName)
        throws ToskaException, RemoteException;
}
