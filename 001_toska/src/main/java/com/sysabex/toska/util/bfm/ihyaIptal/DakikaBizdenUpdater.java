/*
 * Carries one update for a subscriber's service record and applies it through
 * IhyaIptalOperations.batchDakikaBizdenUpdate when processMessage runs. The call passes msisdn,
 * status, reason, service id, user name and channel id. An error code of "7" in the result ends
 * processing quietly; any other result goes through checkForSuccessOperation. A RemoteException
 * leads to a second bean lookup and is then rethrown as a ToskaException.
 */
package com.sysabex.toska.util.bfm.ihyaIptal;

import com.sysabex.toska.ejb.core.IhyaIptalOperations;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.util.bfm.BFMProcessableMessage;

import java.rmi.RemoteException;

public class DakikaBizdenUpdater extends BFMProcessableMessage {

	private static final long serialVersionUID = 1L;
	private String msisdn;
	private Integer status;
	private Integer reason;
	private Integer serviceID;
	private String userName;
	private Integer chId;
	
	public DakikaBizdenUpdater(String msisdn, Integer status, Integer reason,Integer serviceID, String userName,Integer chId,
			String transactionID, String identifier) {	
		super(transactionID, identifier);
		this.msisdn = msisdn;
		this.status = status;
		this.reason = reason;
		this.serviceID = serviceID;
		this.userName = userName;
		this.chId = chId;
	}
	
	/**
	 * Constructs a BFMProcessableMessage with the transaction id and the
	 * identifier. These params will be used for the message logging.
	 * 
	 * @param transactionID
	 * @param identifier
	 */	
	public DakikaBizdenUpdater(String transactionID, String identifier) {
		super(transactionID, identifier);
	}
	
	private boolean checkForDakikaBizdenNoSubscriptionFound(JDBCReturnType result) throws ToskaException {
		// Compares by calling equals on the returned error code, so a null error code would throw
		// NullPointerException.
		if(result.getErrorCode().equals("7")) {
			return true;
		}
		
		return false;
	}

	public void processMessage() throws ToskaException {
		IhyaIptalOperations ihyaIptal = 
			(IhyaIptalOperations)this.getEJB("IhyaIptalOperationsEJB", envParametersForContext[1]);
		
		try {
			JDBCReturnType result= ihyaIptal.batchDakikaBizdenUpdate(this.msisdn, this.status,
					this.reason, this.serviceID, this.userName, chId);

			// Returning here skips checkForSuccessOperation, so this code counts as done even
			// though it arrives as an error code.
			if(checkForDakikaBizdenNoSubscriptionFound(result)) {
				return;
			}
			
			checkForSuccessOperation(result);
		} catch (RemoteException e) {
			// The lookup is repeated with the extra true flag, and the update is not resent before
			// the exception is thrown.
			ihyaIptal = (IhyaIptalOperations)this.getEJB("IhyaIptalOperationsEJB", envParametersForContext[1], true);
			throwToskaException(e);
		}
	}

	public Integer getChId() {
		return chId;
	}

	public void setChId(Integer chId) {
		this.chId = chId;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public Integer getReason() {
		return reason;
	}

	public void setReason(Integer reason) {
		this.reason = reason;
	}

	public Integer getServiceID() {
		return serviceID;
	}

	public void setServiceID(Integer serviceID) {
		this.serviceID = serviceID;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
