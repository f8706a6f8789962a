/*
 * Reads the reason code of the first MSISDN in a list through the MNPDeactivationEJB remote bean,
 * wraps it in a Reason, then reads each list element in turn. Any failure is turned into a
 * ToskaException by throwToskaException.
 */
package com.sysabex.toska.util.bfm.ihyaIptal;

import com.sysabex.toska.ejb.core.MNPDeactivation;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.util.bfm.BFMProcessableMessage;

import java.rmi.RemoteException;
import java.util.List;

public class MNPGsmListDeactivator extends BFMProcessableMessage {

	private String reference;
	private List msisdnList;
	
	public MNPGsmListDeactivator(String reference, List msisdnList,
			String transactionId, String internalCodeForLogging) {
		super(transactionId, internalCodeForLogging);
		this.reference = reference;
		this.msisdnList = msisdnList;
	}
	
	public MNPGsmListDeactivator(String transactionID,
			String internalCodeForLogging) {
		super(transactionID, internalCodeForLogging);
	}

	public void processMessage() throws ToskaException {
		MNPDeactivation mnpDeactivation = (MNPDeactivation) this.getEJB("MNPDeactivationEJB",
				envParametersForContext[1]);
		try {
			// An empty or null list, or a first element that is not a String, throws here, and the
			// generic catch below converts it.
			int nMsisdn = mnpDeactivation.getReasonCode((String)msisdnList.get(0));
			Reason reason = new Reason();
			reason.setId(nMsisdn);
			for(int i = 0 ; i < msisdnList.size(); i++){
				String msisdn = (String)msisdnList.get(i);
				
			}
			
		} catch (RemoteException e) {
			// Looks the bean up again with the extra true argument before the remote failure is
			// rethrown.
			mnpDeactivation = (MNPDeactivation) this.getEJB("MNPDeactivationEJB",
					envParametersForContext[1], true);
			throwToskaException(e);
		} catch (Exception e) {
			throwToskaException(e);
		}

		
	}

}
