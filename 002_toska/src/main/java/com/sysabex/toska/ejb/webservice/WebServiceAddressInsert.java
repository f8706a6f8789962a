/*
 * Declares the remote business view of an EJB session bean. Clients get it from the home's
 * create() and call saveLocation over RMI, so every argument and result must be serializable.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.model.core.AddressWSKeyPrmData;
import com.sysabex.toska.model.core.AddressWSResultData;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceAddressInsert extends EJBObject {
    
    /**
     * 
     * @param keyPrmData
     * @param resultDataArray
     * @return JDBCReturnType
     * @throws Exception
     * @throws RemoteException
     */

    com.sysabex.toska.model.core.JDBCReturnType saveLocation(com.sysabex.toska.model.core.AddressWSKeyPrmData keyPrmData, com.sysabex.toska.model.core.AddressWSResultData[] resultDataArray) throws Exception, RemoteException;
}
