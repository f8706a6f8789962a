package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;

import java.sql.Connection;

/**
 * One time passwords (type OTP of SubscriberPasswords): valid for the type's expiry period and
 * used up by the first right check (PasswordByMsisdn.verifyPasswordByMsisdn with channel OTP).
 */
public class OneTimePasswordBean extends SubscriberPasswords {

	public void ejbCreate() {
		log.debug("OneTimePasswordBean created");
	}

	protected Connection connection() throws ToskaException {
		return getQDBConnection(false);
	}

	/** As SuperPasswordBean.setPassword, for a one time password. */
	public boolean setPassword(String msisdn, boolean passive, User userInfo) throws ToskaException {
		return issue(msisdn, OTP, null, passive, msisdn, null, userInfo, channel(userInfo)) == OK;
	}
}
