package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.ppas.PrepaidHistory;
import com.sysabex.toska.ejb.ppas.PrepaidHistoryHome;
import com.sysabex.toska.model.ppas.TicklerHistory;
import com.sysabex.toska.model.webservice.ListResult;

/**
 * A prepaid line's history (TicklerHistory entries, the latest first) from PrepaidHistory, a page
 * at a time: page pageNo (from 1) of pageSize entries.
 */
public class WebServiceTicklerHistoryBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceTicklerHistoryBean created");
	}

	public ListResult getPrepaidHistory(String msisdn, int pageSize, int pageNo) {
		return result("getPrepaidHistory", new ListResult(), r -> r.setList(((PrepaidHistory) core(PrepaidHistoryHome.JNDI_NAME))
				.getPrepaidHistory(msisdn, (Math.max(pageNo, 1) - 1) * pageSize, pageSize)));
	}

	public int fieldListResult(ListResult listResult) {
		return field(listResult);
	}

	public int ticklerHistory(TicklerHistory ticklerHistory) {
		return field(ticklerHistory);
	}
}
