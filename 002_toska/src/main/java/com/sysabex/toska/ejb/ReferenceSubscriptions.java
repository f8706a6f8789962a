/*
 * Declares the remote business methods for reference subscriptions keyed by a Long contract id
 * (coid). Reads return a ReferenceSubscriber or raw Vectors. Changes such as adding, deleting,
 * converting and tariff requests return a Code. changeTariffAtom alone returns an OperationResult
 * and takes the full set of tariff inputs. getSMSLog, convRefWithRateplanUpdate, changeTariffAtom
 * and delRefWithRatePlanUpdate declare plain Exception, so callers of these must catch Exception.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.AdvantagePackage;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.Contractable;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.ReferenceSubscriber;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public interface ReferenceSubscriptions extends javax.ejb.EJBObject {

    public abstract ReferenceSubscriber getRefStatus(Long coid) throws ToskaException, RemoteException;

    public abstract Vector getRefList(Long coid) throws ToskaException, RemoteException;

    /**
     * This overload of getRefList adds a custcode; both overloads return a raw Vector whose
     * element type callers must know.
     */
    public abstract Vector getRefList(Long coid, String custcode) throws ToskaException, RemoteException;

    public abstract Vector getSMSLog(Long coid) throws Exception, RemoteException;

    public abstract Vector getRefTmCodes() throws ToskaException, RemoteException;

    public abstract Vector readBrfCampaign(Long coid) throws ToskaException, RemoteException;

    public abstract Code addRef(Long coid, String msisdn) throws ToskaException, RemoteException;

    /**
     * delRef picks the reference by an Integer serial, and delRef2 picks it by an msisdn; both
     * return a Code.
     */
    public abstract Code delRef(Long coid, Integer refserial) throws ToskaException, RemoteException;

    /**
     * tariffEntryReq and tariffExitReq share one signature, so swapping the call swaps entry for
     * exit without a compile error.
     */
    public abstract Code tariffEntryReq(Long coid, Code refserial, Long flag) throws ToskaException, RemoteException;

    public abstract Code tariffExitReq(Long coid, Code refserial, Long flag) throws ToskaException, RemoteException;

    public abstract Code convRefWithRateplanUpdate(Long coid, HashMap reqParams) throws Exception, RemoteException;

    public abstract OperationResult changeTariffAtom(Contractable contractable, RatePlan package1, List options, int operation, int reason, boolean sync, Date requestDate, User agent, AdvantagePackage contract) throws Exception, RemoteException;

    public abstract Code convRef(Long coid) throws ToskaException, RemoteException;
    public abstract Code delRef2(Long coid, String msisdn) throws ToskaException, RemoteException;
    public abstract Code delRefWithRatePlanUpdate(Long customerId,String refCode,long sessionId,int channel,int pos,User user) throws ToskaException, RemoteException, Exception;
}
