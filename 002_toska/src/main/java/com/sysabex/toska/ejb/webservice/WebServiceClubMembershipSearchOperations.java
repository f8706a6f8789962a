/*
 * Remote contract for a bulk search. One ClubMembershipSearchCriteria goes in and an array of
 * GenericClubMembershipLog records comes back, with service errors raised as ToskaWsException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.ClubMembershipSearchCriteria;
import com.sysabex.toska.model.GenericClubMembershipLog;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceClubMembershipSearchOperations extends EJBObject {
    
    /**
     * 
     * @param clubMembershipSearchCriteria
     * @return GenericClubMembershipLog
     * @throws ToskaWsException
     * @throws RemoteException
     */

    com.sysabex.toska.model.GenericClubMembershipLog[] clubMembershipSearchBulk(com.sysabex.toska.model.ClubMembershipSearchCriteria clubMembershipSearchCriteria) throws ToskaWsException, RemoteException;
}
