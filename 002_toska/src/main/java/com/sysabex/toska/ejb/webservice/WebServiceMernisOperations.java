/*
 * Remote EJB interface for Mernis queries. Most methods return a MernisOperationResultWS, the two
 * Tckn checks return a Result, and the two BtkChargeback checks return a BtkChargebackReturn.
 * Every method declares ToskaWsException as well as RemoteException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.mernis.BtkChargebackReturn;
import com.sysabex.toska.model.mernis.MernisOperationResultWS;
import com.sysabex.toska.model.mernis.Result;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceMernisOperations extends EJBObject {
	/**
	 * Combines several lookup keys in one call; nfiType is a nullable Integer here, unlike the int
	 * nfiType in the other queries.
	 */
	public MernisOperationResultWS queryIdentityComposite(long tckn, Integer nfiType, long mernisId, long mernisKeyType, String name, int mernisAlgORhelix, String user, int mernisAlgORD, int auth,int model) throws ToskaWsException,RemoteException;
	/**
	 * The trailing counter parameter is named queryMum here, while the sibling methods call it
	 * queryNum.
	 */
	public MernisOperationResultWS queryByTcKimlikNo(long tckn, long mernisId, long mernisKeyType, String user, int nfiType, String exceptionType, int queryMum) throws ToskaWsException,RemoteException;
	public MernisOperationResultWS queryForeignByNumber(long foreignId, String user, int queryType, String exceptionType, int queryNum) throws ToskaWsException,RemoteException;
	/**
	 * birthDate is passed as an int, not as a date object.
	 */
	public MernisOperationResultWS queryForeignByInfo(String userName, String lastName, String fatherName, String motherName, String country, int status, String passportNo, int birthDate, int nfiType,String exceptionType, int queryNum) throws ToskaWsException,RemoteException;
	/**
	 * Paged query: pageSize and pageNumber are longs, and startDate and endDate are ints bounding
	 * a date range.
	 */
	public MernisOperationResultWS queryByNameLastname(String userName, String lastName, String fatherName, String motherName, String city, int startDate, int endDate, int status, String exceptionType, int queryNum, long pageSize, long pageNumber, String user, int AndOr, String dataSetName, int nfiType) throws ToskaWsException,RemoteException;
	public MernisOperationResultWS queryByMinorFields(String gsmOperator, String checkDigit, String bsn, String volumeNumber, int dateOfRegistration, int nfiType, long pageSize, long pageNumber, String city,int status, String exceptionType, int queryNum) throws ToskaWsException,RemoteException;
	/**
	 * Takes household, serial and person numbers as ints, while queryIdCardVerification takes the
	 * same three as longs.
	 */
	public MernisOperationResultWS queryByIdCard(int houseHoldNumber, int idSerial, int personNumber, int authorizationType, long pageSize, long pageNumber, String authorizedPersonBinNumber, int authorizedPersonType, String serviceName, int queryNum) throws ToskaWsException,RemoteException;
	/**
	 * Returns a plain Result rather than a MernisOperationResultWS.
	 */
	public Result checkTcknFromMernis(long tckn, long identifier) throws ToskaWsException,RemoteException;	
	public BtkChargebackReturn checkBtkChargebackTckn(String msisdn, long tcKimlikNo, int lookupMode) throws ToskaWsException,RemoteException;
	/**
	 * Name-based counterpart of checkBtkChargebackTckn; both take an msisdn and a lookupMode.
	 */
	public BtkChargebackReturn checkBtkChargebackName(String msisdn, String fullName, String birthCode, int lookupMode) throws ToskaWsException,RemoteException;	
	public MernisOperationResultWS queryIdCardVerification(long houseHoldNumber, long idSerial, long personNumber, String customerMsisdn, int queryNum) throws ToskaWsException,RemoteException;	
	public MernisOperationResultWS queryInvalidIdCard(int validityCheckSCParam, String cardOwnerNumber, String customerMsisdn, String identityCardSerialNumber, int queryNum) throws ToskaWsException,RemoteException;
	/**
	 * Takes two longs, despite the Str suffix on tcknStr.
	 */
	public Result confirmTcknMsisdn(long tcknStr, long msisdn) throws ToskaWsException,RemoteException;	

}
