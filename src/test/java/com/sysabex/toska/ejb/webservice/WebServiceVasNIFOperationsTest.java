/*
 * Sends SMS and MMS through the NIF facade, obtained through ToskaTest.create, and checks each
 * against the message log that VasSmsServer.sent() returns. Each send returns an id that prefixes
 * its log line. The six-argument SMS overload is expected to throw.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaWsException;

import org.junit.Test;

import vassms.VasSmsServer;

public class WebServiceVasNIFOperationsTest {

	@Test
	public void theNifIsTheOperationAndTheClientItsChannel() throws Exception {
		WebServiceVasNIFOperations ops = ToskaTest.create(WebServiceVasNIFOperationsHome.JNDI_NAME);
		String id = ops.sendNIFSms("NIF44", "5301110044", "Kampanya", "wsuser", new String[] { "5329997744" }, "5", "C44");
		// The log line is the returned id, the type, sender->recipient and, for an SMS, the text.
		assertTrue(VasSmsServer.sent().contains(id + " SMS 5301110044->5329997744: Kampanya"));
		String mms = ops.sendNIFMMS("NIF44", "5301110044", "5329997745", "Kart", "/img/k.jpg", "wsuser", "127.0.0.1", "5", null);
		// The MMS entry must be the last one logged, and it starts with its id, the type and both
		// numbers.
		assertTrue(VasSmsServer.sent().get(VasSmsServer.sent().size() - 1).startsWith(mms + " MMS 5301110044->5329997745"));
		// The six-argument SMS overload with a null final argument throws ToskaWsException.
		assertThrows(ToskaWsException.class, () -> ops.sendNIFSms("NIF44", "5301110044", "5329997744", "Kampanya", "wsuser", null));
	}
}
