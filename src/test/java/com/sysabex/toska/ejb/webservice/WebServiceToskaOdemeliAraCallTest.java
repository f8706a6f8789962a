/*
 * Checks two facades, each created through ToskaTest.create, by writing records and reading them
 * back. The red list and predefined settings are inserted for a line and then read with their
 * reason, range and user. A user session is opened and is then expected both to report its status
 * and to appear as the last login.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.core.UOAPredefinedType;
import com.sysabex.toska.model.core.UOAReturnType;
import com.sysabex.toska.model.core.UserIpItem;
import com.sysabex.toska.model.core.WsUserIpOperationsResult;

import org.junit.Test;

public class WebServiceToskaOdemeliAraCallTest {

	@Test
	public void reasonsAndRangesReachTheAgentAsDescriptionsAndUsersAsUsers() throws Exception {
		WebServiceToskaOdemeliAraCall ops = ToskaTest.create(WebServiceToskaOdemeliAraCallHome.JNDI_NAME);
		// The insert must come first, because the read below expects the line to be in the red
		// list with this reason and user.
		assertEquals(0, ops.insertToIntRedList("5324490011", "Fraud", "wsuser").getResultCode());
		UOAReturnType red = ops.getIntRedList("5324490011");
		assertTrue(red.isInRedList());
		assertEquals("Fraud", red.getRedReason());
		assertEquals("wsuser", red.getUserId());
		// The range read back is the fourth argument, "30", not the third, so the argument order
		// must not be swapped.
		assertEquals(0, ops.insertToDomesticPredefined("5324490011", "T1", "50", "30", "wsuser").getResultCode());
		UOAPredefinedType defined = ops.getDomesticPredefined("5324490011").getPredefinedList()[0];
		assertEquals("30", defined.getToplamAramaAraligi());
		assertEquals("wsuser", defined.getUserId());
	}

	@Test
	public void aSessionOpenedIsTheLastLoginAndHoldsItsAddress() throws Exception {
		WebServiceUserIpOperations ops = ToskaTest.create(WebServiceUserIpOperationsHome.JNDI_NAME);
		// A successful insert is expected to return a positive login id.
		assertTrue(ops.insertTmUserIpSession("U644", "10.64.4.1", "S644", "DEALER").getOtpLoginId() > 0);
		// Mode 2 with the address the session was opened from is expected to report status 1.
		assertEquals(1, ops.getUserIpSessionStatus("U644", 2, "10.64.4.1").getSessionStatus());
		WsUserIpOperationsResult last = ops.readLastLogin("U644", null, 5);
		// The newest entry is the session just opened, and its period is expected to be "0".
		assertEquals("S644", ((UserIpItem) last.getLasLoginItems().get(0)).getSessionId());
		assertEquals("0", last.getPeriodTime());
	}
}
