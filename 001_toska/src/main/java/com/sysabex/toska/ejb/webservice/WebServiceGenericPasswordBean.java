package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.GenericClubOperations;
import com.sysabex.toska.ejb.GenericClubOperationsHome;

import java.util.Map;

/**
 * The passwords of generic club members for the web service callers, through
 * GenericClubOperations: its answer map becomes an array of its values in a fixed order.
 */
public class WebServiceGenericPasswordBean extends WsFacade {

	static final String[] REQUEST_ANSWER = { "RESULT_CODE", "RESULT_DESC", "MEMBERSHIP_ID", "PASSWORD_ID", "PASSWORD" };
	static final String[] USE_ANSWER = { "RESULT_CODE", "RESULT_DESC" };

	public void ejbCreate() {
		log.debug("WebServiceGenericPasswordBean created");
	}

	/**
	 * A new password for the active member (of the club, or of a club of the type when clubId is
	 * 0; customerId 0 for any customer): result code, description, membership, password id and
	 * password.
	 */
	public String[] passwordRequest(int clubId, long customerId, String msisdn, int clubType) throws Exception {
		return values(club().passwordRequest(clubId, customerId, msisdn, clubType), REQUEST_ANSWER);
	}

	/** Uses up the member's unused password for the operator: result code and description. */
	public String[] usePassword(int clubId, long membershipId, long customerId, String password, int operatorId)
			throws Exception {
		return values(club().usePassword(clubId, membershipId, customerId, password, operatorId), USE_ANSWER);
	}

	private GenericClubOperations club() throws Exception {
		return (GenericClubOperations) core(GenericClubOperationsHome.JNDI_NAME);
	}

	private static String[] values(Map answer, String[] keys) {
		String[] values = new String[keys.length];
		for (int i = 0; i < keys.length; i++)
			values[i] = answer.get(keys[i]) == null ? null : String.valueOf(answer.get(keys[i]));
		return values;
	}
}
