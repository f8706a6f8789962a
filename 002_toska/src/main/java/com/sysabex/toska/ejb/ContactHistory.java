/*
 * Remote business interface for recording customer contacts, requests, tasks and their logs, plus
 * the SR insert calls and request-template maintenance. A client gets an instance from
 * ContactHistoryHome.create() before calling any method. Exception contracts differ by group. The
 * contact, request and log calls declare ToskaException. The SR calls declare plain Exception. The
 * template calls declare Exception together with ToskaException. A catch of Exception is therefore
 * the only single handler that covers every method.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.ContactHistoryLog;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.contact.Contact;
import com.sysabex.toska.model.contact.Request;
import com.sysabex.toska.model.contact.SRCHInteraction;
import com.sysabex.toska.model.contact.SRInsertAQParameters;
import com.sysabex.toska.model.contact.SRResult;
import com.sysabex.toska.model.contact.SrDefChRelationModel;
import com.sysabex.toska.model.contact.TaskRequest;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBObject;

public abstract interface ContactHistory
  extends EJBObject
{
  public abstract String createContact(Contact contact, boolean flag, User user)
    throws ToskaException, RemoteException;
  
  /**
   * Each of these request calls takes the Request, a boolean flag and the User, but their returns
   * differ. createRequest returns a raw List, createAsyncRequest returns nothing, and the two
   * createRequestGetRequestId variants return a Request object.
   */
  public abstract List createRequest(Request request, boolean flag, User user)
    throws ToskaException, RemoteException;
  
  public abstract List createTask(TaskRequest taskRequest, boolean flag, User user)
    throws ToskaException, RemoteException;
  
  public abstract void createAsyncRequest(Request request, boolean flag, User user)
    throws ToskaException, RemoteException;
  
  public abstract Request createRequestGetRequestId(Request request, boolean flag, User user)
    throws ToskaException, RemoteException;
  
  public abstract Request createRequestGetRequestIdTea(Request request, boolean flag, User user)
    throws ToskaException, RemoteException;
  
  /**
   * insertLog and insertLogOnly take the same ContactHistoryLog argument and return an
   * OperationResult, so the signature alone does not tell them apart.
   */
  public abstract OperationResult insertLog(ContactHistoryLog contactHistoryLog)
    throws ToskaException, RemoteException;
  
  public abstract String getApplicationName(int applicationId)
    throws ToskaException, RemoteException;
  
  public abstract SRResult insertSRAQ(SRCHInteraction interaction)
    throws Exception, RemoteException;
  
  public abstract SRResult insertSRAQTea(SRInsertAQParameters parameters)
    throws Exception, RemoteException;
  
  public abstract SRResult insertTnchErrorLog(SRInsertAQParameters parameters)
    throws Exception, RemoteException;
  
  public abstract HashMap getSrDefParams(SrDefChRelationModel relationModel)
    throws Exception, RemoteException;
  
  public abstract HashMap checkUserPasswordInsertSRAQ(String userName, String password)
    throws Exception, RemoteException;
  
  public abstract String getSRAQChannel(String key)
    throws Exception, RemoteException;
  
  public abstract String getSRAQSID()
    throws Exception, RemoteException;
  
  public abstract OperationResult insertLogOnly(ContactHistoryLog contactHistoryLog)
    throws ToskaException, RemoteException;
  
  /**
   * Takes seven positional arguments, with a Code array in fifth place, and returns a
   * JDBCReturnType. insertCHReqTemplate below takes seven Strings instead.
   */
  public abstract JDBCReturnType insertUpdateCHReqTemplate(String first, String second, String third, String fourth, Code[] codes, String fifth, String sixth)
    throws Exception, ToskaException, RemoteException;
  
  public abstract JDBCReturnType insertCHReqTemplate(String first, String second, String third, String fourth, String fifth, String sixth, String seventh)
    throws Exception, ToskaException, RemoteException;
  
  public abstract JDBCReturnType updateCHReqTemplate(String first, String second, String third)
    throws Exception, ToskaException, RemoteException;
  
  public abstract JDBCReturnType deleteCHReqTemplate(String first, String second)
    throws Exception, ToskaException, RemoteException;
}
