package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.GenericClubOperations;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.ClubOperationInfo;
import com.sysabex.toska.model.OperationResultClubAndRankStatus;
import com.sysabex.toska.model.util.OperationResult;

/**
 * Club memberships through GenericClubOperations: a membership added, dropped or ranked, and the
 * club and rank of a line (the line, name and customer information source in that order).
 */
public class WebServiceClubOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceClubOperationsBean created");
	}

	public OperationResult clubMembershipOperation(ClubOperationInfo clubOperationInfo) throws ToskaWsException {
		return ws("clubMembershipOperation", () -> clubs().clubMembershipOperation(clubOperationInfo));
	}

	public OperationResultClubAndRankStatus getClubandRankStatus(String userCRM, String userInstitution, String usersub)
			throws ToskaWsException {
		return ws("getClubandRankStatus", () -> clubs().getClubandRankStatus(userCRM, userInstitution, usersub));
	}

	private GenericClubOperations clubs() throws Exception {
		return (GenericClubOperations) core("GenericClubOperationsEJB");
	}
}
