package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.mernis.BtkChargebackReturn;
import com.sysabex.toska.model.mernis.BtkChargebackReturnExt;
import com.sysabex.toska.model.mernis.BtkCheckReturn;
import com.sysabex.toska.model.mernis.BtkListReturn;
import com.sysabex.toska.model.mernis.IvrListReturn;
import com.sysabex.toska.model.mernis.MernisOperationResult;
import com.sysabex.toska.model.mernis.Result;
import com.sysabex.toska.model.util.OperationResult;

import java.sql.Timestamp;
import java.util.HashMap;

/**
 * Remote interface for Enterprise Bean: MernisIntegration
 */
public interface MernisIntegration extends javax.ejb.EJBObject {
	/**
	 * Get MernisKimlik backup records for the given parameter.
	 * @param tckn
	 * @return The result value of the operation 
	 * @throws ToskaException
	 */
	java.util.List getMernisKimlikBackup(long tckn)
		throws ToskaException, java.rmi.RemoteException;

	
	
	/**
	 * Identity query based on tckn, name and lastname.
	 * @param tckn
	 * @param name
	 * @param lastname
	 * @param authenticatedUser
	 * @param ignoreNameValue
	 * @return MernisOperationResult result of the query
	 * @throws ToskaException
	 */
	MernisOperationResult queryIdentity(long tckn, String name, String lastname, User authenticatedUser, boolean ignoreNameValue)
		throws ToskaException, java.rmi.RemoteException;

	
	
	/**
	 * Identity query based on tckn, name, lastname and birthyear.
	 * @param tckn
	 * @param name
	 * @param lastname
	 * @param birthyear
	 * @param authenticatedUser
	 * @param ignoreNameValue
	 * @return MernisOperationResult result of the query
	 * @throws ToskaException
	 */
	MernisOperationResult queryIdentity(long tckn, String name, String lastname, int birthyear, User authenticatedUser, boolean ignoreNameValue)
		throws ToskaException, java.rmi.RemoteException;

	
	
	/**
	 * Identity query based on tckn, name, lastname and birth date.
	 * @param tckn
	 * @param name
	 * @param lastname
	 * @param birthyear
	 * @param authenticatedUser
	 * @param ignoreNameValue
	 * @param birthMonth
	 * @param birthDay
	 * @return MernisOperationResult result of the query
	 * @throws ToskaException
	 */
	MernisOperationResult queryIdentity(long tckn, String name, String lastname, int birthyear, User authenticatedUser, boolean ignoreNameValue, int birthMonth, int birthDay)
		throws ToskaException, java.rmi.RemoteException;

	
	
	/**
	 * Identity query based on tckn, id card information, name, lastname and birthyear.
	 * @param tckn
	 * @param identitycardSerial
	 * @param identitycardSerialNo
	 * @param name
	 * @param lastname
	 * @param birthyear
	 * @param authenticatedUser
	 * @param ignoreNameValue
	 * @return MernisOperationResult result of the query
	 * @throws ToskaException
	 */
	MernisOperationResult queryIdentity(long tckn, long identitycardSerial, long identitycardSerialNo, String name, String lastname, int birthyear, User authenticatedUser, boolean ignoreNameValue)
		throws ToskaException, java.rmi.RemoteException;

	
	
	/**
	 * Foreign identity query by number.
	 * @param identitycardSerial
	 * @param num
	 * @param identitycardSerialNo
	 * @return MernisOperationResult result of the query
	 * @throws ToskaException
	 */
	MernisOperationResult queryForeignByNumber(long identitycardSerial, String num,
			int identitycardSerialNo) throws ToskaException,
			java.rmi.RemoteException;

	
	
	/**
	 * Foreign identity query by personal information.
	 * @param name
	 * @param lastname
	 * @param birthplace
	 * @param mothername
	 * @param fathername
	 * @param birthyear
	 * @param degis
	 * @param identitycardSerial
	 * @param identitycardSerialNo
	 * @return MernisOperationResult result of the query
	 * @throws ToskaException
	 */
	MernisOperationResult queryForeignByInfo(String name, String lastname, String birthplace, String mothername, String fathername, int birthyear, String degis, int identitycardSerial, int identitycardSerialNo)
		throws ToskaException, java.rmi.RemoteException;

	
	
	/**
	 * Identity query based on tckn, id card information, name, lastname and birth date.
	 * @param tckn
	 * @param identitycardSerial
	 * @param identitycardSerialNo
	 * @param name
	 * @param lastname
	 * @param birthyear
	 * @param authenticatedUser
	 * @param ignoreNameValue
	 * @param birthMonth
	 * @param birthDay
	 * @return MernisOperationResult result of the query
	 * @throws ToskaException
	 */
	MernisOperationResult queryIdentity(long tckn, long identitycardSerial, long identitycardSerialNo, String name, String lastname, int birthyear, User authenticatedUser, boolean ignoreNameValue, int birthMonth, int birthDay)
		throws ToskaException, java.rmi.RemoteException;

	
	
	/**
	 * Query for invalid id card information.
	 * @param idcardSerial
	 * @param idcardSerialNo
	 * @param degis
	 * @return MernisOperationResult result of the query
	 * @throws ToskaException
	 */
	MernisOperationResult queryInvalidIdCard(int idcardSerial, String idcardSerialNo,
			String degis) throws ToskaException, java.rmi.RemoteException;

	
	
	/**
	 * Identity query based on personal and id card information.
	 * 
	 * @param name
	 * @param mothername
	 * @param lastname
	 * @param fathername
	 * @param birthplace
	 * @param birthyear
	 * @param degis
	 * @param identitycardSerial
	 * @param identitycardSerialNo
	 * @param identitycardSerialNoLen
	 * @param tckn
	 * @param atty
	 * @param degis2
	 * @param degis3
	 * @param d
	 * @param authenticatedUser
	 * @param ignoreNameValue
	 * @return MernisOperationResult result of the query
	 * @throws ToskaException
	 */
	MernisOperationResult queryIdentity(String name, String mothername, String lastname, String fathername, String birthplace, int birthyear, int degis, int identitycardSerial, String identitycardSerialNo, int identitycardSerialNoLen, long tckn, long atty, String degis2, String degis3, int d, User authenticatedUser, boolean ignoreNameValue)
		throws ToskaException, java.rmi.RemoteException;

	
	
	/**
	 * Identity query based on personal and id card information.
	 * 
	 * @param name
	 * @param mothername
	 * @param lastname
	 * @param fathername
	 * @param operatorId
	 * @param cinsiyetKod
	 * @param birthyear
	 * @param root
	 * @param identitycardSerial
	 * @param identitycardSerialNo
	 * @param birthplace
	 * @param identitycardSerialNoLen
	 * @param authenticatedUser
	 * @param ignoreNameValue
	 * @return MernisOperationResult result of the query
	 * @throws ToskaException
	 */
	MernisOperationResult queryIdentity(String name, String mothername, String lastname, String fathername, int operatorId, HashMap cinsiyetKod, int birthyear, long root, long identitycardSerial, String identitycardSerialNo, String birthplace, int identitycardSerialNoLen, User authenticatedUser, boolean ignoreNameValue)
		throws ToskaException, java.rmi.RemoteException;

	
	
	/**
	 * Identity query based on birth date, id card information, name and lastname.
	 * 
	 * @param operatorId
	 * @param birthyear
	 * @param birthMonth
	 * @param birthDay
	 * @param tckn
	 * @param identitycardSerialNo
	 * @param name
	 * @param lastname
	 * @param identitycardSerial
	 * @param authenticatedUser
	 * @param ignoreNameValue
	 * @return MernisOperationResult result of the query
	 * @throws ToskaException
	 */
	MernisOperationResult queryIdentity(int operatorId, int birthyear, int birthMonth, int birthDay, long tckn, long identitycardSerialNo, String name, String lastname, int identitycardSerial, User authenticatedUser, boolean ignoreNameValue)
		throws ToskaException, java.rmi.RemoteException;

	
	
	/**
	 * Id card query.
	 * 
	 * @param operatorId
	 * @param cinsiyetKod
	 * @param birthyear
	 * @param authenticatedUser
	 * @return MernisOperationResult result of the query
	 * @throws ToskaException
	 */
	MernisOperationResult queryIdCard(long operatorId, long cinsiyetKod, long birthyear, User authenticatedUser)
		throws ToskaException, java.rmi.RemoteException;

	
	
	/**
	 * Composite identity query.
	 * 
	 * @param tckn
	 * @param operatorId
	 * @param updateTime
	 * @param getPlace
	 * @param result
	 * @param updateCount
	 * @param authenticatedUser
	 * @param minUpdateTime
	 * @param maxUpdateTime
	 * @return MernisOperationResult result of the query
	 * @throws ToskaException
	 */
	MernisOperationResult queryIdentityComposite(long tckn, Integer operatorId, long updateTime, long getPlace, String result, int updateCount, User authenticatedUser, int minUpdateTime, int maxUpdateTime)
		throws ToskaException, java.rmi.RemoteException;

	
	
	/**
	 * Checks the given TCKN for the given MSISDN.
	 * 
	 * @param msisdn
	 * @param tckn
	 * @return Result object which contains result of the operation
	 * @throws ToskaException
	 */
	Result checkTcknFromMernis(long msisdn, long tckn)
		throws ToskaException, java.rmi.RemoteException;

	
	
	/**
	 * Looks up the given TCKN in the BTK chargeback records.
	 * @param operatorType
	 * @param tckn
	 * @param operatorId
	 * @return result of the BTK chargeback TCKN query
	 * @throws ToskaException
	 */
	BtkChargebackReturn checkBtkChargebackTckn(String operatorType, long tckn, int operatorId)
		throws ToskaException, java.rmi.RemoteException;
	
	
	/**
	 * Looks up name and lastname in the BTK chargeback records.
	 * @param lastname
	 * @param operatorType
	 * @param name
	 * @param operatorId
	 * @return status and error code of query
	 * @throws ToskaException
	 */
	BtkChargebackReturn checkBtkChargebackName(String lastname, String operatorType, String name, int operatorId )
		throws ToskaException, java.rmi.RemoteException;


	/**
	 * Queries city codes and names.
	 * 
	 * @return MernisOperationResult result of the query
	 * @throws ToskaException
	 */
	MernisOperationResult getCities() 
		throws ToskaException, java.rmi.RemoteException;


	/**
	 * Queries district codes and names.
	 * 
	 * @param cityCode city whose districts are queried
	 * @return MernisOperationResult result of the query
	 * @throws ToskaException
	 */
	MernisOperationResult getDistricts(int cityCode) 
		throws ToskaException, java.rmi.RemoteException;




	/**
	 * Prepares the TCKN check for the given MSISDN.
	 * 
	 * @param msisdn
	 * @param tckn 
	 * @return Result result of the preparation
	 * @throws ToskaException
	 */
	Result prepareTcknForMernis(long msisdn, long tckn)
		throws ToskaException, java.rmi.RemoteException;

	/**
	 * @param tckn
	 * @param msisdn
	 * @param pin
	 * @return Result 
	 * @throws ToskaException
	 */
	Result checkMernisResult(long tckn, long msisdn, int pin)
		throws ToskaException, java.rmi.RemoteException;

	
	/**
	 * @param registryType
	 * @param bcTckn
	 * @param operatorId
	 * @return BtkChargebackReturnExt  
	 * @throws ToskaException
	 */
	BtkChargebackReturnExt checkBtkChargebackTcknDb
		(String registryType, long bcTckn, int operatorId)
		throws ToskaException, java.rmi.RemoteException;

	
	/**
	 * @param tckn
	 * @param kesmeNumarasi
	 * @param il
	 * @return int 
	 * @throws ToskaException
	 */
	int getBtkMernisScore
		(long tckn, long kesmeNumarasi, int il)
		throws ToskaException, java.rmi.RemoteException;


	/**
	 * Checks BTK chargeback records with the given name/lastname.
	 * 
	 * @param lastname
	 * @param registryType
	 * @param name
	 * @param operatorId
	 * @return BtkChargebackReturnExt  
	 * @throws ToskaException
	 */
	BtkChargebackReturnExt checkBtkChargebackNameDb(String lastname, String registryType, String name, int operatorId)
		throws ToskaException, java.rmi.RemoteException;

	
	/**
	 * @param msisdn
	 * @param tckn
	 * @param anaAdi
	 * @param cinsiyet
	 * @param soyAdi
	 * @param identityCardNumber
	 * @param dogumYer
	 * @param dogumYil
	 * @return Result 
	 * @throws ToskaException
	 */
	Result checkMernisCustomer
		(long msisdn, String tckn, String anaAdi, int cinsiyet, String soyAdi, String identityCardNumber, String dogumYer, String dogumYil)
		throws ToskaException, java.rmi.RemoteException;

	
	/**
	 * @param name
	 * @param lastname
	 * @param category
	 * @param identityCardNumber
	 * @param birthDate
	 * @param mefSpecialCode
	 * @param tckn
	 * @param allowedMernisAge
	 * @return OperationResult
	 * @throws ToskaException
	 */
	OperationResult getSSACheckingMernisScore
		(String name, String lastname, String category, int identityCardNumber, String birthDate, String mefSpecialCode, String tckn, int allowedMernisAge)
		throws ToskaException, java.rmi.RemoteException;

	
	/**
	 * @param msisdn
	 * @param tckn
	 * @return Result 
	 * @throws ToskaException
	 */
	Result confirmTcknMsisdn(long msisdn, long tckn)
		throws ToskaException, java.rmi.RemoteException;

	
	/**
	 * @param serialNo
	 * @param identityCardType
	 * @param tckn
	 * @param msisdn kesme numarasi
	 * @param birthDate
	 * @param appProcessCode
	 * @param spamCode
	 * @return BtkCheckReturn 
	 * @throws ToskaException
	 */
	BtkCheckReturn 
		checkTcknMsisdn(String serialNo, String identityCardType, long tckn, long msisdn, String birthDate, String appProcessCode, String spamCode)
		throws ToskaException, java.rmi.RemoteException;

	
	/**
	 * @param serialNo
	 * @param identityCardType
	 * @param tckn
	 * @param birthDate
	 * @param appProcessCode
	 * @return BtkListReturn 
	 * @throws ToskaException
	 */
	BtkListReturn 
		getMsisdnListByTckn(String serialNo, String identityCardType, long tckn, String birthDate, String appProcessCode)
		throws ToskaException, java.rmi.RemoteException;

	
	/**
	 * @param msisdn
	 * @param tckn
	 * @param identityCardNumber
	 * @param houseNumber
	 * @return IvrListReturn 
	 * @throws ToskaException
	 */
	IvrListReturn 
		getMsisdnListIvr(long msisdn, long tckn, String identityCardNumber, int houseNumber)
		throws ToskaException, java.rmi.RemoteException;

	
	/**
	 * @param msisdn
	 * @param tckn
	 * @param identityCardNumber
	 * @param identityCardType
	 * @param hostname
	 * @param result
	 * @throws ToskaException
	 */
	void updateSmsResult
		(long msisdn, long tckn, String identityCardNumber, String identityCardType, String hostname, String result)
		throws ToskaException, java.rmi.RemoteException;

	
	/**
	 * Stores a BTK query log entry.
	 * @param incrNumber
	 * @param queryDate
	 * @param lastname
	 * @param name
	 * @param birthDate
	 * @param intnCard
	 * @param serialNo
	 * @param inqueryNo
	 * @param spamCode
	 * @param regionName
	 * @param authority
	 * @param fathername
	 */
	void insertBtkQueryLog
		(int incrNumber, Timestamp queryDate, String lastname, String name, String birthDate, long intnCard, Long serialNo, Integer inqueryNo, String spamCode, String regionName, int authority, String fathername)
		throws ToskaException, java.rmi.RemoteException;

	
	
	
	/**
	 * @param operatorId
	 * @param msisdn
	 * @param tckn
	 * @param name
	 * @param lastname
	 * @param birthyear
	 * @param user
	 * @param ignoreNameValue
	 * @param birthMonth
	 * @param birthDay
	 * @return MernisOperationResult
	 */
	MernisOperationResult getMernisInfoCompared
		(Integer operatorId, Long msisdn, Long tckn, String name, String lastname, Integer birthyear, User user, Boolean ignoreNameValue, Integer birthMonth, Integer birthDay)
		throws ToskaException, java.rmi.RemoteException;




	/**
	 * Validates an identity number.
	 * @param tckn
	 * @param operatorId
	 * @return boolean: valid or not
	 */
	boolean validateIdentityNumber(Long tckn, Integer operatorId)
		throws ToskaException, java.rmi.RemoteException;

}
