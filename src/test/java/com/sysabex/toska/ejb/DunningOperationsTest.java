/*
 * Tests reading a postpaid contract's dunning data: segment changes, action history, SMS details,
 * segment fees and the info text valid at a change date. The shared bean is looked up once in
 * start, and each call gets a GSM carrying only the contract id.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.DunningHistory;
import com.sysabex.toska.model.DunningSegment;
import com.sysabex.toska.model.DunningSegmentChange;
import com.sysabex.toska.model.DunningSegmentFee;
import com.sysabex.toska.model.DunningSmsDetail;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.User;

import java.text.SimpleDateFormat;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class DunningOperationsTest {
	private static DunningOperations ops;
	private static final User USER = new User("tester", 1);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(DunningOperationsHome.JNDI_NAME);
	}

	/**
	 * Creates a postpaid GSM and sets its base contract id, the only value the dunning reads are
	 * given.
	 */
	private static GSM gsm(long contractId) {
		GSM gsm = GSM.createGSMbyProductType(GSM.POSTPAID_GSM);
		gsm.getBaseContract().setId(contractId);
		return gsm;
	}

	@Test
	public void readsTheDunningOfAContract() throws Exception {
		// Contract 7001 is expected to have two segment changes, the first in segment Risky, while
		// 7002 has no history at all.
		Vector changes = ops.readDunningSegmentChanges(gsm(7001), USER);
		assertEquals(2, changes.size());
		assertEquals("Risky", ((DunningSegmentChange) changes.get(0)).getSegment().getDescription());
		Vector history = ops.readDunningHistory(gsm(7001), USER);
		assertEquals("BARRING", ((DunningHistory) history.get(0)).getAction());
		Vector sms = ops.readDunningSmsDetail(gsm(7001));
		assertEquals("Barring warning", ((DunningSmsDetail) sms.get(0)).getSmsTypeDescription());
		assertEquals(0, ops.readDunningHistory(gsm(7002), USER).size());
	}

	@Test
	public void feesAreTheLatestVersionInForce() throws Exception {
		Vector fees = ops.readDunningSegmentFees(USER);
		// Three fees are expected, one per version in force; the first costs 7.5 at level 1.
		assertEquals(3, fees.size());
		DunningSegmentFee first = (DunningSegmentFee) fees.get(0);
		assertEquals(7.5, first.getFee(), 0.001);
		assertEquals(1, first.getSegmentLevel());
	}

	@Test
	public void infoTextIsTheOneValidAtTheChangeDate() throws Exception {
		DunningSegmentChange change = new DunningSegmentChange();
		DunningSegment segment = new DunningSegment();
		segment.setId(2);
		change.setSegment(segment);
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		// Segment 2's text depends on the change date: 2014 and 2017 get different texts, and 2011
		// finds none and is refused.
		change.setChangeDate(f.parse("2014-05-01"));
		assertEquals("Barred 10 days after the due date", ops.readDunningSegmentInfo(change, USER).getInfoText());
		change.setChangeDate(f.parse("2017-05-01"));
		assertEquals("Barred 5 days after the due date", ops.readDunningSegmentInfo(change, USER).getInfoText());
		change.setChangeDate(f.parse("2011-05-01"));
		try {
			ops.readDunningSegmentInfo(change, USER);
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test(expected = ToskaException.class)
	public void aProductWithoutContractIsRefused() throws Exception {
		ops.readDunningSegmentChanges(gsm(0), USER);
	}
}
