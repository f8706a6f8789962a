package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;

import java.sql.Connection;

/**
 * The subscriber's super password (type SUPER of SubscriberPasswords), sent by SMS or e-mail and
 * checked with a limit of wrong tries.
 */
public class SuperPasswordBean extends SubscriberPasswords {

	public void ejbCreate() {
		log.debug("SuperPasswordBean created");
	}

	protected Connection connection() throws ToskaException {
		return getQDBConnection(false);
	}

	/** One of SubscriberPasswords' check results, also put into the codes given. */
	public int checkPassword(String msisdn, String password, Code verifyPasswordReturnCodes) throws ToskaException {
		return result(check(msisdn, SUPER, password), verifyPasswordReturnCodes);
	}

	/** Whether the subscriber has a super password with tries left. */
	public boolean checkRetryCount(String msisdn) throws ToskaException {
		return triesLeft(msisdn, SUPER);
	}

	public String[] collectCustomerAtrributes(String msisdn) throws ToskaException {
		return customerAttributes(msisdn);
	}

	/**
	 * Sends the subscriber a new super password. passive: the active one is made passive and
	 * replaced; without it a new one is given only when none is active (else false).
	 */
	public boolean setPassword(String msisdn, boolean passive, User user) throws ToskaException {
		return issue(msisdn, SUPER, null, passive, msisdn, null, user, channel(user)) == OK;
	}

	public OperationResult deactivatePasswordFromLdap(String msisdn) {
		try {
			int result = deactivate(msisdn, SUPER) ? OK : NO_PASSWORD;
			return new OperationResult(result, describe(result));
		} catch (ToskaException e) {
			log.error("deactivatePasswordFromLdap of " + msisdn + " failed: " + e.getMessage());
			return new OperationResult(-1, e.getMessage());
		}
	}

	/** Replaces the super password and sends the new one to the e-mail address. */
	public boolean setPasswordSendEmail(String msisdn, User userInfo, String email) throws ToskaException {
		return issue(msisdn, SUPER, null, true, msisdn, required("e-mail address", email), userInfo, channel(userInfo)) == OK;
	}
}
