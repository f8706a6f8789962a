/*
 * Drives the subscription document facades and the device property facade through remote calls,
 * each looked up by its home's JNDI name. The results depend on fixture rows that already sit
 * behind the facades. Each check compares a returned value or expects an exception, and nothing
 * written by one call is read by another.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaWsException;

import java.rmi.RemoteException;

import org.junit.Test;

/** The subscription document and device facades. */
public class WebServiceDCOperationsTest {

	@Test
	public void documentsOfALineAndADealer() throws Exception {
		WebServiceDCOperations ws = ToskaTest.create(WebServiceDCOperationsHome.JNDI_NAME);
		assertTrue(ws.getDcInfoByGsmNo("5321110001", 0).startsWith("5001|1|"));
		// A line with no unsent documents for this customer code and document type answers the
		// text "0" rather than an empty result.
		assertEquals("0", ws.checkUnsentDocExixts("BC9941", 11, null, 0).getResultValue());
		assertEquals(2, ws.getSecureInternetOfferList().length);
		try {
			// A status change here must be refused with the web service exception, so reaching
			// fail() means the facade accepted it.
			ws.updateDcStat(11, 2, null, 1);
			fail();
		} catch (ToskaWsException expected) {
		}
		// The reports facade is a separate bean and is looked up on its own; index 0 expects the
		// dealer to have at least one incomplete document.
		WebServiceDCReports reports = ToskaTest.create(WebServiceDCReportsHome.JNDI_NAME);
		assertEquals("ID copy missing", reports.getDealerIncompleteDocList("D1002", 0)[0].getDocDesc());
	}

	@Test
	public void devicePropertiesComeAsOneLine() throws Exception {
		WebServiceDeviceProperty ws = ToskaTest.create(WebServiceDevicePropertyHome.JNDI_NAME);
		// Device properties arrive as one semicolon-separated line, so the test checks only the
		// leading brand and model fields.
		assertTrue(ws.getSimpleDeviceInfo("353325101234567", 1).startsWith("Apple;iPhone 6;"));
		try {
			// An identifier too short to be a device number must surface as a RemoteException
			// rather than as an empty line.
			ws.getSimpleDeviceInfo("12", 1);
			fail();
		} catch (RemoteException expected) {
		}
	}
}
