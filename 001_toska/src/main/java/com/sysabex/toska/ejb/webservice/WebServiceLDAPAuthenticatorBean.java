package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.core.CHWebServiceLDAPOperations;
import com.sysabex.toska.ejb.core.CHWebServiceLDAPOperationsHome;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.LDAPAuthenticatorResult;

/**
 * Authenticates a user of a functional unit (a web service channel with its own directory base)
 * through CHWebServiceLDAPOperations: code 0 with the user's DN, or
 * ERR_CODE_WRONG_PASSWORD_OR_MSISDN with the reason the directory refused it.
 */
public class WebServiceLDAPAuthenticatorBean extends WsFacade {

	static final String SOURCE = "WebServiceLDAPAuthenticator";

	public void ejbCreate() {
		log.debug("WebServiceLDAPAuthenticatorBean created");
	}

	public LDAPAuthenticatorResult authenticateUser(String userName, String password, String functionalUnitName) {
		return result("authenticateUser", new LDAPAuthenticatorResult(), r -> {
			CHWebServiceLDAPOperations ldap = (CHWebServiceLDAPOperations) core(CHWebServiceLDAPOperationsHome.JNDI_NAME);
			try {
				r.setResultDescription(ldap.authenticate(userName, password, functionalUnitName, SOURCE, null));
			} catch (ToskaException e) {
				log.info("authenticateUser: " + userName + " of " + functionalUnitName + " refused: " + e.getMessage());
				r.setResultCode(LDAPAuthenticatorResult.ERR_CODE_WRONG_PASSWORD_OR_MSISDN);
				r.setResultDescription(e.getMessage());
			}
		});
	}
}
