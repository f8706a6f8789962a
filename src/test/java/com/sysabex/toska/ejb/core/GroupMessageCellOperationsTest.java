/*
 * Exercises the group message cell bean: integrator links, service creation, read and delete at
 * PS, virtual MSISDN setup, tariffs, short numbers, alphanumerics, segment limits, subscriptions,
 * fraud waiting and debit. One bean handle built before the tests is shared. The input helper
 * gives every request the same user and usage type. Results come back in different shapes (error
 * codes, response codes, status codes, maps and lists), so each assertion reads the field that
 * call fills. Several tests touch the same customers and virtual MSISDNs, such as 821001 and
 * 8500821101.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.core.FraudWaiting;
import com.sysabex.toska.model.core.GmcTariffModel;
import com.sysabex.toska.model.core.InputParamsToGroupMessageCellOperations;
import com.sysabex.toska.model.core.OutputValuesFromGroupMessageCellOperations;
import com.sysabex.toska.model.core.SegmentLimit;
import com.sysabex.toska.model.core.VirtualMsisdn;
import com.sysabex.toska.model.core.groupMessageCell.MessageType;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class GroupMessageCellOperationsTest {
	private static GroupMessageCellOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(GroupMessageCellOperationsHome.JNDI_NAME);
	}

	/**
	 * Sets user tester and usage type 1. A null argument leaves the virtual MSISDN unset instead
	 * of wrapping null in a VirtualMsisdn.
	 */
	private static InputParamsToGroupMessageCellOperations input(String virtualMsisdn) {
		InputParamsToGroupMessageCellOperations in = new InputParamsToGroupMessageCellOperations();
		in.setVirtualMsisdn(virtualMsisdn == null ? null : new VirtualMsisdn(virtualMsisdn));
		in.setUser("tester");
		in.setUsageType("1");
		return in;
	}

	@Test
	public void aCustomerWorkingWithAnIntegratorSeesItsApplications() throws Exception {
		// The first link of customer 821001 to integrator 2 answers error code 0 and makes exactly
		// one application visible. Linking it again, or linking it to integrator 99, answers 1.
		assertEquals("0", ops.insertCustomerEntegrator(821001L, 2L, "bilgilendirme").getErrorCode());
		List apps = ops.getApplicationList(821001L);
		assertEquals(1, apps.size());
		assertEquals("Bilgilendirme SMS", ((Map) apps.get(0)).get("APPLICATION_NAME"));
		assertEquals("1", ops.insertCustomerEntegrator(821001L, 2L, "again").getErrorCode());
		assertEquals("1", ops.insertCustomerEntegrator(821001L, 99L, "unknown").getErrorCode());
	}

	@Test
	public void messageServiceIsCreatedReadBackAndDeletedAtPs() throws Exception {
		InputParamsToGroupMessageCellOperations in = input("8500821999");
		in.setProductID("GMC99");
		in.setServiceName("Test servisi");
		in.setShortCode("8219");
		MessageType tckno = new MessageType();
		tckno.setTypeName("TCKNO");
		tckno.setChecked(Boolean.TRUE);
		// Only TCKNO is added to the message types, marked checked. The read-back below expects
		// send_with_customer_id to be Y for this service.
		in.getMessageTypeList().add(tckno);
		// The call is handed a fresh output object and its own result is the one read afterwards.
		OutputValuesFromGroupMessageCellOperations out = ops.callingPSCreateCspsServiceID(in,
				new OutputValuesFromGroupMessageCellOperations(), 1L);
		assertEquals(0L, out.getStatusCode());
		Map read = ops.callingPSReadCspsServiceID(1L, null, out.getCspsServiceID());
		assertEquals("Y", read.get("send_with_customer_id"));
		// Delete takes the service id as a long, parsed from the string that create returned. A
		// later read of the same id must give a Long of -2 under status_code for assertEquals to
		// match -2L.
		in.setCspsServiceID(Long.parseLong(out.getCspsServiceID()));
		ops.callingPSDeleteCspsServiceID(in, 1L);
		assertEquals(-2L, ops.callingPSReadCspsServiceID(1L, null, out.getCspsServiceID()).get("status_code"));
	}

	@Test
	public void virtualMsisdnIsSetUpAtTheWholesaleApiPsAndQdb() throws Exception {
		InputParamsToGroupMessageCellOperations in = input(null);
		in.setNcst(821001L);
		in.setCustomerID("821001");
		in.setCompanyAuthoritativeLastName("Atlas");
		in.setTarrife("821");
		in.setPaymentType("1");
		in.setProductID("GMC03");
		in.setServiceName("ATLAS BILGI");
		in.setShortCode("4457");
		OutputValuesFromGroupMessageCellOperations out = ops.createVirtualMsisdn(in);
		// The response description is passed as the failure message, so a non-zero code shows its
		// reason. The root is expected to read 9.821001, matching the 821001 set above, and
		// customer 821001 then lists two virtual MSISDNs.
		assertEquals(out.getResponseDescription(), "0", out.getResponseCode());
		assertEquals("9.821001", out.getVirtualMsisdn().getVirtualRoot());
		assertEquals(2, ops.getVirtualMsisdnList(821001L).size());
	}

	@Test
	public void wholesaleTariffsOfThePaymentAndUsageType() throws Exception {
		InputParamsToGroupMessageCellOperations in = input(null);
		in.setPaymentType("1");
		// Payment type 1 yields one tariff with code 821; payment type 2 yields none.
		List tariffs = ops.callingBCGetTariffList(in, new OutputValuesFromGroupMessageCellOperations(), 1L);
		assertEquals(1, tariffs.size());
		assertEquals(821, ((GmcTariffModel) tariffs.get(0)).getTariffCode());
		in.setPaymentType("2");
		assertTrue(ops.callingBCGetTariffList(in, new OutputValuesFromGroupMessageCellOperations(), 1L).isEmpty());
	}

	@Test
	public void aShortNumberGoesToOneVirtualMsisdnOnly() throws Exception {
		InputParamsToGroupMessageCellOperations in = input("8500821101");
		in.setShortCode("4458");
		// Short code 4458 is given to 8500821101. Offering it to 8500821102 afterwards must fail
		// with a description that names the first holder.
		assertEquals("0", ops.createShortNumber(in).getResponseCode());
		in.setVirtualMsisdn(new VirtualMsisdn("8500821102"));
		assertTrue(ops.createShortNumber(in).getResponseDescription().contains("8500821101"));
	}

	@Test
	public void alphanumericsAreAddedUpToTheSegmentLimit() throws Exception {
		InputParamsToGroupMessageCellOperations in = input("8500821101");
		in.setAlphanumeric("MAVIBILGI");
		// The alphanumeric list is a map from name to MSISDN, so MAVIBILGI must map back to
		// 8500821101.
		assertEquals("0", ops.createAlphanumeric(in).getResponseCode());
		assertEquals("8500821101", ops.getAlphanumericList("8500821101", "MSISDN").get("MAVIBILGI"));
		in = input("8500821102");
		in.setAlphanumeric("ATLAS3");
		// ATLAS3 on 8500821102 is expected to be refused with -1 and a description mentioning
		// limit 2.
		OutputValuesFromGroupMessageCellOperations out = ops.createAlphanumeric(in);
		assertEquals("-1", out.getResponseCode());
		assertTrue(out.getResponseDescription().contains("limit 2"));
	}

	@Test
	public void creditLimitFollowsTheCustomersSegment() throws Exception {
		SegmentLimit kobi = new SegmentLimit();
		kobi.setSegmentId(1);
		kobi.setLimit(750000);
		kobi.setAlphanumeric(2);
		// Setting segment 1 to 750000 must make the credit limit of customer 821001 read 750000.
		// An unknown segment 99 answers error code 1.
		assertEquals("0", ops.updateSegmentLimit(kobi).getErrorCode());
		assertEquals(750000L, ops.getCreditLimit(821001L));
		kobi.setSegmentId(99);
		assertEquals("1", ops.updateSegmentLimit(kobi).getErrorCode());
	}

	@Test
	public void subscriptionStartsOnce() throws Exception {
		// The same subscription answers 0 on the first start and 1 on the second, after which its
		// status reads 1.
		assertEquals("0", ops.startSubscription(821001L, "GMC-821001", 150).getErrorCode());
		assertEquals("1", ops.startSubscription(821001L, "GMC-821001", 150).getErrorCode());
		assertEquals(1, ops.getSubscriptionStatus(821001L));
	}

	@Test
	public void approvedServiceLeavesTheFraudWaitingList() throws Exception {
		// 8500821101 must head the waiting list. The check of customer 821002 with state 2 returns
		// 1 and leaves the list empty. State 2 is described as Fraud onaylandı.
		List waiting = ops.getFraudGroupWaiting(10);
		assertEquals("8500821101", ((FraudWaiting) waiting.get(0)).getMsisdn());
		assertEquals("1", ops.checkGroupMessageCellSubscriberState(821002L, 7L, "821301", "1", 2, 0).getReturnValue());
		assertTrue(ops.getFraudGroupWaiting(10).isEmpty());
		assertEquals("Fraud onaylandı", ops.getStateDescription(2).getReturnValue());
	}

	@Test
	public void debitIsTheUnpaidUsageOfTheRoot() throws Exception {
		// Root 9.821002 must owe 21000 in total. The cumulative counts over the date range, parsed
		// by java.sql.Date.valueOf in yyyy-mm-dd form, come back as two entries.
		assertEquals(21000L, ops.totalDebit("9.821002"));
		List days = ops.getCumulativeCount("9.821002", "1", java.sql.Date.valueOf("2021-03-01"),
				java.sql.Date.valueOf("2021-03-31"), 0);
		assertEquals(2, days.size());
	}
}
