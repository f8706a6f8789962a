package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.util.WSAuthQuestReturnBean;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * transactionUser, questionId and answerId are primitive longs. They cannot be null, so callers
 * must always supply a number.
 */
public interface WebServiceAuthQuest extends EJBObject {
    
    /**
     * 
     * @param msisdn
     * @param transactionUser
     * @param questionId
     * @param answerId
     * @return WSAuthQuestReturnBean
     * @throws ToskaWsException
     * @throws RemoteException
     */

    com.sysabex.toska.model.util.WSAuthQuestReturnBean authQuest(String msisdn, long transactionUser, long questionId, long answerId) throws ToskaWsException, RemoteException;
}
