/*
 * Declares the remote client view of the SimcardOperations bean: number searches and removals
 * returning Shiping, unique-number and short-list lookups driven by Hlr, Operation and region
 * codes, reference-list reads, number reservation insert, update and query calls, and a logging
 * call. Every method throws both ToskaException and RemoteException, so callers must handle an
 * application failure and a remote-call failure separately. Collections come back as raw Vector,
 * List or Map, so their element types are set by the bean, not by this interface, and callers must
 * cast.
 */
package com.sysabex.toska.ejb.logistics;

import com.sysabex.toska.exception.ToskaException;

/**
 * Remote interface for Enterprise Bean: SimcardOperations
 */
public interface SimcardOperations extends javax.ejb.EJBObject 
{
   /**
    * Takes two number strings and returns a single Shiping rather than a collection; the postpaid
    * search below instead takes one number plus two sort keys.
    */
   public com.sysabex.toska.model.Shiping prepaidNumberSearch(java.lang.String mSISDN, java.lang.String eSISDN)
      throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

   /**
    * sortby and sortby2 are plain strings, so this signature does not limit which sort keys are
    * accepted; that is left to the bean.
    */
   public com.sysabex.toska.model.Shiping postpaidNumberSearch(java.lang.String gSMNumber, java.lang.String sortby, java.lang.String sortby2)
      throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

   /**
    * Method postpaidRemoveMSISDN.
    * @return Shiping
    */
   public com.sysabex.toska.model.Shiping postpaidRemoveMSISDN(java.lang.String gSMNumber)
      throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

   /**
    * Method prepaidRemoveMSISDN.
    * @return Shiping
    */
   public com.sysabex.toska.model.Shiping prepaidRemoveMSISDN(java.lang.String gsmNumber)
      throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

   /**
    * regionCodes is a single String, not a list, so several region codes have to travel in one
    * string in a format the bean defines.
    */
   public com.sysabex.toska.model.DirectoryNumber getUniqueMsisdn(com.sysabex.toska.model.Hlr hlr, com.sysabex.toska.model.subscription.Operation operation, java.lang.String regionCodes)
      throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

   /**
    * Returns the same DirectoryNumber type as getUniqueMsisdn, but the lookup starts from a
    * gsmNumber instead of an Hlr and region codes.
    */
   public com.sysabex.toska.model.DirectoryNumber getUniqueMsisdnByGSM(java.lang.String gsmNumber, com.sysabex.toska.model.subscription.Operation operation)
      throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

   /**
    * Hlr'larin Listesini dondurur
    */
   public java.util.Vector readAvailableHlr()
      throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

   /**
    * The result is a primitive int, so an unmatched hlrDesc cannot be reported as null; it can
    * only show up as a ToskaException or as an int value chosen by the bean.
    */
   public int getHlrCodeFromHlrDesc(java.lang.String hlrDesc)
      throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

   /**
    * read Available Sdp list
    * @param hlrCode
    * @return Vector
    * @throws com.sysabex.toska.exception.ToskaException
    */
   public java.util.Vector readAvailableSdp(int hlrCode)
      throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

   /**
    * read Protocol list
    * @return Vector
    */
   public java.util.Vector readProtocol()
      throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

   /**
    * Method readSmallListMsisdn.
    * @param hlr
    * @param operation
    * @param gsmNumber
    * @param regionCodes
    * @return Vector
    */
   public java.util.Vector readSmallListMsisdn(com.sysabex.toska.model.Hlr hlr, com.sysabex.toska.model.subscription.Operation operation, java.lang.String gsmNumber, java.lang.String regionCodes)
      throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

   /**
    * Takes the same four arguments as readSmallListMsisdn, with a leading int subscriptionId
    * added.
    */
   public java.util.Vector getNumaraSecimListesi(int subscriptionId, com.sysabex.toska.model.Hlr hlr, com.sysabex.toska.model.subscription.Operation operation, java.lang.String gsmNumber, java.lang.String regionCodes)
      throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

   /**
    * Method readSmallListMsisdnByGSM.
    * @param gsmNumber
    * @param operation
    * @param regionCodes
    * @return Vector
    */
   public java.util.Vector readSmallListMsisdnByGSM(java.lang.String gsmNumber, com.sysabex.toska.model.subscription.Operation operation, java.lang.String regionCodes)
      throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

   /**
    * Method getOldMsisdnList.
    * @param customerId
    * @return Vector
    */
   public java.util.Vector getOldMsisdnList(long customerId)
      throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

   /**
    * Method setMsisdn.
    * @param directoryNumber
    * @return Status
    */
   public com.sysabex.toska.model.Status setMsisdn(com.sysabex.toska.model.DirectoryNumber directoryNumber)
      throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

   /**
    * Method insertNumberReservation.
    * @param numberReservation
    * @return Integer
    */
   public java.lang.Integer insertNumberReservation(com.sysabex.toska.model.NumberReservation numberReservation)
      throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

   /**
    * Method insertNumberReservationLog.
    * @param msisdn
    * @param channel
    * @param description
    * @param code
    * @param reserved
    * @param eMail
    * @return Integer
    */
   public java.lang.Integer insertNumberReservationLog(java.lang.String msisdn, java.lang.String channel, java.lang.String description, java.lang.Integer code, java.lang.Integer reserved, java.lang.String eMail)
      throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

   /**
    * Method updateNumberReservation.
    * @param numberReservation
    * @return Integer
    */
   public java.lang.Integer updateNumberReservation(com.sysabex.toska.model.NumberReservation numberReservation)
      throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

   /**
    * Method GetReservationRecords.
    * @param numberReservation
    * @return List
    */
   public java.util.List GetReservationRecords(com.sysabex.toska.model.NumberReservation numberReservation)
      throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

   /**
    * Method getReservationHistory.
    * @param numberReservation
    * @return List
    */
   public java.util.List getReservationHistory(com.sysabex.toska.model.NumberReservation numberReservation)
      throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

   /**
    * Returns an array rather than a collection; offerType is a primitive int, so every call must
    * supply a value for it.
    */
   public java.lang.String[] sendMsisdnOffers2IVR(java.lang.String gsmNumber, int offerType)
      throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

   /**
    * The Map is raw, so both keys and values must be cast by the caller.
    */
   public java.util.Map getMNPInfo(java.lang.String gsmNumber)
      throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
      
   /**
    * customerNo, reservationPeriod and numaraSecim are boxed Long and Integer, so callers can pass
    * null for them; the amounts and rowNumber travel as strings. The method returns void, so a
    * failure reaches the caller only as a thrown exception.
    */
   public void addCHLogSim(java.lang.String channel,java.lang.String id, Long customerNo, java.lang.String msisdn,java.lang.String esisdn,  java.lang.String activeAmount,java.lang.String passiveAmount,java.lang.String sortValues,Integer reservationPeriod,java.lang.String rowNumber,Integer numaraSecim)
	      throws ToskaException, java.rmi.RemoteException;   

}
