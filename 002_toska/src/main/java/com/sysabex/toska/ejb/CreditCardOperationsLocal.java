package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.User;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * Local view exposing three of the remote methods without RemoteException. Local calls pass
 * arguments by reference, so the bean works on the caller's own objects, such as the User.
 */
public interface CreditCardOperationsLocal extends EJBLocalObject
{

    /** This method is used to reset CVV number of prepaid credit card according to a given Credit card number
    * @param creditCardNo. Credit card number
    * @return  Status
    * @throws ToskaException
    */
  public Status updateCreditCard(String creditCardNo,String kktDate,User user) throws ToskaException;

  /** This method is used to read PrepaidCribCreditCard optional question information  from db
  *
  * @return  List.  a list of OptionalQuestion objects
  * @throws ToskaException
  */
  public List getOptionalQuestions() throws  ToskaException;

  /**
  * This method is used to obtain contract id
  * @param msisdn
  * @return long . sequential id of contract
  * @throws ToskaException
  */
  public long readContractId(String msisdn) throws ToskaException;
}
