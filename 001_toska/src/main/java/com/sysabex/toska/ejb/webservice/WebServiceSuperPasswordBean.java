package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.csi.SuperPassword;
import com.sysabex.toska.ejb.csi.SuperPasswordHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.webservice.SuperPasswordUser;

/**
 * The subscriber's super password for the web service callers, given, sent and taken back by
 * SuperPassword.
 */
public class WebServiceSuperPasswordBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceSuperPasswordBean created");
	}

	/** A new super password, sent to the e-mail address. */
	public boolean setPassWordSendEmail(String msisdn, SuperPasswordUser superPasswordUser, String emailAddress)
			throws ToskaWsException {
		return ws("setPassWordSendEmail", () -> core().setPasswordSendEmail(msisdn, user(superPasswordUser), emailAddress));
	}

	/** A super password sent by SMS; regenerate replaces an active one, else false while one is active. */
	public boolean setPassWord(String msisdn, boolean regenerate, SuperPasswordUser superPasswordUser) throws ToskaWsException {
		return ws("setPassWord", () -> core().setPassword(msisdn, regenerate, user(superPasswordUser)));
	}

	public OperationResult deactivatePassWord(String msisdn) throws ToskaWsException {
		return ws("deactivatePassWord", () -> core().deactivatePasswordFromLdap(msisdn));
	}

	private SuperPassword core() throws Exception {
		return (SuperPassword) core(SuperPasswordHome.JNDI_NAME);
	}

	/** The caller as a User: its user id (else name) and its channel when that is a number. */
	static User user(SuperPasswordUser caller) {
		if (caller == null)
			return null;
		String channel = caller.getChannel() == null ? "" : caller.getChannel().trim();
		return user(caller.getUserId() != null ? caller.getUserId() : caller.getUserName(),
				channel.matches("\\d{1,9}") ? Integer.parseInt(channel) : 0);
	}
}
