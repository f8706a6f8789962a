/*
 * Answers a line's corporate customer type for web service callers by handing the number to the
 * MsisdnCorporate bean, got through core by its JNDI name, inside ws under the operation's name.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.MsisdnCorporate;
import com.sysabex.toska.ejb.MsisdnCorporateHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.MsisdnCorporateResult;

/** The customer type and corporation of a line, from MsisdnCorporate. */
public class WebServiceMsisdnCorporateBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceMsisdnCorporateBean created");
	}

	public MsisdnCorporateResult getCoporateType(String msisdn) throws ToskaWsException {
		return ws("getCoporateType", () -> ((MsisdnCorporate) core(MsisdnCorporateHome.JNDI_NAME)).getCorporateType(msisdn));
	}
}
