package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.UOAReturnType;

import java.rmi.RemoteException;

/**
 * Interface for DomesticPeymentCall
 */
public interface DomesticPeymentCall extends javax.ejb.EJBObject {

   // Paycell Agent 

   // Red Listten kayit cekme
   public UOAReturnType getRedList(String msisdn) throws ToskaException, RemoteException;

   // Red Liste kayit ekleme
   public UOAReturnType insertToRedList(String msisdn, String userId, String description) throws ToskaException, RemoteException;

   // Red Listten kayit silme
   public UOAReturnType deleteRedList(String msisdn, String userId, String description) throws ToskaException, RemoteException;

   // Predefined ile ilgili islemler

   // Predefined listesini getir
   public UOAReturnType getPredefined(String msisdn) throws ToskaException, RemoteException;

   // Predefined listesine ekle
   public UOAReturnType insertToPredefined(String msisdn, String amountTypeCode, String amount, String userId, String description) throws ToskaException, RemoteException;

   // Predefined listesinden sil
   public UOAReturnType deletePredefined(String msisdn, String amountTypeCode, String amount, String userId) throws ToskaException, RemoteException;

   // Predefined listesinden guncelle
   public UOAReturnType updatePredefined(String msisdn, String amountTypeCode, String amount, String userId, String description) throws ToskaException, RemoteException;

   // Yurtdisi rapor islemleri ile ilgili..

   // Cbs log bul
   public UOAReturnType getCBSLog(String orderId) throws ToskaException, RemoteException;

   // Bu transaction bu msisdn icin Merchant_list de var mi?
   public UOAReturnType getCompList(String msisdn, int type) throws ToskaException, RemoteException;

   // Insert into merchat list
   public UOAReturnType insertCompList(String msisdn, int type, String userId) throws ToskaException, RemoteException;

   // Delete from merchat list
   public UOAReturnType deleteCompList(String msisdn, int type, String userId) throws ToskaException, RemoteException;

}
