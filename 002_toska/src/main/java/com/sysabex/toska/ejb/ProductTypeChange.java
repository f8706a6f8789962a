package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote component interface for Product Type Change.
 */
public interface ProductTypeChange extends EJBObject {
    
    /**
     * @param msisdn
     * @return List<PaymentTypeChange> Payment Type Change history list
     * @throws ToskaException
     * @throws RemoteException
     */
    List getProductTypeChangeHistory(String msisdn) throws ToskaException, RemoteException;
    
    /**
     * Overload keyed by contract number. A null literal can only select the String form, since
     * long is primitive.
     */
    List getProductTypeChangeHistory(long contractNo) throws ToskaException, RemoteException;
    
    /**
     * @param msisdn
     * @return int
     * @throws ToskaException
     * @throws RemoteException
     */
    int checkFraudAction(String msisdn) throws ToskaException, RemoteException;
    /**
     * Contract-number counterpart of checkFraudAction, given a different name rather than made an
     * overload.
     */
    int checkFraudActionNcst(long contractNo) throws ToskaException, RemoteException;
}
