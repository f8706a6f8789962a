package com.sysabex.toska.util.bfm;

import com.dorvavan.www.ucapi.schemas.UcapiResponse;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.util.ServiceLocator;
import com.sysabex.toska.util.ServiceLocatorException;
import com.sysabex.totem.FuomResult;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.naming.Context;

/**
 * A piece of work that Toska hands to the batch flow manager (BFM) as a serialized message. BFM
 * calls processMessage later; the work then calls Toska's beans through JNDI and fails with a
 * ToskaException when a call or its result fails. The transaction id and the identifier name the
 * message in the logs.
 */
public abstract class BFMProcessableMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * JNDI environment of the server whose beans the message calls: [0] the initial context
	 * factory, [1] the provider URL, as EJBServer.properties gives them when the message is made.
	 */
	protected String[] envParametersForContext;

	private String transactionID;

	private String identifier;

	/**
	 * @param transactionID transaction id of the work, for the message logging
	 * @param identifier internal code of the work, for the message logging
	 */
	public BFMProcessableMessage(String transactionID, String identifier) {
		this.transactionID = transactionID;
		this.identifier = identifier;
		ResourceBundle server = ResourceBundle.getBundle("EJBServer");
		envParametersForContext = new String[] { server.getString("INITIAL_CONTEXT_FACTORY"),
				server.getString("PROVIDER_URL") };
	}

	/**
	 * Does the work; throws when it did not succeed, so BFM keeps the message.
	 */
	public abstract void processMessage() throws ToskaException;

	/**
	 * The remote bean of the home bound at jndiName on the server at providerUrl.
	 */
	protected Object getEJB(String jndiName, String providerUrl) throws ToskaException {
		return getEJB(jndiName, providerUrl, false);
	}

	/**
	 * As getEJB(jndiName, providerUrl); refresh drops the cached home and bean and looks them up
	 * again.
	 */
	protected Object getEJB(String jndiName, String providerUrl, boolean refresh) throws ToskaException {
		Hashtable environment = new Hashtable();
		environment.put(Context.INITIAL_CONTEXT_FACTORY, envParametersForContext[0]);
		if (providerUrl != null)
			environment.put(Context.PROVIDER_URL, providerUrl);
		try {
			return ServiceLocator.getInstance(environment).getStatelesEJB(jndiName, refresh);
		} catch (ServiceLocatorException e) {
			throw new ToskaException("Can not get EJB " + jndiName + ": " + e.getMessage(), e);
		}
	}

	/**
	 * Always throws: the exception itself when it is a ToskaException, else a ToskaException
	 * carrying it.
	 */
	protected void throwToskaException(Exception e) throws ToskaException {
		if (e instanceof ToskaException)
			throw (ToskaException) e;
		throw new ToskaException(transactionID + " " + identifier + ": " + e.getMessage(), e);
	}

	/**
	 * A database call succeeded when its error code is JDBCReturnType.SUCCESS_CODE.
	 */
	protected void checkForSuccessOperation(JDBCReturnType result) throws ToskaException {
		if (result == null)
			throw new ToskaException(transactionID + " " + identifier + ": the call returned no result");
		if (!JDBCReturnType.SUCCESS_CODE.equals(result.getErrorCode()))
			throw new ToskaException(transactionID + " " + identifier + ": " + result.getErrorCode() + " "
					+ result.getErrorMessage());
	}

	/**
	 * UCAPI reports a failure as a fault; a call succeeded when it answered.
	 */
	protected void checkForSuccessOperation(UcapiResponse response) throws ToskaException {
		if (response == null)
			throw new ToskaException(transactionID + " " + identifier + ": UCAPI gave no response");
	}

	/**
	 * A service process (e.g. a service delete) succeeded when UCAPI answered with the processed
	 * service in the payload.
	 */
	protected void checkForSuccessOperationForServiceProcess(UcapiResponse response) throws ToskaException {
		checkForSuccessOperation(response);
		if (response.getUcapiPayload() == null)
			throw new ToskaException(transactionID + " " + identifier + ": UCAPI gave no service process result");
	}

	/**
	 * A free unit operation succeeded when its status is COMPLETED.
	 */
	protected void checkForSuccessOperation(FuomResult result) throws ToskaException {
		if (result == null)
			throw new ToskaException(transactionID + " " + identifier + ": the free unit operation returned no result");
		if (result.getStatus() != FuomResult.COMPLETED) {
			String detail = result.generateDetailedErrorMessage();
			throw new ToskaException(transactionID + " " + identifier + ": "
					+ (detail != null ? detail : result.getMessage()));
		}
	}

	public String getTransactionID() {
		return transactionID;
	}

	public void setTransactionID(String transactionID) {
		this.transactionID = transactionID;
	}

	public String getIdentifier() {
		return identifier;
	}
}
