/*
 * Checks the corporate gift-minute reads and use-n-earn settings of the bean behind
 * CorporateGiftMinutesOperationsHome.JNDI_NAME. Most results are Vectors of CorporateGiftMinutes.
 * months() reduces them to year-month and amount strings, so one assertion can compare a whole
 * list in order. The reads cover past, future and net months per line, tariff months, new
 * installs, and installment plans with their history.
 */
package com.sysabex.toska.ejb.totem;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CorporateGiftMinutes;
import com.sysabex.toska.model.GiftMinutesUseNEarn;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class CorporateGiftMinutesOperationsTest {
	private static CorporateGiftMinutesOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CorporateGiftMinutesOperationsHome.JNDI_NAME);
	}

	/**
	 * Each element is cast to CorporateGiftMinutes, so any other type throws. The amount is cut to
	 * an int: year 2024, month 1 and amount 1000.0 give 202401:1000.
	 */
	private static List<String> months(Vector fuoms) {
		List<String> months = new ArrayList<String>();
		for (Object o : fuoms) {
			CorporateGiftMinutes m = (CorporateGiftMinutes) o;
			months.add(m.getYear() * 100 + m.getMonth() + ":" + (int) m.getAmount());
		}
		return months;
	}

	@Test
	public void aLinesMonthlyMinutesArePastOrFutureWithWhatIsLeft() throws Exception {
		Vector past = ops.getFuomPerMonth(9402001);
		assertEquals(List.of("202401:1000", "202402:1000"), months(past));
		// The second past month shows its full 1000 as its amount, with 750 of it remaining.
		assertEquals(750, ((CorporateGiftMinutes) past.get(1)).getRemainingAmount(), 0.001);
		assertEquals(List.of("209901:500"), months(ops.getFutureFuomPerMonth(9402001)));
		// The net list per bill cycle joins the past and future months in date order, and gives
		// the first month 800 instead of 1000.
		assertEquals(List.of("202401:800", "202402:1000", "209901:500"), months(ops.getNetFuomPerBillCycle(9402001)));
		// Contract ID 0 returns the months of every line.
		assertEquals("every line", 3, ops.getFuomPerMonth(0).size());
	}

	@Test
	public void tariffMonthsAndNewInstalls() throws Exception {
		assertEquals(List.of("202402:500"), months(ops.getFuomPerTariffMonth("602", "202402")));
		assertEquals(List.of("202403:200"), months(ops.getFutureLoadFuomPerTariffMonth("601", "202402")));
		assertEquals(List.of("202402:100"), months(ops.getFuomPerMonthNewInstall("5329402001", "202402")));
		assertEquals(2, ops.getFuomPerMonthNewInstall2("5329402001", "202401").size());
	}

	@Test(expected = ToskaException.class)
	public void aTariffMonthIsYearAndMonth() throws Exception {
		// Month 13 makes 202413 no valid year and month, so the call throws.
		ops.getFuomPerTariffMonth("601", "202413");
	}

	@Test
	public void useNEarnIsSetForThisMonthWhenTheTotalAddsUp() throws Exception {
		// setUseNEarn answers a string code, and getUseNEarn reports the same code as its function
		// result. Only the second amount differs between the two calls: 100 and 30 do not add up
		// to 120 and give 0, while 100 and 20 do and give 1.
		assertEquals("0", ops.setUseNEarn("5329402001", 100, 30, 120, 3, 1, "corp2"));
		assertEquals(0, ops.getUseNEarn("5329402001").getFunctResult());
		assertEquals("1", ops.setUseNEarn("5329402001", 100, 20, 120, 3, 1, "corp2"));
		GiftMinutesUseNEarn current = ops.getUseNEarn("5329402001");
		assertEquals(1, current.getFunctResult());
		assertEquals("1.94.001", current.getCustCode());
		// History argument 0 returns the records of both calls, and 1 returns only one.
		assertEquals(2, ops.getUseNEarnHistory("5329402001", 0).size());
		assertEquals(1, ops.getUseNEarnHistory("5329402001", 1).size());
	}

	@Test
	public void installmentsArePlannedOrPast() throws Exception {
		assertEquals(1, ops.getFuomInstallment(940201, "5329402001").size());
		assertEquals("S", ((CorporateGiftMinutes) ops.getFuomInstallmentHistory(0, "5329402001").get(0)).getFuomStatus());
	}
}
