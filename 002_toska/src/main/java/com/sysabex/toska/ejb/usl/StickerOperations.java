/*
 * Declares remote methods, reached through StickerOperationsHome.create(), for loading IMEI and
 * barcode lists and for checking, inserting and cancelling requests built from DeviceSales. All
 * but checkImeiSalesStatus return a raw HashMap whose contents the bean decides.
 */
package com.sysabex.toska.ejb.usl;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.usl.DeviceSales;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface StickerOperations extends EJBObject
{
    /**
     * Both list loaders take a raw Vector and the user name as a plain String.
     */
    public HashMap insertIMEIList(Vector messageList, String userName) throws ToskaException, RemoteException;

    public HashMap insertBarcodeList(Vector messageList, String userName) throws ToskaException, RemoteException;

    public HashMap checkNewSTKDVCRequest(DeviceSales mainModuleVO) throws ToskaException, RemoteException;

    public HashMap checkNewSTKDVCRequestWOSTK(DeviceSales mainModuleVO, Integer scmPrdId) throws ToskaException, RemoteException;

    public HashMap checkChangeSTKDVCRequest(DeviceSales mainModuleVO) throws ToskaException, RemoteException;

    public HashMap insertNewSTKDVCRequest(DeviceSales mainModuleVO) throws ToskaException, RemoteException;

    public HashMap cancelSTKDVC(DeviceSales mainModuleVO) throws ToskaException, RemoteException;

    public int checkImeiSalesStatus(String imeiCode) throws ToskaException, RemoteException;
}
