package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.ejb.CommonOperations;
import com.sysabex.toska.ejb.CommonOperationsHome;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;

import java.security.SecureRandom;

/**
 * One-time passwords sent by SMS to the line of a self-service user (whose user id is the line's
 * number), through CommonOperations: the SMS is queued, and each password is logged (OTP_LOG) with
 * its operation and channel. A line gets at most the daily limit (T_PARAM DAILY_LIMIT_PARAM, else
 * DEFAULT_DAILY_LIMIT) of passwords an operation a day when the limit is controlled.
 * Result codes: 0 sent, 1 no valid line number, 2 daily limit reached, 3 not sent.
 */
public class MultiPurposeSMSOTPBean extends EJBBase {

	static final int SENT = 0, NO_MSISDN = 1, LIMIT_REACHED = 2, NOT_SENT = 3;
	static final String DEFAULT_OPERATION = "MULTI_PURPOSE_OTP", SENDER = "TOSKA";
	static final int DAILY_LIMIT_PARAM = 260101, DEFAULT_DAILY_LIMIT = 5, LENGTH = 6;
	private static final SecureRandom RANDOM = new SecureRandom();

	public void ejbCreate() {
		log.debug("MultiPurposeSMSOTPBean created");
	}

	public OperationResult generateOTPAndSendSMS(User userInfo, String channel) {
		return send(userInfo, channel, DEFAULT_OPERATION, false);
	}

	public OperationResult generateOtpSendSmsAndControlDailyLimit(User userInfo, String channel, String operation) {
		return send(userInfo, channel, operation == null ? DEFAULT_OPERATION : operation, true);
	}

	private OperationResult send(User user, String channel, String operation, boolean limited) {
		String msisdn = user == null ? null : user.getUid();
		if (msisdn == null || !msisdn.matches("[0-9]{10,12}"))
			return new OperationResult(NO_MSISDN, "No valid line number: " + msisdn);
		try {
			CommonOperations common = (CommonOperations) getEJB(CommonOperationsHome.JNDI_NAME);
			if (limited) {
				String param = common.getParameterValue(DAILY_LIMIT_PARAM);
				int limit = param == null ? DEFAULT_DAILY_LIMIT : Integer.parseInt(param.trim());
				Number today = (Number) common.getOperationCount(msisdn).get(operation);
				if (today != null && today.intValue() >= limit)
					return new OperationResult(LIMIT_REACHED, msisdn + " got " + today + " passwords for " + operation + " today");
			}
			StringBuilder otp = new StringBuilder();
			for (int i = 0; i < LENGTH; i++)
				otp.append(RANDOM.nextInt(10));
			common.sendSMS(msisdn, SENDER, "Tek kullanimlik sifreniz: " + otp, user);
			common.insertOtpLog(msisdn, operation, otp.toString(), SENT, channel);
			log.info("One-time password for " + operation + " sent to " + msisdn);
			return new OperationResult(SENT, "One-time password sent to " + msisdn);
		} catch (Exception e) {
			log.error("One-time password for " + msisdn + " not sent: " + e.getMessage());
			return new OperationResult(NOT_SENT, "One-time password not sent: " + e.getMessage());
		}
	}
}
