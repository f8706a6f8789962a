/*
 * Sends activation requests to subscribeMps and checks the error code string inside the returned
 * object instead of waiting for exceptions. Flag 1 subscribes and flag 2 unsubscribes. The first
 * test is one cycle on 5329100013, so the repeated subscribe and the final unsubscribe depend on
 * the calls before them.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.UnifiedGSM;

import org.junit.BeforeClass;
import org.junit.Test;

public class MpsOperationsTest {
	private static MpsOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(MpsOperationsHome.JNDI_NAME);
	}

	/**
	 * The request model shares its simple name with the bean interface, so it is fully qualified.
	 * Every request carries the same channel user.
	 */
	private static com.sysabex.toska.model.MpsOperations request(String msisdn, int flag, String nick, String laCode) {
		com.sysabex.toska.model.MpsOperations request = new com.sysabex.toska.model.MpsOperations();
		UnifiedGSM gsm = new UnifiedGSM();
		gsm.setGsmNumber(msisdn);
		request.setMsisdn(gsm);
		request.setActDeactFlag(flag);
		request.setMpsNick(nick);
		request.setLACode(laCode);
		request.setChannelUser("ahmet");
		return request;
	}

	private static String code(com.sysabex.toska.model.MpsOperations answer) {
		return answer.getErrorCode();
	}

	@Test
	public void aLineOfALargeAccountIsSubscribedAndUnsubscribed() throws Exception {
		// A successful subscribe returns code 0 and assigns LA code 2.910001. Subscribing again
		// gives 5. Unsubscribing with that LA code gives 0, and unsubscribing again with no LA
		// code gives 7.
		com.sysabex.toska.model.MpsOperations done = ops.subscribeMps(request("5329100013", 1, "depo", null));
		assertEquals("0", code(done));
		assertEquals("2.910001", done.getLACode());
		assertEquals("5", code(ops.subscribeMps(request("5329100013", 1, "depo", null))));
		assertEquals("0", code(ops.subscribeMps(request("5329100013", 2, null, "2.910001"))));
		assertEquals("7", code(ops.subscribeMps(request("5329100013", 2, null, null))));
	}

	@Test
	public void requestsThatCannotBeDoneComeBackWithTheirError() throws Exception {
		assertEquals("2", code(ops.subscribeMps(request("5329100013", 0, "depo", null))));
		assertEquals("3", code(ops.subscribeMps(request("5329100031", 1, "depo", null))));
		assertEquals("4", code(ops.subscribeMps(request("5329100012", 2, null, "2.910004"))));
		assertEquals("6", code(ops.subscribeMps(request("5329100016", 1, " ", null))));
	}
}
