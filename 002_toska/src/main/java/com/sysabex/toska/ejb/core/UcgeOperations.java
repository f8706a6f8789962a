/*
 * Remote interface of a session bean that runs 2G and 3G transitions from a TransitionRequest and
 * adds and changes documents. It also reads Evrak, 3G and network type status and history by
 * MSISDN, party or customer id. Transitions report through OperationResult, and the document calls
 * return a long. Clients get a stub from UcgeOperationsHome.create(), and every method can throw
 * ToskaException or RemoteException.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ucge.TransitionRequest;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.util.List;

public interface UcgeOperations extends javax.ejb.EJBObject {
    
    public OperationResult transition2GTo3G(TransitionRequest request) throws ToskaException, RemoteException ;
    
    public OperationResult transition3GTo3G(TransitionRequest request) throws ToskaException, RemoteException ;
    
    public OperationResult transition3GTo2G(TransitionRequest request) throws ToskaException, RemoteException ;
    
    /**
     * Returns one primitive int for a single MSISDN; the customer-based and ThreeGAnd variants
     * below return Lists instead.
     */
    public int getEvrakStatus(String aMsisdn)
    throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
    
    /**
     * aManualCheck and anExplanation come in opposite order here and in ChangeDocument, and both
     * are Strings, so swapping them still compiles.
     */
    public long AddDocument(String aCustomerId, int aDocNo, int aDocType, String anExplanation, String aManualCheck)
    throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
    
    public long ChangeDocument(String aParty, int aThreeGVisibility, int aDocType, String aManualCheck, String anExplanation)
    throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
    
    /**
     * Takes and returns raw Lists, so element types are not checked by the compiler.
     */
    public List convertServiceList(List vec1)
    throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
    
    public boolean get3GOnlySubscriptions(String customerId, String serviceLevel,String actionCode, String salesChanellId)
    throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
    
    public List getEvrakStatusForCust(String aCustId)
    throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
    
    public List getThreeGAndEvrakStatusForCust(String aCustId)
    throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
    
    public List getThreeGAndEvrakStatusForMsisdn(String aParty)
    throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
    
    /**
     * Takes both aParty and aCustomerId; the ForCust and ForMsisdn variants above each take only
     * one of them.
     */
    public List getThreeGAndEvrakStatus(String aParty,String aCustomerId)
    throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
    
    public List getNetworkTypeHistory(java.lang.String msisdn) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
    
    public java.util.Date get3GEvrakTar(java.lang.String param1) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
    
    /**
     * networkType is a boxed Integer, so null can be passed, unlike the primitive int parameters
     * elsewhere in this interface.
     */
    public java.util.Date getLastNetworkTypeChangeDate(java.lang.String msisdn, java.lang.Integer networkType) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
    
    /**
     * Returns a raw List per customer, while getNetworkTypeHistory above works per MSISDN.
     */
    public List getNetworkTypeForCust(java.lang.String customerId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
    
}
