/*
 * Most change methods hand their arguments unchanged to the ContractHLROperations bean through
 * hlr(method, call), which fetches the bean, runs the call and stores what it returns as the
 * result object. Calls whose core method returns nothing give back null, so their result object
 * stays empty. The two history reads fill a ListResult through result in the same way.
 * getEntityInfo alone reads the database itself, closing its QDB connection in finally. Only
 * setCancelCallForward makes a choice of its own, picking one of five core methods from the
 * normalized direction.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.ContractHLROperations;
import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.WSOperationResult;
import com.sysabex.toska.model.webservice.ListResult;

import java.sql.Connection;
import java.util.Date;
import java.util.List;

/**
 * A subscriber's HLR services through ContractHLROperations, whose arguments the change and
 * profile methods take in the same order (the subscriber's number first). Each answer is code 0
 * with the core bean's result object, or -1 with the failure's message. setCancelCallForward's
 * callDirection names the forwarding cancelled: CFB, CFNRY, CFNRC, ALL, else the unconditional
 * one. getEntityInfo reads the transfer category values stored for a number (QDB table
 * HLR_ENTITY_VALUE, which no core bean reads).
 */
public class WebServiceContractHLROperationsBean extends WsFacade {

	/**
	 * The CUST_ID_TYPE value under which getEntityInfo looks up rows keyed by a phone number; it
	 * is bound beside the number.
	 */
	static final String MSISDN = "MSISDN";

	public void ejbCreate() {
		log.debug("WebServiceContractHLROperationsBean created");
	}

	/** The number's values as "TYPE/SUBTYPE=VALUE", read for the transaction user. */
	public String[] getEntityInfo(String transactionUser, String msisdn) throws ToskaWsException {
		// Unlike the other methods, this one goes through ws and declares ToskaWsException instead
		// of packing failures into a result object.
		return ws("getEntityInfo", () -> {
			Connection conn = getQDBConnection(false);
			try {
				// Each row becomes TYPE=VALUE, or TYPE/SUBTYPE=VALUE when the subtype is not null;
				// for example, the row (FWD, BUSY, X) gives "FWD/BUSY=X". The ordering by type and
				// then subtype keeps the array order stable.
				List values = CustomerRows.query(conn, "SELECT ENTITY_TYPE, ENTITY_SUBTYPE, ENTITY_VALUE FROM HLR_ENTITY_VALUE "
						+ "WHERE CUST_ID = ? AND CUST_ID_TYPE = ? ORDER BY ENTITY_TYPE, ENTITY_SUBTYPE", rs -> rs.getString(1)
						+ (rs.getString(2) == null ? "" : "/" + rs.getString(2)) + "=" + rs.getString(3), msisdn, MSISDN);
				// transactionUser takes no part in the query and appears only in this log line.
				log.debug("getEntityInfo of " + msisdn + " for " + transactionUser + ": " + values);
				// A number with no rows gives an empty array, not null.
				return (String[]) values.toArray(new String[values.size()]);
			} finally {
				// Runs whether the query or the row mapping throws, so the connection is never
				// left open by this method.
				closeConnection(conn);
			}
		});
	}

	public WSOperationResult setEntityValue(String transactionUser, String msisdn, String fName, String method, String fParam,
			String transId, User user, String operationType, String hlrTime, String parameter1) {
		// The core setter's outcome is not used, so returning null leaves the result object null.
		return hlr("setEntityValue", h -> {
			h.setEntityValue(transactionUser, msisdn, fName, method, fParam, transId, user, operationType, hlrTime, parameter1);
			return null;
		});
	}

	public ListResult readHLRTransactionHistory(String transactionUser, Date dateStart, Date dateEnd, User user, List method,
			List quantity, List location, List resultCode) {
		// The core list is set on the ListResult directly, with no copying or filtering.
		return result("readHLRTransactionHistory", new ListResult(), r -> r.setList(hlr().readHLRTransactionHistory(transactionUser,
				dateStart, dateEnd, user, method, quantity, location, resultCode)));
	}

	/** The CRM's record of the number's HLR changes (the SMS restrictions among them), newest first. */
	public ListResult readSMSRestrictionHistory(String transactionUser, User user) {
		// Unlike readHLRTransactionHistory, this calls readQDBTransactionHistory and passes null
		// for the dates, methods, quantities, locations and result codes.
		return result("readSMSRestrictionHistory", new ListResult(), r -> r.setList(hlr().readQDBTransactionHistory(transactionUser,
				null, null, user, null, null, null, null)));
	}

	public WSOperationResult getVLRProfile(String msisdn, String user, String imsi, User transactionUser, String parameter1,
			String parameter2, String parameter3) {
		// The VLR profile the core bean returns becomes the result object; besides getEntityInfo,
		// this is the only method here whose answer carries data from the core call.
		return hlr("getVLRProfile", h -> h.getVLRProfile(msisdn, user, imsi, transactionUser, parameter1, parameter2, parameter3));
	}

	public WSOperationResult setCallForward(String msisdn, String user, String callType, String callDirection, User destMsisdn,
			String parameter1, String parameter2, String parameter3) {
		return hlr("setCallForward", h -> {
			h.setCallForward(msisdn, user, callType, callDirection, destMsisdn, parameter1, parameter2, parameter3);
			return null;
		});
	}

	public WSOperationResult setCancelCallForward(String msisdn, String user, String callType, String callDirection,
			User destMsisdn, String parameter1, String parameter2, String parameter3) {
		return hlr("setCancelCallForward", h -> {
			// Null becomes empty, then the value is trimmed and upper-cased, so " cfb " picks the
			// busy case. Null, empty or any unknown value falls through to the plain
			// setCancelCallForward.
			String forwarding = callDirection == null ? "" : callDirection.trim().toUpperCase();
			if ("CFB".equals(forwarding))
				h.setCancelCallForwardOnBusy(msisdn, user, callType, destMsisdn, parameter1, parameter2, parameter3);
			else if ("CFNRY".equals(forwarding))
				h.setCancelCallForwardOnNoUnswer(msisdn, user, callType, destMsisdn, parameter1, parameter2, parameter3);
			else if ("CFNRC".equals(forwarding))
				h.setCancelCallForwardOnUnreachable(msisdn, user, callType, destMsisdn, parameter1, parameter2, parameter3);
			else if ("ALL".equals(forwarding))
				h.setCancelCallForwardForAnyReason(msisdn, user, callType, destMsisdn, parameter1, parameter2, parameter3);
			else
				h.setCancelCallForward(msisdn, user, callType, destMsisdn, parameter1, parameter2, parameter3);
			return null;
		});
	}

	public WSOperationResult setLocationUpdate(String msisdn, String user, String cMMsisdn, String lUMsisdn, User callDirection,
			String parameter1, String parameter2, String parameter3) {
		return hlr("setLocationUpdate", h -> {
			h.setLocationUpdate(msisdn, user, cMMsisdn, lUMsisdn, callDirection, parameter1, parameter2, parameter3);
			return null;
		});
	}

	public WSOperationResult setClip(String msisdn, String user, String cMMsisdn, String anyDestMsisdn, User callDirection,
			String parameter1, String parameter2, String parameter3) {
		return hlr("setClip", h -> {
			h.setClip(msisdn, user, cMMsisdn, anyDestMsisdn, callDirection, parameter1, parameter2, parameter3);
			return null;
		});
	}

	public WSOperationResult setCancelClip(String msisdn, String user, String cMMsisdn, String anyDestMsisdn, User callDirection,
			String parameter1, String parameter2, String parameter3) {
		return hlr("setCancelClip", h -> {
			h.setCancelClip(msisdn, user, cMMsisdn, anyDestMsisdn, callDirection, parameter1, parameter2, parameter3);
			return null;
		});
	}

	/**
	 * Lets each HLR method supply only its core call, while hlr(method, call) does the bean lookup
	 * and the result wrapping; the call may throw any Exception.
	 */
	private interface HlrCall {
		Object call(ContractHLROperations hlr) throws Exception;
	}

	/**
	 * The bean is fetched inside the result lambda, so a failed lookup is reported in the same way
	 * as a failed core call.
	 */
	private WSOperationResult hlr(String method, HlrCall call) {
		return result(method, new WSOperationResult(), r -> r.setResultObject(call.call(hlr())));
	}

	/**
	 * Looked up on each use; no bean reference is kept in a field.
	 */
	private ContractHLROperations hlr() throws Exception {
		return (ContractHLROperations) core("ContractHLROperationsEJB");
	}
}
