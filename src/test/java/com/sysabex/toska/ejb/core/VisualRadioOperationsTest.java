/*
 * Reads fixture Visual Radio data: active corporate lines without an active subscription,
 * subscriptions filtered by optional criteria, and device models per service.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class VisualRadioOperationsTest {
	private static VisualRadioOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(VisualRadioOperationsHome.JNDI_NAME);
	}

	/**
	 * Reads the ID column of row i. Casting to Number accepts whichever numeric type the row map
	 * holds.
	 */
	private static int id(Vector rows, int i) {
		return ((Number) ((Map) rows.get(i)).get("ID")).intValue();
	}

	@Test
	public void listsTheCorporatesActiveLinesWithoutAnActiveSubscription() throws Exception {
		assertEquals(List.of("5326251102"), ops.getUnsubscribedCorpMsisdns(625001L));
	}

	@Test
	public void subscriptionFiltersAreOptional() throws Exception {
		// A null argument leaves that filter out. Service 1 with last argument 1 gives two rows,
		// starting with 625201. Second argument 2 alone gives three rows.
		Vector service1 = ops.getServiceSubscriptions(1, null, 1);
		assertEquals(2, service1.size());
		assertEquals(625201, id(service1, 0));
		assertEquals(3, ops.getServiceSubscriptions(null, 2, null).size());
		assertEquals(2, ops.getServiceDeviceModels(1).size());
	}
}
