/*
 * Exercises four facades, each obtained through ToskaTest.create, against seeded data. Most of the
 * tests are ordered scenarios. A service or subscription is started and then read or stopped. A
 * web-message host must authenticate before sending, and the token it gets persists. Legal
 * follow-up details differ by the requested type.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.core.WebMessageOperationsResult;
import com.sysabex.toska.model.vas.VASOperationsResult;
import com.sysabex.toska.model.webservice.ListResult;
import com.sysabex.toska.model.ws.VASService;

import org.junit.Test;

/** The facades of value added services, web messages and legal follow-up. */
public class WebServiceVasOperationsTest {

	@Test
	public void contractServicesComeAsWebServiceModels() throws Exception {
		WebServiceVasOperations ws = ToskaTest.create(WebServiceVasOperationsHome.JNDI_NAME);
		// Index 1 of the available list is expected to be the daily news service.
		VASService news = (VASService) ws.getAvailableServices(94501, "10", 0, "wsuser").getAvailableVasServices().get(1);
		assertEquals("Daily news", news.getDescription());
		// The service object read above is passed back to start it, and a positive id is expected.
		assertTrue(ws.startVASService(94501, news, null, false, 0, "wsuser").getStartVasReturnId() > 0);
		VASOperationsResult active = ws.getActiveVasServices(94501, 0, 0, "wsuser");
		assertEquals(302, ((VASService) active.getVasServiceList().get(0)).getServiceID());
		// Starting the same service again fails, and the description says it is already active.
		VASOperationsResult again = ws.startVASService(94501, news, null, false, 0, "wsuser");
		assertEquals(WsFacade.FAILED, again.getResultCode());
		assertTrue(again.getResultDescription().contains("already active"));
	}

	@Test
	public void subscriptionsOfANumber() throws Exception {
		WebServiceVasOperations ws = ToskaTest.create(WebServiceVasOperationsHome.JNDI_NAME);
		assertEquals(0, ws.startSubscription("5329450001", 302, "APP1", "web", 0).getResultCode());
		// Right after the start, the control call is expected to return code 3.
		assertEquals(3, ws.subscriptionControl("5329450001", 302, "APP1", null, 0).getResultCode());
		// The active service list comes back as a string of ids, here the single id "302".
		assertEquals("302", ws.getActiveBREServiceList("5329450001", "wsuser"));
		assertEquals(0, ws.stopSubscriptionWithDeactivationFlag("5329450001", 302, "U", null, 0).getResultCode());
		// After the stop, the line no longer has the service.
		assertFalse(ws.hasActiveService("5329450001", 302));
	}

	@Test
	public void webMessagesGoOutOnlyForAnAuthenticatedHost() throws Exception {
		WebServiceWebMessageOperations ws = ToskaTest.create(WebServiceWebMessageOperationsHome.JNDI_NAME);
		// Sending before any authentication is refused with the authenticate-first code.
		assertEquals(WebMessageOperationsResult.ERR_CODE_SHOULD_AUTHENTICATE_FIRST,
				ws.sendSMS("5329450002", "Merhaba", "10.45.0.1", "web").getResultCode());
		String token = ws.authenticate("10.45.0.1", "dmz").getTokenId();
		// Authenticating again from the same host returns the same token rather than a new one.
		assertEquals(token, ws.authenticate("10.45.0.1", "dmz").getTokenId());
		WebMessageOperationsResult sent = ws.sendSMS("5329450002", "Merhaba", "10.45.0.1", "web");
		assertEquals(0, sent.getResultCode());
		// A send after authentication succeeds and returns that same token.
		assertEquals(token, sent.getTokenId());
	}

	@Test
	public void legalFollowUpActivitiesOfALinesCase() throws Exception {
		WebServiceYTSLegalFollowUpOperations ws = ToskaTest.create(WebServiceYTSLegalFollowUpOperationsHome.JNDI_NAME);
		assertEquals(1, ws.readLegalFollowUp("5150801", 0, "wsuser", 0, "E").getList().size());
		// For the same case, type 1 yields no details and type 2 yields two. Type 3 is reported as
		// FAILED.
		assertEquals(0, ws.readLegalFollowUpDetail("5321500801", 1, "wsuser", "5150801", 0, null).getList().size());
		assertEquals(2, ws.readLegalFollowUpDetail("5321500801", 2, "wsuser", "5150801", 0, null).getList().size());
		ListResult none = ws.readLegalFollowUpDetail("5321500801", 3, "wsuser", "5150801", 0, null);
		assertEquals(WsFacade.FAILED, none.getResultCode());
	}
}
