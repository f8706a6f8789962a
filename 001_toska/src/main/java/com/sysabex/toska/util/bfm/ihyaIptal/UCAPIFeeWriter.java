/*
 * Writes a fee list for one customer through the UCAPIOperationsEJB remote bean. processMessage
 * passes customerID, the LIST_FEE and the UcapiHeaderToska to writeFee, then checks the
 * UcapiResponse with checkForSuccessOperation. The state comes from the five-argument constructor,
 * or from the setters after the two-argument one, which leaves customerID at 0 and the other two
 * fields null.
 */
package com.sysabex.toska.util.bfm.ihyaIptal;

import com.drarimex.ucc.bo.LIST_FEE;
import com.dorvavan.www.ucapi.schemas.UcapiResponse;
import com.sysabex.toska.ejb.uccs.UCAPIOperations;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.uccs.UcapiHeaderToska;
import com.sysabex.toska.util.bfm.BFMProcessableMessage;

import java.rmi.RemoteException;

public class UCAPIFeeWriter extends BFMProcessableMessage {

	private static final long serialVersionUID = 1L;

	/**
	 * This is a primitive int, so an unset ID is 0 rather than null.
	 */
	private int customerID;

	private LIST_FEE listFee;

	private UcapiHeaderToska header;

	public UCAPIFeeWriter(int customerID, LIST_FEE lf, UcapiHeaderToska header,
			String transactionID, String internalCodeForLogging) {

		super(transactionID, internalCodeForLogging);

		this.customerID = customerID;
		listFee = lf;
		this.header = header;
	}

	public UCAPIFeeWriter(String transactionID,
			String internalCodeForLogging) {
		super(transactionID, internalCodeForLogging);

	}

	public void processMessage() throws ToskaException {
		UCAPIOperations ucapi = (UCAPIOperations) getEJB("UCAPIOperationsEJB",
				envParametersForContext[1]);
		try {

			UcapiResponse response = ucapi.writeFee(customerID, listFee, header);

			checkForSuccessOperation(response);
		} catch (RemoteException rexc) {
			// A remote failure triggers a second lookup with the extra true argument, and the
			// error is then rethrown as a ToskaException.
			ucapi = (UCAPIOperations) getEJB("UCAPIOperationsEJB",
					envParametersForContext[1], true);

			throwToskaException(rexc);
		}
	}

	/**
	 * @return Returns the customerID.
	 */
	public int getCustomerID() {
		return customerID;
	}

	/**
	 * @param customerID
	 *            The customerID to set.
	 */
	public void setCustomerID(int customerID) {
		this.customerID = customerID;
	}

	/**
	 * @return Returns the header.
	 */
	public UcapiHeaderToska getHeader() {
		return header;
	}

	/**
	 * @param header
	 *            The header to set.
	 */
	public void setHeader(UcapiHeaderToska header) {
		this.header = header;
	}

	/**
	 * @return Returns the listFee.
	 */
	public LIST_FEE getListFee() {
		return listFee;
	}

	/**
	 * @param lf
	 *            The listFee to set.
	 */
	public void setListFee(LIST_FEE lf) {
		listFee = lf;
	}
}
