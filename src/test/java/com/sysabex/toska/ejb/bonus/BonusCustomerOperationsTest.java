/*
 * Tests the bonus gift operations for customers. It covers permission checks that list every
 * reason a gift is refused, transaction reads by month, refund and cargo, cancellations that give
 * points back, moves between cargo states, and reads of points and monthly statements. CUSTOMER is
 * shared and only gets its id, 826001, in start, so every test that uses it depends on that setup.
 * The ids helper reduces a transaction list to its ids, so a whole ordering can be compared in one
 * assertion.
 */
package com.sysabex.toska.ejb.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.PersonalCustomer;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.bonus.BonusInfo;
import com.sysabex.toska.model.bonus.CustomerGiftPermission;
import com.sysabex.toska.model.bonus.CustomerGiftPoints;
import com.sysabex.toska.model.bonus.GiftRequestDetail;
import com.sysabex.toska.model.bonus.GiftTransaction;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class BonusCustomerOperationsTest {
	private static BonusCustomerOperations ops;
	private static final User USER = new User("cc1", 2);
	private static final PersonalCustomer CUSTOMER = new PersonalCustomer();

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(BonusCustomerOperationsHome.JNDI_NAME);
		CUSTOMER.setId(826001);
	}

	private static List<Long> ids(List transactions) {
		List<Long> ids = new ArrayList<Long>();
		for (Object t : transactions)
			ids.add(((GiftTransaction) t).getID());
		return ids;
	}

	private static List reasons(int customer, int gift, String channel) throws Exception {
		CustomerGiftPermission p = ops.readCustomerGiftPermission(customer, 0, gift, channel, 1, 1, "cc1", 1, USER);
		// Every permission read also checks that the two views agree: the gift is permissable
		// exactly when the reason list is empty.
		assertEquals(p.getReasonGiftNotPermissableSeq().isEmpty(), p.isGiftPermissable());
		return p.getReasonGiftNotPermissableSeq();
	}

	@Test
	public void aGiftIsPermittedOnlyWhenEveryRuleHolds() throws Exception {
		// Customer 826001 with gift 1 over channel 1 passes every rule; each of the following
		// cases breaks one or two of them.
		assertEquals(List.of(), reasons(826001, 1, "1"));
		assertEquals(List.of("CHANNEL"), reasons(826001, 1, "3"));
		assertEquals(List.of("GIFT_NOT_VALID"), reasons(826001, 5, "1"));
		assertEquals(List.of("POINT"), reasons(826002, 1, "2"));
		// Reasons accumulate: a customer with no account who also lacks points gets both reasons,
		// in this order.
		assertEquals(List.of("NO_ACCOUNT", "POINT"), reasons(826009, 2, "1"));
		// An unknown gift, 99, gives NO_GIFT instead of throwing.
		assertEquals(List.of("NO_GIFT"), reasons(826001, 99, "1"));
	}

	@Test
	public void readsTransactionsByMonthTypeAndCargo() throws Exception {
		// With no filters every transaction comes back, in this fixed order.
		assertEquals(List.of(826105L, 826102L, 826101L, 826104L, 826103L), ids(ops.getTransactions(CUSTOMER, null, null, null, null)));
		// A day in March limits the result to that month's transactions.
		assertEquals(List.of(826102L, 826101L), ids(ops.getTransactions(CUSTOMER, Date.valueOf("2024-03-05"), null, null, null)));
		assertEquals(List.of(826103L), ids(ops.getRefundTransactions(CUSTOMER, null, 0)));
		assertEquals(List.of(826101L), ids(ops.getCargoTransactions(CUSTOMER)));
		GiftTransaction byRequest = new GiftTransaction();
		byRequest.setRequestNo(5001);
		GiftTransaction t = ops.getRequestTransactionDetails(byRequest);
		// The optional parameters list holds the gift option at index 1.
		assertEquals("826101 Renk: Siyah", t.getID() + " " + t.getOptionalParameters().get(1));
		assertEquals("Renk: Siyah", ((GiftRequestDetail) ops.getGiftRequestDetails(826101).get(0)).getDetailData());
		// The request of transaction 826104 has two invoice lines, while that of request 5001 has
		// none.
		assertEquals(2, ops.getInvoiceTransactionDetails(ops.getRequestTransactionDetails(transaction(826104))).size());
		assertEquals(0, ops.getInvoiceTransactionDetails(t).size());
	}

	private static GiftTransaction transaction(long id) {
		GiftTransaction t = new GiftTransaction();
		t.setID(id);
		return t;
	}

	@Test
	public void aCancelledRequestGivesItsPointsBackOnce() throws Exception {
		// Cancelling returns the 200 points given back, and the usable total then reads 500.
		assertEquals(200, ops.cancelTransaction(transaction(826105), USER, true));
		assertEquals(500, ops.readCustomerGiftPoints(826001, 8260102, null, USER).getUsablePoint());
		// A second cancel of 826105 and a cancel of 826102 must both throw ToskaException; fail
		// flags any call that returns normally.
		for (long id : new long[] { 826105, 826102 }) {
			try {
				ops.cancelTransaction(transaction(id), USER, true);
				fail();
			} catch (ToskaException expected) {
			}
		}
	}

	@Test
	public void aDeliverableGiftGoesToTheCargoThenIsDelivered() throws Exception {
		// Moving to CARGO updates one row, repeating it updates none, DELIVERED then updates
		// again, and the unknown state LOST throws.
		assertEquals(1, ops.updateCargoTransaction("5426000001", "5001", "CARGO"));
		assertEquals(0, ops.updateCargoTransaction("5426000001", "5001", "CARGO"));
		assertEquals(1, ops.updateCargoTransaction("5426000001", "5001", "DELIVERED"));
		try {
			ops.updateCargoTransaction("5426000001", "5001", "LOST");
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void readsPointsRequestsAgeAndMonthlyStatements() throws Exception {
		CustomerGiftPoints points = ops.readCustomerGiftPoints(826001, 8260101, "GOLD", USER);
		assertEquals("900 1", points.getUsablePoint() + " " + points.getRejectedRequestCount());
		// The age is checked only as a lower bound because it grows with the current day.
		assertTrue(points.getCurrentAge() >= 38);
		List history = ops.getBonusHistory(826001, 2);
		// Two statements are returned for the argument 2, the first with 900 net points.
		assertEquals("2 900", history.size() + " " + ((BonusInfo) history.get(0)).getInvoiceNetPoint());
	}
}
