/*
 * Records a subscriber disconnection through PPASOperations.disconnectSubscriber. processMessage
 * packs msisdn, customer, user, reason and description into an OtherSubsRequest whose operation
 * code is DISCONNECTION_OPERATION, and sends it together with the msisdn. Nothing in the call's
 * outcome is checked here; only a RemoteException is turned into a ToskaException, after a second
 * bean lookup.
 */
package com.sysabex.toska.util.bfm.ihyaIptal;

import com.sysabex.toska.ejb.ppas.PPASOperations;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.subscription.Operation;
import com.sysabex.toska.model.subscription.OtherSubsRequest;
import com.sysabex.toska.util.bfm.BFMProcessableMessage;

import java.rmi.RemoteException;

public class DeactivationLogInserter extends BFMProcessableMessage {

	private String msisdn;
	private Customer customer;
	private User user;
	private Reason reason;
	private String description;
	
	private static final String DISCONNECTION_OPERATION = "103";

	/**
	 * Constructor
	 * 
	 * @param msisdn
	 * @param customer
	 * @param user
	 * @param reason
	 * @param description
	 * @param transactionID
	 * @param identifier
	 */
	public DeactivationLogInserter(String msisdn, Customer customer, User user,
			Reason reason, String description, String transactionID, String identifier) {
		super(transactionID, identifier);
		this.msisdn = msisdn;
		this.customer = customer;
		this.user = user;
		// This clears principals on the caller's own User object, since the field holds the same
		// reference; a null user throws NullPointerException.
		this.user.setPrincipals(null);
		this.reason = reason;
		this.description = description;
	}

	/**
	 * Constructs a BFMProcessableMessage with the transaction id and the
	 * identifier. These params will be used for the message logging.
	 * 
	 * @param transactionID
	 * @param identifier
	 */
	public DeactivationLogInserter(String transactionID, String identifier) {
		super(transactionID, identifier);
	}

	@Override
	public void processMessage() throws ToskaException {
		PPASOperations ppas = (PPASOperations)this.getEJB("PPASOperationsEJB", envParametersForContext[1]);
		// After the two-argument constructor every field is null, so the request is built from
		// nulls unless setters ran first.
		OtherSubsRequest req = new OtherSubsRequest();
		req.setGsmNo(this.msisdn);
		req.setCustomer(this.customer);
		Operation op = new Operation();
		op.setCode(DISCONNECTION_OPERATION);
		req.setOperation(op);
		req.setEntUser(this.user);
		req.setReason(this.reason);
		req.setDescription(this.description);
		
		try {
			// The msisdn is sent twice: inside the request as gsmNo and again as the second
			// argument.
			ppas.disconnectSubscriber(req, this.msisdn);
		} catch (RemoteException e) {
			ppas = (PPASOperations)this.getEJB("PPASOperationsEJB", envParametersForContext[1], true);
			throwToskaException(e);
		}	
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	/**
	 * getProduct and setProduct read and write the customer field despite their names.
	 */
	public Customer getProduct() {
		return customer;
	}

	public void setProduct(Customer customer) {
		this.customer = customer;
	}

	public Reason getReason() {
		return reason;
	}

	public void setReason(Reason reason) {
		this.reason = reason;
	}

	public User getUser() {
		return user;
	}

	/**
	 * Unlike the constructor, this does not clear the user's principals.
	 */
	public void setUser(User user) {
		this.user = user;
	}
}
