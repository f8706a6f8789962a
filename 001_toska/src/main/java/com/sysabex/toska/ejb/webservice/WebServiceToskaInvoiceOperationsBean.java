/*
 * Pages an invoice's call usages for web service callers. readCallUsages builds a model invoice
 * from the web service invoice and the optional number, asks InvoiceOperations for all usages as
 * the fixed user WS_USER, and cuts one page of PAGE_SIZE entries out of them inside the lambda it
 * hands to result, which fills the ListResult.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.InvoiceOperations;
import com.sysabex.toska.ejb.InvoiceOperationsHome;
import com.sysabex.toska.model.CallUsageDetail;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.webservice.ListResult;
import com.sysabex.toska.model.ws.Invoice;

import java.util.ArrayList;
import java.util.List;

/**
 * An invoice's call usages (CallUsageDetail per service, with its zones) from InvoiceOperations,
 * PAGE_SIZE services a page: page nextPage, from 1.
 */
public class WebServiceToskaInvoiceOperationsBean extends WsFacade {

	static final int PAGE_SIZE = 10;
	static final String WS_USER = "wsinvoice";

	public void ejbCreate() {
		log.debug("WebServiceToskaInvoiceOperationsBean created");
	}

	/** The usages of the invoice of the number (the invoice's own when msisdn is not given). */
	public ListResult readCallUsages(Invoice invoice, int nextPage, String msisdn) {
		return result("readCallUsages", new ListResult(), r -> {
			List usages = ((InvoiceOperations) core(InvoiceOperationsHome.JNDI_NAME)).readCallUsages(invoice(invoice, msisdn),
					new User(WS_USER, 0));
			// A nextPage below 1 counts as page 1, and the start is capped at the list size, so a
			// page past the end is empty instead of failing: with 23 usages, page 3 gives 20 to
			// 23, page 4 gives 23 to 23, an empty page.
			int from = Math.min((Math.max(nextPage, 1) - 1) * PAGE_SIZE, usages.size());
			// The page is copied into a new ArrayList, so the result does not hold a view of the
			// full usage list.
			r.setList(new ArrayList(usages.subList(from, Math.min(from + PAGE_SIZE, usages.size()))));
		});
	}

	public int fieldCallUsageDetail(CallUsageDetail callUsageDetail) {
		return field(callUsageDetail);
	}

	private static com.sysabex.toska.model.Invoice invoice(Invoice in, String msisdn) {
		com.sysabex.toska.model.Invoice invoice = new com.sysabex.toska.model.Invoice();
		// A null invoice gives an empty model invoice.
		if (in != null) {
			invoice.setId(in.getId());
			invoice.setReferenceNo(in.getReferenceNo());
			invoice.setType(in.getType());
			invoice.setPostingPeriod(in.getPostingPeriod());
			invoice.setDate(in.getDate());
			invoice.setDueDate(in.getDueDate());
			invoice.setAmount(in.getAmount());
			invoice.setOpenAmount(in.getOpenAmount());
			invoice.setBillCycle(in.getBillCycle());
			invoice.setMsisdn(in.getMsisdn());
		}
		// A given msisdn wins over the invoice's own number, even when no invoice was given, in
		// which case it is the only field set.
		if (msisdn != null)
			invoice.setMsisdn(msisdn);
		return invoice;
	}
}
