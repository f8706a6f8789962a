/*
 * Remote interface that lists business partners, looks partners up by code and records event rows
 * through insertLog.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface BusinessPartnerOperations extends EJBObject {

        /**
         * Raw List with no declared element type, so callers must cast each element.
         */
        public List getPartnerList() throws ToskaException, RemoteException;

        /***
         * Logs the Business Partner events
         */
        public int insertLog(String partnerCode
                        , String operationName
                        , String requestXML, String responseXML
                        , String status, String errCode, String errorStr
                        , String channel) throws ToskaException, RemoteException;

        /**
         * Despite its name this returns a single String, not a List.
         */
        public String getPartnerListByCode(String partnerCode) throws ToskaException, RemoteException;        
}
