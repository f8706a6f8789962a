/*
 * Declares the remote EJB view of the Mernis operations service, so every method can fail with
 * ToskaWsException or with RemoteException. Nine methods return MernisOperationResultWS, two
 * return BtkChargebackReturn and two return Result, so callers handle three result types.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.mernis.BtkChargebackReturn;
import com.sysabex.toska.model.mernis.MernisOperationResultWS;
import com.sysabex.toska.model.mernis.Result;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceMernisOperations extends EJBObject{
	
	/**
	 * birthday is the only boxed parameter in this interface, so it alone can be passed as null.
	 * Every other numeric parameter is a primitive and always carries a value.
	 */
	public MernisOperationResultWS queryIdentityComposite(long citizenIdentityNo, Integer birthday, long fatherIdentityNo, long motherIdentityNo, String sex, int serialCharNo, String serialNo, int serialNo2, int userCategory) throws ToskaWsException, RemoteException;

	public MernisOperationResultWS queryByTcKimlikNo(long identityNo, long ipAddress, long motherIdentityNo, String contactEmail, int userCategory, String serialNo) throws ToskaWsException, RemoteException;

	public MernisOperationResultWS queryForeignByNumber(long foreignIdentityNo, String name, int surname) throws ToskaWsException, RemoteException;

	public MernisOperationResultWS queryForeignByInfo(String firstname, String middlename, String lastname, String fatherFirstname, String motherFirstname, int surname, String sex, int gender, int serialCharNo) throws ToskaWsException, RemoteException;

	public MernisOperationResultWS queryByNameLastname(String firstname, String middlename, String lastname, String fatherFirstname, String motherFirstname, int surname, int serialCharNo, int serialNo, String sex, int gender, long serialNo2, long fatherIdentityNo, String motherIdentityNo, int birthdayMonth, String birthdayDay) throws ToskaWsException, RemoteException;

	public MernisOperationResultWS queryByMinorFields(String firstname, String lastname, String fatherFirstname, String motherFirstname, int userCategory, int serialCharNo, long fatherIdentityNo, long motherIdentityNo, String resellerUsername, int resellerPassword, String wsVersion) throws ToskaWsException, RemoteException;

	public MernisOperationResultWS queryByIdCard(int serialCharNo, int serialNo, int gender, int surname, long spouseIdentityNo, long fatherIdentityNo, String serialCharNum, int serialNoNum, String lastName) throws ToskaWsException, RemoteException;

	public Result checkTcknFromMernis(long ip, long userCategory) throws ToskaWsException, RemoteException;

	/**
	 * This method and checkBtkChargebackName both return BtkChargebackReturn. This one takes a
	 * long identityNo and a userCategory, and the other takes only name strings and an int.
	 */
	public BtkChargebackReturn checkBtkChargebackTckn(String firstname, long identityNo, int userCategory) throws ToskaWsException, RemoteException;

	/**
	 * personBirthDate is an int, not a date type, so how it is encoded is decided by the
	 * implementation and not by this signature.
	 */
	public BtkChargebackReturn checkBtkChargebackName(String firstname, String lastname, String middlename, int personBirthDate) throws ToskaWsException, RemoteException;

	/**
	 * birthdayDay is a String here, while birthday in queryIdentityComposite is an Integer, so a
	 * value cannot be passed to both without converting it.
	 */
	public MernisOperationResultWS queryIdCardVerification(long identityNo, long citizenIdentityNo, long fatherIdentityNo, String birthdayDay) throws ToskaWsException, RemoteException;

	public MernisOperationResultWS queryInvalidIdCard(int gender, String sex, String lastName) throws ToskaWsException, RemoteException;

	/**
	 * This method returns the same Result type as checkTcknFromMernis and declares
	 * RemoteException, which a remote caller must catch or declare.
	 */
	public Result confirmTcknMsisdn(long identityNo, long tcknMernis) throws ToskaWsException, RemoteException;

}
