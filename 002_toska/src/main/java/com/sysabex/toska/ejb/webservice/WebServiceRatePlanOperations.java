/*
 * Remote EJB interface for rate-plan work: recording tariff change details, and checking
 * eligibility for the Kamu and Kampus tariffs and for the Kampus age rule. Every method declares
 * ToskaWsException. The two tariff checks return OperationResult, and the other two return int.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

public interface WebServiceRatePlanOperations extends EJBObject {
	
	/**
	 * Takes thirty positional arguments, many sharing boxed types, so a swapped pair compiles
	 * silently and argument order must match exactly. startDate and endDate are passed as Strings
	 * here.
	 */
	public int setTariffChangeDetails(Integer contractId, Long bscsId, String channel, Long requestId, String status, Integer result, String description, String externalSystemReference, String message, Long packageId, Integer loginId, String password, String endDate, Integer locationCode, Integer dataSource, String customerId, String type, Integer corporateId, Integer servicePackage, Integer previousPlan, String startDate, Integer longCode, String priority, String level, Integer observationId, String finalStatus, Integer noteId, Integer text, Long complaintId, Integer cancelledBy) throws ToskaWsException, RemoteException;

	/**
	 * These checks take createdDate as java.util.Date. The Kamu check ends with an Integer
	 * requestType, while the Kampus check ends with priority and longCode.
	 */
	public OperationResult checkIfCanJoinKamuTariff(String msisdn, String status, String locationCode, String dataSource, Date createdDate, String serialNumber, String isGSM, String address, String description, String requestSource, String userName, Integer requestType) throws ToskaWsException, RemoteException;

	public OperationResult checkIfCanJoinKampusTariff(String msisdn, String locationCode, String requestSource, Date createdDate, String serialNumber, String isGSM, String address, String description, String userName, Integer priority, String longCode) throws ToskaWsException, RemoteException;

	public int checkIfCanValidateKampusAgeRule(String msisdn, String userName)throws ToskaWsException, RemoteException;

}
