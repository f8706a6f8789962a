/*
 * Hands a number to the TopluKontorCellCustomerSearch bean, looked up on each call, and returns
 * its CustomerSearch inside ws.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.core.TopluKontorCellCustomerSearch;
import com.sysabex.toska.ejb.core.TopluKontorCellCustomerSearchHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.toplukontorcell.CustomerSearch;

/** The bulk credit customer search by number, from TopluKontorCellCustomerSearch. */
public class WebServiceTopluKontorCellCustomerSearchBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceTopluKontorCellCustomerSearchBean created");
	}

	/**
	 * A long keeps no leading zeros or plus sign, so the number reaches the core only in its plain
	 * numeric form.
	 */
	public CustomerSearch searchByTeleNumb(long telenumb) throws ToskaWsException {
		return ws("searchByTeleNumb", () -> ((TopluKontorCellCustomerSearch) core(TopluKontorCellCustomerSearchHome.JNDI_NAME))
				.searchByTeleNumb(telenumb));
	}
}
