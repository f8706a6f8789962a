/*
 * Tests searching VAS services by description, type and status. readServices returns the matches
 * with their detail lists; here the primary service 15001 comes first and a service whose owner id
 * points at it comes second.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.VASService;
import com.sysabex.toska.model.VASServiceDetail;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class VASServiceDefinitionTest {
	private static VASServiceDefinition ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(VASServiceDefinitionHome.JNDI_NAME);
	}

	@Test
	public void servicesAreFoundByDescriptionTypeAndStatusWithTheirDetails() throws Exception {
		VASService query = new VASService();
		query.setDescription("mobil tv");
		Status active = new Status();
		active.setStatusCode(1);
		// Type 1 with active status; the description mobil tv matches both services.
		Vector services = ops.readServices(query, 1, active);
		assertEquals(2, services.size());
		VASService tv = (VASService) services.get(0);
		assertEquals(15001, tv.getServiceID());
		assertTrue(tv.isPrimary());
		assertEquals("CHANNELS", ((VASServiceDetail) tv.getDetails().get(1)).getName());
		assertEquals(15001, ((VASService) services.get(1)).getOwnerServiceId());
		// The same query with type 2 yields nothing.
		assertEquals(0, ops.readServices(query, 2, active).size());
		query.setDescription("Müzik");
		// A different description with type 0 and a null status is expected to give one match.
		assertEquals(1, ops.readServices(query, 0, null).size());
	}
}
