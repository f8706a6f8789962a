/*
 * Declares the remote interface for call bonus operations, obtained from
 * CallBonusOperationsHome.create(). Reads are keyed by an MSISDN or a process_id string. Changes
 * take the acting User, and only insertCallBonus returns a value.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CallBonusSubscriber;
import com.sysabex.toska.model.User;

import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface CallBonusOperations extends EJBObject{
    public Vector readSchedule(String msisdn) throws ToskaException, java.rmi.RemoteException;
    public Vector readHistory(String msisdn) throws ToskaException, java.rmi.RemoteException;
    
    /**
     * Gender and interest codes come back as a Hashtable, whose methods are synchronized, rather
     * than a HashMap.
     */
    public Hashtable getGenderCodes(String msisdn) throws ToskaException, java.rmi.RemoteException;
    public Hashtable getInterestCodes(String msisdn) throws ToskaException, java.rmi.RemoteException;
    public String getIVRActivationDate(String process_id) throws ToskaException, java.rmi.RemoteException;
    /**
     * Takes an int type in addition to the process_id, and returns a CallBonusSubscriber.
     */
    public CallBonusSubscriber readSubscriberInfo(String process_id,int type) throws ToskaException, java.rmi.RemoteException;
    public CallBonusSubscriber getOwnerInfo(String msisdn) throws ToskaException, java.rmi.RemoteException;

    public void deactivateCallBonus(String process_id, User user) throws ToskaException, java.rmi.RemoteException;
    public void activateCallBonus(String process_id, User user) throws ToskaException, java.rmi.RemoteException;
    public void cancelCallBonus(String process_id,String key, User user) throws ToskaException, java.rmi.RemoteException;
    /**
     * Returns an int, while update, cancel, activate and deactivate are all void.
     */
    public int insertCallBonus(String msisdn,CallBonusSubscriber subscriber, User user) throws ToskaException, java.rmi.RemoteException;
    public void updateCallBonus(String msisdn,CallBonusSubscriber subscriber, User user) throws ToskaException, java.rmi.RemoteException;
}
