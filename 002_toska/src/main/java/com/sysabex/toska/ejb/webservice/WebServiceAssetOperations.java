package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.asset.AssetCode;
import com.sysabex.toska.model.asset.AssetResult;
import com.sysabex.toska.model.asset.AssetReturnResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * readAsset takes wrapper types (Long, Integer), so any numeric argument may be passed as null.
 * stockParts is an array of AssetCode.
 */
public interface WebServiceAssetOperations extends EJBObject {
    
    /**
     * 
     * @param orderId
     * @param msvoucherType
     * @param mssendtype
     * @param cenCenterCode
     * @param reason
     * @param transactionName
     * @param transactionChannel
     * @param firmname
     * @param imei
     * @param imsi
     * @param emailSend
     * @param smsSend
     * @param stockParts
     * @param returnCode
     * @param isTesterDevice
     * @return AssetReturnResult
     * @throws ToskaWsException
     * @throws RemoteException
     */

    com.sysabex.toska.model.asset.AssetReturnResult readAsset(java.lang.Long orderId, java.lang.Long msvoucherType, java.lang.Long mssendtype, java.lang.Long cenCenterCode, java.lang.Long reason, String transactionName, String transactionChannel, String firmname, String imei, String imsi, java.lang.Integer emailSend, java.lang.Integer smsSend, com.sysabex.toska.model.asset.AssetCode[] stockParts, java.lang.Integer returnCode, java.lang.Integer isTesterDevice) throws ToskaWsException, RemoteException;
    
    /**
     * updateAsset mixes Long and Integer wrappers. voucherCode and langNumber are Integers, while
     * msisdnFrom and msisdnTo are Strings.
     */
    com.sysabex.toska.model.asset.AssetResult updateAsset(java.lang.Long userId, java.lang.Long orderItemId, java.lang.Integer assetAmount, java.lang.Integer serviceId, String msisdnFrom, java.lang.Integer voucherCode, String msisdnTo, java.lang.Integer langNumber) throws ToskaWsException, RemoteException;
}
