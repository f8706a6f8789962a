/*
 * Remote home for the churner tariff offer bean; create yields a CometChurnerTariffOffer remote
 * reference.
 */
package com.sysabex.toska.ejb.comet;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CometChurnerTariffOfferHome extends EJBHome {

    public static final String COMP_NAME = "java:comp/env/ejb/CometChurnerTariffOffer";
    public static final String JNDI_NAME = "CometChurnerTariffOfferEJB";

    /**
     * Creation failures arrive as CreateException, and transport failures as RemoteException.
     */
    public CometChurnerTariffOffer create() throws CreateException, RemoteException;
}
