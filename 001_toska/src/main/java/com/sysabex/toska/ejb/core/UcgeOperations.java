/*
 * Declares the remote client view of a session bean that moves subscriptions between 2G and 3G
 * network types and also records and queries document statuses and network-type history. Clients
 * call it through a container proxy, so each argument and result crosses a remote boundary by
 * value. Every method can fail with RemoteException, as an EJBObject interface requires, and with
 * ToskaException for application errors. Most queries are keyed by an msisdn or customer id string
 * and return raw Lists whose element types the signatures do not fix.
 */
package com.sysabex.toska.ejb.core;

import bo.ralvetro.com.synch.getSubscriptionsByCategory.types.Response;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ucge.TransitionRequest;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBObject;

public interface UcgeOperations extends EJBObject
{
    public OperationResult transition2GTo3G(TransitionRequest tranRequest) throws ToskaException, RemoteException;
    public OperationResult transition3GTo3G(TransitionRequest tranRequest) throws ToskaException, RemoteException;
    public OperationResult transition3GTo2G(TransitionRequest tranRequest) throws ToskaException, RemoteException;
    public int getEvrakStatus(String evrakNo) throws ToskaException, RemoteException;
    
    
    public long AddDocument(String documentNo, int documentType, int documentStatus, String errorMessage, String batchLogin) throws ToskaException, RemoteException;	    
    public long ChangeDocument(String documentNo, int documentType, int documentStatus, String errorMessage, String batchLogin) throws ToskaException, RemoteException;
    
    /**
     * Takes and returns a raw List, so neither element type is checked at compile time and callers
     * must cast what comes back.
     */
    public List convertServiceList(List stockHierArr) throws ToskaException, RemoteException;
    public Response get3GOnlySubscriptions(String msisdn, String ogrencino, String startDate, String endDate) throws ToskaException, RemoteException;
    public List getEvrakStatusForCust(String customerId) throws ToskaException, RemoteException;  
    public List getThreeGAndEvrakStatusForCust(String customerId) throws ToskaException, RemoteException;
    public List getThreeGAndEvrakStatusForMsisdn(String msisdn) throws ToskaException, RemoteException;
    public List getThreeGAndEvrakStatus(String msisdn, String customerId) throws ToskaException, RemoteException;
    public List getNetworkTypeHistory(String msisdn) throws ToskaException, RemoteException;
    public Date get3GEvrakTar(String evrakno) throws ToskaException, RemoteException;
    public Date getLastNetworkTypeChangeDate(String msisdn, Integer networkType) throws ToskaException, RemoteException;
    public List getNetworkTypeForCust(String customerId) throws ToskaException, RemoteException;
    
}
