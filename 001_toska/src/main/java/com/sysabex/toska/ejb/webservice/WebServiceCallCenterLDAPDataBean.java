/*
 * Reads agent data from the directory and manages one hashed password attribute per agent and
 * channel through CHWebServiceLDAPOperations, which is looked up afresh on each call. Each public
 * method hands a new result object to result, together with a step that fills it. That step leaves
 * the code untouched when every rule holds and sets a code and description through set when one
 * fails. The check and delete operations share check, which does the lookup and the comparison.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.core.CHWebServiceLDAPOperations;
import com.sysabex.toska.model.core.LDAPUserInfo;
import com.sysabex.toska.model.util.OperationResult;

import netscape.ldap.LDAPAttribute;
import netscape.ldap.LDAPEntry;

/**
 * The call center agents in the web service channels' directory (CHWebServiceLDAPOperations): an
 * agent's information from the entry of the call center channel, and the corporate tele password
 * of an agent of a channel, kept on the agent's entry as its salted hash (EJBBase.passwordHash,
 * attribute corporateTelePassword). Results: 0 done, 1 no password created, 2 wrong password,
 * 3 a password already created, -1 failure.
 */
public class WebServiceCallCenterLDAPDataBean extends WsFacade {

	/**
	 * CALL_CENTER is the channel whose entry getUserInfo reads, and PASSWORD names the attribute
	 * that holds the hash.
	 */
	static final String CALL_CENTER = "CALLCENTER", PASSWORD = "corporateTelePassword";
	static final int NOT_CREATED = 1, WRONG = 2, ALREADY_CREATED = 3;

	public void ejbCreate() {
		log.debug("WebServiceCallCenterLDAPDataBean created");
	}

	public LDAPUserInfo getUserInfo(String userName) {
		return result("getUserInfo", new LDAPUserInfo(), info -> {
			// Every field is read from this one entry, while the channel reported is always the
			// call center constant rather than a directory value.
			LDAPEntry entry = directory().readEntry(userName, CALL_CENTER);
			info.setUserId(value(entry, "uid"));
			info.setFirstName(value(entry, "givenName"));
			info.setLastName(value(entry, "sn"));
			info.setEmail(value(entry, "mail"));
			info.setErpId(value(entry, "employeeNumber"));
			info.setDepartment(value(entry, "departmentNumber"));
			info.setTitle(value(entry, "title"));
			info.setChannel(CALL_CENTER);
		});
	}

	public OperationResult isCorporateTelePasswordCreated(String agentName, String channelName) {
		return result("isCorporateTelePasswordCreated", new OperationResult(), r -> {
			// When a password exists nothing is set, so the result keeps its initial code.
			if (stored(agentName, channelName) == null)
				set(r, NOT_CREATED, "No corporate tele password for " + agentName);
		});
	}

	public OperationResult createCorporateTelePassword(String password, String channelName, String agentName) {
		return result("createCorporateTelePassword", new OperationResult(), r -> {
			// An empty password is refused before the directory is read, so it is never hashed or
			// stored.
			if (password == null || password.isEmpty())
				throw new IllegalArgumentException("No password given");
			// The existing attribute is checked first, so a second create answers code 3 instead
			// of writing a new hash.
			if (stored(agentName, channelName) != null)
				set(r, ALREADY_CREATED, "A corporate tele password exists for " + agentName);
			else
				directory().addAttribute(agentName, channelName, PASSWORD, passwordHash(password));
		});
	}

	public OperationResult checkCorporateTelePassword(String password, String channelName, String agentName) {
		return result("checkCorporateTelePassword", new OperationResult(), r -> check(r, password, channelName, agentName));
	}

	/** Deletes the agent's password, which must be given. */
	public OperationResult deleteCorporateTelePassword(String password, String channelName, String agentName) {
		return result("deleteCorporateTelePassword", new OperationResult(), r -> {
			// The attribute is deleted only when check found it and the given password matched.
			if (check(r, password, channelName, agentName))
				directory().deleteAttribute(agentName, channelName, PASSWORD);
		});
	}

	/**
	 * Returns true only when neither test set a code, so the code still equals OK. A missing
	 * password gives 1 and a mismatch gives 2. The given password is compared with the stored hash
	 * through passwordMatches.
	 */
	private boolean check(OperationResult r, String password, String channelName, String agentName) throws Exception {
		String stored = stored(agentName, channelName);
		if (stored == null)
			set(r, NOT_CREATED, "No corporate tele password for " + agentName);
		else if (!passwordMatches(password, stored))
			set(r, WRONG, "Wrong corporate tele password for " + agentName);
		return r.getResultCode() == OK;
	}

	private String stored(String agentName, String channelName) throws Exception {
		return directory().readAttribute(agentName, channelName, PASSWORD);
	}

	private CHWebServiceLDAPOperations directory() throws Exception {
		return (CHWebServiceLDAPOperations) core("CHWebServiceLDAPOperationsEJB");
	}

	private static void set(OperationResult r, int code, String description) {
		r.setResultCode(code);
		r.setResultDescription(description);
	}

	/**
	 * Gives the attribute's first string value, or null when the attribute is absent or has no
	 * values.
	 */
	private static String value(LDAPEntry entry, String name) {
		LDAPAttribute attr = entry.getAttribute(name);
		String[] values = attr == null ? null : attr.getStringValueArray();
		return values == null || values.length == 0 ? null : values[0];
	}
}
