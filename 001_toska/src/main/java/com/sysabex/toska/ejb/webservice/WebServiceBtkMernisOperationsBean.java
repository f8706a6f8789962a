package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.core.MernisIntegration;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.mernis.BtkCheckReturn;
import com.sysabex.toska.model.mernis.BtkListReturn;
import com.sysabex.toska.model.mernis.IvrListReturn;

/**
 * The BTK identity checks of lines, from MernisIntegration. checkTcknMsisdn asks whether the line
 * msisdnTo belongs to the identity number, for the asking user's line; the customer's declared
 * name, birth date and parents are logged with the query. The list queries pass their values on in
 * order, the order id of getMsisdnListByTckn given as text (0 when it is not a number).
 */
public class WebServiceBtkMernisOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceBtkMernisOperationsBean created");
	}

	public BtkCheckReturn checkTcknMsisdn(String userMsisdn, String tckn, String msisdnTo, String customerNameSurname,
			String customerBirthDate, String customerFatherName, String customerMotherName) throws ToskaWsException {
		log.info("checkTcknMsisdn by " + userMsisdn + " for " + msisdnTo + ": " + customerNameSurname + ", " + customerBirthDate
				+ ", " + customerFatherName + ", " + customerMotherName);
		return ws("checkTcknMsisdn", () -> mernis().checkTcknMsisdn(tckn, msisdnTo, 0, 0, userMsisdn, null, null));
	}

	public BtkListReturn getMsisdnListByTckn(String userMsisdn, String trxId, String customerPassCode, String trxAmount,
			String utilType) throws ToskaWsException {
		return ws("getMsisdnListByTckn", () -> mernis().getMsisdnListByTckn(userMsisdn, trxId, number(customerPassCode),
				trxAmount, utilType));
	}

	public IvrListReturn getMsisdnListIvr(long languageCode, long paymentAmount, String paymentDate, int msisdn)
			throws ToskaWsException {
		return ws("getMsisdnListIvr", () -> mernis().getMsisdnListIvr(languageCode, paymentAmount, paymentDate, msisdn));
	}

	private MernisIntegration mernis() throws Exception {
		return (MernisIntegration) core("MernisIntegrationEJB");
	}

	/** The text's number, 0 when it is none. */
	static long number(String text) {
		return text != null && text.trim().matches("\\d{1,18}") ? Long.parseLong(text.trim()) : 0;
	}
}
