package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.util.OperationResult;

import java.sql.Connection;

/**
 * The passwords the channels give by msisdn: the channel names the password type
 * (PASSWORD_BY_MSISDN_INFO) whose rules apply. The results carry SubscriberPasswords' codes.
 */
public class PasswordByMsisdnBean extends SubscriberPasswords {

	public void ejbCreate() {
		log.debug("PasswordByMsisdnBean created");
	}

	protected Connection connection() throws ToskaException {
		return getQDBConnection(false);
	}

	/** Gives the msisdn the password (a generated one when none) and sends it to the msisdn. */
	public OperationResult passwordByMsisdn(String msisdn, String password, String channel) throws ToskaException {
		return operationResult(issue(msisdn, required("channel", channel), password, true, msisdn, null, null, channel));
	}

	/** Gives the old msisdn the password of the transaction (a generated one when none) and sends it to the new msisdn. */
	public OperationResult passwordToDifferentMsisdn(String oldMsisdn, String newMsisdn, String transactionId, String channel)
			throws ToskaException {
		return operationResult(issue(oldMsisdn, required("channel", channel), transactionId, true, required("msisdn to send to", newMsisdn),
				null, null, channel));
	}

	/** Checks the password the subscriber keyed in, which the channel's transaction carries. */
	public OperationResult verifyPasswordByMsisdn(String msisdn, String transactionId, String channel) throws ToskaException {
		return operationResult(check(msisdn, required("channel", channel), transactionId));
	}

	private static OperationResult operationResult(int result) {
		return new OperationResult(result, describe(result));
	}
}
