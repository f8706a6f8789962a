/*
 * Tests the invoice operations bean for one line product and several fixed numbers: reading
 * invoices and open amounts, crediting, grouping call usages, unbilled fees with tax, corporate
 * totals over sub-accounts, summary-invoice addresses, card payment order requests, bill cycles
 * and collection amounts. The shared LINE product gets its id in start(), right after the proxy is
 * created, so every test that passes it sees id 9091001. assertFails wraps a call that must throw
 * ToskaException, which lets one test check several failing calls in a row.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BillCycle;
import com.sysabex.toska.model.CallUsageDetail;
import com.sysabex.toska.model.CorporateSummaryInvoiceInfo;
import com.sysabex.toska.model.GLAccount;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Invoice;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.StreetAddress;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.core.InputHeader;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class InvoiceOperationsTest {
	private static InvoiceOperations ops;
	/**
	 * Static and mutable: start() sets its id once, and several tests read it.
	 */
	private static final Product LINE = new UnifiedGSM();
	private static final User USER = new User("tester", 1);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(InvoiceOperationsHome.JNDI_NAME);
		LINE.setId(9091001L);
	}

	/**
	 * Keeps the order of the bean's result so whole sequences of references can be compared.
	 */
	private static List<String> numbers(List invoices) {
		List<String> numbers = new ArrayList<String>();
		for (Object o : invoices)
			numbers.add(((Invoice) o).getReferenceNo());
		return numbers;
	}

	private static GSM line(String msisdn) {
		GSM gsm = new UnifiedGSM();
		gsm.setGsmNumber(msisdn);
		return gsm;
	}

	@Test
	public void readsTheInvoicesOfTheLinesAccountWithTheirPayments() throws Exception {
		List invoices = ops.readInvoices(LINE, null, USER);
		// readInvoices lists references newest first. The middle invoice has a payment date and is
		// flagged late unpaid, while the oldest is not unpaid.
		assertEquals(List.of("I-909-03", "I-909-02", "I-909-01"), numbers(invoices));
		Invoice second = (Invoice) invoices.get(1);
		assertEquals(Date.valueOf("2024-03-20"), second.getPaymentDate());
		assertTrue(second.getLateUnpaid());
		assertFalse(((Invoice) invoices.get(2)).getUnpaid());
		assertEquals(200.5f, ops.readTotalOpenAmt(LINE), 0.001);
		assertEquals(2, ops.readTotalOrdNum(LINE));
		// The range call with 2 returns the second and third entries of the full list.
		// readOpenInvoices lists the two open invoices in ascending reference order instead.
		assertEquals(List.of("I-909-02", "I-909-01"), numbers(ops.readInvoicesRange(LINE, 2, null, USER)));
		assertEquals(List.of("I-909-02", "I-909-03"), numbers(ops.readOpenInvoices(LINE, USER)));
	}

	@Test
	public void creditsAnOpenInvoiceUpToItsOpenAmount() throws Exception {
		GSM line = line("5329091002");
		Invoice invoice = new Invoice();
		invoice.setReferenceNo("I-909-12");
		// The open amount is read after this failed call, so the later check measures only the
		// effect of the 50 credit.
		try {
			ops.insertCreditInvoice(line, 9999, new GLAccount("649.01", "Iade"), invoice, USER);
			fail("credit above the open amount");
		} catch (ToskaException expected) {
		}
		double open = ((Invoice) ops.readInvoices(line, "IN", USER).get(0)).getOpenAmount();
		ops.insertCreditInvoice(line, 50, new GLAccount("649.01", "Iade"), invoice, USER);
		assertEquals(open - 50, ((Invoice) ops.readInvoices(line, "IN", USER).get(0)).getOpenAmount(), 0.001);
		// The credit shows up as a separate CM document with an amount of minus 50, and the line
		// then reports one write-off invoice.
		Invoice memo = (Invoice) ops.readInvoices(line, "CM", USER).get(0);
		assertEquals(-50, memo.getAmount(), 0.001);
		assertEquals(1, ops.hasWriteOffInvoice(line));
	}

	@Test
	public void groupsCallUsagesByServiceWithZoneSums() throws Exception {
		Invoice invoice = new Invoice();
		invoice.setReferenceNo("I-909-03");
		List usages = ops.readCallUsages(invoice, USER);
		// Usages come in two service groups. The first group has two sub-details and carries sums
		// of 900 rated volume and 15.5 flat amount.
		assertEquals(2, usages.size());
		CallUsageDetail voice = (CallUsageDetail) usages.get(0);
		assertEquals(2, voice.getSubDetails().size());
		assertEquals(900, voice.getRatedVolumeSum());
		assertEquals(15.5, voice.getRatedFlatAmountSum(), 0.001);
	}

	@Test
	public void addsTheTaxOfTheCustomerTypeToTheUnbilledFees() throws Exception {
		// 45.0 without tax becomes 58.5 with tax, a factor of 1.3 for this line's customer type.
		assertEquals(45.0, ops.readUnbilledAmount(LINE, USER), 0.001);
		assertEquals(58.5, ops.retrieveUnbilledAmountWithTax(LINE), 0.001);
	}

	@Test
	public void sumsTheCorporateAccountWithItsSubAccounts() throws Exception {
		// The upper-level code is the code without its trailing ".00.01" segments. A top-level
		// code has no upper level and gives null.
		assertEquals("9.909100", ops.getUpperLevelCustCode("9.909100.00.01"));
		assertNull(ops.getUpperLevelCustCode("9.909100"));
		assertEquals("9.909100", ops.getCustCodeForCorpUniqInvoice("9.909100.00.01"));
		// The corporate total of 1050.25 exceeds the sub-account's 550.25 by 500.00, which comes
		// from the rest of the account.
		assertEquals(new BigDecimal("1050.25"), ops.getCorporateCurrentInvoice("9.909100"));
		assertEquals(new BigDecimal("550.25"), ops.getCustomerCurrentInvoice("9.909100.00.01"));
		CorporateSummaryInvoiceInfo info = ops.getOfficialUniqueInvoice("9.909100", null, Date.valueOf("2024-02-10"));
		assertEquals("Deniz Insaat A.S.", info.getTitle());
		assertEquals(1050.25, info.getTotalInvAmount(), 0.001);
		// The summary holds the two line invoices in descending reference order. Passing the
		// sub-account code in the next call narrows the count to one.
		assertEquals(List.of("I-909-12", "I-909-11"), numbers(info.getFirstFiveGsmInvoices()));
		assertEquals(1, ops.getOfficialUniqueInvoice("9.909100", "9.909100.00.01", Date.valueOf("2024-02-10")).getTmCount());
	}

	@Test
	public void sendsTheSummaryInvoiceToAValidAddressOfTheCorporate() throws Exception {
		// For corporate 909012, addresses 9090703 and 9090701 are refused with NOT_FOUND, and
		// 9090702 is accepted and sets the summary status to 1. A null address then resets the
		// status to 0.
		assertEquals(InvoiceOperationsBean.NOT_FOUND, ops.setCorporateSummaryInvoiceAddress(909012, 9090703, 0, USER).getResultCode());
		assertEquals(InvoiceOperationsBean.NOT_FOUND, ops.setCorporateSummaryInvoiceAddress(909012, 9090701, 0, USER).getResultCode());
		assertEquals(0, ops.setCorporateSummaryInvoiceAddress(909012, 9090702, 0, USER).getResultCode());
		assertEquals(1, ops.getSummaryInvoiceStatus(909012));
		assertEquals("ANKARA", ((StreetAddress) ops.getSubscribedCorporateCoverAddresses(909012).get(0)).getCityName());
		assertEquals(0, ops.setCorporateSummaryInvoiceAddress(909012, null, 0, USER).getResultCode());
		assertEquals(0, ops.getSummaryInvoiceStatus(909012));
	}

	@Test
	public void cardPaymentOrderRequestsFollowTheLatestRequest() throws Exception {
		InputHeader header = new InputHeader();
		// An unknown number gives NOT_FOUND. The cancel issued before the request below, and a
		// second request after a successful one, both report ALREADY_DONE, so each call is judged
		// against the latest request.
		assertEquals(InvoiceOperationsBean.NOT_FOUND, ops.subscriptionReq(header, "5320000000").getResultCode());
		assertEquals(InvoiceOperationsBean.ALREADY_DONE, ops.subscriptionCancelReq(header, "5329091001", 3).getResultCode());
		assertEquals(0, ops.subscriptionReq(header, "5329091001").getResultCode());
		assertEquals(InvoiceOperationsBean.ALREADY_DONE, ops.subscriptionReq(header, "5329091001").getResultCode());
		assertEquals(InvoiceOperationsBean.KTF_SUBSCRIBED, ops.checkKtfPayReq("5329091001"));
		assertEquals(0, ops.subscriptionCancelReq(header, "5329091001", 3).getResultCode());
		assertEquals(InvoiceOperationsBean.KTF_CANCELLED, ops.checkKtfPayReq("5329091001"));
	}

	@Test
	public void billCyclesGiveRunStatusPeriodAndInvoiceDates() throws Exception {
		// Only the first of the two customer codes is in a running bill cycle. The period of the
		// second is 202401 when the first argument is null.
		assertTrue(ops.isBillCycleInBillingProcess("9.909100"));
		assertFalse(ops.isBillCycleInBillingProcess("9.909102"));
		assertEquals(202401, ops.getPeriod(null, "9.909102"));
		BillCycle cycle = new BillCycle();
		cycle.setBillCycle("01");
		// Bill cycle "01" yields both the invoice date and the next entry date in one Invoice.
		Invoice dates = ops.getInvoiceDates(cycle);
		assertEquals(Date.valueOf("2024-01-31"), dates.getDate());
		assertEquals(Date.valueOf("2024-03-01"), dates.getNextEntDate());
	}

	@Test
	public void collectionAmountsKeepToDueDateAndPeriod() throws Exception {
		// The count falls from 2 to 1 when a number is given and the period moves from 202402 to
		// 202401.
		assertEquals(80.0, ops.readThsTotalOpenAmt("9.909102", "101", 20240301, 202402), 0.001);
		assertEquals(2, ops.readCBOOpenInvoices("9.909102", null, 1, 202402));
		assertEquals(1, ops.readCBOOpenInvoices("9.909102", 5329091001L, 1, 202401));
	}

	@Test
	public void describesPaymentsSinceLegalFollowUp() throws Exception {
		// The blacklist invoices of LINE feed the description lookup. It returns a map keyed by
		// invoice reference, with one entry for the one invoice that has payments during legal
		// follow-up.
		HashMap desc = ops.readLegalFollowUpPaymentCheckDesc(LINE, ops.readBlacklistInvoices(LINE, USER), USER);
		assertEquals("Paid 20.00 in legal follow-up, last on 2024-03-20", desc.get("I-909-02"));
		assertEquals(1, desc.size());
	}

	@Test
	public void unknownAccountsAndBadDatesAreErrors() throws Exception {
		// An unknown number makes readInvoices throw, and getWCPeriodDetails must also throw for
		// this dashed date string.
		assertFails(() -> ops.readInvoices(line("5320000000"), null, USER));
		assertFails(() -> ops.getWCPeriodDetails("2024-03-01", "IN"));
	}

	/**
	 * Lets the lambdas throw checked exceptions, which Runnable and Supplier would not allow.
	 */
	private interface Call {
		Object run() throws Exception;
	}

	/**
	 * fail throws AssertionError, which the ToskaException catch does not swallow. Any other
	 * exception type propagates and fails the test.
	 */
	private static void assertFails(Call call) throws Exception {
		try {
			call.run();
			fail("no error");
		} catch (ToskaException expected) {
		}
	}
}
