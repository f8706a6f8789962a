/*
 * Remote EJB interface, created through MsisdnCorporateHome, for customer-type lookups by MSISDN.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.MsisdnCorporateResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface MsisdnCorporate extends EJBObject {

    /**
     * Returns the type as a bare int, while getCorporateType returns a result object.
     */
    public int getProductCustomerType(String pMsisdn) throws ToskaException, RemoteException;
    public MsisdnCorporateResult getCorporateType(String pMsisdn) throws ToskaException, RemoteException;
}
