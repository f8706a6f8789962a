package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

/**
 * Remote interface for CorporateAuthorization
 */
public interface CorporateAuthorization extends javax.ejb.EJBObject {

    /**
     * Corporate Hesap miktarina gore acilacak servislerin default kayitlarinin uretildigi fonksiyon
     */
    public int writeServiceOptOut(java.lang.Long custId, java.util.List mcSrvClassIds, int authFlag,
            int cstRepId, java.lang.String isPoolFlag) throws ToskaException, java.rmi.RemoteException;

    /**
     * Msisdn ve srv_class_id gibi parametre alip customer_service_permission tablosundan deger donen fonksiyon
     */
    public java.util.List getSrvPermList(java.lang.String msisdn, java.lang.Long custId,
            int authFlag, int serviceClassId, java.lang.String userName) throws ToskaException, java.rmi.RemoteException;
}
