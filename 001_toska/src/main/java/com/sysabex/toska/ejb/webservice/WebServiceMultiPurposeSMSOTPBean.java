package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.csi.MultiPurposeSMSOTP;
import com.sysabex.toska.ejb.csi.MultiPurposeSMSOTPHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.util.OperationResult;

/**
 * A one-time password sent by SMS to the line, within the daily limit of the operation, through
 * MultiPurposeSMSOTP: the line's number is the self-service user it is made for.
 */
public class WebServiceMultiPurposeSMSOTPBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceMultiPurposeSMSOTPBean created");
	}

	public OperationResult generateOtpSendSmsAndControlDailyLimit(String msisdn, String channel, String operation)
			throws ToskaWsException {
		return ws("generateOtpSendSmsAndControlDailyLimit", () -> ((MultiPurposeSMSOTP) core(MultiPurposeSMSOTPHome.JNDI_NAME))
				.generateOtpSendSmsAndControlDailyLimit(user(msisdn, 0), channel, operation));
	}
}
