package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.ccard.CreditCard;
import com.sysabex.toska.model.ccard.PrepaidRoamingCreditCard;
import com.sysabex.toska.model.prepaidroaming.PrepaidRoamingRequest;
import com.sysabex.toska.model.prepdigitalrecharge.DigitalRechargeMember;
import com.sysabex.toska.model.prepdigitalrecharge.DigitalRechargeOwner;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Title:        Toska
 *
 */

public interface CreditCardOperations extends EJBObject
{
  /**
   * Returns one card for the msisdn, while the history method below returns a raw List.
   */
  public PrepaidRoamingCreditCard getRoamingCreditCard(String msisdn)throws ToskaException ,RemoteException;

  /**
   * The raw List carries no element type, so callers must cast each entry.
   */
  public List getRoamingCreditCardHistory(String msisdn)throws ToskaException ,RemoteException;

  /**
   * The request object is serialized, so changes the bean makes to it are not seen by the caller.
   */
  public List findRoamingCountFor(PrepaidRoamingRequest request)throws ToskaException ,RemoteException;

  /**
   * This method is used to check card status from BSCS
   *
   * @param   msisdn String
   * @return  Status: Card status from BSCS
   * @throws  ToskaException
   * @throws  RemoteException
   */
  public Status checkCardStatuFromBSCS(String msisdn) throws ToskaException, RemoteException;
  
  /**
   * This method performs either enrollment of new owner, modification of an existing record, and addition of members only. Records are utilized
   * from DigitalRechargeOwner and creator null checks are made to assign proper operation
   * @param participant Owner object
   * @param mem Member object
   * @param user Service provider
   * @return Status
   * @throws ToskaException
   * @throws RemoteException
   */
  public Status setPrepaidCreditCardRechargeMember(DigitalRechargeOwner participant, DigitalRechargeMember mem,User user) throws ToskaException, RemoteException;

  /**
   * Reverse lookup from a CreditCard to its owner. The card is serialized to the bean.
   */
  public DigitalRechargeOwner searchOwnerByCreditCard(CreditCard cr) throws ToskaException, RemoteException;

  /** This method is used to search credit cards related with a given GSM number
   * @param gsm. It is a UnifiedGSM Object that contains GSM phone number String
   * @return Creditcard. composite Creditcard object related with given GSM phone number
   * @throws ToskaException
   * @throws RemoteException
   */
  public CreditCard searchCreditCardByGsmNumber(UnifiedGSM gsm) throws ToskaException,RemoteException;

  /** This method is used to read last added members of PrepaidCribCreditCard
   *
   * @param cc . Composite CreditCard object
   * @return  List . a list of History objects
   * @throws ToskaException
   * @throws RemoteException
   */
  public List readHistory(CreditCard cc) throws ToskaException,RemoteException;

  /** This method is used to search CreditCard members for a given owner object
   * @param participant . Composite owner object
   * @return List . List of DigitalRechargeMember
   * @throws ToskaException
   * @throws RemoteException
   */
  public List searchMembersByOwner(DigitalRechargeOwner participant) throws ToskaException, RemoteException;

  /**
   * This method inserts DigitalRechargeOwner's credit card number and eservice number
   *
   * @param dro DigitalRechargeOwner
   * @param user user
   * @return Status
   * @throws ToskaException
   * @throws RemoteException
   */
  public Status setPrepaidCreditCardRechargeOwner(DigitalRechargeOwner dro,User user) throws ToskaException, RemoteException;

  /**
   * This method updates DigitalRechargeOwner's credit card number and eservice number
   *
   * @param dro DigitalRechargeOwner. Credit Card owner
   * @param user
   * @return  Status
   * @throws ToskaException
   * @throws RemoteException
   */
  public Status updateCreditCardRechargeOwner(DigitalRechargeOwner dro,User user)throws ToskaException, RemoteException;

  /**
   * This method is used to search credit card members related with a given GSM number
   * @param msisdn. GSM phone number String
   * @return DigitalRechargeMember . composite member object related with given GSM phone number
   * @throws ToskaException
   * @throws RemoteException
   */
  public DigitalRechargeMember searchMemberByGSM(String msisdn) throws ToskaException, RemoteException;

  /**
   * Has the same signature as searchMemberByGSM but is a distinct remote method. It is not an
   * overload, so the two can return different results.
   */
  public DigitalRechargeMember searchMemberByGSMForAdd(String msisdn) throws ToskaException, RemoteException;

  /**
   * Removes the member for the msisdn. The User is passed along with the request.
   */
  public Status delMember(String msisdn,User user) throws ToskaException, RemoteException;

  /** This method is used to reset CVV number of prepaid credit card according to a given Credit card number
   * @param creditCardNo. Credit card number
   * @return  Status
   * @throws ToskaException
   * @throws RemoteException
   */
  public Status updateCreditCard(String creditCardNo,String kktDate,User user) throws ToskaException,RemoteException;

  /** This method is used to read PrepaidCribCreditCard optional question information  from db
   *
   * @return  List.  a list of OptionalQuestion objects
   * @throws ToskaException
   * @throws RemoteException
   */
  public List getOptionalQuestions() throws  ToskaException,RemoteException;

  /**
   * This method is used to obtain contract id
   * @param msisdn
   * @return long . sequential id of contract
   * @throws ToskaException
   * @throws RemoteException
   */
  public long readContractId(String msisdn) throws ToskaException, RemoteException;
}
