/*
 * Remote interface whose five queries each return a raw ArrayList, so element types go unchecked
 * at compile time. getCSIKapakList is keyed by a long accountId, and the rest take String keys.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

public interface LimitliFatura extends EJBObject {
    public ArrayList getCSIKapakList(long accountId) throws ToskaException, RemoteException;

    public ArrayList readCustLimitInvRelation(String msisdn) throws ToskaException, RemoteException;

    public ArrayList query_limitexceed_bycsid(String msisdn, String startDate) throws ToskaException, RemoteException;

    /**
     * laCode comes before msisdn here, unlike query_limitexceed_bycsid, where msisdn is first.
     */
    public ArrayList query_limitexceed_bylacode(String laCode, String msisdn) throws ToskaException, RemoteException;

    public ArrayList query_limitinvrelation(String csid) throws ToskaException, RemoteException;

}
