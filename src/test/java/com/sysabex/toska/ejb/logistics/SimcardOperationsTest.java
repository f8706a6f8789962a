/*
 * Tests the SIM card and number-pool bean through one instance that start creates once for the
 * class from its JNDI name. The tests cover searching a line on sale, returning a removed number
 * to the pool, offering free numbers of an HLR, reserving a number once and keeping reservation
 * history, and listing HLRs with their SDPs. They expect code 0 where a call succeeds and 1 where
 * it is refused; other failures must surface as ToskaException. The tests share the data the bean
 * reads and writes.
 */
package com.sysabex.toska.ejb.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.Hlr;
import com.sysabex.toska.model.NumberReservation;
import com.sysabex.toska.model.Shiping;
import com.sysabex.toska.model.subscription.Operation;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class SimcardOperationsTest {
	/**
	 * Every test uses this instance, so data one test changes through it is still there for the
	 * others.
	 */
	private static SimcardOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(SimcardOperationsHome.JNDI_NAME);
	}

	/**
	 * Turns a raw list of DirectoryNumber objects into their GSM numbers, so a whole result can be
	 * checked with one assertEquals; any other element type fails with ClassCastException.
	 */
	private static List<String> numbers(List list) {
		List<String> numbers = new ArrayList<>();
		for (Object o : list)
			numbers.add(((DirectoryNumber) o).getGsmNumber());
		return numbers;
	}

	/**
	 * Builds an Hlr that carries only its code, which is all the number-pool calls below need from
	 * it.
	 */
	private static Hlr hlr(int code) {
		Hlr hlr = new Hlr();
		hlr.setHlrCode(code);
		return hlr;
	}

	@Test
	public void findsTheLineOnSaleWithItsSimAndPorting() throws Exception {
		// The search with K1 must find the line with its PIN, IMSI, HLR and porting operator. The
		// same number searched with F2, or through the postpaid search, must give code 1.
		Shiping line = ops.prepaidNumberSearch("K1", "5337310100");
		assertEquals(0, line.getMessage().getCode());
		assertEquals("1234", line.getSimcard().getPinNumber());
		assertEquals("286017310000001", line.getImsi().getImsi());
		assertEquals("HLR-ANKARA", line.getHlr().getHlrDesc());
		assertEquals("OPERATOR-B", line.getMnpOperator());
		assertEquals(1, ops.prepaidNumberSearch("F2", "5337310100").getMessage().getCode());
		assertEquals(1, ops.postpaidNumberSearch("K1", "5337310100", null).getMessage().getCode());
	}

	@Test
	public void removedNumberGoesBackToThePool() throws Exception {
		// After the removal the postpaid search no longer finds 5337310200, yet getUniqueMsisdn
		// with that number as the pattern hands it out again from HLR 32.
		assertEquals(0, ops.postpaidRemoveMSISDN("5337310200").getMessage().getCode());
		assertEquals(1, ops.postpaidNumberSearch("F2", "5337310200", "SMART").getMessage().getCode());
		assertEquals("5337310200", ops.getUniqueMsisdn(hlr(32), null, "5337310200").getGsmNumber());
	}

	@Test
	public void offersFreeNumbersOfTheHlrOrLikeAnother() throws Exception {
		Operation gsm = new Operation();
		gsm.setCode("GSM");
		// With the GSM operation and pattern 53373100 the first free number of HLR 31 must be
		// 5337310001.
		assertEquals("5337310001", ops.getUniqueMsisdn(hlr(31), gsm, "53373100").getGsmNumber());
		// With prefix 5337 and 77 the small list must hold exactly 5337310077, and
		// getUniqueMsisdnByGSM given 5337310078 must offer that same number.
		assertEquals(List.of("5337310077"), numbers(ops.readSmallListMsisdn(hlr(31), gsm, "5337", "77")));
		assertEquals("5337310077", ops.getUniqueMsisdnByGSM("5337310078", null).getGsmNumber());
		assertEquals(List.of("5337310009"), numbers(ops.getOldMsisdnList(73100000001L)));
		// HLR 33 has no free number, so the call must throw, with a message that ends in the HLR
		// code.
		try {
			ops.getUniqueMsisdn(hlr(33), null, null);
			fail("no free number in HLR 33");
		} catch (ToskaException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().endsWith("of HLR 33"));
		}
	}

	@Test
	public void aNumberIsReservedOnce() throws Exception {
		DirectoryNumber dn = new DirectoryNumber();
		dn.setGsmNumber("5337312000");
		// Reserving the same DirectoryNumber twice must give status 0 the first time and 1 the
		// second time.
		assertEquals(0, ops.setMsisdn(dn).getStatusCode());
		assertEquals(1, ops.setMsisdn(dn).getStatusCode());
	}

	@Test
	public void reservationKeepsItsHistory() throws Exception {
		NumberReservation r = new NumberReservation();
		r.setMsisdn("5321112233");
		r.setReservedMsisdn("5337311000");
		r.setComment("first");
		// The id returned by the insert must be set on the object before the update, which reports
		// one changed row. Afterwards the record shows the new comment and the history holds two
		// entries, one for the insert and one for the update.
		Integer id = ops.insertNumberReservation(r);
		r.setNumberReservationId(id);
		r.setComment("changed");
		assertEquals(Integer.valueOf(1), ops.updateNumberReservation(r));
		NumberReservation query = new NumberReservation();
		query.setReservedMsisdn("5337311000");
		assertEquals("changed", ((NumberReservation) ops.GetReservationRecords(query).get(0)).getComment());
		assertEquals(2, ops.getReservationHistory(query).size());
		// A second insert for a number that is already reserved must throw.
		try {
			ops.insertNumberReservation(r);
			fail("the number is reserved already");
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void listsTheHlrsAndTheirSdps() throws Exception {
		// Two HLRs must be available, HLR-ISTANBUL must map to code 32 and HLR 31 must have one
		// SDP. An unknown description must throw instead of returning a default code.
		assertEquals(2, ops.readAvailableHlr().size());
		assertEquals(32, ops.getHlrCodeFromHlrDesc("HLR-ISTANBUL"));
		assertEquals(1, ops.readAvailableSdp(31).size());
		try {
			ops.getHlrCodeFromHlrDesc("NO-SUCH-HLR");
			fail("unknown HLR");
		} catch (ToskaException expected) {
		}
	}
}
