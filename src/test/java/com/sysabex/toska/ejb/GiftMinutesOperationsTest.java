/*
 * Exercises the gift-minutes operations bean through a proxy created once per class: mail sending,
 * per-month minute listings for tariff 501, picking a minute bank service by used amount,
 * subscription writes and checks, UseNEarn parameter sets and installments. The helper months()
 * reduces a Vector of GiftMinutes to their remaining-month strings, and subscription() builds a
 * request for one contract and number with service 7102. Several tests write to the data behind
 * the bean, so later assertions in a test depend on what earlier calls in the same test stored.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.GiftMinutes;
import com.sysabex.toska.model.GiftMinutesUseNEarn;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class GiftMinutesOperationsTest {
	private static GiftMinutesOperations ops;
	/**
	 * Passed as the acting user to the write calls. checkService later reports its name as the
	 * process user.
	 */
	private static final User USER = new User("tester", 1);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(GiftMinutesOperationsHome.JNDI_NAME);
	}

	/**
	 * Keeps the input order so whole lists can be compared. An element that is not a GiftMinutes
	 * throws ClassCastException.
	 */
	private static List<String> months(Vector list) {
		List<String> months = new ArrayList<String>();
		for (Object o : list)
			months.add(((GiftMinutes) o).getRemainingMonth());
		return months;
	}

	/**
	 * Service id 7102 is the one checkService reports back after the add in the subscription test.
	 */
	private static GiftMinutes subscription(long coId, String msisdn) {
		GiftMinutes g = new GiftMinutes();
		GSM gsm = new UnifiedGSM();
		gsm.setGsmNumber(msisdn);
		g.setMsisdn(gsm);
		g.setCoId(coId);
		g.setServiceId(7102);
		return g;
	}

	@Test
	public void theKukaMailReachesTheMailServer() throws Exception {
		// ToskaTest.mailsTo lists one entry per mail sent to the address, and here that entry is
		// the second argument of sendKukaMail.
		assertEquals("Mail sent to kuka27@example.com", ops.sendKukaMail("kuka27@example.com", "Kuka", "Hediye dakikalar"));
		assertEquals(List.of("Kuka"), ToskaTest.mailsTo("kuka27@example.com"));
	}

	@Test
	public void givesTheMinutesOfEachMonthOfTheTariffWithWhatIsLeft() throws Exception {
		// The four months come back in ascending order. getFutureFuomPerMonth returns only the
		// last two of them.
		Vector months = ops.getFuomPerMonth(501);
		assertEquals(List.of("202401", "202402", "209901", "209902"), months(months));
		// The second month, at index 1, is expected to have 60 left.
		assertEquals(60.0, ((GiftMinutes) months.get(1)).getRemainingAmount(), 0.001);
		assertEquals(80f, ((GiftMinutes) ops.getNetFuomPerBillCycle(501).get(0)).getMinute(), 0.001);
		assertEquals(List.of("209901", "209902"), months(ops.getFutureFuomPerMonth(501)));
	}

	@Test
	public void selectsNewInstallAndFutureLoadMinutesByMonth() throws Exception {
		assertEquals(List.of("202401"), months(ops.getFuomPerMonthNewInstall("501", "202401")));
		// For the same start month the second variant returns one more month than the first, so
		// the two differ in which later months they include.
		assertEquals(List.of("202401", "202403"), months(ops.getFuomPerMonthNewInstall2("501", "202401")));
		assertEquals(0, ops.getFutureLoadFuomPerTariffMonth("501", "202403").size());
		// A month written with a dash instead of the six-digit form must raise ToskaException
		// rather than return an empty list.
		try {
			ops.getFuomPerTariffMonth("501", "2024-1");
			org.junit.Assert.fail("month accepted");
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void choosesTheMinuteBankServiceByTheIntervalOfTheUsedAmount() throws Exception {
		// 49.9 and 50 fall on either side of a boundary, moving the choice from service 7101 to
		// 7102. With 2 as the third argument no service matches, and the result is 0.
		assertEquals(7101, ops.getSuitableDBService(501, 49.9, 1));
		assertEquals(7102, ops.getSuitableDBService(501, 50, 1));
		assertEquals(0, ops.getSuitableDBService(501, 50, 2));
	}

	@Test
	public void subscribesAContractOnceAndChecksWithoutWriting() throws Exception {
		// Contract 909401 is expected to be subscribed already, so this add reports
		// ALREADY_SUBSCRIBED.
		assertEquals(GiftMinutesOperationsBean.ALREADY_SUBSCRIBED, ops.addSubscriber(subscription(909401, "5329094001"), USER, 1).getResultCode());
		GiftMinutes added = subscription(909402, "5329094002");
		// MODE_CHECK reports success without storing anything, which the NOT_FOUND from
		// checkService confirms. Only the next add, with mode 1, writes.
		assertEquals(0, ops.addSubscriber(added, USER, GiftMinutesOperationsBean.MODE_CHECK).getResultCode());
		assertEquals(GiftMinutesOperationsBean.NOT_FOUND, ops.checkService(added, USER).getResult().getResultCode());
		assertEquals(0, ops.addSubscriber(added, USER, 1).getResultCode());
		// The lookup here passes contract id 0, so checkService finds the row by the number alone.
		GiftMinutes found = ops.checkService(subscription(0, "5329094002"), USER);
		assertEquals(7102, found.getServiceId());
		assertEquals("tester", found.getProcessUser());
		// updateSubscriber on a contract that was never added reports NOT_FOUND instead of
		// inserting one.
		assertEquals(GiftMinutesOperationsBean.NOT_FOUND, ops.updateSubscriber(subscription(909499, "5329094099"), USER, 1).getResultCode());
	}

	@Test
	public void useNEarnTakesADefinedParameterSetOnly() throws Exception {
		// "0" means the numeric arguments form a defined parameter set and "1" means they do not.
		// After the one accepted call, the stored record points at parameter set 2.
		assertEquals("0", ops.setUseNEarn("5329091001", 1, 500, 1, 15, 100, "tester"));
		assertEquals("1", ops.setUseNEarn("5329091001", 1, 500, 1, 10, 100, "tester"));
		assertEquals("1", ops.setUseNEarn("5329091001", 1, 1000, 3, 20, 300, "tester"));
		GiftMinutesUseNEarn une = ops.getUseNEarn("5329091001");
		assertEquals(2, une.getParamId());
		assertEquals("Dakika", une.getOptionDesc());
		assertEquals("9.909102", une.getCustCode());
		// One history entry is expected after one accepted call and two refused ones.
		assertEquals(1, ops.getUseNEarnHistory("5329091001", 1).size());
		// An unknown number gives a funct result of 0 rather than an exception.
		assertEquals(0, ops.getUseNEarn("5320000000").getFunctResult());
	}

	@Test
	public void splitsInstallmentsIntoPlannedAndPastByStatus() throws Exception {
		// A null status returns both installments, while the history filtered by "F" returns one
		// of them.
		assertEquals(2, ops.getFuomInstallment(5329094001L, null).size());
		assertEquals(1, ops.getFuomInstallmentHistory(5329094001L, "F").size());
	}
}
