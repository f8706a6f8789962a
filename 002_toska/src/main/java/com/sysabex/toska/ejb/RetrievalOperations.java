/*
 * Declares the remote business methods for documents addressed by a String documentId. These
 * methods render a document to PDF, return its path, page count and page content, and log reads or
 * wrong document types. List lookups take the msisdn, customer id, contract id and date bounds as
 * Strings and return raw Vectors. Methods returning content or lists declare plain Exception,
 * while the others declare ToskaException.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.retrieval.FileNetDocumentContent;

import java.rmi.RemoteException;
import java.util.Vector;

public interface RetrievalOperations extends javax.ejb.EJBObject {

  /**
   * render2PDF returns nothing; getPdfDocumentPath takes the same documentId and returns a String
   * path.
   */
  public abstract void render2PDF(String documentId) throws ToskaException, RemoteException;

  public abstract String getPdfDocumentPath(String documentId) throws ToskaException, RemoteException;

  public abstract Vector getPrbDocType() throws ToskaException, RemoteException;

  public abstract String getDocTypeId(String docTypeName) throws ToskaException, RemoteException;

  public abstract void saveWrongDocument(String documentId, String docType, String wrongDocType, String msisdn, String userName, String description) throws ToskaException, RemoteException;

  /**
   * getNumberOfPages returns a short for the same documentId, which callers can use when choosing
   * pageNumber values.
   */
  public abstract FileNetDocumentContent getDocumentContent(String documentId, int pageNumber)throws Exception, RemoteException;

  /**
   * Dates and ids are passed as Strings, so the compiler checks none of their formats;
   * getContractInfo takes the same seven parameters.
   */
  public abstract Vector getDocumentList(String msisdn, String customerId, String docType, String startDate, String endDate, String contractId, String userName)throws Exception, RemoteException;

  public abstract Vector getInvoiceInfo(String msisdn, String startDate, String endDate)throws Exception, RemoteException;

  public abstract Vector getContractInfo(String msisdn, String customerId, String docType, String startDate, String endDate, String contractId, String userName)throws Exception, RemoteException;

  public abstract Vector getPREPContractInfo(String msisdn, String docType)throws Exception, RemoteException;

  public abstract Vector getPackageContractInfo(String msisdn, String docType)throws Exception, RemoteException;

  public abstract Vector getFaxEmailInfo(String msisdn, String customerId, String docType, String startDate, String endDate)throws Exception, RemoteException;

  public abstract Vector getPREPFaxInfo(String msisdn, String docType)throws Exception, RemoteException;

  public abstract short getNumberOfPages(String documentId)throws Exception, RemoteException;

  public abstract void writeLog(String userName, String operation, String msisdn, String customerId, String documentId, String docType, String startDate, String endDate, String description)throws ToskaException, RemoteException;

  public abstract String getCBDocTypeDesc(String docType, String msisdn)throws ToskaException, RemoteException;

  public abstract String getDAPrm(String param)throws ToskaException, RemoteException;
}
