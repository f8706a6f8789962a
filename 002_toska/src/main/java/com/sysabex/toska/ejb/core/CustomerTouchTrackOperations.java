package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.sql.Date;
import java.util.List;

/**
 * Interface for CustomerTouchTrackOperations
 */
public interface CustomerTouchTrackOperations extends javax.ejb.EJBObject {


   /**
    * Musteriyle gerçekleştirilen etkileşimler bu metod ile kaydedilir.
    */
    public com.sysabex.toska.model.core.CttResult manageTouchTrack(
      String operation, 
      String channel, 
      String mainCallerType, 
      java.lang.Long custId, 
      String msisdn, 
      java.lang.Long corpId, 
      Integer requestNo, 
      Integer priority, 
      String caller, 
      String callerDesc, 
      String userName, 
      java.lang.Long refNo, 
      String field21, 
      String field22, 
      String field23, 
      String field24, 
      String field25, 
      String field26, 
      Integer ecomObjId, 
      String field101, 
      String field102, 
      String field103, 
      String field104, 
      String field105, 
      String field106, 
      String field107, 
      String field101Desc) 
   throws ToskaException, java.rmi.RemoteException;


   /**
    * Musteriyle gerçekleştirilen etkileşimler bu metod ile kaydedilir.
    */
    public com.sysabex.toska.model.core.CttResult createTouchTrack(com.sysabex.toska.model.CustomerTouchTrack bean)
            throws ToskaException, java.rmi.RemoteException;


   /**
    * Musteriyle gerçekleştirilen etkileşimler bu metod ile kaydedilir.
    */
    public com.sysabex.toska.model.core.CttBulkResult manageTouchTrackList(com.sysabex.toska.model.core.CustomerTouchTrackBulk trackData) 
    throws ToskaException, java.rmi.RemoteException;


   /**
    * İstenilen kriterlere göre musteri esasli bilgileri listeler
    */
    public com.sysabex.toska.model.NewChRequestResult searchContactHistory(
    	java.lang.Long custId, 
    	String msisdn, 
    	java.lang.Long corpId, 
    	String contractId, 
    	String refNo, 
    	String channel, 
    	Date startDate, 
    	Date endDate, 
        Integer requestNo,
        Integer pageSize, 
        String userName) 
    throws ToskaException, java.rmi.RemoteException;


   /**
    * CustomerTouchTrackKey tablosundan getirilmesi.
    */
    public com.sysabex.toska.model.core.CustomerTouchTrackKey getCustomerTouchTrackKey(String callCode) 
    throws ToskaException, java.rmi.RemoteException;


   /**
    * CustomerTouchTrackKey tablosundan listelenmesi.
    */
    public List getCustomerTouchTrackKeys() 
    throws ToskaException, java.rmi.RemoteException;


   /**
    * mainCallerType alanİ için istenebilecek degerleri dönern fonksiyon
    */
	public List getAvailableCallerTypesForUtility() throws ToskaException, java.rmi.RemoteException;


}
