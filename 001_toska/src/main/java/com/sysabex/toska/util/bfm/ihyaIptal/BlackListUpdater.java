/*
 * Carries one black-list update for a subscriber and applies it through the IhyaIptalOperations
 * bean when processMessage runs. The eight-argument constructor fills the msisdn, BSCS customer
 * id, status, reason, user name and channel id. The two-argument one leaves them null, so setters
 * must fill them before processing. processMessage looks up the bean, passes these six values to
 * batchBlackListUpdate in that order and hands the JDBCReturnType to checkForSuccessOperation.
 */
package com.sysabex.toska.util.bfm.ihyaIptal;

import com.sysabex.toska.ejb.core.IhyaIptalOperations;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.util.bfm.BFMProcessableMessage;

import java.rmi.RemoteException;

public class BlackListUpdater extends BFMProcessableMessage {

	private String msisdn;
	private String bscsCustomerId;
	private String status;
	private Integer reason;
	private String userName;
	private Integer chId;

	public BlackListUpdater(String msisdn, String bscsCustomerId, String status, Integer reason, String userName,Integer chId,
			String transactionID, String identifier) {
		// The last two arguments go only to the base class and are not kept in fields here.
		super(transactionID, identifier);
		this.msisdn = msisdn;
		this.bscsCustomerId = bscsCustomerId;
		this.status = status;
		this.reason = reason;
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
	public BlackListUpdater(String transactionID, String identifier) {
		super(transactionID, identifier);
	}

	public void processMessage() throws ToskaException {
		IhyaIptalOperations ihyaIptal = (IhyaIptalOperations)this.getEJB("IhyaIptalOperationsEJB", envParametersForContext[1]);
		
		try {
			JDBCReturnType result= ihyaIptal.batchBlackListUpdate(this.msisdn, this.bscsCustomerId, this.status,
					this.reason, this.userName, chId);

			checkForSuccessOperation(result);
			return;
		} catch (RemoteException e) {
			// A remote failure triggers a second lookup with the extra true flag, then
			// throwToskaException passes the error on; the update is not sent again.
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

	public String getBscsCustomerId() {
		return bscsCustomerId;
	}

	public void setBscsCustomerId(String bscsCustomerId) {
		this.bscsCustomerId = bscsCustomerId;
	}
	
	public Integer getReason() {
		return reason;
	}

	public void setReason(Integer reason) {
		this.reason = reason;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
