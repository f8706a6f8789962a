package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.model.LabelValuePair;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.model.core.WebServiceInputHeader;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * insertUpdateCHReqTemplate takes stringfields as a LabelValuePair array. insertCHReqTemplate
 * takes both objectArray and stringfields as plain Strings. All four methods declare plain
 * Exception, so callers must catch Exception, not only RemoteException.
 */
public interface WebServiceCHUtil extends EJBObject {
    
    /**
     * 
     * @param headerInfo
     * @param templateName
     * @param msisdn
     * @param textFields
     * @param imsi
     * @param stringfields
     * @param strSearchType
     * @return JDBCReturnType
     * @throws Exception
     * @throws RemoteException
     */

    com.sysabex.toska.model.core.JDBCReturnType insertUpdateCHReqTemplate(com.sysabex.toska.model.core.WebServiceInputHeader headerInfo, String templateName, String msisdn, String textFields, String imsi, com.sysabex.toska.model.LabelValuePair[] stringfields, String strSearchType) throws Exception, RemoteException;
    
    /**
     * 
     * @param headerInfo
     * @param templateName
     * @param msisdn
     * @param textFields
     * @param objectArray
     * @param imsi
     * @param stringfields
     * @return JDBCReturnType
     * @throws Exception
     * @throws RemoteException
     */

    com.sysabex.toska.model.core.JDBCReturnType insertCHReqTemplate(com.sysabex.toska.model.core.WebServiceInputHeader headerInfo, String templateName, String msisdn, String textFields, String objectArray, String imsi, String stringfields) throws Exception, RemoteException;
    
    /**
     * 
     * @param headerInfo
     * @param templateName
     * @param msisdn
     * @return JDBCReturnType
     * @throws Exception
     * @throws RemoteException
     */

    com.sysabex.toska.model.core.JDBCReturnType updateCHReqTemplate(com.sysabex.toska.model.core.WebServiceInputHeader headerInfo, String templateName, String msisdn) throws Exception, RemoteException;
    
    /**
     * 
     * @param headerInfo
     * @param templateName
     * @return JDBCReturnType
     * @throws Exception
     * @throws RemoteException
     */

    com.sysabex.toska.model.core.JDBCReturnType deleteCHReqTemplate(com.sysabex.toska.model.core.WebServiceInputHeader headerInfo, String templateName) throws Exception, RemoteException;
}
