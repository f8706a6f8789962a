/*
 * Carries a request to delete a number's red-list entry and sends it when processMessage runs. The
 * type field chooses the bean: "d", the default, calls deleteRedList on DomesticPeymentCall, and
 * any other value calls it on IntPeymentCall, each with msisdn, user and source. Only two result
 * codes count as success; anything else becomes a ToskaException, and a RemoteException leads to a
 * second lookup before being rethrown.
 */
package com.sysabex.toska.util.bfm.ihyaIptal;

import com.sysabex.toska.ejb.core.DomesticPeymentCall;
import com.sysabex.toska.ejb.core.IntPeymentCall;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.UOAReturnType;
import com.sysabex.toska.util.bfm.BFMProcessableMessage;

import java.rmi.RemoteException;

public class CallBackRedListDeleter extends BFMProcessableMessage {
	
	public static final String DOMESTIC = "d";
	public static final String INTERNATIONAL = "i";
	
	private String msisdn;
    private String user;
	private String source;
	private String type = DOMESTIC;

	private static final long serialVersionUID = 1L;

	/**
	 * Constructs a BFMProcessableMessage with the transaction id and the
	 * identifier. These params will be used for the message logging.
	 * 
	 * @param transactionID
	 * @param identifier
	 */
	public CallBackRedListDeleter(String msisdn, String user, String source, String transactionID, String identifier) {
		super(transactionID, identifier);
		this.msisdn = msisdn;
		this.user = user;
		this.source = source;
	}
	
	public CallBackRedListDeleter(String msisdn, String user, String source,
			String transactionID, String identifier, String opType) {
		
		this(msisdn, user, source, transactionID, identifier);
		// Rejects any opType other than "d" or "i" after the fields are set; a null opType throws
		// NullPointerException at equals.
		if(! (opType.equals(DOMESTIC) || opType.equals(INTERNATIONAL)) ){
			throw new RuntimeException("The opType attribute should be "+DOMESTIC 
					+ " or " + INTERNATIONAL);
		}
		
		this.setType(opType);
	}
	
	public CallBackRedListDeleter(String transactionID, String identifier) {
		super(transactionID, identifier);
	}

	@Override
	public void processMessage() throws ToskaException {

		// Starts null; each branch assigns it before the check below, or throws out of the try.
		UOAReturnType result = null;
		try {
			if(DOMESTIC.equals(this.type)) {
				DomesticPeymentCall domCallBack = 
					(DomesticPeymentCall) this.getEJB("DomesticPeymentCallEJB", envParametersForContext[1]);
						result = domCallBack.deleteRedList(this.msisdn, this.user, this.source);
			} else {
				IntPeymentCall intCallBack = 
					(IntPeymentCall) this.getEJB("IntPeymentCallEJB", envParametersForContext[1]);
						result = intCallBack.deleteRedList(this.msisdn, this.user, this.source);
			}
			
			// result code 1170002 is accepted as well as 0
			if(result.getResultCode() != 0  && result.getResultCode() != 1170002) {
				// The message joins code and description, so code 4 with text xyz gives "4: xyz".
				throw new ToskaException(result.getResultCode() + ": " + result.getResultDescription());
			}
		} catch (RemoteException e) {
			// Repeats the lookup with the extra true flag for the bean matching type, then passes
			// the RemoteException on without retrying the delete.
			if(DOMESTIC.equals(this.type)) {
				DomesticPeymentCall ejb =  (DomesticPeymentCall)this.getEJB("DomesticPeymentCallEJB", envParametersForContext[1], true);
			} else {
				IntPeymentCall ejb = (IntPeymentCall)this.getEJB("IntPeymentCallEJB", envParametersForContext[1], true);				
			}
			this.throwToskaException(e);
		}
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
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
