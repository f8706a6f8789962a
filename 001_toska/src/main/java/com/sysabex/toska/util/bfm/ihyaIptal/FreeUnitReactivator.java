package com.sysabex.toska.util.bfm.ihyaIptal;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.bfm.BFMProcessableMessage;
import com.sysabex.totem.Contract;
import com.sysabex.totem.DeassignFuomResult;
import com.sysabex.totem.ejb.FreeUnit;

import java.rmi.RemoteException;

/**
 * Deassigns a contract's free units on reactivation through the totem FreeUnit bean. The flags are
 * passed through as given.
 */
public class FreeUnitReactivator extends BFMProcessableMessage {
	
	private Long bscsContractId;
	private boolean hasActive;
	private String userName;
	private Integer channelId;
	private boolean isCorrection;
	private boolean isControlOnly;
	
	public FreeUnitReactivator(Long contractId, boolean hasActive, 
	String userName, Integer channelId, boolean isCorrection,
	boolean isControlOnly, String transactionID, String identifier) {
		super(transactionID, identifier);
		this.bscsContractId = contractId;
		this.hasActive = hasActive;
		this.userName = userName;
		this.channelId = channelId;
		this.isCorrection = isCorrection;
		this.isControlOnly = isControlOnly;
	}
	
	/**
	 * Constructs a BFMProcessableMessage with the transaction id and the
	 * identifier. These params will be used for the message logging.
	 * 
	 * @param transactionID
	 * @param identifier
	 */
	public FreeUnitReactivator(String transactionID, String identifier) {
		super(transactionID, identifier);
	}

	@Override
	public void processMessage() throws ToskaException {
		FreeUnit freeUnit = (FreeUnit) this.getEJB("totem/FreeUnit", envParametersForContext[1]);
		DeassignFuomResult deassignFuomResult = null;

		try {
			// bscsContractId must be set. A null id throws a NullPointerException from longValue
			// before the remote call. The id is sent as its decimal string, so 12345L becomes
			// "12345".
			deassignFuomResult = freeUnit.deassignFuomForReactivation(
					new Contract(String.valueOf(this.bscsContractId.longValue())),
					hasActive, userName, channelId, isCorrection, isControlOnly);
		} catch (RemoteException e) {
			freeUnit = (FreeUnit)this.getEJB("totem/FreeUnit", envParametersForContext[1], true);
			this.throwToskaException(e);
		}

		// This check sits after the try block, so it sees the result only when the remote call
		// returned normally.
		this.checkForSuccessOperation(deassignFuomResult);
	}	
	
	/**
	 * @return Returns the channelId.
	 */
	public Integer getChannelId() {
		return channelId;
	}
	/**
	 * @param channelId The channelId to set.
	 */
	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}
	/**
	 * @return Returns the hasActive.
	 */
	public boolean isHasActive() {
		return hasActive;
	}
	/**
	 * @param hasActive The hasActive to set.
	 */
	public void setHasActive(boolean hasActive) {
		this.hasActive = hasActive;
	}
	/**
	 * @return Returns the isControlOnly.
	 */
	public boolean isControlOnly() {
		return isControlOnly;
	}
	/**
	 * @param isControlOnly The isControlOnly to set.
	 */
	public void setControlOnly(boolean isControlOnly) {
		this.isControlOnly = isControlOnly;
	}
	/**
	 * @return Returns the isCorrection.
	 */
	public boolean isCorrection() {
		return isCorrection;
	}
	/**
	 * @param isCorrection The isCorrection to set.
	 */
	public void setCorrection(boolean isCorrection) {
		this.isCorrection = isCorrection;
	}
	/**
	 * @return Returns the contractId.
	 */
	public Long getBscsContractId() {
		return bscsContractId;
	}
	/**
	 * @param contractId The contractId to set.
	 */
	public void setBscsContractId(Long contractId) {
		this.bscsContractId = contractId;
	}
	/**
	 * @return Returns the userName.
	 */
	public String getUserName() {
		return userName;
	}
	/**
	 * @param userName The userName to set.
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
}
