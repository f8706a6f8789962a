/*
 * Declares the remote business interface of a session bean for takeover work. A client gets it
 * from TakeOverOperationsHome.create() and then calls these methods over RMI. Most reads take a
 * long id and the calling User, and return raw HashMap or List results whose keys and element
 * types only the bean fixes. Every method can throw ToskaException or RemoteException.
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

import javax.ejb.EJBObject;

public interface TakeOverOperations extends EJBObject
{

    /**
     * Overloaded with takeOver(String); Java picks the overload by argument count, so the two
     * never clash. The last argument is a boxed Integer and may be null, but the int type argument
     * cannot be.
     */
    public abstract String takeOver(NewSubsRequest subsRequest, Product sourceProduct, Product targetProduct, HashMap firstMap, HashMap secondMap, HashMap thirdMap, HashMap fourthMap, boolean flag, StreetAddress address, 
            Phone firstPhone, Phone secondPhone, Phone thirdPhone, Phone fourthPhone, Email firstEmail, Email secondEmail, int type, User user, String firstText, String secondText, AuthorizedPersonDetail firstAuthorizedPerson, 
            AuthorizedPersonDetail secondAuthorizedPerson, String thirdText, Integer number)
        throws ToskaException, RemoteException;

    public abstract HashMap takeOverServices(long id, User user)
        throws ToskaException, RemoteException;

    public abstract HashMap taxExemptRead(long id, User user)
        throws ToskaException, RemoteException;

    public abstract HashMap productInfoRead(long id, User user)
        throws ToskaException, RemoteException;

    public abstract HashMap checkInfoRead(long id, User user)
        throws ToskaException, RemoteException;

    public abstract HashMap contrInfoRead(long id, User user)
        throws ToskaException, RemoteException;

    public abstract List checkSharedAirTime(long id, User user)
        throws ToskaException, RemoteException;

    public abstract long findRootCustomerIdHigh(long id, User user)
        throws ToskaException, RemoteException;

    public abstract boolean checkUdbProductServices(long id, int code)
        throws ToskaException, RemoteException;

    public abstract String takeOver(String input)
        throws ToskaException, RemoteException;

    /**
     * Mixes boxed Integer and Long arguments, which accept null, with a primitive int code that
     * does not.
     */
    public abstract String insertEnqueueAndTWRKForTakeover(String firstText, Integer number, Long firstId, Long secondId, String secondText, int code)
        throws ToskaException, RemoteException;

    public abstract String getOrderId()
        throws ToskaException, RemoteException;
}
