package com.sysabex.toska.util.bfm.ihyaIptal;

import com.sysabex.toska.ejb.core.IhyaIptalOperations;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.util.bfm.BFMProcessableMessage;

import java.rmi.RemoteException;

/**
 * Updates a customer's discount through IhyaIptalOperations. The fixed process values are sent
 * along with the customer, user and channel.
 */
public class CustomerDiscountUpdater extends BFMProcessableMessage {
	
	private static final long serialVersionUID = 1L;
	private Long customerID;
	private String userName;
	private Integer chId;

	/**
	 * These copies of the ids are passed to the remote call. Both constructors set them.
	 */
	private String transactionID;
	private String identifier;
	
	/**
	 * Fixed values sent unchanged with every request. No setter can alter them.
	 */
	private final int PROCESS = 6;
	private final int PROCESS_TYPE = 2;
	private final int REASON = 3;
	private final String APPLICATION_ID = "BO";
	private final String OPERATION_NAME = "PortOut";
	private final String TRANSACTION_DATE = "";
	private final String PROCESS_DESCRIPTION = "Kamu sebebiyle";
	
	/**
	 * A constructor with all fields..
	 * 
	 * @param customerID
	 * @param userName
	 * @param chId
	 * @param transactionID
	 * @param identifier
	 */
	public CustomerDiscountUpdater(Long customerID, String userName, Integer chId,String transactionID, String identifier) {
		super(transactionID, identifier);
		this.customerID = customerID;
		this.userName = userName;
		this.chId = chId;
		this.transactionID = transactionID;
		this.identifier = identifier;
	}
	
	/**
	 * Constructs a BFMProcessableMessage with the transaction id and the
	 * identifier. These params will be used for the message logging.
	 * 
	 * @param transactionID
	 * @param identifier
	 */
	public CustomerDiscountUpdater(String transactionID, String identifier) {
		super(transactionID, identifier);
		this.transactionID = transactionID;
		this.identifier = identifier;
	}

	public void processMessage() throws ToskaException {
		IhyaIptalOperations ihyaIptal = (IhyaIptalOperations)this.getEJB("IhyaIptalOperationsEJB", envParametersForContext[1]);
		
		try {
			JDBCReturnType result= ihyaIptal.batchCustomerDiscountUpdate(this.customerID, this.userName,
					this.chId, this.transactionID, this.identifier, this.PROCESS,
					this.PROCESS_TYPE, this.REASON,
					this.APPLICATION_ID, this.OPERATION_NAME,
					this.TRANSACTION_DATE, this.PROCESS_DESCRIPTION);

			// The JDBC result is checked by the base class, so a returned failure still fails the
			// message.
			checkForSuccessOperation(result);
		} catch (RemoteException e) {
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

	public Long getCustomerID() {
		return customerID;
	}

	public void setCustomerID(Long customerID) {
		this.customerID = customerID;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
