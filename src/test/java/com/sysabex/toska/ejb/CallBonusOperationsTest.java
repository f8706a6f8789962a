/*
 * Exercises the call-bonus bean. Members are registered, read back by product id, and moved
 * through activation, deactivation and cancellation. Lookups of unknown numbers report an error
 * code, while invalid changes throw ToskaException. Registration returns the new product id as a
 * number, and the register helper turns it into the string key that the read and status calls
 * take.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CallBonusScheduleItem;
import com.sysabex.toska.model.CallBonusSubscriber;
import com.sysabex.toska.model.User;

import org.junit.BeforeClass;
import org.junit.Test;

public class CallBonusOperationsTest {
	private static CallBonusOperations ops;
	/**
	 * One user performs every change in these tests.
	 */
	private static final User USER = new User("cb", 1);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CallBonusOperationsHome.JNDI_NAME);
	}

	/**
	 * Registers a member with a fixed first name under the given owner product id and returns the
	 * new product id as a string.
	 */
	private static String register(String msisdn, long owner) throws Exception {
		CallBonusSubscriber s = new CallBonusSubscriber();
		s.setFirstName("Deniz");
		s.setOwnerPrd(owner);
		return String.valueOf(ops.insertCallBonus(msisdn, s, USER));
	}

	@Test
	public void aRegisteredMemberReadsBackWithTheOwnerOfItsFamily() throws Exception {
		String prd = register("5330000101", 1001);
		// The second argument picks whose record is read: 1 gives the member itself and 2 the
		// owner of its family, expected here to have a different first name.
		CallBonusSubscriber read = ops.readSubscriberInfo(prd, 1);
		assertEquals("Deniz", read.getFirstName());
		assertEquals(1, read.get_cb_Status());
		assertEquals("Can", ops.readSubscriberInfo(prd, 2).getFirstName());
		assertEquals(1001, ops.getOwnerInfo("5330000101").getPrd());
		assertTrue(ops.readSubscriberInfo("1001", 1).getSubscriptionDuration() >= 60);
		assertEquals(50, ((CallBonusScheduleItem) ops.readSchedule("5330000001").get(1)).getBonus());
	}

	@Test
	public void statusChangesFollowTheLifecycle() throws Exception {
		// Status values as asserted: 1 after registration, 0 after deactivation, 2 after
		// cancellation. Activating an active member, cancelling twice, or activating a cancelled
		// member all throw.
		String prd = register("5330000102", 0);
		ops.deactivateCallBonus(prd, USER);
		assertEquals(0, ops.readSubscriberInfo(prd, 1).get_cb_Status());
		ops.activateCallBonus(prd, USER);
		failsWith(() -> ops.activateCallBonus(prd, USER));
		ops.cancelCallBonus(prd, "SMS-IPTAL", USER);
		assertEquals(2, ops.readSubscriberInfo(prd, 1).get_cb_Status());
		failsWith(() -> ops.cancelCallBonus(prd, "SMS-IPTAL", USER));
		failsWith(() -> ops.activateCallBonus(prd, USER));
	}

	@Test
	public void codesOfTheSubscribersCustomerTypeAreOffered() throws Exception {
		// Interest code 3 is offered to one subscriber and not to another, as the codes follow
		// each subscriber's customer type.
		assertTrue(ops.getInterestCodes("5330000003").containsKey("3"));
		assertFalse(ops.getInterestCodes("5330000001").containsKey("3"));
		assertEquals("Female", ops.getGenderCodes("5330000001").get("2"));
	}

	@Test
	public void unknownSubscribersAndDuplicatesAreRefused() throws Exception {
		// Unknown product ids and numbers come back with error code 1 instead of an exception; an
		// update for an unknown number and a second registration of an existing number throw.
		assertEquals(1, ops.readSubscriberInfo("999999", 1).getErrorCode());
		assertEquals(1, ops.getOwnerInfo("5000000000").getErrorCode());
		failsWith(() -> ops.updateCallBonus("5000000000", new CallBonusSubscriber(), USER));
		failsWith(() -> register("5330000001", 0));
	}

	/**
	 * Lets a lambda that throws checked exceptions be handed to failsWith.
	 */
	private interface Call {
		void run() throws Exception;
	}

	/**
	 * Fails the test unless the call throws ToskaException; any other exception propagates and
	 * fails it as well.
	 */
	private static void failsWith(Call call) throws Exception {
		try {
			call.run();
			fail("ToskaException expected");
		} catch (ToskaException expected) {
		}
	}
}
