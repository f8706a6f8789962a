/*
 * Deletes one service from a contract through the UCAPIOperations bean when processMessage runs. A
 * service whose snCode equals MVPN_SNCODE is removed by an updateMvpn call carrying a DELETE
 * action for the contract. Any other is removed by deleteService with the contract, spCode and
 * snCode. Each call carries a fresh header from generateUcapiHeader, and the two paths use
 * different success checks.
 */
package com.sysabex.toska.util.bfm.ihyaIptal;

import com.drarimex.ucc.bo.CONTRACT_IDENTIFIER;
import com.drarimex.ucc.bo.MVPN;
import com.dorvavan.www.ucapi.schemas.UcapiResponse;
import com.sysabex.toska.ejb.uccs.UCAPIOperations;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.uccs.UcapiHeaderToska;
import com.sysabex.toska.util.bfm.BFMProcessableMessage;

import java.rmi.RemoteException;

public class CanceledServicesDeleter extends BFMProcessableMessage {

	private int contractID;

	private int spCode;

	private int snCode;

	private String bscsUserId;

	public static final int MVPN_SNCODE = 128;

	@Override
	public void processMessage() throws ToskaException {
		UCAPIOperations ucapi = (UCAPIOperations) this.getEJB("UCAPIOperationsEJB", envParametersForContext[1]);

		try {
			// Only this snCode takes the MVPN path, and spCode is not sent on it.
			if (this.snCode == CanceledServicesDeleter.MVPN_SNCODE) {
				CONTRACT_IDENTIFIER ci = new CONTRACT_IDENTIFIER();
				ci.setCONTRACT_ID(this.contractID);

				MVPN mvpn = new MVPN();
				mvpn.setEL_ACTION("DELETE");

				UcapiResponse response = ucapi.updateMvpn(ci, mvpn, null, this.generateUcapiHeader());
				checkForSuccessOperation(response);
			} else {
				UcapiResponse response = ucapi.deleteService(this.contractID, this.spCode, this.snCode, this
						.generateUcapiHeader());
				// Service deletions go through the service-specific check rather than
				// checkForSuccessOperation.
				checkForSuccessOperationForServiceProcess(response);
			}
			return;
		} catch (RemoteException e) {
			// A remote failure causes a second lookup with the extra true flag before
			// throwToskaException; neither call is repeated.
			ucapi = (UCAPIOperations) this.getEJB("UCAPIOperationsEJB", envParametersForContext[1], true);
			this.throwToskaException(e);
		}
	}

	/**
	 * Builds a new header each time from the base class transaction id and bscsUserId, which stays
	 * null after the two-argument constructor.
	 */
	private UcapiHeaderToska generateUcapiHeader() {
		UcapiHeaderToska uht = new UcapiHeaderToska();
		uht.setTransactionId(super.getTransactionID());
		uht.setUserId(this.bscsUserId);

		return uht;
	}

	/**
	 * Constructor
	 * 
	 * @param contractID
	 * @param spCode
	 * @param snCode
	 * @param bscsUserId
	 * @param transactionID
	 * @param identifier
	 */
	public CanceledServicesDeleter(int contractID, int spCode, int snCode, String transactionID, String bscsUserId,
			String identifier) {
		// The signature takes transactionID before bscsUserId, so callers must pass them in that
		// order.
		super(transactionID, identifier);
		this.contractID = contractID;
		this.spCode = spCode;
		this.snCode = snCode;
		super.setTransactionID(transactionID);
		this.bscsUserId = bscsUserId;
	}

	/**
	 * Constructs a BFMProcessableMessage with the transaction id and the
	 * identifier. These params will be used for the message logging.
	 * 
	 * @param transactionID
	 * @param identifier
	 */
	public CanceledServicesDeleter(String transactionID, String identifier) {
		super(transactionID, identifier);
	}

	public int getContractID() {
		return contractID;
	}

	public void setContractID(int contractID) {
		this.contractID = contractID;
	}

	public int getSnCode() {
		return snCode;
	}

	public void setSnCode(int snCode) {
		this.snCode = snCode;
	}

	public int getSpCode() {
		return spCode;
	}

	public void setSpCode(int spCode) {
		this.spCode = spCode;
	}

	public String getBscsUserId() {
		return bscsUserId;
	}

	public void setBscsUserId(String bscsUserId) {
		this.bscsUserId = bscsUserId;
	}
}
