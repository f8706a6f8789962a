/*
 * Remote client view of the prepaid roaming EJB, obtained through
 * PrepaidRoamingOperationsHome.create() and called through the container's RMI stub. Every method
 * declares java.rmi.RemoteException next to ToskaException, as EJBObject interfaces require.
 * Arguments and results are passed by value, so changes a caller makes to a passed object after
 * the call do not reach the bean.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.ccard.PrepaidRoamingCreditCard;
import com.sysabex.toska.model.prepaidroaming.PrepaidRoamingRequest;
import com.sysabex.toska.model.prepaidroaming.RoamingProcessReason;
import com.sysabex.toska.model.prepaidroaming.RoamingProcessType;

import java.util.List;

import javax.ejb.EJBObject;

public interface PrepaidRoamingOperations extends EJBObject 
{
    /**
     * Returns a raw List, so element types are not checked at compile time and callers must cast
     * each entry.
     */
    public List getRoamingProcessReasons() throws  ToskaException,java.rmi.RemoteException;

    public void generateRoamingRequest(PrepaidRoamingRequest preReq,String caller,boolean initialSMS,long userId)throws  ToskaException,java.rmi.RemoteException;

    /**
     * Shares its parameter list with roamingUpdateCreditCard; both take the card, user, reason,
     * the pull and initial SMS flags, and a caller string.
     */
    public void roamingOpen(UnifiedGSM gsm,PrepaidRoamingCreditCard creditCard,User user,RoamingProcessReason roamingProcessReason
                            ,boolean pullFlag,boolean initialSMS,String caller)throws  ToskaException,java.rmi.RemoteException;

    public void roamingUpdateCreditCard(UnifiedGSM gsm,PrepaidRoamingCreditCard creditCard,User user,RoamingProcessReason roamingProcessReason,
                                        boolean pullFlag,boolean initialSMS,String caller)throws  ToskaException,java.rmi.RemoteException;

    /**
     * Unlike open and update, close takes no credit card and no flags.
     */
    public void roamingClose(UnifiedGSM gsm,User user,RoamingProcessReason roamingProcessReason,String caller)throws  ToskaException,java.rmi.RemoteException;

    public void controlRoamingRequest(UnifiedGSM gsm,RoamingProcessType processType,PrepaidRoamingCreditCard creditCard
                                      ,boolean updateSAP)throws  ToskaException,java.rmi.RemoteException;

    public PrepaidRoamingRequest getWaitingRoamingRequest(String msisdn)throws ToskaException,java.rmi.RemoteException;

    public PrepaidRoamingRequest getLastRoamingRequestInfo(String msisdn)throws ToskaException,java.rmi.RemoteException;

    /**
     * Returns a primitive long, so unlike the two request getters above it cannot signal absence
     * with null.
     */
    public long getWaitingRoamingRequestRecordNo(String msisdn) throws ToskaException,java.rmi.RemoteException;

    public RoamingProcessReason getRoamingProcessReason(int roamingProcessReasonId)throws ToskaException,java.rmi.RemoteException;

    public RoamingProcessType getRoamingProcessType (String processCode)throws ToskaException,java.rmi.RemoteException;

    public PrepaidRoamingRequest getPrepaidRoamingInfo(PrepaidRoamingRequest preReq)throws ToskaException,java.rmi.RemoteException;

    public List getRoamingHistory(PrepaidRoamingRequest preReq)throws ToskaException,java.rmi.RemoteException;

    public String roamingSystemControl(String caller)throws ToskaException,java.rmi.RemoteException;

    public long sendSMS(int smsType,String msisdn,String text, String caller)throws ToskaException,java.rmi.RemoteException;

    public String getCustomerPpasInfo(String tckn)throws ToskaException,java.rmi.RemoteException;
}
