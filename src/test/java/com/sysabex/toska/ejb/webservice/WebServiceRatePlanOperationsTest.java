/*
 * Exercises the tariff facades: eligibility checks for a tariff, recording tariff change details,
 * remaining data size and product type changes with their history. Each facade is looked up by its
 * home's JNDI name. The checks cover pass-through result codes, repeated identical requests and
 * the exceptions the facades throw.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.ucge.TransitionUcapiServiceRequest;

import java.sql.Date;

import org.junit.Test;

/** The tariff facades: eligibility checks, change details, data left, product type changes. */
public class WebServiceRatePlanOperationsTest {

	@Test
	public void eligibilityChecksPassThroughAndDetailsAreKeptByRequest() throws Exception {
		WebServiceRatePlanOperations plans = ToskaTest.create(WebServiceRatePlanOperationsHome.JNDI_NAME);
		// The date parameter is java.sql.Date, and the facade's eligibility code 3 is returned
		// unchanged.
		assertEquals(3, plans.checkIfCanJoinKampusTariff("5323500101", "35000000001", "Kaya", Date.valueOf("2004-03-01"), "S9999",
				"Ali", null, "Izmir", "Bornova", 1, "web").getResultCode());
		// The age rule check answers a bare int.
		assertEquals(4, plans.checkIfCanValidateKampusAgeRule("5323500101", "35000000004"));
		// Sending the same details twice answers 1 both times, so a repeated request does not
		// change the answer.
		for (int i = 0; i < 2; i++)
			assertEquals(1, plans.setTariffChangeDetails(350101, 7L, "WEB", 4300L, "W", 0, null, null, null, null, null, null,
					"01.02.2024", null, null, "350401", null, null, null, 35001, "01.01.2024", null, null, null, null, "P", null,
					null, null, null));
		// A request with the first argument set and every other argument null must throw the web
		// service exception.
		assertThrows(ToskaWsException.class, () -> plans.setTariffChangeDetails(350101, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, null));
	}

	@Test
	public void theDataLeftComesFromThePrepaidOrPostpaidPlatform() throws Exception {
		WebServiceRemainingDataSize data = ToskaTest.create(WebServiceRemainingDataSizeHome.JNDI_NAME);
		// Remaining amount is a double, compared with a 0.01 tolerance.
		assertEquals(1636, data.getRemainingDataSize("5323500101")[0].getRemainingAmount(), 0.01);
		// A second fixture line gives 700 in the same result shape.
		assertEquals(700, data.getRemainingDataSize("5059324301")[0].getRemainingAmount(), 0.01);
		// An unknown line throws the general exception type here, not the web service one.
		assertThrows(ToskaException.class, () -> data.getRemainingDataSize("5059324399"));
	}

	@Test
	public void aTypeChangeWaitsForOpenFraudActions() throws Exception {
		WebServiceProductTypeChange change = ToskaTest.create(WebServiceProductTypeChangeHome.JNDI_NAME);
		TransitionUcapiServiceRequest[] services = { new TransitionUcapiServiceRequest() };
		// A single default service request is enough for this call, and the change answers code 2.
		assertEquals(2, change.changeProductType("5326130105", "0", "S1", "2", "3", null, "agent1", "x", "0", services)
				.getResultCode());
		// An unknown line answers -1 rather than throwing.
		assertEquals(-1, change.changeProductType("5326130199", "0", "S1", "2", "3", null, "agent1", "x", "0", services)
				.getResultCode());
		// The first argument filters the history: "2" gives two entries for this line and "1"
		// none.
		assertEquals(2, change.getProductTypeChangeHistory("2", "5326130102").getResult().size());
		assertEquals(0, change.getProductTypeChangeHistory("1", "5326130102").getResult().size());
	}
}
