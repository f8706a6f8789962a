package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.AddressOperations;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.WSContactList;

/**
 * The contact addresses, phones and e-mails of a customer, account, number or product, from
 * AddressOperations.getContactInformation, whose values these take in order: the third (the
 * number) as a number, and the switches and types with null as 0.
 */
public class WebServiceContactInformationBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceContactInformationBean created");
	}

	public WSContactList getContactInformation(Long useridContactHstry, Long msisdnContactHstry, Long propertyCode,
			Long propertyCategory, Integer serviceResultInApp, Integer jobStatus, Integer startDate, Integer endDate)
			throws ToskaWsException {
		return ws("getContactInformation", () -> ((AddressOperations) core("AddressOperationsEJB")).getContactInformation(
				useridContactHstry, msisdnContactHstry, propertyCode == null ? null : propertyCode.toString(), propertyCategory,
				number(serviceResultInApp), number(jobStatus), number(startDate), number(endDate)));
	}

	private static int number(Integer value) {
		return value == null ? 0 : value.intValue();
	}
}
