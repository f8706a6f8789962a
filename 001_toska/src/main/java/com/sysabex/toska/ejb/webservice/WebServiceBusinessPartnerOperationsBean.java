package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.core.BusinessPartnerOperations;
import com.sysabex.toska.model.util.PartnerOperationResult;

/**
 * Logs an event a business partner reports through BusinessPartnerOperations: the partner is
 * partnerName, the operation the event type, its state the status, and the request the event's
 * date, id, reference, number and description as XML. A failure (an unknown partner too) is
 * result 1 with its message.
 */
public class WebServiceBusinessPartnerOperationsBean extends WsFacade {

	static final String CHANNEL = "WEBSERVICE";

	public void ejbCreate() {
		log.debug("WebServiceBusinessPartnerOperationsBean created");
	}

	public PartnerOperationResult insertLog(String dateString, String id, String requestDesc, String referenceId, String type,
			String msisdn, String stateId, String partnerName) {
		String request = "<request><date>" + xml(dateString) + "</date><id>" + xml(id) + "</id><referenceId>" + xml(referenceId)
				+ "</referenceId><msisdn>" + xml(msisdn) + "</msisdn><description>" + xml(requestDesc) + "</description></request>";
		try {
			int logId = ((BusinessPartnerOperations) core("BusinessPartnerOperationsEJB")).insertLog(partnerName, type, request, null,
					stateId, null, null, CHANNEL);
			log.debug("insertLog: event " + id + " of " + partnerName + " logged as " + logId);
			return new PartnerOperationResult();
		} catch (Exception e) {
			log.error("insertLog failed: " + message(e));
			return new PartnerOperationResult(1, "1", message(e));
		}
	}

	/** The text with XML's special characters escaped; empty for null. */
	static String xml(String text) {
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
