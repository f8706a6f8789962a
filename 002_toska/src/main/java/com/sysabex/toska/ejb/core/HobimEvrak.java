/*
 * Remote business interface for the HobimEvrak bean, obtained from HobimEvrakHome.create(); every
 * call may fail with ToskaException or RemoteException. Its methods read counts and tracking lists
 * and insert TAM documents for a product and customer.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.document.hobim.TAMDocument;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface HobimEvrak extends EJBObject {
    public int getUnsentMessage(long customerId) throws ToskaException, RemoteException;

    public int getUnsentDocument(long customerId, long productId) throws ToskaException, RemoteException;

    public List getDocumentTrackingInformation(String trackingNumber) throws ToskaException, RemoteException;

    /**
     * processVisibility is a boxed Integer, so callers can pass null.
     */
    public List getTamdocInfo(String tamdocId, Integer processVisibility) throws ToskaException, RemoteException;

    /**
     * Shorter insertTamdocs overload; the other one also passes tamdocDate and defaultDate as long
     * values.
     */
    public OperationResult insertTamdocs(Product product, Customer customer, TAMDocument tamDocument) throws ToskaException, RemoteException;

    public OperationResult insertTamdocs(Product product, Customer customer, TAMDocument tamDocument, long tamdocDate, long defaultDate) throws ToskaException, RemoteException;

    public int getIncompleteMessage(long nullProductId) throws ToskaException, RemoteException;

    public boolean checkOprWaitingRecExists(String msisdn, int interfaceId) throws ToskaException, RemoteException;

}
