/*
 * Tests credit holds through one shared bean. A user with a password may hold campaigns on lines
 * up to its allowance, each hold tied to a reference of that line, and cancelling a hold frees the
 * allowance again.
 */
package com.sysabex.toska.ejb.ppas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ppas.CsCampaignValues;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class CsDaAccTest {
	private static CsDaAcc ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CsDaAccHome.JNDI_NAME);
	}

	/**
	 * Places a hold for user holder with fixed campaign fields, a fixed start date and a period of
	 * 30, and returns the new campaign id as a string.
	 */
	private static String hold(String msisdn, String reference) throws Exception {
		return ops.reserveCampaign("holder", "Hold-2024", msisdn, "Dispute", "Held during the dispute", "finance", "25", "mail", "5",
				0, 0, 0, 30, "15.01.2024", reference);
	}

	@Test
	public void holdsCreditUpToTheUsersAllowance() throws Exception {
		assertEquals(1, ops.getReservableNumber("holder", "Hold-2024"));
		String id = hold("5059310001", "R32");
		CsCampaignValues held = (CsCampaignValues) ops.queryReport("holder", "Hold-2024", "5059310001", 2).get(0);
		assertEquals(id, String.valueOf(held.getCampaignId()));
		// The finish date lies 30 days after the start date given in hold, and the allowance drops
		// from 1 to 0, so the next hold must throw.
		assertEquals("14.02.2024", held.getFinishDate());
		assertEquals(0, ops.getReservableNumber("holder", "Hold-2024"));
		try {
			hold("5059310001", "R31");
			fail("no allowance left");
		} catch (ToskaException expected) {
		}
		// Cancelling by id and line brings the allowance back to 1.
		ops.cancelCampaign(Integer.parseInt(id), "5059310001");
		assertEquals(1, ops.getReservableNumber("holder", "Hold-2024"));
		assertEquals(1, ops.getActiveCampaignsList().size());
	}

	@Test
	public void refusesAWrongPasswordOrAReferenceOfAnotherLine() throws Exception {
		List references = ops.getReferenceList("5059310001");
		assertEquals(2, references.size());
		assertEquals(1, ops.getCampaignListToCancel("holder", "Hold-2024", "R31").size());
		try {
			ops.getReservableNumber("holder", "wrong");
			fail("wrong password");
		} catch (ToskaException expected) {
		}
		try {
			hold("5059310001", "R33");
			fail("R33 is another line's reference");
		} catch (ToskaException expected) {
		}
	}
}
