/*
 * Carries a request to delete the predefined call-back entry between two numbers and sends it when
 * processMessage runs. The type field picks the bean: "d", the default, uses DomesticPeymentCall,
 * and any other value uses IntPeymentCall. Both go through deletePredefined with msisdnA, msisdnB,
 * user and source. A non-zero result code becomes a ToskaException, and a RemoteException leads to
 * a second bean lookup before it is rethrown.
 */
package com.sysabex.toska.util.bfm.ihyaIptal;

import com.sysabex.toska.ejb.core.DomesticPeymentCall;
import com.sysabex.toska.ejb.core.IntPeymentCall;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.UOAReturnType;
import com.sysabex.toska.util.bfm.BFMProcessableMessage;

import java.rmi.RemoteException;

/**
 * Deletes the predefined call-back entry between msisdnA and msisdnB through the
 * DomesticPeymentCall bean, or the IntPeymentCall bean for the international type.
 */
public class CallBackPredefinedDeleter extends BFMProcessableMessage {
	
	public static final String DOMESTIC = "d";
	public static final String INTERNATIONAL = "i";
	
	private String msisdnA;
	private String msisdnB;
    private String user;
	private String source;
	/**
	 * Defaults to DOMESTIC, so both shorter constructors give a domestic delete.
	 */
	private String type = DOMESTIC;

	private static final long serialVersionUID = 1L;

	//the default is domestic operations.
	public CallBackPredefinedDeleter(String msisdnA, String msisdnB, String user, String source, String transactionID, String identifier) {
		super(transactionID, identifier);
		this.msisdnA = msisdnA;
		this.msisdnB = msisdnB;
		this.user = user;
		this.source = source;
	}
	
	public CallBackPredefinedDeleter(String msisdnA, String msisdnB,
			String user, String source, String transactionID, String identifier,
			String opType) {
		this(msisdnA, msisdnB, user, source, transactionID, identifier);
		// Only "d" or "i" pass; a null opType fails with NullPointerException at equals, and
		// setType later skips this check altogether.
		if(! (opType.equals(DOMESTIC) || opType.equals(INTERNATIONAL) ) ){
			throw new RuntimeException("The opType attribute should be "+DOMESTIC 
					+ " or " + INTERNATIONAL);
		}
			
		this.setType(opType);
	}
	
	/**
	 * Constructs a BFMProcessableMessage with the transaction id and the
	 * identifier. These params will be used for the message logging.
	 * 
	 * @param transactionID
	 * @param identifier
	 */
	public CallBackPredefinedDeleter(String transactionID, String identifier) {
		super(transactionID, identifier);
	}

	@Override
	public void processMessage() throws ToskaException {
		
		try {
			UOAReturnType result;
			// Calling equals on the constant keeps a null type from throwing; null, like "i",
			// falls to the international branch.
			if(DOMESTIC.equals(this.type)) {
				DomesticPeymentCall callBack = (DomesticPeymentCall)this.getEJB("DomesticPeymentCallEJB", envParametersForContext[1]);
				result = callBack.deletePredefined(this.msisdnA, this.msisdnB, this.user, this.source);
			} else {
				IntPeymentCall intCallBack = (IntPeymentCall)this.getEJB("IntPeymentCallEJB", envParametersForContext[1]);
				result = intCallBack.deletePredefined(this.msisdnA, this.msisdnB, this.user, this.source);
			}
			// Any code other than 0 fails, with the message built as code, colon, description, so
			// code 12 with text abc gives "12: abc".
			if(result.getResultCode() != 0) {
				throw new ToskaException(result.getResultCode() + ": " + result.getResultDescription());
			}
		} catch (RemoteException e) {
			// The same type test picks which bean name to look up again with the extra true flag;
			// the delete is not repeated before throwToskaException.
			if(DOMESTIC.equals(this.type)) {
				DomesticPeymentCall callBack = (DomesticPeymentCall)this.getEJB("DomesticPeymentCallEJB", envParametersForContext[1], true);
			} else {
				IntPeymentCall intCallBack = (IntPeymentCall)this.getEJB("IntPeymentCallEJB", envParametersForContext[1], true);
			}
			this.throwToskaException(e);
		}
	}

	/**
	 * Returns the version id.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
	public String getMsisdnA() {
		return msisdnA;
	}

	public void setMsisdnA(String msisdnA) {
		this.msisdnA = msisdnA;
	}

	public String getMsisdnB() {
		return msisdnB;
	}

	public void setMsisdnB(String msisdnB) {
		this.msisdnB = msisdnB;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
