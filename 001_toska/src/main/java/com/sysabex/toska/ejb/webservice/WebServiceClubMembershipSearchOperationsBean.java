/*
 * Passes a bulk club membership search to the GenericClubOperations core bean, with no filtering
 * of its own, and returns that bean's membership logs unchanged as the answer.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.GenericClubOperations;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.ClubMembershipSearchCriteria;
import com.sysabex.toska.model.GenericClubMembershipLog;

/** The memberships of a club (or club type) and list of lines, from GenericClubOperations. */
public class WebServiceClubMembershipSearchOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceClubMembershipSearchOperationsBean created");
	}

	public GenericClubMembershipLog[] clubMembershipSearchBulk(ClubMembershipSearchCriteria clubMembershipSearchCriteria)
			throws ToskaWsException {
		// The core bean is looked up by name inside the ws wrapper, so a failed lookup is handled
		// the same way as a failed search.
		return ws("clubMembershipSearchBulk", () -> ((GenericClubOperations) core("GenericClubOperationsEJB"))
				.clubMembershipSearchBulk(clubMembershipSearchCriteria));
	}
}
