/*
 * Tests the forwarding and restriction rules of the call-management bean. The request helper sets
 * the subscriber as forwarding number, the rule type as forwarding id, an ANI as calling number
 * and a target as forwarded number, and returns only the result code. Outcomes are therefore read
 * as codes: 0 success, 1 a number missing for the category, 2 an unknown type, 3 a rule defined
 * twice, and 4 no rule to cancel.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.CallManagementRequest;
import com.sysabex.toska.model.CallManagementReturn;
import com.sysabex.toska.model.Code;

import org.junit.BeforeClass;
import org.junit.Test;

public class CallManagementOperationsTest {
	private static CallManagementOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CallManagementOperationsHome.JNDI_NAME);
	}

	private static int request(String msisdn, String type, String ani, String to) throws Exception {
		CallManagementRequest r = new CallManagementRequest();
		r.setForwardingNum(msisdn);
		r.setForwardingId(type);
		r.setCallingNum(ani);
		r.setForwardedNum(to);
		CallManagementReturn result = ops.request(r);
		return result.getResultCode();
	}

	@Test
	public void aForwardingIsListedAndMarksItsType() throws Exception {
		// A CFB forwarding succeeds and is listed with its target; forwardingTypelist then shows
		// CFB first with status 1 while the next type stays at 0.
		assertEquals(0, request("5440000001", "CFB", null, "5440000099"));
		CallManagementRequest listed = (CallManagementRequest) ops.forwardinglist("5440000001").get(0);
		assertEquals("5440000099", listed.getForwardedNum());
		Code cfb = (Code) ops.forwardingTypelist("5440000001").get(0);
		assertEquals("CFB", cfb.getValueStr());
		assertEquals(1, cfb.getStatus());
		assertEquals(0, ((Code) ops.forwardingTypelist("5440000001").get(1)).getStatus());
	}

	@Test
	public void requestsNeedTheNumbersOfTheirCategoryAndAreNotDefinedTwice() throws Exception {
		// CFU needs a forwarded number and ANIB a calling number, so giving the other one yields
		// 1; defining the same ANIB rule a second time yields 3.
		assertEquals(1, request("5440000002", "CFU", "5440000010", null));
		assertEquals(1, request("5440000002", "ANIB", null, "5440000010"));
		assertEquals(2, request("5440000002", "XXX", null, "5440000010"));
		assertEquals(0, request("5440000002", "ANIB", "5440000010", null));
		assertEquals(3, request("5440000002", "ANIB", "5440000010", null));
	}

	@Test
	public void cancellingOneRuleOrAllOfACategory() throws Exception {
		request("5440000003", "CFU", null, "5440000020");
		request("5440000003", "CFNR", null, "5440000021");
		request("5440000003", "ANIB", "5440000030", null);
		// Cancelling CFU with a target that does not match yields 4, and the matching target
		// yields 0. Cancel-all for category 21 then leaves only the ANIB rule, which
		// cancelAllRestricting removes.
		assertEquals(4, ops.cancelForwarding("5440000003", "CFU", null, "5440000099", "OP1", "t1").getResultCode());
		assertEquals(0, ops.cancelForwarding("5440000003", "CFU", null, "5440000020", "OP1", "t1").getResultCode());
		assertEquals(0, ops.cancelAllForwarding("5440000003", "21", "OP1", "t2", null).getResultCode());
		assertEquals(1, ops.list("5440000003").size());
		ops.cancelAllRestricting("5440000003", "21", "OP1", "t3", null);
		assertEquals(0, ops.list("5440000003").size());
	}
}
