/*
 * Checks porting history reads of the SRF bean: the movements of a number for a license type, and
 * the network of several numbers at a date. One bean instance serves both tests. A number with no
 * movement is left out of the result array, so the array can be shorter than the input.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.srf.SrfMirrorHistoryTO;

import java.sql.Date;

import org.junit.BeforeClass;
import org.junit.Test;

public class SRFOperationsTest {
	private static SRFOperations srf;

	@BeforeClass
	public static void start() throws Exception {
		srf = ToskaTest.create(SRFOperationsHome.JNDI_NAME);
	}

	@Test
	public void portingMovementsAreThoseOfTheLicenseType() throws Exception {
		SrfMirrorHistoryTO[] moves = srf.getPortingMovements("5326130301", 1);
		assertEquals(2, moves.length);
		assertEquals(2, moves[0].getNetworkId());
		assertEquals("PORT_IN", moves[1].getAction());
	}

	@Test
	public void theNetworkIsThatOfTheLatestMovementAtTheDate() throws Exception {
		// Three numbers go in and two results come back, since 5326130399 has no movement.
		SrfMirrorHistoryTO[] at2021 = srf.getNetworkId(new String[] { "5326130301", "5326130302", "5326130399" },
				Date.valueOf("2021-10-01"));
		assertEquals(2, at2021.length);
		assertEquals(4, at2021[0].getNetworkId());
		assertEquals(3, at2021[1].getNetworkId());
		// With a null date the first number's network is 1, not the 4 found at the given date.
		assertEquals(1, srf.getNetworkId(new String[] { "5326130301" }, null)[0].getNetworkId());
	}
}
