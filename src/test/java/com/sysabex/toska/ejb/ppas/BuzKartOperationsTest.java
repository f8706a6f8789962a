/*
 * Checks that getMsisdnServices returns each service of a line with the platform's status and
 * error text: here two services, the first refused for lack of credit. A line without services
 * must give an empty Vector.
 */
package com.sysabex.toska.ejb.ppas;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.ppas.BuzKartServicesRead;

import java.util.Vector;

import org.junit.Test;

public class BuzKartOperationsTest {

	@Test
	public void listsTheLinesServicesWithThePlatformsAnswer() throws Exception {
		BuzKartOperations ops = ToskaTest.create(BuzKartOperationsHome.JNDI_NAME);
		Vector services = ops.getMsisdnServices("5059310001");
		assertEquals(2, services.size());
		BuzKartServicesRead refused = (BuzKartServicesRead) services.get(0);
		assertEquals("Refused", refused.getSrvSubsStatusDesc());
		assertEquals("Not enough credit", refused.getErrorDescription());
		assertEquals(0, ops.getMsisdnServices("5059319999").size());
	}
}
