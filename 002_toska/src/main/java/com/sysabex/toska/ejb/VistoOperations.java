/*
 * Remote interface for device and service lookups, and for corporate account work keyed by a long
 * corporateId: line presubscription, licences, domains and stored corporate data. Calls such as
 * addLicence, addDomain, removePresubscription and checkMsisdnWithOption return a JDBCReturnType.
 * Most reads return raw Lists, and getCorpEpostaciData returns a CorporateEPostaciData. Every call
 * can throw ToskaException or RemoteException.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.CorporateEPostaciData;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface VistoOperations extends EJBObject
{

    public abstract List readDevices()
        throws ToskaException, RemoteException;

    public abstract List readServices(long id)
        throws ToskaException, RemoteException;

    public abstract List readOldServices(long id)
        throws ToskaException, RemoteException;

    public abstract String getMessageDetails(String text, int code)
        throws ToskaException, RemoteException;

    public abstract List getCorpEpostaciSubscribers(long corporateId)
        throws ToskaException, RemoteException;

    public abstract List getCandidateCorpLines(long corporateId)
        throws ToskaException, RemoteException;

    /**
     * Takes the lines as a raw List, so the compiler does not check their element type;
     * removePresubscription takes the same kind of list with an int code and one String.
     */
    public abstract JDBCReturnType startCorporatePresubscription(long corporateId, List lines, int code, String firstText, 
            String secondText)
        throws ToskaException, RemoteException;

    public abstract JDBCReturnType activateCorpSubscription(long corporateId, int code, String text)
        throws ToskaException, RemoteException;

    public abstract List getServerTypes()
        throws ToskaException, RemoteException;

    public abstract List getLicences(long corporateId)
        throws ToskaException, RemoteException;

    public abstract List getDomains(long corporateId)
        throws ToskaException, RemoteException;

    public abstract CorporateEPostaciData getCorpEpostaciData(long corporateId)
        throws ToskaException, RemoteException;

    /**
     * Takes three ints and four strings in a fixed order, so callers must match the argument order
     * exactly.
     */
    public abstract JDBCReturnType addLicence(long corporateId, int firstCode, int secondCode, String firstText, String secondText, int thirdCode, String thirdText, String fourthText)
        throws ToskaException, RemoteException;

    public abstract JDBCReturnType addDomain(long corporateId, String firstText, String secondText, int code)
        throws ToskaException, RemoteException;

    /**
     * The same int option appears in checkMsisdnWithOption below, which takes a single msisdn
     * instead of returning a list.
     */
    public abstract List getCorpLinesWithOption(long corporateId, int option)
        throws ToskaException, RemoteException;

    public abstract List getCorpsHavingPresubsLines()
        throws ToskaException, RemoteException;

    public abstract JDBCReturnType saveCorpEpostaciData(long corporateId, int firstCode, String firstText, String secondText, String thirdText, 
            int secondCode)
        throws ToskaException, RemoteException;

    public abstract JDBCReturnType removeDomain(long corporateId, String firstText, String secondText, int code)
        throws ToskaException, RemoteException;

    /**
     * Returns a JDBCReturnType like the write calls, not a boolean.
     */
    public abstract JDBCReturnType checkMsisdnWithOption(long corporateId, String msisdn, int option)
        throws ToskaException, RemoteException;

    public abstract JDBCReturnType removePresubscription(long corporateId, List lines, int code, String text)
        throws ToskaException, RemoteException;

    /**
     * Takes a String as its first argument rather than a corporateId.
     */
    public abstract JDBCReturnType extendTestPeriod(String firstText, int firstCode, int secondCode, String secondText)
        throws ToskaException, RemoteException;

    public abstract List getServiceDetails(int firstCode, int secondCode)
        throws ToskaException, RemoteException;
}
