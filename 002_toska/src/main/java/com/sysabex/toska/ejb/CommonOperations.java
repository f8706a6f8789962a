/*
 * Remote business interface for shared lookups and actions: code tables, GL accounts, bill cycles,
 * SMS and e-mail sending, ticklers, batch work, currency rates, parameters and dealer data.
 * Clients get an instance through CommonOperationsHome.create() and then call these methods. Each
 * method declares ToskaException and RemoteException. Many take a User alongside their key.
 * Results come back as raw HashMap, Vector, List or Map types whose contents the signatures do not
 * fix, so callers cast the elements themselves.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BatchWork;
import com.sysabex.toska.model.BillCycle;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.CostCenter;
import com.sysabex.toska.model.Currency;
import com.sysabex.toska.model.Dealer;
import com.sysabex.toska.model.GLAccount;
import com.sysabex.toska.model.TariffBillData;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.EJBObject;

public abstract interface CommonOperations
  extends EJBObject
{
  public abstract HashMap readAllCommonCodes(User user)
    throws ToskaException, RemoteException;
  
  public abstract HashMap readCommonCode(User user, String codeName)
    throws ToskaException, RemoteException;
  
  public abstract HashMap readGLAccounts(User user)
    throws ToskaException, RemoteException;
  
  public abstract Vector readGroupSmsServiceCampaign(int id, String type, User user)
    throws ToskaException, RemoteException;
  
  public abstract Vector readTicklerDefinition(User user, String ticklerType)
    throws ToskaException, RemoteException;
  
  public abstract Vector readBillCycles(User user)
    throws ToskaException, RemoteException;
  
  /**
   * Two sendSMS overloads share this name: this one addresses the receiver by String and the next
   * by int id. Both take the sender, the message text and the User, and both return a long.
   */
  public abstract long sendSMS(String receiver, String sender, String message, User user)
    throws ToskaException, RemoteException;
  
  public abstract long sendSMS(int receiverId, String sender, String message, User user)
    throws ToskaException, RemoteException;
  
  public abstract TariffBillData readTariffBillData(int firstCode, int secondCode, User user)
    throws ToskaException, RemoteException;
  
  public abstract Vector readEvents(int eventType, User user)
    throws ToskaException, RemoteException;
  
  public abstract GLAccount readGLParameters(String firstKey, String secondKey, String thirdKey, User user)
    throws ToskaException, RemoteException;
  
  public abstract HashMap readUdbCodes(User user)
    throws ToskaException, RemoteException;
  
  public abstract List readUdbCodeComments(User user)
    throws ToskaException, RemoteException;
  
  /**
   * insertUdbCode, updateUdbCode and deleteUdbCode each take a Code plus the User and return
   * nothing, so failures surface only as ToskaException or RemoteException.
   */
  public abstract void insertUdbCode(Code code, User user)
    throws ToskaException, RemoteException;
  
  public abstract void updateUdbCode(Code code, User user)
    throws ToskaException, RemoteException;
  
  public abstract void deleteUdbCode(Code code, User user)
    throws ToskaException, RemoteException;
  
  /**
   * isBillingRunning and readNextDueDate both key on a BillCycle. The due-date call also takes a
   * starting java.util.Date, which is the type the plain Date import resolves to.
   */
  public abstract boolean isBillingRunning(BillCycle billCycle)
    throws ToskaException, RemoteException;
  
  public abstract Date readNextDueDate(Date date, BillCycle billCycle)
    throws ToskaException, RemoteException;
  
  public abstract String ldapTOcasUser(String ldapUser)
    throws ToskaException, RemoteException;
  
  /**
   * The six String and two int parameters are positional and named only value1 to value6 and
   * number1, number2, so callers must keep the argument order exactly. The call returns an int.
   */
  public abstract int findCustomerId(String value1, String value2, String value3, String value4, String value5, String value6, int number1, int number2)
    throws ToskaException, RemoteException;
  
  public abstract int ProductSearchLog(String value1, String value2, User user, String value3, String value4, String value5, String value6)
    throws ToskaException, RemoteException;
  
  public abstract Vector readTicklers()
    throws ToskaException, RemoteException;
  
  public abstract Vector readTicklerTypesFromQdb()
    throws ToskaException, RemoteException;
  
  public abstract Vector readTicklerSubTypesFromQdb(int ticklerType)
    throws ToskaException, RemoteException;
  
  public abstract HashMap autoEventCategoryRead(String first, String second, User user)
    throws ToskaException, RemoteException;
  
  /**
   * Written as java.sql.Date because the plain name Date already refers to the imported
   * java.util.Date. The same holds for mdOperationsStatusRead and readCurrencyRate.
   */
  public abstract Vector autoEventHistoryRead(String key, Integer number, java.sql.Date startDate, java.sql.Date endDate)
    throws ToskaException, RemoteException;
  
  public abstract Vector mdOperationsStatusRead(String key, java.sql.Date startDate, java.sql.Date endDate)
    throws ToskaException, RemoteException;
  
  public abstract void createUDBWork(int first, int second, String value, User user)
    throws ToskaException, RemoteException;
  
  public abstract Vector getUDBWork(BatchWork batchWork, User user)
    throws ToskaException, RemoteException;
  
  public abstract CostCenter getCostCenter(Dealer dealer)
    throws ToskaException, RemoteException;
  
  public abstract HashMap getCostCenterList()
    throws ToskaException, RemoteException;
  
  public abstract String getUDBWorkStatus(String key, int number)
    throws ToskaException, RemoteException;
  
  public abstract boolean checkWaitingTakeoverWork(String key)
    throws ToskaException, RemoteException;
  
  /**
   * changeWorkStatus takes the User plus an extra int after the status and returns an int.
   * getUDBWorkStatus, by contrast, reads back a String by key and number.
   */
  public abstract int changeWorkStatus(int workId, int status, User user, int number)
    throws ToskaException, RemoteException;
  
  /**
   * Returns an OperationResult object, unlike the void insert methods above, so callers read the
   * outcome from the returned value as well as from any exception.
   */
  public abstract OperationResult insertCurrencyRate(Currency currency, User user)
    throws ToskaException, RemoteException;
  
  public abstract int getValidCurrency()
    throws ToskaException, RemoteException;
  
  public abstract Vector readCurrencyRate(Currency currency, java.sql.Date date)
    throws ToskaException, RemoteException;
  
  public abstract OperationResult customerSearchDGMLog(String first, String second, User user)
    throws ToskaException, RemoteException;
  
  public abstract Vector getUDBTableData(String first, String second, String third)
    throws ToskaException, RemoteException;
  
  public abstract Vector readDBTableData(String first, String second, String third, String fourth, String fifth)
    throws ToskaException, RemoteException;
  
  public abstract int getContactMode(User user)
    throws ToskaException, RemoteException;
  
  public abstract void sendEmail(String first, String second, String third, String fourth)
    throws ToskaException, RemoteException;
  
  /**
   * Returns the Long wrapper rather than a primitive long, so the declared type admits null and
   * callers that unbox it should check first.
   */
  public abstract Long getSequenceID(String sequenceName)
    throws ToskaException, RemoteException;
  
  public abstract String getParameterValue(int parameterId)
    throws ToskaException, RemoteException;
  
  public abstract Vector getChangedDataHistory(String key, int number)
    throws ToskaException, RemoteException;
  
  public abstract int getSpCode(int first, int second)
    throws ToskaException, RemoteException;
  
  public abstract Dealer getDealerInfo(int dealerId)
    throws ToskaException, RemoteException;
  
  public abstract String getParameterDetailValue(String key, int number)
    throws ToskaException, RemoteException;
  
  public abstract String getParamValueFromEndusr(String key)
    throws ToskaException, RemoteException;
  
  public abstract Map getOperationCount(String key)
    throws ToskaException, RemoteException;
  
  public abstract HashMap getPrmGroup(int groupId)
    throws ToskaException, RemoteException;
  
  public abstract void insertOtpLog(String first, String second, String third, int number, String fourth)
    throws ToskaException, RemoteException;
  
  /**
   * Takes the same parameters as autoEventCategoryRead but is declared to return a
   * ConcurrentHashMap, the type to choose when the returned map will be shared between threads.
   */
  public abstract ConcurrentHashMap autoEventCategoryReadCHM(String first, String second, User user)
    throws ToskaException, RemoteException;
}
