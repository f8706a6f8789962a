/*
 * Tests the common-operations bean across several unrelated services: mail, common codes and
 * parameters, editable code tables, batch works, dealers and cost centers, due dates and billing
 * state. It also covers SMS, customer search, currency rates and table reads. Failure cases go
 * through expectFailure, which ContactHistoryTest reuses, so the helper and its Call interface are
 * package-private.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BatchWork;
import com.sysabex.toska.model.BillCycle;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.Currency;
import com.sysabex.toska.model.Dealer;
import com.sysabex.toska.model.User;
import com.sysabex.toska.util.CommonCode;
import com.sysabex.toska.util.CommonCodeManager;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class CommonOperationsTest {
	private static CommonOperations ops;
	/**
	 * TESTER with role 1 is passed to every call that takes a user.
	 */
	private static final User USER = new User("TESTER", 1);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CommonOperationsHome.JNDI_NAME);
	}

	@Test
	public void theMailReachesTheMailServer() throws Exception {
		ops.sendEmail("ops@toska.local", "common27@example.com", "Hesap özeti", "<b>özet</b>");
		// ToskaTest.mailsTo gives the subjects received at an address, so delivery is checked by
		// subject, non-ASCII text included.
		assertEquals(List.of("Hesap özeti"), ToskaTest.mailsTo("common27@example.com"));
	}

	@Test
	public void commonCodesAndParametersComeFromTheDatabase() throws Exception {
		HashMap all = ops.readAllCommonCodes(USER);
		// readAllCommonCodes maps each category to a map from description to CommonCode; ISTANBUL
		// has code 34, which the CITIES lookup of CommonCodeManager turns back into the
		// description.
		CommonCode istanbul = (CommonCode) ((HashMap) all.get("CCITYADR")).get("ISTANBUL");
		assertEquals(34, istanbul.getCode());
		assertEquals(1, ops.readCommonCode(USER, "CCOUNADR").size());
		assertEquals("http://127.0.0.1:8088/blackberry/SysabexBlackberry", ops.getParameterValue(6));
		// An undefined parameter id gives null instead of an exception.
		assertNull(ops.getParameterValue(-1));
		assertEquals("ISTANBUL", CommonCodeManager.getDescriptionOfCode("CITIES", 34));
		assertEquals(100, CommonCodeManager.getCode("ADDRESS_USAGES", "IRTIBATTEL-1"));
	}

	@Test
	public void udbCodesAreInsertedOnceUpdatedAndDeleted() throws Exception {
		// Code 7 in category TSTKOD: a second insert throws, the changed description reads back,
		// and a second delete throws because the code is gone.
		Code code = new Code(7, "Test");
		code.setCategory("TSTKOD");
		ops.insertUdbCode(code, USER);
		expectFailure(() -> ops.insertUdbCode(code, USER));
		code.setDesc("Changed");
		ops.updateUdbCode(code, USER);
		assertEquals("Changed", ((Code) ((java.util.List) ops.readUdbCodes(USER).get("TSTKOD")).get(0)).getDesc());
		ops.deleteUdbCode(code, USER);
		expectFailure(() -> ops.deleteUdbCode(code, USER));
	}

	@Test
	public void worksAreCreatedFoundAndCloseTheTakeover() throws Exception {
		// Work 8 for product 7002 is found by a product filter with status "0". Product 7001 has a
		// waiting takeover until changeWorkStatus moves work 2 to status 1 and returns 1.
		ops.createUDBWork(7002, 8, "TARIFE", USER);
		BatchWork filter = new BatchWork();
		filter.setProductId(7002);
		Vector works = ops.getUDBWork(filter, USER);
		assertEquals(1, works.size());
		assertEquals("0", ops.getUDBWorkStatus("7002", 8));
		assertTrue(ops.checkWaitingTakeoverWork("7001"));
		assertEquals(1, ops.changeWorkStatus(2, 1, USER, 1));
		assertFalse(ops.checkWaitingTakeoverWork("7001"));
	}

	@Test
	public void costCenterIsTheNearestParentThatIsOne() throws Exception {
		Dealer dealer = ops.getDealerInfo(220);
		assertEquals("1.218.10.1", dealer.getDealerCode());
		assertEquals("1.218", dealer.getCostCenter().getCostCenterCode());
		assertNull(ops.getDealerInfo(-5));
	}

	@Test
	public void nextDueDateFollowsTheCycleDueDay() throws Exception {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		// Cycle 01 falls due on the 15th: 20 March moves to 15 April and 14 March to 15 March.
		// Cycle 03 in February 2024 lands on the 29th, the last day of that leap month.
		assertEquals("2024-04-15", f.format(ops.readNextDueDate(f.parse("2024-03-20"), cycle("01"))));
		assertEquals("2024-03-15", f.format(ops.readNextDueDate(f.parse("2024-03-14"), cycle("01"))));
		assertEquals("2024-02-29", f.format(ops.readNextDueDate(f.parse("2024-02-10"), cycle("03"))));
		// Billing counts as running for cycle 02, while an unknown cycle throws instead of
		// returning false.
		assertTrue(ops.isBillingRunning(cycle("02")));
		expectFailure(() -> ops.isBillingRunning(cycle("XX")));
	}

	@Test
	public void smsGoesToKnownReceiversOnly() throws Exception {
		// The second SMS, sent by number, must get a larger id than the first, sent to receiver 1;
		// receiver 99 is unknown and throws.
		long first = ops.sendSMS(1, "OPERATOR", "Merhaba", USER);
		assertTrue(ops.sendSMS("5329998877", "OPERATOR", "Merhaba", USER) > first);
		expectFailure(() -> ops.sendSMS(99, "OPERATOR", "Merhaba", USER));
	}

	@Test
	public void customerIsFoundOnlyWhenOneMatches() throws Exception {
		// A single match returns its customer id even when the first name is given in lower case,
		// and no match returns 0. Last name, city, district and codes together narrow to one
		// customer, while last name plus first name Halil throws.
		assertEquals(404003, ops.findCustomerId("taylan", "Korucuoglu", null, null, null, null, 0, 0));
		assertEquals(0, ops.findCustomerId("Yok", null, null, null, null, null, 0, 0));
		assertEquals(404002, ops.findCustomerId(null, "Öztürkmen", null, null, "Amasya", "12", 34, 57));
		expectFailure(() -> ops.findCustomerId(null, "Öztürkmen", "Halil", null, null, null, 0, 0));
	}

	@Test
	public void aCurrencyHasOneRateADay() throws Exception {
		Currency euro = new Currency(2, "Euro", "Euro", "EUR");
		euro.setBuyAmount(35.0);
		euro.setSellAmount(35.5);
		// The first rate of the day returns 0, and a second for the same currency returns 2; the
		// stored buy amount reads back as 35.0.
		assertEquals(0, ops.insertCurrencyRate(euro, USER).getResultCode());
		assertEquals(2, ops.insertCurrencyRate(euro, USER).getResultCode());
		assertEquals(35.0, ((Currency) ops.readCurrencyRate(euro, null).get(0)).getBuyAmount(), 0.001);
		assertEquals(1, ops.getValidCurrency());
	}

	@Test
	public void tableReadersTakeNamesNotSql() throws Exception {
		// The reader takes separate names and a value and finds one row; a table name carrying a
		// second statement must throw.
		assertEquals(1, ops.readDBTableData("QDB", "TICKLER_DEFINITION", "TICKLER_CODE", "TICKLER_CODE", "SKY01").size());
		expectFailure(() -> ops.getUDBTableData("T_PARAM; DROP TABLE T_PARAM", null, null));
	}

	/**
	 * Sets only the cycle id; the due day and billing state come from the stored cycle.
	 */
	private static BillCycle cycle(String id) {
		BillCycle cycle = new BillCycle();
		cycle.setBillCycle(id);
		return cycle;
	}

	/**
	 * Package-private so ContactHistoryTest can pass lambdas to expectFailure.
	 */
	interface Call {
		void run() throws Exception;
	}

	/**
	 * Fails the test unless the call throws ToskaException; package-private so ContactHistoryTest
	 * can reuse it.
	 */
	static void expectFailure(Call call) throws Exception {
		try {
			call.run();
			fail("ToskaException expected");
		} catch (ToskaException e) {
			// expected
		}
	}
}
