/*
 * Checks VasSmsWebServiceIntegration against the traffic recorded by VasSmsServer, with the
 * gateway registered once before all tests. A unique text id may be sent only once. The
 * multi-number send answers per receiver, either with a numeric message id or with an error code
 * followed by text.
 */
package com.sysabex.toska.ejb.vas;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.ToskaConfigurator;

import org.junit.BeforeClass;
import org.junit.Test;

import tr.gov.nvi.kps.WS.MernisGateway;
import vassms.VasSmsServer;

public class VasSmsWebServiceIntegrationTest {
	private static VasSmsWebServiceIntegration ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(VasSmsWebServiceIntegrationHome.JNDI_NAME);
		VasSmsServer.register(MernisGateway.start(Integer.parseInt(ToskaConfigurator.getProperty("STAND_IN_HTTP_PORT"))));
	}

	@Test
	public void anSmsIsSentOnceForItsUniqueText() throws Exception {
		String id = ops.sendSms("KONTOR", "3", "5301112233", "pw", "5329998801", "Kontorunuz yuklendi", "TRX-1");
		assertTrue(VasSmsServer.sent().contains(id + " SMS 5301112233->5329998801: Kontorunuz yuklendi"));
		try {
			// Reusing "TRX-1" throws an error with code 5 that quotes the id.
			ops.sendSms("KONTOR", "3", "5301112233", "pw", "5329998801", "Kontorunuz yuklendi", "TRX-1");
			fail("sent twice");
		} catch (ToskaException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("5 TRX-1"));
		}
	}

	@Test
	public void eachNumberGetsItsOwnAnswerAndALongTextNeedsConcat() throws Exception {
		// Answers line up with the receivers: the valid number gets digits, and the malformed
		// "53x" gets an answer starting with code 2.
		String[] answers = ops.sendMultipleSms("KONTOR", "3", new String[] { "5329998802", "53x" }, "5301112233", "Merhaba",
				null, new String[] { "R1", "R2" });
		assertTrue(answers[0].matches("\\d+"));
		assertTrue(answers[1], answers[1].startsWith("2 "));
		// A 200-character text is refused by the plain multi-send with code 4, but sendConcatSms
		// accepts it and returns a numeric id.
		String text = "x".repeat(200);
		assertTrue(ops.sendMultipleSms("KONTOR", "3", new String[] { "5329998803" }, "5301112233", text, null, null)[0]
				.startsWith("4 "));
		assertTrue(ops.sendConcatSms("3", "5301112233", new String[] { "5329998803" }, "KONTOR", text, null, "HIGH")[0]
				.matches("\\d+"));
	}
}
