/*
 * Reads contact and dealer data: a user's contact with its dealer by directory name, single
 * dealers by code, and dealer lists by cost center, global mark, parent, type, code prefix and
 * tariff class. Dealer lists are reduced to dealer codes through codes, so membership and order
 * are compared as strings.
 */
package com.sysabex.toska.ejb.dai.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.Bayi;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ContactInfoTest {
	private static ContactInfo info;

	@BeforeClass
	public static void start() throws Exception {
		info = ToskaTest.create(ContactInfoHome.JNDI_NAME);
	}

	private static List<String> codes(List dealers) {
		List<String> codes = new ArrayList<String>();
		for (Object dealer : dealers)
			codes.add(((Bayi) dealer).getBayiKodu());
		return codes;
	}

	@Test
	public void aUsersContactComesWithItsDealer() throws Exception {
		com.sysabex.toska.model.ContactInfo contact = info.getContactInfoByLdapName("ecetan");
		assertEquals("Ece Tan", contact.getKontakAdSoyad());
		assertEquals("9.2701.5", contact.getBayi().getBayiKodu());
		// Here the parent code is the dealer code with its last dotted part dropped.
		assertEquals("9.2701", contact.getBayi().getParentBayiKodu());
		// An unknown name or code gives null, not an exception.
		assertNull(info.getContactInfoByLdapName("nobody"));
		assertNull(info.getDealer("9.27"));
	}

	@Test
	public void cachedDealerListsFollowTheirMarks() throws Exception {
		assertTrue(codes(info.getCostCenters()).containsAll(List.of("1.218", "9.2701")));
		assertTrue(codes(info.getGlobalDealers()).contains("9.2703"));
		assertEquals(List.of("9.2701.5"), codes(info.getSubDealers("9.2701")));
		// Repeated to check that a second read gives the same list as the first.
		assertEquals(List.of("9.2701.5"), codes(info.getSubDealers("9.2701")));
		assertTrue(codes(info.getDealersOfType(List.of(1))).containsAll(List.of("1.218", "9.2701")));
		// The prefix match includes the dealer whose code equals the prefix itself.
		assertEquals(List.of("9.2701", "9.2701.5"), codes(info.getDealersStartsWith("9.2701")));
	}

	@Test
	public void alternativeSaleChannelsOfATariffClass() throws Exception {
		assertEquals(List.of("9.2701.5", "9.2703"), codes(info.getAlternativeSaleChannels("KURUMSAL")));
		// An unknown tariff class yields an empty list rather than null.
		assertTrue(info.getAlternativeSaleChannels("YOK").isEmpty());
	}
}
