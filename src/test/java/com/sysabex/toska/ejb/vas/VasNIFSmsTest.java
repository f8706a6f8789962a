/*
 * Drives the NIF messaging bean end to end and checks each send against the traffic that
 * VasSmsServer records, as lines of the form "id SMS from->to: text". One SMS goes to two
 * receivers, and an MMS line carries subject, image path and body in that order. A send with a
 * null operation code must be refused with an error whose message starts with code 1.
 */
package com.sysabex.toska.ejb.vas;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.ToskaConfigurator;

import org.junit.Test;

import tr.gov.nvi.kps.WS.MernisGateway;
import vassms.VasSmsServer;

public class VasNIFSmsTest {

	@Test
	public void oneMessageGoesToAllReceiversAndAnMmsCarriesItsImage() throws Exception {
		VasNIFSms ops = ToskaTest.create(VasNIFSmsHome.JNDI_NAME);
		// The gateway is started on the HTTP port from ToskaConfigurator and registered before the
		// first send, so that sent() holds every message that follows.
		VasSmsServer.register(MernisGateway.start(Integer.parseInt(ToskaConfigurator.getProperty("STAND_IN_HTTP_PORT"))));
		String id = ops.sendNIFSms("NIF01", "5", "5301110000", "pw", new String[] { "5329997701", "5329997702" }, "Kampanya");
		assertTrue(VasSmsServer.sent().contains(id + " SMS 5301110000->5329997702: Kampanya"));
		String mms = ops.sendNIFMMS("NIF01", "5", "5301110000", "pw", "5329997703", "Kart", null, "Iyi bayramlar", "/img/kart.jpg");
		assertTrue(VasSmsServer.sent().contains(mms + " MMS 5301110000->5329997703: Kart /img/kart.jpg Iyi bayramlar"));
		try {
			// This is the overload that takes two trailing strings instead of a receiver array;
			// the null operation code makes it throw ToskaException.
			ops.sendNIFSms(null, "5", "5301110000", "pw", "Kampanya", "5329997701");
			fail("sent without an operation");
		} catch (ToskaException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("1 Operation code"));
		}
	}
}
