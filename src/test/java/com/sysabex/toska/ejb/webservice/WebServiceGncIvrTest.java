/*
 * Exercises the club facades: GNC and generic club membership, club and rank lists, the GNC
 * password SMS and generic one-time passwords. The IVR facade is looked up once and shared by both
 * tests. The password test depends on its call order, because a password can be used once and the
 * second use is expected to fail.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;

import org.junit.BeforeClass;
import org.junit.Test;

/** The club facades: the IVR's GNC club calls, club passwords, a line's clubs and ranks. */
public class WebServiceGncIvrTest {
	private static final String MEMBER = "5329244001";
	/**
	 * Looked up once before any test, so both tests talk to the same remote facade.
	 */
	private static WebServiceGncIvr ivr;

	@BeforeClass
	public static void start() throws Exception {
		ivr = ToskaTest.create(WebServiceGncIvrHome.JNDI_NAME);
	}

	@Test
	public void tellsGncMembershipAndTheLinesClubs() throws Exception {
		assertTrue(ivr.isMemberGncClub(MEMBER).isResult());
		// The same member number is in the GNC club but not in generic club 2, so each club is
		// checked on its own.
		assertFalse(ivr.isMemberGenericClub(2, MEMBER).isResult());
		WebServiceGetClubandRankInfo clubs = ToskaTest.create(WebServiceGetClubandRankInfoHome.JNDI_NAME);
		// Each entry joins club name and rank with a pipe.
		assertArrayEquals(new String[] { "Kampus Kulubu|Gold" }, clubs.getClubandRank(MEMBER));
		// A number in no club gives an empty array, not null.
		assertEquals(0, clubs.getClubandRank("5329249999").length);
	}

	@Test
	public void aPasswordIsSentToMembersOnlyAndUsedOnce() throws Exception {
		assertEquals(0, ivr.gncPasswordSms(MEMBER).getResultCode());
		// A non-member gets result code -1 and no SMS.
		assertEquals(-1, ivr.gncPasswordSms("5329249999").getResultCode());
		WebServiceGenericPassword passwords = ToskaTest.create(WebServiceGenericPasswordHome.JNDI_NAME);
		// The request answers an array: slot 0 holds the status, slot 2 the value passed back as
		// the second argument of usePassword, and slot 4 the password itself.
		String[] issued = passwords.passwordRequest(1, 0, MEMBER, 0);
		assertEquals("0", issued[0]);
		assertEquals("924401", issued[2]);
		// The first use of the issued password answers status "0" with "OK".
		assertArrayEquals(new String[] { "0", "OK" }, passwords.usePassword(1, 924401, 0, issued[4], 5));
		// Repeating the same use answers status "1", so a password works only once.
		assertEquals("1", passwords.usePassword(1, 924401, 0, issued[4], 5)[0]);
	}
}
