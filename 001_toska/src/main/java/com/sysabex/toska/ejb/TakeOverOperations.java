/*
 * Declares the remote business interface of the take-over session bean, which clients call through
 * the EJB container. The read methods are keyed by a long owner or customer id and mostly return
 * raw HashMaps, the same type takeOver accepts for its service, tax-exemption, product and check
 * arguments. Every method declares RemoteException, as EJB remote interfaces require, alongside
 * the application-level ToskaException.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.AuthorizedPersonDetail;
import com.sysabex.toska.model.Email;
import com.sysabex.toska.model.Phone;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.StreetAddress;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.subscription.NewSubsRequest;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

/**
 * Extending EJBObject makes this the remote component interface, so arguments and results cross
 * the remote boundary by value rather than by reference.
 */
public interface TakeOverOperations extends javax.ejb.EJBObject
{

    /**
     * This takeOver and the one-String overload further down share a name and differ only in
     * parameters, so callers select between them by argument types alone.
     */
    public String takeOver ( NewSubsRequest subsInfo, Product product, Product existingProduct,
                             HashMap serviceInfo, HashMap taxExempInfo,HashMap productInfo,
                             HashMap checkInfo, boolean delayedFirstRenewDate,
                             StreetAddress contractAddress, Phone phoneNumber, Phone existingPhoneNumber,
                             Phone existingFaxPhone, Phone existingContactPhone, Email emailAddress, Email existingEmailAddress,
                             int contractChannel, User user, String otherNumber, String taxOffice,
                             AuthorizedPersonDetail authorizedPerson, AuthorizedPersonDetail authorizedPerson2 , String correspondenceAddress, Integer birimKodu )
                             throws ToskaException, RemoteException;
    public HashMap takeOverServices ( long ownerId, User user )
                                      throws ToskaException, RemoteException;
    public HashMap taxExemptRead ( long ownerId, User user )
                                   throws ToskaException, RemoteException;
    public HashMap productInfoRead ( long ownerId, User user )
                                     throws ToskaException, RemoteException;
    public HashMap checkInfoRead ( long ownerId, User user )
                                   throws ToskaException, RemoteException;
    public HashMap contrInfoRead ( long ownerId, User user )
                                   throws ToskaException, RemoteException;
    /**
     * Unlike the other owner-keyed reads, this one returns a raw List instead of a HashMap.
     */
    public List checkSharedAirTime ( long ownerId, User user )
                                     throws ToskaException, RemoteException;
    public long findRootCustomerIdHigh( long customerId, User user )
		   								throws ToskaException, RemoteException;
   /**
    * Unlike the other lookups here, this one takes no User argument.
    */
   public boolean checkUdbProductServices( long customerId, int productType )
		   								throws ToskaException, RemoteException;

	public String takeOver(String dummy) throws ToskaException, RemoteException;
	public String insertEnqueueAndTWRKForTakeover(String dummy1, Integer dummy2, Long dummy3, Long dummy4, String dummy5, int dummy6) throws ToskaException, RemoteException;
	public String getOrderId() throws ToskaException, RemoteException;
	public String readTakeOverOrder(String dummy) throws ToskaException, RemoteException; 
 

}
