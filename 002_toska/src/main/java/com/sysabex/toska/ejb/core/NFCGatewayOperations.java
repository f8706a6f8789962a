/*
 * Declares the remote contract of a session bean for mobile wallet and service calls, keyed by
 * msisdn. Only RemoteException is declared, so callers handle no checked application exception.
 * Outcomes come back as boolean, int, Map or List values, passed by value.
 */
package com.sysabex.toska.ejb.core;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * <p/>
 * Title : NFCGatewayOperations
 * <p/>
 * Description : For the NFCGatewayOperations EJB (Stateless Session)
 * <p/>
 */

public interface NFCGatewayOperations extends EJBObject {

    public boolean hasActiveServiceResponse(String msisdn)
            throws RemoteException;

    /**
     * Has the same signature as hasActiveServiceResponse, so the two differ only by name.
     */
    public boolean hasActiveServiceResponseWithException(String msisdn)
            throws RemoteException;

    public int serviceReq(String msisdn)
        throws RemoteException;

    /**
     * The raw Map does not state its key or value types.
     */
    public Map queryMobileWalletStatus(String msisdn)
            throws RemoteException;

    public Map queryMobileWalletEligibility(String msisdn)
            throws RemoteException;

    public List queryAddon()
            throws RemoteException;

    /**
     * Takes an activationCode in addition to the msisdn.
     */
    public Map activateMobileWallet(String msisdn, String activationCode)
            throws RemoteException;

    public boolean lostStolenMobileWallet(String msisdn)
            throws RemoteException;

    public boolean lostStolenFoundMobileWallet(String msisdn)
            throws RemoteException;

    public boolean deleteMobileWallet(String msisdn)
            throws RemoteException;

    public boolean cancelMobileWallet(String msisdn)
            throws RemoteException;

    /**
     * Filters by serviceCode as well as msisdn and returns a raw List.
     */
    public List queryMobileWalletServiceDetail(String msisdn, String serviceCode)
            throws RemoteException;
}
