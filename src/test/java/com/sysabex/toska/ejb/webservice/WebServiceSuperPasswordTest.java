/*
 * Exercises four subscriber facades, each obtained from ToskaTest.create by its JNDI name, and
 * pairs each accepted call with a refused or repeated one. The super-password test depends on call
 * order: a first grant, then a repeated grant, then a deactivation, all for the same line and
 * agent.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.contact.SRAQWSLogonInfo;
import com.sysabex.toska.model.contact.SRInsertAQParameters;
import com.sysabex.toska.model.webservice.SuperPasswordUser;

import org.junit.Test;

/** The subscriber facades: super password, service requests, unit transfers and PRS barring. */
public class WebServiceSuperPasswordTest {

	@Test
	public void aSuperPasswordIsGivenOnceUntilRegeneratedOrTakenBack() throws Exception {
		WebServiceSuperPassword password = ToskaTest.create(WebServiceSuperPasswordHome.JNDI_NAME);
		SuperPasswordUser agent = new SuperPasswordUser();
		agent.setUserId("agent9");
		agent.setChannel("3");
		// The first call with false and this agent is expected to return true. The same call
		// repeated on the next line returns false, so a password is not handed out twice.
		assertTrue(password.setPassWord("5322743001", false, agent));
		assertFalse(password.setPassWord("5322743001", false, agent));
		// Deactivation is expected to return result code 0 once a password exists.
		assertEquals(0, password.deactivatePassWord("5322743001").getResultCode());
	}

	@Test
	public void aServiceRequestIsQueuedForAKnownWebServiceUserOnly() throws Exception {
		WebServiceSRInsertAQ queue = ToskaTest.create(WebServiceSRInsertAQHome.JNDI_NAME);
		SRInsertAQParameters sr = new SRInsertAQParameters();
		sr.setSRDefID("SRD-200");
		sr.setSuspect_CellularPhone("5322743002");
		SRAQWSLogonInfo logon = new SRAQWSLogonInfo();
		logon.setUserName("websrv");
		logon.setPassword("wrong");
		// A wrong password is expected to give error code "1". The same request with the right
		// password then gets a queue id.
		assertEquals("1", queue.insertSRAQTea(sr, logon).getErrorCode());
		logon.setPassword("web123");
		assertNotNull(queue.insertSRAQTea(sr, logon).getAQSID());
	}

	@Test
	public void unitTransfersAndPrsPermissionsOfALine() throws Exception {
		WebServiceSendMeUnit units = ToskaTest.create(WebServiceSendMeUnitHome.JNDI_NAME);
		// The history of the line for the given type is expected to hold exactly one transfer.
		assertEquals(1, units.sendMeUnitHistory("5322401101", "1").size());
		WebServicePrsOperations prs = ToskaTest.create(WebServicePrsOperationsHome.JNDI_NAME);
		// The same service id yields 1 for one line and -1 for the next, so the outcome depends on
		// the line's seeded permissions.
		assertEquals(1, prs.queryTsrvpermForMsisdn("5322400901", 2409).getResultCode());
		assertEquals(-1, prs.queryTsrvpermForMsisdn("5322400902", 2409).getResultCode());
		// Switching PRS on for this line is expected to be refused with -1.
		assertEquals(-1, prs.setPrsOn(1, "5322400903", 5, "crm1", "CC").getResultCode());
	}
}
