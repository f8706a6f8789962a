/*
 * Checks the blacklist bean against expected stored entries. An identity lookup splits its result
 * into black, gray and combined lists, and a reference date decides which entries are still open.
 * Name and area matching narrow the result, and suspicious entries carry informer numbers.
 * Fake-history inserts accept known reason codes only. The bean is looked up once for the class
 * through ToskaTest.create, and the customer-based tests build their customer with the person
 * helper.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BlackListInfo;
import com.sysabex.toska.model.BlacklistDetail;
import com.sysabex.toska.model.BlacklistMovement;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.IDInfo;
import com.sysabex.toska.model.PersonalCustomer;
import com.sysabex.toska.model.PersonalInfo;
import com.sysabex.toska.model.SuspiciousBlacklistDetail;
import com.sysabex.toska.model.User;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class BlacklistOperationsTest {
	/**
	 * Set once in start and shared by every test method of the class.
	 */
	private static BlacklistOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(BlacklistOperationsHome.JNDI_NAME);
	}

	/**
	 * Builds a personal customer with exactly one identity record (id type 1 and the given number)
	 * and the given first and last name; tests vary only these three values to reach different
	 * stored entries.
	 */
	private static PersonalCustomer person(String idNo, String name, String lastName) {
		IDInfo id = new IDInfo();
		id.setIdType((short) 1);
		id.setIdNo(idNo);
		PersonalInfo info = new PersonalInfo();
		info.setName(name);
		info.setLastName(lastName);
		PersonalCustomer c = new PersonalCustomer();
		c.setIDInfos(new Vector(List.of(id)));
		c.setPersonalInfo(info);
		return c;
	}

	@Test
	public void securityCheckFindsBlackAndGrayEntriesOfTheIdentityAndLogsIt() throws Exception {
		// Expected for this identity: an in-blacklist reason, a black entry with the fraud reason,
		// a gray entry on another number, and two entries in getBlList.
		BlackListInfo info = ops.getBlackListInfo(person("11111111110", "Ahmet", "Yilmaz"), new User("u1", 1), 0);
		assertEquals(BlackListInfo.BL_REASON_IN_BLACKLIST, info.getBlReason().shortValue());
		assertEquals("Fraudulent subscription", ((BlacklistDetail) info.getBlackList().get(0)).getReason());
		assertEquals("5321000002", ((BlacklistDetail) info.getGrayList().get(0)).getMSISDN());
		assertEquals(2, info.getBlList().size());
		// A non-null log id is the only sign checked that the lookup was recorded.
		assertNotNull(info.getLogId());
	}

	@Test
	public void onlyEntriesOpenAtTheReferenceDateCount() throws Exception {
		PersonalCustomer c = person("22222222220", "Ayse", "Kaya");
		// With the current date no open entry is found for this identity; the same identity
		// checked at a 2020 reference date finds one, so the entry was open then and is closed
		// now.
		assertEquals(0, ops.checkBlacklist(c, 1));
		// GregorianCalendar months are zero-based, so 6 means July and the reference date is 1
		// July 2020.
		Date in2020 = new GregorianCalendar(2020, 6, 1).getTime();
		assertEquals(1, ops.getBlackListInfo(c, null, 1, in2020, false, false).getBlackList().size());
	}

	@Test
	public void fullMatchNeedsTheNameAndAreaLeavesOutOtherAreas() throws Exception {
		PersonalCustomer other = person("11111111110", "Ali", "Veli");
		// With the fourth argument false the identity number alone matches, so a different name
		// still gets both entries; with it true the name must match too, and the result is
		// not-in-blacklist.
		assertEquals(2, ops.getBlackListInfo(other, null, 0, false, false).getBlList().size());
		assertEquals(BlackListInfo.BL_REASON_NOT_IN_BLACKLIST,
				ops.getBlackListInfo(other, null, 0, true, false).getBlReason().shortValue());
		User ankara = new User("u2", 1);
		ankara.setLocalCode("06");
		// Last flag true with a user whose local code is 06 drops the black entry from another
		// area but keeps the gray one, so the identity that had a black entry now has none.
		BlackListInfo info = ops.getBlackListInfo(person("11111111110", "Ahmet", "Yilmaz"), ankara, 0, false, true);
		assertEquals(0, info.getBlackList().size());
		assertEquals(1, info.getGrayList().size());
	}

	@Test
	public void customerWithoutIdentityMatchesNothing() throws Exception {
		// A customer with no identity records matches nothing instead of failing; the company
		// count is checked separately for company 7001.
		assertEquals(0, ops.readBlacklist(new PersonalCustomer()).size());
		assertEquals(1, ops.readCompanyBlacklistCount(7001));
	}

	@Test
	public void suspiciousEntriesCarryTheInformer() throws Exception {
		PersonalCustomer c = person("33333333330", "Mehmet", "Demir");
		// The first suspicious entry for this identity is expected to list two informer phone
		// numbers.
		assertTrue(ops.isSuspiciousBlackList(c));
		SuspiciousBlacklistDetail d = (SuspiciousBlacklistDetail) ops.readSuspiciousBlacklist(c).get(0);
		assertEquals(2, d.getInformerTel().size());
	}

	@Test
	public void fakeHistoryTakesKnownReasonsOnly() throws Exception {
		// Fake history is keyed on a postpaid GSM whose number is set by hand, not on a customer.
		GSM gsm = GSM.createGSMbyProductType(GSM.POSTPAID_GSM);
		gsm.setGsmNumber("5329990001");
		BlacklistMovement m = new BlacklistMovement();
		m.setActionDescription("Marked fake");
		m.setUser(new User("u3", 1));
		// Reason code 2 is accepted and the user id reads back from the history. The same movement
		// is then resent with reason 99, which must throw ToskaException.
		m.setReasonCode(2);
		assertTrue(ops.insertBlacklistFakeHistory(gsm, m));
		BlacklistMovement read = (BlacklistMovement) ops.readBlacklistFakeHistory(gsm).get(0);
		assertEquals("u3", read.getUser().getUid());
		m.setReasonCode(99);
		try {
			ops.insertBlacklistFakeHistory(gsm, m);
			fail("unknown fake reason accepted");
		} catch (ToskaException expected) {
		}
	}
}
