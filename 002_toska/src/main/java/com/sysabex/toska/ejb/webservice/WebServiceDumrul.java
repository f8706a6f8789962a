/*
 * Remote interface for permission and quota checks on one msisdn or on arrays of them, plus
 * channel and bulk-SMS permission reads and a permission write. Single-msisdn checks return a
 * String; array checks return a JDBCReturnType or String array. Several calls declare
 * java.lang.Exception, so callers must catch broadly.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.core.JDBCReturnType;

import javax.ejb.EJBObject;

public interface WebServiceDumrul extends EJBObject {

	/**
	 * Takes an msisdn array plus a gross value, four per-kind quotas and a session expiry, all as
	 * int in this fixed order.
	 */
	public  JDBCReturnType check_catq_msisdn_array(
		  String[] parmMsisdnArr,
		  int totalGrossValue,
		  int SMSQuota,
		  int MMSQuota,
		  int VoiceQuota,
		  int GPRSQuota,
		  int sessionExpiry
		) throws java.lang.Exception, java.rmi.RemoteException;

    /**
     * Eight positional parameters: the msisdn and seven int codes. checkPermAndQuotaArr takes the
     * same int codes in the same order for an array.
     */
    public  String checkPermAndQuota(
		  String msisdn,
		  int channelCode,
		  int serviceCode,
		  int eventCode,
		  int remoteChannelCode,
		  int resultFormatType,
		  int quotaServiceCode,
		  int sessionExpiry
		) throws java.lang.Exception, java.rmi.RemoteException;

    public  JDBCReturnType checkPermAndQuotaArr(
		  String[] parmMsisdnArr,
		  int channelCode,
		  int serviceCode,
		  int eventCode,
		  int remoteChannelCode,
		  int resultFormatType,
		  int quotaServiceCode,
		  int sessionExpiry)
		  throws java.lang.Exception, java.rmi.RemoteException;

    public  String getChannelPerm(
         long customerId,
         String msisdn,
         int platformCode)
         throws ToskaWsException,java.rmi.RemoteException;

    public  String getBulkSmsPerm(
         String gsmNo,
         String prefix)
         throws ToskaWsException,java.rmi.RemoteException;

    public  String queryTsrvpermForMsisdn(
		  String msisdn,
		  int serviceCode) throws ToskaWsException,java.rmi.RemoteException;

    public  String[] queryTsrvpermForMultipleService(
		String[] serviceArr)
       throws ToskaWsException,java.rmi.RemoteException;

    /**
     * Array counterpart of queryTsrvpermForMsisdn; unlike it, this declares java.lang.Exception
     * instead of ToskaWsException.
     */
    public  String[] queryTsrvpermForMultipleMsisdnArr(
		  String[] parmMsisdnArr,
		  int serviceCode) throws java.lang.Exception, java.rmi.RemoteException ;

    public  String[] getChannelPermStatusForMultipleMsisdnArr(
		String[] gsmNoArr,
	    int channel)
		  throws java.lang.Exception, java.rmi.RemoteException;

    /**
     * The one write in this interface: takes an msisdn, an int day count, a channel and the acting
     * user, and returns a String.
     */
    public  String writeFirsatPerm(
		  String msisdn,
		  int recDay,
		  int channel,
		  String user) throws java.lang.Exception, java.rmi.RemoteException;


}
