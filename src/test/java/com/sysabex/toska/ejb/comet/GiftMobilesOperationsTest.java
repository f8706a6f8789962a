/*
 * Tests the gift-handset contract operations against fixture rows numbered in the 1717 range. The
 * tests cover listing a corporate customer's open contracts, distributor approval with its stock
 * thresholds, binding an IMEI through a password, commitment end days and cancelling contracts.
 * One operations object is created before the first test and shared by all of them. Where a test
 * repeats a call, the expected result of the repeat depends on what the first call wrote.
 */
package com.sysabex.toska.ejb.comet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.comet.CBContract;
import com.sysabex.toska.model.comet.CometPassword;
import com.sysabex.toska.model.comet.RejectReason;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class GiftMobilesOperationsTest {
	/**
	 * Created once in start and used by every test, so each test works on whatever state earlier
	 * calls left in the fixture data.
	 */
	private static GiftMobilesOperations ops;
	/**
	 * Parses the start days given to the commitment calls and formats the returned days, so that
	 * results can be compared as plain day strings.
	 */
	private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(GiftMobilesOperationsHome.JNDI_NAME);
	}

	/**
	 * Builds a contract with only a number and a status set. The status may be null for calls that
	 * do not set one.
	 */
	private static CBContract contract(long no, Integer status) {
		CBContract c = new CBContract();
		c.setContractNo(no);
		c.setCbtStatus(status);
		return c;
	}

	@Test
	public void listsTheOpenContractsOfTheCorporateCustomer() throws Exception {
		// Corporate customer 1717000 yields return value "3", and its first listed contract is
		// 171701. A customer "x" with no number yields error code "1".
		JDBCReturnType r = ops.getCbtMsisdnNcbt("1717000", "5321717000", "crm");
		assertEquals("3", r.getReturnValue());
		assertEquals(171701L, ((CBContract) r.getResultList().get(0)).getContractNo());
		assertEquals("1", ops.getCbtMsisdnNcbt("x", null, "crm").getErrorCode());
		assertEquals("Talep alindi", ops.getTCode("1717000", "5321717001", "CBTSTATUS"));
	}

	@Test
	public void distributorApprovalTakesStockAndIsGivenOnce() throws Exception {
		// The first approval of contract 171703 with status 2 returns 0, and the identical repeat
		// returns 2, so an approval is given once. Contract 171701 returns 3 with status 2 and 4
		// with status 7.
		assertEquals(0, ops.cbtOfflineResponse(contract(171703, 2), "HM12").getResultCode());
		assertEquals(2, ops.cbtOfflineResponse(contract(171703, 2), "HM12").getResultCode());
		assertEquals(3, ops.cbtOfflineResponse(contract(171701, 2), "HM12").getResultCode());
		assertEquals(4, ops.cbtOfflineResponse(contract(171701, 7), "HM12").getResultCode());
		// The thresholds come back as one string of key=value pairs separated by semicolons, one
		// pair per package code.
		assertEquals("HM12=5;HM24=10", ops.getCBTStockThresholds());
	}

	@Test
	public void passwordEntersTheImeiOnceAndTheImeiStaysWithItsNumber() throws Exception {
		CometPassword pw = new CometPassword();
		pw.setPassword("HM-1717");
		pw.setMsisdn("5321717001");
		// The first update with this IMEI returns 0, and repeating it with the same password and
		// IMEI returns 1.
		assertEquals(0, ops.updateImei(pw, "351717000000001").getResultCode());
		assertEquals(1, ops.updateImei(pw, "351717000000001").getResultCode());
		// Checking the bound IMEI for another number reports error "1" and returns the number that
		// holds it. Checking it for its own number reports "0".
		JDBCReturnType taken = ops.checkImei("351717000000001", "5321717003");
		assertEquals("1", taken.getErrorCode());
		assertEquals("5321717001", taken.getReturnValue());
		assertEquals("0", ops.checkImei("351717000000001", "5321717001").getErrorCode());
	}

	@Test
	public void commitmentRunsForTheCampaignMonthsOrTheLaterContractExpiry() throws Exception {
		// From the same start day, number 5321717099 gets a day three years later when the second
		// argument is 1 and two years later when it is 0. Number 5321717002 gets a day fixed by
		// its own later contract. A third argument of 99 must throw ToskaException.
		assertEquals("2018-01-01", DAY.format(ops.getDeactivationDate("5321717099", 1, 2, DAY.parse("2015-01-01"))));
		assertEquals("2017-01-01", DAY.format(ops.getDeactivationDate("5321717099", 0, 2, DAY.parse("2015-01-01"))));
		assertEquals("2030-01-10", DAY.format(ops.getDeactivationDate("5321717002", 0, 1, DAY.parse("2015-01-01"))));
		try {
			ops.getDeactivationDate("5321717099", 0, 99, DAY.parse("2015-01-01"));
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void onlyAnUndeliveredContractOfTheNumberIsCancelled() throws Exception {
		// For number 5321717000, contract 171702 returns 2 and contract 171704 returns 1. For
		// number 5321717009, contract 171704 returns 0, after which customer 1717001 lists no open
		// contracts.
		assertEquals(2, ops.cancelContractRequest(contract(171702, null), "5321717000", "crm").getResultCode());
		assertEquals(1, ops.cancelContractRequest(contract(171704, null), "5321717000", "crm").getResultCode());
		assertEquals(0, ops.cancelContractRequest(contract(171704, null), "5321717009", "crm").getResultCode());
		assertEquals("0", ops.getCbtMsisdnNcbt("1717001", null, "crm").getReturnValue());
		// Package HM12 at level 1 has two cancel reasons, and the second is flagged as a child
		// reason.
		List reasons = ops.getCancelReasons("HM12", 1);
		assertEquals(2, reasons.size());
		assertEquals(true, ((RejectReason) reasons.get(1)).isChildReason());
	}
}
