/*
 * Sends one bundled product-fee update to the IhyaIptalOperationsEJB remote bean. processMessage
 * passes customerID, offerID, deactReqDate, userName and chId to batchProductFeesBundledUpdate and
 * hands the JDBCReturnType to checkForSuccessOperation. The values come from the seven-argument
 * constructor, or from the setters after the two-argument one, which leaves them all null.
 */
package com.sysabex.toska.util.bfm.ihyaIptal;

import com.sysabex.toska.ejb.core.IhyaIptalOperations;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.util.bfm.BFMProcessableMessage;

import java.rmi.RemoteException;
import java.util.Date;

public class ProductFeeBundledUpdater extends BFMProcessableMessage {

	private Long customerID;

	private Long offerID;

	private Date deactReqDate;

	private String userName;

	private Integer chId;

	private static final long serialVersionUID = 1L;

	public ProductFeeBundledUpdater(Long customerID, Long offerID,
			Date deactReqDate, String userName, Integer chId,
			String transactionID, String internalCodeForLogging) {

		super(transactionID, internalCodeForLogging);

		this.customerID = customerID;
		this.offerID = offerID;
		// The Date is stored by reference, so later changes to the caller's object reach this
		// message, and getDeactReqDate returns that same object.
		this.deactReqDate = deactReqDate;
		this.userName = userName;
		this.chId = chId;

	}

	public ProductFeeBundledUpdater(String transactionID,
			String internalCodeForLogging) {
		super(transactionID, internalCodeForLogging);

	}

	public void processMessage() throws ToskaException {
		// The lookup uses the second entry of the inherited envParametersForContext array.
		IhyaIptalOperations ihyaIptal = (IhyaIptalOperations) this.getEJB("IhyaIptalOperationsEJB",
				envParametersForContext[1]);

		try {

			JDBCReturnType result = ihyaIptal.batchProductFeesBundledUpdate(
					customerID, offerID, deactReqDate, userName, chId);

			// Judging the outcome is left to checkForSuccessOperation, and this method adds no
			// check of its own on result.
			checkForSuccessOperation(result);

		} catch (RemoteException rexc) {
			// On RemoteException the bean is fetched again with the extra true argument, then the
			// error is rethrown as a ToskaException. The new reference is a local and is not kept
			// past this method.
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
	 * @return Returns the deactReqDate.
	 */
	public Date getDeactReqDate() {
		return deactReqDate;
	}

	/**
	 * @param deactReqDate
	 *            The deactReqDate to set.
	 */
	public void setDeactReqDate(Date deactReqDate) {
		this.deactReqDate = deactReqDate;
	}

	/**
	 * @return Returns the offerID.
	 */
	public Long getOfferID() {
		return offerID;
	}

	/**
	 * @param offerID
	 *            The offerID to set.
	 */
	public void setOfferID(Long offerID) {
		this.offerID = offerID;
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
