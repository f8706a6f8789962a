/*
 * Remote interface with three reads keyed by a transId and reqId pair, two returning raw HashMaps
 * and one a KontorUsageHistory. It also declares addRemoveSubscriber, which returns nothing.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.KontorUsageHistory;

import java.rmi.RemoteException;
import java.util.HashMap;

import javax.ejb.EJBObject;

public interface KontorUsageHistoryOperations extends EJBObject {

    HashMap getExpenseDetail(String transId, String reqId) throws ToskaException, RemoteException;

    HashMap getSummaryInfo(String transId, String reqId) throws ToskaException, RemoteException;

    KontorUsageHistory getExtractOfAccount(String transId, String reqId) throws ToskaException, RemoteException;

    void addRemoveSubscriber(String id, int rc) throws ToskaException, RemoteException;

}
