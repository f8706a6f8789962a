package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.GenericClubOperations;
import com.sysabex.toska.ejb.GenericClubOperationsHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.ClubAndRankStatusInfo;

/**
 * The clubs a line is an active member of, with its rank in each, from GenericClubOperations:
 * one "club|rank" element a club; none when the line is no member.
 */
public class WebServiceGetClubandRankInfoBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceGetClubandRankInfoBean created");
	}

	public String[] getClubandRank(String msisdn) throws ToskaWsException {
		ClubAndRankStatusInfo[] clubs = ws("getClubandRank",
				() -> ((GenericClubOperations) core(GenericClubOperationsHome.JNDI_NAME)).getActiveClubListByMsisdn(msisdn));
		String[] answer = new String[clubs.length];
		for (int i = 0; i < clubs.length; i++)
			answer[i] = clubs[i].getClubDesc() + "|" + clubs[i].getRankDesc();
		return answer;
	}
}
