/*
 * Binds SubscriberPasswords' shared logic to the TELE type over a QDB connection, and each public
 * method passes the msisdn on to an inherited helper.
 */
package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.User;

import java.sql.Connection;

/**
 * The subscriber's tele password for the call center (type TELE of SubscriberPasswords).
 */
public class TelePasswordBean extends SubscriberPasswords {

	public void ejbCreate() {
		log.debug("TelePasswordBean created");
	}

	protected Connection connection() throws ToskaException {
		return getQDBConnection(false);
	}

	/**
	 * True when a TELE row exists whose retry count is below the type's limit; with no limit, any
	 * row counts.
	 */
	public boolean checkRetryCount(String msisdn) throws ToskaException {
		return triesLeft(msisdn, TELE);
	}

	public String[] collectCustomerAtrributes(String msisdn) throws ToskaException {
		return customerAttributes(msisdn);
	}

	/** As SuperPasswordBean.setPassword, for the tele password. */
	public boolean setPassword(String msisdn, boolean passive, User userInfo) throws ToskaException {
		return issue(msisdn, TELE, null, passive, msisdn, null, userInfo, channel(userInfo)) == OK;
	}

	/**
	 * The check code is also written, with its description, into a non-null Code.
	 */
	public int checkPassword(String msisdn, String password, Code verifyPasswordReturnCodes) throws ToskaException {
		return result(check(msisdn, TELE, password), verifyPasswordReturnCodes);
	}
}
