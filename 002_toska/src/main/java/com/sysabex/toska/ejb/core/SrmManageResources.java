/*
 * Remote EJB interface for SRM number resources: it fetches numbers under a campaign, checks a
 * number in, offers three lookups of available reserved numbers, and provides activation,
 * deactivation and reservation calls. Every call except checkInSrm returns SrmNumberListResult,
 * and checkInSrm alone returns SrmCheckInSrmOutput. Four calls, getNumbers, activation,
 * deactivation and reservation, also take an SrmHeader and a Long pin.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.srm.SrmCheckInSrmOutput;
import com.sysabex.toska.model.srm.SrmHeader;
import com.sysabex.toska.model.srm.SrmNumberListResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface SrmManageResources extends EJBObject {
    
    /**
     * Every argument except the header and pin is a String, including numbersAdet and rank; pin is
     * a Long wrapper, so callers can pass null.
     */
    public SrmNumberListResult getNumbers(SrmHeader srmHeader, String campaignId, Long pin,
                                          String requestNote, String status,
                                          String callbackUrl, String notificationList,
                                          String rank, String periodName, String numbersAdet) throws
        ToskaException, RemoteException;
    
    public SrmCheckInSrmOutput checkInSrm(String phoneNumber) throws ToskaException, RemoteException;
    
    /**
     * This lookup and the two that follow share one four-String signature: a phone number, a
     * request note, and the begin and end of a serial-number range.
     */
    public SrmNumberListResult getAvailableResNumbers(String phoneNumber, String requestNote,
                                                      String serialNumberBegins,
                                                      String serialNumberEnd) throws ToskaException, RemoteException;
    
    public SrmNumberListResult getAvailableResNumbersWith444(String phoneNumber, String requestNote,
                                                             String serialNumberBegins,
                                                             String serialNumberEnd) throws ToskaException,RemoteException;
    
    public SrmNumberListResult getAllAvailableResNumbers(String phoneNumber, String requestNote,
                                                         String serialNumberBegins,
                                                         String serialNumberEnd) throws ToskaException, RemoteException;
    
    public SrmNumberListResult activation(SrmHeader srmHeader,String msisdn, Long pin,String notificationList,String newPIN,Integer newNumber
                             ) throws ToskaException, RemoteException;
    
    public SrmNumberListResult deactivation(SrmHeader srmHeader,String msisdn, Long pin, String periodName,String requestNote,Integer number) throws ToskaException, RemoteException;
    
    /**
     * Here newNumber is a String and requestType an Integer, whereas activation takes newNumber as
     * an Integer.
     */
    public SrmNumberListResult reservation(SrmHeader srmHeader,String msisdn,Long pin, String newNumber,Integer requestType,String requesNote) throws ToskaException, RemoteException;
   
}
