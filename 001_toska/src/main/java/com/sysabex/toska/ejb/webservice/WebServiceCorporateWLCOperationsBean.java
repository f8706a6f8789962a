package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.CorporateWLCOperations;
import com.sysabex.toska.model.WSAuthorizedPersonList;

/**
 * The authorized persons of a corporate line, from CorporateWLCOperations.getAuthorizedPerson,
 * whose values these take in order; a failure is result code -1 with its message.
 */
public class WebServiceCorporateWLCOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceCorporateWLCOperationsBean created");
	}

	public WSAuthorizedPersonList getAuthorizedPerson(String country, long clientId, int pageSize) {
		try {
			return ((CorporateWLCOperations) core("CorporateWLCOperationsEJB")).getAuthorizedPerson(country, clientId, pageSize);
		} catch (Exception e) {
			log.error("getAuthorizedPerson failed: " + message(e));
			WSAuthorizedPersonList failed = new WSAuthorizedPersonList();
			failed.setResultcode(FAILED);
			failed.setErrMessage(message(e));
			return failed;
		}
	}
}
