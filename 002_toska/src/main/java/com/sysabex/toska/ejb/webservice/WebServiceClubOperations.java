/*
 * Remote contract for club work. One call applies a ClubOperationInfo request and returns an
 * OperationResult, and the other reads club and rank status from three string keys.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.ClubOperationInfo;
import com.sysabex.toska.model.OperationResultClubAndRankStatus;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceClubOperations extends EJBObject {
    
    /**
     * 
     * @param clubOperationInfo
     * @return OperationResult
     * @throws ToskaWsException
     * @throws RemoteException
     */

    com.sysabex.toska.model.util.OperationResult clubMembershipOperation(com.sysabex.toska.model.ClubOperationInfo clubOperationInfo) throws ToskaWsException, RemoteException;

    /**
     * Returns the dedicated OperationResultClubAndRankStatus type rather than the generic
     * OperationResult used by clubMembershipOperation.
     */
    com.sysabex.toska.model.OperationResultClubAndRankStatus getClubandRankStatus(String userCRM, String userInstitution, String usersub) throws ToskaWsException, RemoteException;
}
