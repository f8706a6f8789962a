/*
 * Checks lookups of the product utility bean that map between number, contract, product and
 * customer. It also covers reused numbers, identity checks, barring, takeover records, and some
 * read or written parameters. All tests share one bean instance from a static field. The takeover
 * test writes records and a saved date that stay in the fixture data for the other tests.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.product.CustomerByTcknMsisdnReturn;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class ProductUtilOperationsTest {
	private static ProductUtilOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(ProductUtilOperationsHome.JNDI_NAME);
	}

	@Test
	public void aReusedNumberLeadsToTheContractHoldingItNow() throws Exception {
		// Number 5326130103 was held by contract 713103 and now by 713104. The forward lookup must
		// return the current holder, while the reverse lookup from the older contract still gives
		// the number.
		assertEquals(713104, ops.msisdn2ContractId("5326130103"));
		assertEquals("1.613002", ops.msisdn2custCode("5326130103"));
		assertEquals("5326130103", ops.contractId2msisdn(713103));
		assertEquals(613104, ops.msisdn2ProductId("5326130103"));
		// An unknown number yields 0 rather than an exception.
		assertEquals(0, ops.msisdn2ContractId("5329999999"));
		// Returns 1 only when the number belongs to the given contract now. The earlier holder
		// 713103 gets 0.
		assertEquals(1, ops.checkServiceByMSISDN("5326130103", 713104));
		assertEquals(0, ops.checkServiceByMSISDN("5326130103", 713103));
	}

	@Test
	public void aNumberIsReusedWhenADeactivatedLineHadIt() throws Exception {
		GSM gsm = new UnifiedGSM();
		gsm.setId(613104);
		gsm.setGsmNumber("5326130103");
		// Product 613104 holds a number that a deactivated line had before, so it counts as
		// reused. Product 613101 with its own number does not.
		assertTrue(ops.isReusedNumber(gsm));
		gsm.setId(613101);
		gsm.setGsmNumber("5326130101");
		assertFalse(ops.isReusedNumber(gsm));
	}

	@Test
	public void customerMustOwnAnActiveLineWithTheNumber() throws Exception {
		CustomerByTcknMsisdnReturn found = ops.getCustomerByTcknMsisdn(20000000613L, "5326130101");
		assertEquals(0, found.getResultCode());
		assertEquals(613001, found.getCustomerId());
		assertEquals(713101, found.getContractId());
		assertEquals("DEMIR", found.getLastName());
		// Result code -101 comes back when the identity has no active line with the given number.
		assertEquals(-101, ops.getCustomerByTcknMsisdn(20000000613L, "5326130103").getResultCode());
	}

	@Test
	public void barringIsPerDepartmentAndTheHighestCounts() throws Exception {
		// Barring is kept per department: FRAUD gives 4 on this contract and SALES gives 0. The
		// product-level read returns 4 here and null for a contract with no barring.
		assertEquals(4, ops.fBarStatus("713105", "FRAUD"));
		assertEquals(0, ops.fBarStatus("713105", "SALES"));
		assertEquals(Integer.valueOf(4), ops.getProductsBarringStatus(713105));
		assertNull(ops.getProductsBarringStatus(713101));
	}

	@Test
	public void takeoverAnswersComeFromTheLatestRecord() throws Exception {
		// Answers come from the latest takeover record of the number. With 2 as the second
		// argument the subtype read gives 0.
		assertEquals(4, ops.getTakeoverSubType("5326130103", 1));
		assertEquals(1, ops.checkBTKTakeoverCorrection("5326130103"));
		assertEquals(613001, ops.getTakeoverLastNcst("5326130103"));
		assertEquals(0, ops.getTakeoverSubType("5326130103", 2));
	}

	@Test
	public void otherOperatorsTakeoversAreRecordedOnce() throws Exception {
		// Before the insert the status check returns 1 for this number and net code.
		assertEquals(1, ops.checkBTKTakeoverStatus("5326130199", "02", 2).getResultCode());
		Map record = new HashMap();
		record.put("MSISDN", "5326130199");
		record.put("GSM_NET_CODE", "02");
		record.put("TAKEOVER_DATE", new Date(1900000000000L));
		// The same map is passed twice in a mutable ArrayList, since List.of alone is immutable.
		// The list read below still expects one record.
		ops.insertNonSysabexBTKTakeoverRecords(new ArrayList(List.of(record, record)), 2);
		assertEquals(0, ops.checkBTKTakeoverStatus("5326130199", "02", 2).getResultCode());
		// Only records after the given instant are listed. The inserted takeover date,
		// 1900000000000 ms, is later than 1800000000000 ms, so it is found.
		assertEquals(1, ops.getLastTakeOverListFromDate(new Date(1800000000000L)).size());
		Date saved = new Date(1700000000000L);
		ops.saveLastTakeOverDate(saved);
		// The saved Date must round-trip exactly, because equals compares the millisecond values.
		assertEquals(saved, ops.getLastTakeOverDate());
	}

	@Test
	public void statusCoverAndParametersAreRead() throws Exception {
		assertEquals("Active", ops.productStatusRead(613001, null));
		assertEquals(613101, ops.productid2coverproductid(613106));
		// A product that has no separate cover product maps to its own id.
		assertEquals(613101, ops.productid2coverproductid(613101));
		assertEquals(Float.valueOf(0.25f), ops.getKontorTLConversionRatio());
		assertEquals(Float.valueOf(12.75f), ops.getClearedCreditForDeactiveContract("5326130103"));
		// Adding 1 to the result code means the expected code is 0, since 0 + 1 = 1. An unknown
		// number returns 1 directly.
		assertEquals(1, ops.insertSubscriptionTypeHistory("5326130102", 3).getResultCode() + 1);
		assertEquals(1, ops.insertSubscriptionTypeHistory("5329999999", 3).getResultCode());
	}
}
