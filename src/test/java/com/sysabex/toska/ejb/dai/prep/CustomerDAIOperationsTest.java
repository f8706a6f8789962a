/*
 * Exercises the CustomerDAIOperations bean for prepaid lines. Tariff change and contour meter
 * requests are saved waiting, checked, and then applied to the line. The bean also handles line
 * and rate plan lookups, reads bounded by dates, Tezkere cell requests, the Genc Kulup toggle and
 * the HLR query. In every case shown, a refusal comes back as status code 1 or as an error list on
 * the returned object, not as an exception. The steps inside a test change the line's stored
 * state, so each step depends on the ones before it; for example, a tariff is applied only after a
 * request for it was saved.
 */
package com.sysabex.toska.ejb.dai.prep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.UHPParameter;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.dai.prep.TezkereCellRequest;
import com.sysabex.toska.model.subscription.OtherSubsRequest;

import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class CustomerDAIOperationsTest {
	private static CustomerDAIOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CustomerDAIOperationsHome.JNDI_NAME);
	}

	/**
	 * The wanted tariff goes in param1; the contour meter calls read the amount instead.
	 */
	private static OtherSubsRequest request(String gsm, String tariff, String amount) {
		OtherSubsRequest r = new OtherSubsRequest();
		r.setGsmNo(gsm);
		r.setParam1(tariff);
		r.setAmount(amount);
		return r;
	}

	@Test
	public void aTariffRequestWaitsForApprovalAndThenChangesTheLinesTariff() throws Exception {
		// The first tariff request is saved waiting with status 0. checkTariffReq then reports 1
		// while it is open, and a second request for the same line is refused with 1.
		OtherSubsRequest saved = ops.setTariff(request("5422900003", "2902", null));
		assertEquals(0, saved.getStatus().getStatusCode());
		assertEquals(1, ops.checkTariffReq("5422900003").getStatusCode());
		assertEquals(1, ops.setTariff(request("5422900003", "2902", null)).getStatus().getStatusCode());
		// changeTariff_FG applies the waiting request. The line's rate plan becomes 2902 and no
		// request stays open, so checkTariffReq is back to 0.
		assertEquals(0, ops.changeTariff_FG(request("5422900003", null, null)).getStatusCode());
		assertEquals(2902, ops.searchCustomer("5422900003").getRatePlan().getId());
		assertEquals(0, ops.checkTariffReq("5422900003").getStatusCode());
		// The newest history entry is the request saved at the start of this test.
		assertEquals(saved.getRecordNo(), ((OtherSubsRequest) ops.readTariffHistory("5422900003").get(0)).getRecordNo());
	}

	@Test
	public void onlyActiveTariffsOfTheLinesTypeAreAvailable() throws Exception {
		// This line is offered only tariff 2902, so a request for 2911 is refused with status 1,
		// and an unknown line is reported through the error list.
		assertEquals(List.of(2902), ids(ops.readAvailableTariff("5422900001")));
		assertEquals(1, ops.setTariff(request("5422900001", "2911", null)).getStatus().getStatusCode());
		assertEquals(1, ops.setTariff(request("5499999999", "2902", null)).getErrorList().size());
		// The request above was refused, so nothing is waiting and changeTariff_FG reports 1.
		assertEquals(1, ops.changeTariff_FG(request("5422900001", null, null)).getStatusCode());
		// setTariffForCorrect changes the line's rate plan at once, without a separate apply step.
		OtherSubsRequest corrected = ops.setTariffForCorrect(request("5422900004", "2912", null));
		assertEquals(0, corrected.getStatus().getStatusCode());
		assertEquals(2912, ops.searchCustomer("5422900004").getRatePlan().getId());
	}

	@Test
	public void contourMeterRequestKeepsThePreviousMeterAndCanBeChangedBeforeApproval() throws Exception {
		// The non-numeric amount "abc" is refused with status 1. The accepted request records the
		// meter the line had before, here "0".
		assertEquals(1, ops.setKontourMeter(request("5422900002", null, "abc")).getStatus().getStatusCode());
		OtherSubsRequest saved = ops.setKontourMeter(request("5422900002", null, "250"));
		assertEquals("0", saved.getPreviousCounter());
		// changeKontourMeter replaces the amount of the waiting request before it is applied. The
		// next request therefore sees 300, not 250, as the previous meter.
		assertEquals(0, ops.changeKontourMeter(request("5422900002", null, "300")).getStatus().getStatusCode());
		assertEquals(0, ops.changeContourmeter_FG(request("5422900002", null, null)).getStatusCode());
		assertEquals("300", ops.setKontourMeter(request("5422900002", null, "310")).getPreviousCounter());
	}

	@Test
	public void lineLookups() throws Exception {
		UnifiedGSM line = ops.searchCustomer("5422900001");
		assertEquals("Hazir Standart", line.getRatePlan().getDescription());
		assertNull(ops.searchCustomer("5499999999"));
		assertEquals("SDP29B", ops.readSDP("5422960000"));
		assertEquals("Insufficient credit", ops.getExplanation(2901));
		assertEquals("FRIGO_PLUS", ops.readNewCustomerClass("286012290000002", "UPGRADE"));
		assertEquals("Hazir Standart", ops.GetResetTariffByMsisdn(5422900001L));
		assertEquals("N", ops.isUSSDCBRActive("5422900001"));
		assertEquals("Y", ops.isUSSDCBRActive("5422900002"));
		assertTrue(ops.isMsisdnTalimatliRecharge(5422900001L));
		assertFalse(ops.isMsisdnTalimatliRecharge(5422900002L));
		assertEquals(1, ops.getBalanceUpdateCheck("5422900002").size());
	}

	@Test
	public void datedReadsKeepToTheirWindow() throws Exception {
		// The expected counts assume only rows inside each window come back. The numeric forms
		// such as 20240201 are written as year, month and day.
		assertEquals(2, ops.readUnderLimitRecharges("5422900001", "01.04.2024", "10.04.2024").size());
		assertEquals(1, ops.getUnderlimitCount("5422900001", "01.04.2024 12:00:00", "L5"));
		assertEquals(2, ops.readMutabakatList("77", java.sql.Date.valueOf("2024-03-01"), java.sql.Date.valueOf("2024-03-02")).size());
		assertEquals(1, ops.readKontorList(77, "5422900001").size());
		assertEquals(1, ops.getOrderHistoryFromCnamon(5422900001L, 20240201L, 100000, 20240215, null).size());
		assertEquals(2, ops.get_auto_payment_log(5422900001L, 20240101L, null, 20240301, "090000").size());
	}

	@Test
	public void aLineHasOneOpenTezkereRequestAtATime() throws Exception {
		TezkereCellRequest req = new TezkereCellRequest();
		com.sysabex.toska.model.Customer customer = new com.sysabex.toska.model.Customer();
		customer.setId(2902);
		UnifiedGSM gsm = new UnifiedGSM();
		gsm.setGsmNumber("5422900002");
		customer.setProducts(new Vector(List.of(gsm)));
		req.setCustomer(customer);
		req.setDuration(12);
		req.setReqDate(java.sql.Date.valueOf("2024-01-15"));
		// Request date 2024-01-15 with duration 12 gives return date 2025-01-15, so the duration
		// counts months.
		TezkereCellRequest saved = ops.setTezkereCellRequest(req);
		assertEquals(java.sql.Date.valueOf("2025-01-15"), saved.getReturnDate());
		// While the saved request is open, a second one for the line is refused with 1. Once the
		// saved request is changed to status 1, a new request for the line is accepted.
		assertEquals(1, ops.setTezkereCellRequest(req).getStatus().getStatusCode());
		saved.setStatus(PrepRows.status(1, null));
		assertEquals(0, ops.changeTezkereCellRequest(saved).getStatus().getStatusCode());
		assertEquals(0, ops.setTezkereCellRequest(req).getStatus().getStatusCode());
	}

	@Test
	public void gencKulupToggleSwitchesTheMembershipOver() throws Exception {
		// Each call flips the membership, so two calls in a row return "0" and then "1" in param1.
		assertEquals("0", ops.setGencKulupToggle(request("5422900004", null, null)).getParam1());
		assertEquals("1", ops.setGencKulupToggle(request("5422900004", null, null)).getParam1());
	}

	@Test
	public void hlrDataComesBackInTheParameterOrTheReasonItDoesNot() throws Exception {
		UHPParameter in = new UHPParameter();
		UnifiedGSM gsm = new UnifiedGSM();
		gsm.setGsmNumber("5321000001");
		in.setGsm(gsm);
		// A known number gives result 0 and fills the data output. An unknown number gives result
		// 1 on the same parameter object.
		UHPParameter out = ops.uhpInterfaceHLR(in);
		assertEquals(Integer.valueOf(0), out.getResult());
		assertTrue(out.getDataOutParameter().length() > 0);
		gsm.setGsmNumber("5499999999");
		assertEquals(Integer.valueOf(1), ops.uhpInterfaceHLR(in).getResult());
	}

	/**
	 * Reduces a Vector of RatePlan objects to their ids for an ordered comparison.
	 */
	private static List<Integer> ids(Vector plans) {
		List<Integer> ids = new java.util.ArrayList<Integer>();
		for (Object p : plans)
			ids.add(((RatePlan) p).getId());
		return ids;
	}
}
