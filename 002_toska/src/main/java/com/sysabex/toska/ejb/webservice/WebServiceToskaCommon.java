/*
 * Remote EJB interface grouping shared calls: a phone-model and IMEI lookup, WAP setting for a
 * handset, SMS sending, contact-history logging and a FreeMove subscription lookup. It also has
 * three int-returning field methods that take the result types and declare only RemoteException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.serman.serdesass.freemove.data.model.FreeMoveSubscriptionDO;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.Equipment;
import com.sysabex.toska.model.EquipmentList;
import com.sysabex.toska.model.WapSettingResult;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.webservice.SendSmsWSInput;
import com.sysabex.toska.model.ws.ContactHistoryLog;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceToskaCommon extends
    EJBObject {
    /**
     * imeiCheck is an int passed alongside the model id, IMEI and pool strings; the result is an
     * EquipmentList.
     */
    EquipmentList readPhoneModels(
        String modelId,
        String imeiNo, String pool, int imeiCheck) throws
        ToskaWsException,
        RemoteException;

    /**
     * Takes eight arguments, seven Strings and an int osType. Positional mistakes among the
     * Strings compile silently.
     */
    WapSettingResult setWAP(String msisdn,
                                         String operator,
                                         String phoneBrand,
                                         String phoneModel,
                                         String phoneImei, String technology,String query,
                                         int osType) throws
            ToskaWsException,
            RemoteException;

    int fieldWapSettingResult(WapSettingResult wapSettingResult) throws
            RemoteException;

    int fieldEquipmentList(EquipmentList equipmentList) throws RemoteException;

    int fieldEquipment(Equipment equipment) throws RemoteException;

    /**
     * Reports the send outcome as a boolean, with input packed into one SendSmsWSInput.
     */
    boolean sendSMS(SendSmsWSInput smsWSInput) throws ToskaWsException, RemoteException;

    /**
     * Declares plain Exception, so callers must catch or rethrow a checked Exception, not just
     * ToskaWsException.
     */
    public OperationResult insertContactHistoryLog(ContactHistoryLog contactHistoryLog)
            throws Exception, RemoteException;

	/**
	 * Returns a data object from a separate com.sysabex.serman package, so that class must be on
	 * the client classpath.
	 */
	FreeMoveSubscriptionDO getFreeMoveSubscriptionDetails(String msisdn) throws ToskaWsException, RemoteException;
}
