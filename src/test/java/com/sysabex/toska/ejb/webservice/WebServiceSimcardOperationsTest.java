/*
 * Exercises the logistics facades: prepaid number search with its SIM card and static IP block
 * queries. Each facade is looked up by its home's JNDI name, and its answer is read from flat
 * result fields.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.logistics.SimcardOperationsResultWS;

import org.junit.Test;

/** The logistics facades: lines on sale with their SIM card, static IP blocks. */
public class WebServiceSimcardOperationsTest {

	@Test
	public void aLineOnSaleComesFlatWithItsSimCard() throws Exception {
		WebServiceSimcardOperations sims = ToskaTest.create(WebServiceSimcardOperationsHome.JNDI_NAME);
		SimcardOperationsResultWS line = sims.prepaidNumberSearch("K1", "5337310100");
		// The line and its SIM card values come in one flat result: message id, PIN and IMSI.
		assertEquals("0|1234|286017310000001", line.getMessageId() + "|" + line.getSimPinNumber() + "|" + line.getImsi());
		// The same number searched with another first argument answers message id "1".
		assertEquals("1", sims.prepaidNumberSearch("F2", "5337310100").getMessageId());
	}

	@Test
	public void staticIpAnswersComeInTheWebServiceResult() throws Exception {
		WebServiceStaticIpOperations ips = ToskaTest.create(WebServiceStaticIpOperationsHome.JNDI_NAME);
		// The IP list comes back as a String array in the facade's order.
		assertArrayEquals(new String[] { "10.60.2.2", "10.60.2.3" }, ips.getCustomerIPList("BLK-0002", "ws").getIpList());
		// An unknown block answers result code 2 instead of an empty list.
		assertEquals(2, ips.getCustomerIPList("BLK-0009", "ws").getResultCode());
		// A null first argument gives code 1 rather than an exception.
		assertEquals(1, ips.reserveIPBlock(null, 71, "ws").getResultCode());
	}
}
