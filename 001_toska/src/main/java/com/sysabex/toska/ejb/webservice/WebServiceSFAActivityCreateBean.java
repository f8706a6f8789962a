package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.model.webservice.TypeSFAActivityCreateWsdlPrm;
import com.sysabex.toska.model.webservice.TypeSFAActivityCreateWsdlResult;

import tr.com.sysabex.www.siebel.SiebelServer;

/**
 * Activities of sales accounts created in the sales force automation (Siebel SFA) for the other
 * front ends; no core bean holds them. The accounts come back with their Siebel row ids; a call
 * that cannot reach Siebel answers errorCode FAILED with the failure.
 */
public class WebServiceSFAActivityCreateBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceSFAActivityCreateBean created");
	}

	public TypeSFAActivityCreateWsdlResult createSfaActivity(TypeSFAActivityCreateWsdlPrm prm) {
		try {
			TypeSFAActivityCreateWsdlResult result = SiebelServer.createActivities(prm);
			log.info("createSfaActivity " + prm.getMessageId() + ": " + result.getErrorCode());
			return result;
		} catch (RuntimeException e) {
			log.error("createSfaActivity failed: " + message(e));
			TypeSFAActivityCreateWsdlResult result = new TypeSFAActivityCreateWsdlResult();
			result.setMessageId(prm == null ? null : prm.getMessageId());
			result.setErrorCode(String.valueOf(FAILED));
			result.setErrorMessage(message(e));
			return result;
		}
	}
}
