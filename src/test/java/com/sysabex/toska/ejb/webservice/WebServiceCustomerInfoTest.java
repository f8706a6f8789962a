/*
 * Covers the customer information reads, product users, contact addresses, dealer contacts and
 * authorized persons. Reads for an unknown number throw ToskaWsException, while saveLocation
 * reports a failure through error code "1". A location saved for a number becomes one of the
 * customer's contact addresses and is found by getContactInformation with the customer id that
 * queryCustomerForOffer ties to that number.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.GenericClubMembershipLog;
import com.sysabex.toska.model.WSAddress;
import com.sysabex.toska.model.core.AddressWSKeyPrmData;
import com.sysabex.toska.model.core.AddressWSResultData;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.model.uccs.KeysFromUDB;
import com.sysabex.toska.model.webservice.TariffInfo;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

/** The customer information, contact and address facades. */
public class WebServiceCustomerInfoTest {

	@Test
	public void linesTariffKeysSegmentsAndClubs() throws Exception {
		WebServiceCustomerInfo ws = ToskaTest.create(WebServiceCustomerInfoHome.JNDI_NAME);
		// The tariff read gives its code and a "yyyy-MM-dd" start date.
		TariffInfo tariff = ws.readTariff("5326060101");
		assertEquals("60601", tariff.getTariffCode());
		assertEquals("2020-01-10", tariff.getStartDate());
		KeysFromUDB keys = ws.getUDBKeys("5326060101");
		// The keys hold the contract id and the customer code of the line.
		assertEquals(706101, keys.getContractId());
		assertEquals("5060601", keys.getCustomerCode());
		assertEquals(2, ws.readSegment("5326060101").size());
		assertEquals(2, ((GenericClubMembershipLog) ws.readClub("5320000102").get(0)).getNclub());
		// 606001 is the customer id that is also passed to getContactInformation in the address
		// test.
		assertEquals("5326060101", ws.queryCustomerForOffer(606001).getMsisdn());
		// tariffInfoMethod answers 1 for the tariff just read.
		assertEquals(1, ws.tariffInfoMethod(tariff));
		try {
			ws.readTariff("5329999999");
			fail();
		} catch (ToskaWsException expected) {
		}
	}

	@Test
	public void productUserIsCreatedFoundAndEnded() throws Exception {
		WebServiceCustomerInfo ws = ToskaTest.create(WebServiceCustomerInfoHome.JNDI_NAME);
		String id = ws.createProductUser("613107", "Nil", "Ak", null, "nil@x", "5320000041");
		// The user is found by numeric id with the names null. With 0 in place of the id it is
		// found by lower-case first and last name, so the name search ignores case.
		assertEquals(id, ws.searchUser(null, null, 613107)[0].getProductUserId());
		assertEquals(id, ws.searchUser("nil", "ak", 0)[0].getProductUserId());
		// The first deactivation succeeds; a second throws with error code 1.
		ws.deactivateProductUser("613107", "ws41");
		try {
			ws.deactivateProductUser("613107", "ws41");
			fail();
		} catch (ToskaWsException expected) {
			assertEquals(1, expected.getErrorCode());
		}
	}

	@Test
	public void savedLocationIsAContactAddressOfTheCustomer() throws Exception {
		WebServiceAddressInsert ws = ToskaTest.create(WebServiceAddressInsertHome.JNDI_NAME);
		AddressWSKeyPrmData key = new AddressWSKeyPrmData();
		key.setMsisdn("5326060101");
		key.setAddressType("1");
		AddressWSResultData row = new AddressWSResultData();
		row.setCityCode("6");
		row.setDistrictCode("1");
		row.setStreet("Ataturk Blv");
		row.setLatitude("39.92");
		row.setLongitude("32.85");
		// A successful save returns "1" as its return value and a result row map holding the new
		// ADDRESS_ID.
		JDBCReturnType saved = ws.saveLocation(key, new AddressWSResultData[] { row });
		assertEquals("1", saved.getReturnValue());
		long id = ((Number) ((Map) saved.getResultList().get(0)).get("ADDRESS_ID")).longValue();
		WebServiceContactInformation contacts = ToskaTest.create(WebServiceContactInformationHome.JNDI_NAME);
		assertTrue(Arrays.stream(contacts.getContactInformation(606001L, null, null, null, 0, 0, 1, 1).getAddresslist())
				.mapToLong(WSAddress::getAddressID).anyMatch(a -> a == id));
		// A search by number alone, the third argument, returns address 101 first.
		assertEquals(101, contacts.getContactInformation(null, null, 5328100001L, null, 0, 0, 1, 1).getAddresslist()[0].getAddressID());
		key.setMsisdn("5329999999");
		assertEquals("1", ws.saveLocation(key, new AddressWSResultData[] { row }).getErrorCode());
	}

	@Test
	public void dealersContactsAndAuthorizedPersons() throws Exception {
		WebServiceContactInfo ws = ToskaTest.create(WebServiceContactInfoHome.JNDI_NAME);
		// The dealer code is the same whether it is reached through the LDAP name or read
		// directly.
		assertEquals("9.2701.5", ws.getContactInfoByLdapName("ecetan").getBayi().getBayiKodu());
		assertEquals("9.2701.5", ws.getDealer("9.2701.5").getBayiKodu());
		WebServiceCorporateWLCOperations wlc = ToskaTest.create(WebServiceCorporateWLCOperationsHome.JNDI_NAME);
		// An unknown number gives result code 3 for the authorized person.
		assertEquals(3, wlc.getAuthorizedPerson("5329999999", 0, 77).getResultcode());
	}
}
