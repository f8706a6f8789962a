/*
 * Publishes event 121 for one GSM number through execUdbPublishEvent on the IhyaIptalOperationsEJB
 * remote bean. It passes nprd, ncst, the current time and a parameter string built from the
 * fields. Only the full constructor exists, so every value is fixed when the message is created.
 */
package com.sysabex.toska.util.bfm.ihyaIptal;

import com.sysabex.toska.ejb.core.IhyaIptalOperations;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.bfm.BFMProcessableMessage;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

public class XBoxVpnTrigger extends BFMProcessableMessage {

	private static final int _APP_ID = 3;	
	
	private final int eventCode = 121;

	private String userID;

	private String gsmNo;

	private String companyName;

	private String taxNo;

	private Long nprd;

	private Long ncst;

	private int paymentType;

	private static final long serialVersionUID = 1L;

	public XBoxVpnTrigger(String transactionID, String internalCodeForLogging,
			String gsmNo, Long nprd, int paymentType, Long ncst,
			String companyName, String taxNo, String userID) {
		super(transactionID, internalCodeForLogging);
		this.userID = userID;
		this.gsmNo = gsmNo;
		this.nprd = nprd;
		this.paymentType = paymentType;
		this.ncst = ncst;
		this.companyName = companyName;
		this.taxNo = taxNo;
	}

	public void processMessage() throws ToskaException {
		IhyaIptalOperations ihyaIptal = (IhyaIptalOperations) this
				.getEJB("IhyaIptalOperationsEJB", envParametersForContext[1]);
		try {
			// A RemoteException is rethrown as a ToskaException without a second bean lookup.
			ihyaIptal.execUdbPublishEvent(eventCode, gsmNo, nprd, ncst, new Timestamp(
					new Date().getTime()), buildParams());
		} catch (RemoteException rexc) {
			throwToskaException(rexc);
		}
	}
	
	
	// Event parameters as "index*value" pairs separated by '$'
	private String buildParams(){
		StringBuffer bf = new StringBuffer();
		// StringBuffer appends a null ncst, gsmNo, userID, nprd or companyName as the text null.
		// For example, ncst 7 gives a string that starts "1*7$2*".
		bf.append("1*").append(ncst);
		bf.append("$2*").append(gsmNo);
		// The pattern puts the literal characters 24 between hour and minutes, so the value is
		// sixteen digits long. This clock read is separate from the Timestamp passed to
		// execUdbPublishEvent.
		bf.append("$3*").append(new SimpleDateFormat("yyyyMMddHH'24'mmss").format(new Date()));
		bf.append("$4*").append("40");
		bf.append("$5*").append(_APP_ID);
		bf.append("$6*").append(userID);
		bf.append("$7*").append(nprd);
		bf.append("$8*").append(companyName);
		bf.append("$9*").append(buildTaxNo());
		bf.append("$10*").append(String.valueOf(paymentType));
		// Parameter 11 is always empty, so the string ends with "$11*".
		bf.append("$11*").append("");
		return bf.toString();
	}

	private String buildTaxNo(){
		// A null taxNo is replaced by an empty string, and that empty string is written back into
		// the field.
		if(taxNo == null){
			taxNo = "";
		}
		return taxNo;
	}
	
}
