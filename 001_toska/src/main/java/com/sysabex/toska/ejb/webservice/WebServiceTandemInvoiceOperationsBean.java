package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.TandemInvoiceOperations;
import com.sysabex.toska.ejb.TandemInvoiceOperationsBean;
import com.sysabex.toska.ejb.TandemInvoiceOperationsHome;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.tandem.InvoiceList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The former billing system's invoices of an identity number for the web service callers, a page
 * at a time, as TandemInvoiceOperations reads them.
 */
public class WebServiceTandemInvoiceOperationsBean extends WsFacade {

	/** The query value that asks for the invoices with an open amount only. */
	static final String OPEN = "OPEN";

	public void ejbCreate() {
		log.debug("WebServiceTandemInvoiceOperationsBean created");
	}

	/**
	 * The invoices of the identity number (only invoiceNo when given, due from startDate when
	 * given, types named in the language), maxNumberOfRows a page (all when below 1): the page
	 * forwardOffsetPage (0 the first). The query OPEN reads the open invoices only.
	 */
	public InvoiceList readInvoices(String idNumber, String invoiceNo, int maxNumberOfRows, Date startDate, String language,
			int forwardOffsetPage, String query) {
		return result("readInvoices", new InvoiceList(), r -> {
			int from = maxNumberOfRows > 0 ? Math.max(forwardOffsetPage, 0) * maxNumberOfRows : 0;
			int count = maxNumberOfRows > 0 ? from + maxNumberOfRows : 0;
			TandemInvoiceOperations core = (TandemInvoiceOperations) core(TandemInvoiceOperationsHome.JNDI_NAME);
			User user = user("WEBSERVICE", 0);
			List invoices = (List) (OPEN.equalsIgnoreCase(query)
					? core.getOpenInvoices(idNumber, count, startDate, invoiceNo, language, user)
					: core.readInvoices(idNumber, count, startDate, invoiceNo, language, user)).get(TandemInvoiceOperationsBean.INVOICES);
			r.setInvoiceList(new ArrayList(invoices.subList(Math.min(from, invoices.size()), invoices.size())));
		});
	}
}
