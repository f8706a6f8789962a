package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.TCKNSearch;
import com.sysabex.toska.ejb.TCKNSearchHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.TCKNResult;

/**
 * The lines of a TC identity number for the web service callers, as TCKNSearch finds them.
 */
public class WebServiceTCKNSearchBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceTCKNSearchBean created");
	}

	/**
	 * TCKNSearch.getMsisdnListForTCKN with the same two values: pageSize is handed on as its
	 * second argument, the payment type the lines are narrowed to (null: every line).
	 */
	public TCKNResult getMsisdnListForTCKN(long tcknNo, Integer pageSize) throws ToskaWsException {
		return ws("getMsisdnListForTCKN",
				() -> ((TCKNSearch) core(TCKNSearchHome.JNDI_NAME)).getMsisdnListForTCKN(tcknNo, pageSize));
	}
}
