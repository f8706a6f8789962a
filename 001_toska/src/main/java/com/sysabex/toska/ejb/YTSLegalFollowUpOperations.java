/*
 * Remote client view of the legal follow-up operations, reached through the container's EJBObject
 * stub. Every method declares ToskaException as well as RemoteException, so callers must handle
 * both a business failure and a transport failure.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.User;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBObject;

public interface YTSLegalFollowUpOperations extends EJBObject 
{
    public Status readYtsStatus(java.lang.String caseNumber, java.lang.String user) throws com.sysabex.toska.exception.ToskaException, RemoteException;

    /**
     * Both follow-up list readers take the period as start and end strings and the case number as
     * a long, while readYtsStatus, getAmountatInterest and getBorcMektupTalep take the case number
     * as a String.
     */
    public List readLegalFollowUp(java.lang.String start, java.lang.String end, long caseNumber, User user) throws com.sysabex.toska.exception.ToskaException, RemoteException;

    public List readLegalFollowUpDetail(java.lang.String start, java.lang.String end, java.lang.String type, long caseNumber, User user) throws com.sysabex.toska.exception.ToskaException, RemoteException;

    /**
     * The result is an untyped HashMap, so callers must know which key and value types the bean
     * puts in it.
     */
    public HashMap getAmountatInterest(java.lang.String caseNumber) throws com.sysabex.toska.exception.ToskaException, RemoteException;

    public List getAllBorcMektupTalep() throws com.sysabex.toska.exception.ToskaException, RemoteException;
 
    public List getBorcMektupTalep(java.lang.String caseNumber) throws com.sysabex.toska.exception.ToskaException, RemoteException;
 
    /**
     * Picks one request by the Long that insertBorcMektupTalep returns, sets its status string and
     * reports the outcome as a boolean.
     */
    public boolean updateBorcMektupTalep(Long sequenceId, java.lang.String status) throws com.sysabex.toska.exception.ToskaException, RemoteException;

    public Long insertBorcMektupTalep(   java.lang.String addressId, int customerNumberId, int customerType, java.lang.String arrears,  
    							   	   java.lang.String extraNote, int letterTypeId, double priceWithoutTax, java.lang.String insertUserId, java.lang.String issueDate,
   									   java.lang.String paymentDueDate, java.lang.String referanceNumber, java.lang.String userId, java.lang.String statusId) throws com.sysabex.toska.exception.ToskaException, RemoteException;
   									  
    /**
     * It takes no arguments, so the document to upload cannot come from the caller through this
     * method.
     */
    public boolean uploadDocument() throws com.sysabex.toska.exception.ToskaException, RemoteException;
    
    public List readMektupTipleri() throws com.sysabex.toska.exception.ToskaException, RemoteException;
    
    public List readGonderimTipleri() throws com.sysabex.toska.exception.ToskaException, RemoteException;
}
