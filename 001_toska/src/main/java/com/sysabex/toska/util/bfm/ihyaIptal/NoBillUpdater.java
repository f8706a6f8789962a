/*
 * Asks the IhyaIptalOperationsEJB remote bean to run batchResetNobill for one customer with
 * customerID, userName and chId, then lets checkForSuccessOperation judge the returned
 * JDBCReturnType. The fields come from the full constructor, or from the setters after the
 * two-argument one. They must be set before processMessage runs, because they are passed as they
 * stand, nulls included.
 */
package com.sysabex.toska.util.bfm.ihyaIptal;

import com.sysabex.toska.ejb.core.IhyaIptalOperations;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.util.bfm.BFMProcessableMessage;

import java.rmi.RemoteException;

public class NoBillUpdater extends BFMProcessableMessage {

	private Long customerID;

	private String userName;

	private Integer chId;

	private static final long serialVersionUID = 1L;

	public NoBillUpdater(Long customerID, String userName, Integer chId,
			String transactionID, String internalCodeForLogging) {

		super(transactionID, internalCodeForLogging);

		this.customerID = customerID;
		this.userName = userName;
		this.chId = chId;

	}

	public NoBillUpdater(String transactionID, String internalCodeForLogging) {
		super(transactionID, internalCodeForLogging);

	}

	public void processMessage() throws ToskaException {
		// The bean is looked up with the second entry of the inherited envParametersForContext
		// array.
		IhyaIptalOperations ihyaIptal = (IhyaIptalOperations) getEJB("IhyaIptalOperationsEJB",
				envParametersForContext[1]);

		try {

			JDBCReturnType result = ihyaIptal.batchResetNobill(customerID,
					userName, chId);

			checkForSuccessOperation(result);

		} catch (RemoteException rexc) {
			// Only RemoteException is caught. The bean is fetched again with the extra true
			// argument, then the error is rethrown as a ToskaException. Other runtime exceptions
			// pass out unchanged.
			ihyaIptal = (IhyaIptalOperations) getEJB(
					"IhyaIptalOperationsEJB", envParametersForContext[1],
					true);

			throwToskaException(rexc);
		}
	}

	/**
	 * @return Returns the chId.
	 */
	public Integer getChId() {
		return chId;
	}

	/**
	 * @param chId
	 *            The chId to set.
	 */
	public void setChId(Integer chId) {
		this.chId = chId;
	}

	/**
	 * @return Returns the customerID.
	 */
	public Long getCustomerID() {
		return customerID;
	}

	/**
	 * @param customerID
	 *            The customerID to set.
	 */
	public void setCustomerID(Long customerID) {
		this.customerID = customerID;
	}

	/**
	 * @return Returns the userName.
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @param userName
	 *            The userName to set.
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
}
