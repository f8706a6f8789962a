/*
 * Exercises the address operations bean, which is created once per class by its JNDI name. The
 * tests cover reading a customer's valid addresses, splitting free-text addresses into codes,
 * finding zip codes and composing address lines. They also cover the insert, update and delete
 * cycle, product address usages, e-invoice addresses, monthly snapshots and contact lookup by
 * MSISDN. The tests share preloaded data, and those that write use their own customer or product
 * ids (810003, 8100002, 810002), so the counts other tests expect for customer 810001 do not
 * change.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.AddressInfo;
import com.sysabex.toska.model.AddressInfoReadWithDate;
import com.sysabex.toska.model.AddressUsage;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Email;
import com.sysabex.toska.model.StreetAddress;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.WSContactList;
import com.sysabex.toska.model.ZipCodeOperation;
import com.sysabex.toska.model.campaign.CampaignForDataLineModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class AddressOperationsTest {
	private static AddressOperations ops;
	private static final User USER = new User("tester", 1);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(AddressOperationsHome.JNDI_NAME);
	}

	/**
	 * Only the id and type are set. Types 101 and 102 lead readAddressUsageTypes to different
	 * usage sets.
	 */
	private static Customer customer(int id, int type) {
		Customer c = new Customer();
		c.setId(id);
		c.setType(type);
		return c;
	}

	/**
	 * Result lists hold one of two model types: AddressInfo exposes getId, and
	 * AddressInfoReadWithDate exposes getAddr_id. Any other element type fails the cast. The ids
	 * stay in list order, so the comparisons also check order.
	 */
	private static List<Long> ids(List list) {
		List<Long> ids = new ArrayList<Long>();
		for (Object o : list)
			ids.add(o instanceof AddressInfo ? ((AddressInfo) o).getId() : ((AddressInfoReadWithDate) o).getAddr_id());
		return ids;
	}

	@Test
	public void readsTheValidAddressesOfACustomerWithTheirNames() throws Exception {
		// A second argument of 0 returns all three valid addresses. Passing product 8100011
		// narrows them to 101 and 103. The first element is a StreetAddress that already carries
		// the district and street names.
		Vector infos = ops.readAllAddressInfos(customer(810001, 101), 0, USER);
		assertEquals(List.of(101L, 102L, 103L), ids(infos));
		StreetAddress home = (StreetAddress) infos.get(0);
		assertEquals("KADIKÖY", home.getDistrictName());
		assertEquals("AKİF BEY", home.getStreetName());
		assertEquals(List.of(101L, 103L), ids(ops.readAllAddressInfos(customer(810001, 101), 8100011, USER)));
	}

	@Test
	public void decomposesAFreeTextAddress() throws Exception {
		// The one-argument form finds the city and district inside the text. The three-argument
		// form takes them as separate values, in any letter case. An unknown quarter gives error
		// code 3, and an unknown city gives error code 1.
		assertEquals("3401021", ops.decomposeAddress("Moda mah. Akif Bey sok. No:5 Kadıköy/istanbul").getReturnValue());
		assertEquals("340101", ops.decomposeAddress("caferağa mah. 12", "İstanbul", "kadıköy").getReturnValue());
		assertEquals("3", ops.decomposeAddress("Bilinmez mah. Kadıköy İstanbul").getErrorCode());
		assertEquals("1", ops.decomposeAddress("Moda mah. Kadıköy Paris").getErrorCode());
	}

	@Test
	public void zipCodeOfTheQuarterElseOfTheDistrict() throws Exception {
		// Quarter 340102 has its own zip code, 34728. Quarter 340101 has none, so it falls back to
		// the district's 34710. A lookup by city and district name also gives 34710 and fills city
		// code 34 into the returned address. District 602 finds nothing and gives result code 2.
		StreetAddress a = new StreetAddress();
		a.setDistrictCode(3401);
		a.setQuarterCode(340102);
		assertEquals("34728", ops.findZipCode(a).getZipCode());
		a.setQuarterCode(340101);
		assertEquals("34710", ops.findZipCode(a).getZipCode());
		ZipCodeOperation byName = ops.findZipCode(new StreetAddress(), "istanbul", "KADIKÖY");
		assertEquals("34710", byName.getZipCode());
		assertEquals(34, byName.getStreetAddress().getCityCode());
		a.setDistrictCode(602);
		assertEquals(2, ops.findZipCode(a).getResultCode());
	}

	@Test
	public void writesTheAddressLinesFromTheCodes() throws Exception {
		StreetAddress a = new StreetAddress();
		a.setCityCode(34);
		a.setDistrictCode(3401);
		a.setQuarterCode(340101);
		a.setAvenueCode(3401012);
		a.setBuildingNumber("7");
		// The filled address is taken from the return value. address1 joins the quarter and avenue
		// names with MAH. and CAD., address2 is NO: plus the building number, and address3 is the
		// district and city joined by a slash.
		a = ops.fillAddressLines(a);
		assertEquals("CAFERAĞA MAH. BAHARİYE CAD.", a.getAddress1());
		assertEquals("NO:7", a.getAddress2());
		assertEquals("KADIKÖY / İSTANBUL", a.getAddress3());
	}

	@Test
	public void insertedAddressIsUpdatedAndDeleted() throws Exception {
		Email email = new Email();
		email.setAddress("mehmet@example.com");
		AddressUsage usage = new AddressUsage();
		usage.setUsage(4);
		HashMap usages = new HashMap();
		usages.put(4, usage);
		email.setAddressUsages(usages);
		// The insert returns the new id, and it must be set on the Email before the update or
		// delete calls, since those work on the object passed in. Usage 4 reads back with its
		// description.
		int id = ops.insertAddressInfo(email, customer(810003, 101), USER);
		email.setId(id);
		assertEquals("İLETİŞİM ADRESİ", ((AddressUsage) ops.readAddressUsages(email, USER).get(0)).getUsageDescription());
		email.setAddress("mehmet.k@example.com");
		ops.updateAddressInfo(email, USER, "moved");
		assertEquals("mehmet.k@example.com", ((Email) ops.readAddressByID(USER, id).getAddressInfo()).getAddress());
		// After the delete the customer has no valid addresses left, and deleting the same address
		// a second time throws ToskaException.
		ops.deleteAddressInfo(email, USER);
		assertEquals(List.of(), ops.readAllAddressInfos(customer(810003, 101), 0, USER));
		try {
			ops.deleteAddressInfo(email, USER);
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void productUsageMovesToAnotherAddress() throws Exception {
		UnifiedGSM line = new UnifiedGSM();
		line.setId(8100002);
		AddressUsage delivery = new AddressUsage();
		delivery.setUsage(21);
		// Usage 21 is put on address 104 and then moved to 101. Only one record remains for usage
		// 21, so the move replaces the old record instead of adding one. Deleting the usage makes
		// the product lookup return null.
		delivery.setAddressInfo(ops.readAddressByID(USER, 104).getAddressInfo());
		ops.updateProductAddressUsage(new Vector(List.of(line)), delivery, USER, null);
		delivery.setAddressInfo(ops.readAddressByID(USER, 101).getAddressInfo());
		ops.updateProductAddressUsage(new Vector(List.of(line)), delivery, USER, null);
		Vector records = (Vector) ops.readProductAddressUsage(line, delivery, USER).get(21);
		assertEquals(1, records.size());
		assertEquals(101, ops.getAdressInfoByProductId(8100002, 21, "tester").getId());
		ops.deleteProductAddressUsage(new Vector(List.of(line)), delivery, USER, null);
		assertNull(ops.getAdressInfoByProductId(8100002, 21, "tester"));
	}

	@Test
	public void eInvoiceAddressIsAddedAndDeletedThroughRequests() throws Exception {
		String id = ops.updateEInvoiceAddress("810002;8100021;fatura@example.com", true, USER);
		assertEquals(List.of(Long.valueOf(id)), ids(ops.readEInvoiceAddresses(810002L, 8100021L)));
		ops.updateEInvoiceAddress("810002;8100021;fatura@example.com", false, USER);
		assertEquals(List.of(), ops.readEInvoiceAddresses(810002L, 8100021L));
		Vector waiting = ops.waitingEInvoiceReq_Read(810002L);
		assertEquals("I", ((Map) waiting.get(0)).get("OPERATION"));
		assertEquals("D", ((Map) waiting.get(1)).get("OPERATION"));
		try {
			ops.updateEInvoiceAddress("810002;fatura@example.com", true, USER);
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void addressesAsTheyStoodInAMonth() throws Exception {
		// The year and month pick a snapshot: June 2019 sees only address 104, and January 2020
		// sees 101, 102 and 104. addressActDate gives 1 March 2021 for the email with 5 and null
		// with 1.
		assertEquals(List.of(104L), ids(ops.addressInfoReadWithDate(810001L, null, null, 2019, 6)));
		assertEquals(List.of(101L, 102L, 104L), ids(ops.addressInfoReadWithDate(810001L, null, null, 2020, 1)));
		assertEquals("01.03.2021", new SimpleDateFormat("dd.MM.yyyy").format(ops.addressActDate("ayse.yilmaz@example.com", 5)));
		assertNull(ops.addressActDate("ayse.yilmaz@example.com", 1));
	}

	@Test
	public void contactInformationIsFoundFromTheMsisdn() throws Exception {
		// Only the MSISDN is given. Result 0 comes with the address, phone and email lists filled
		// from that line's customer, and an unknown MSISDN gives result 1.
		WSContactList contacts = ops.getContactInformation(null, null, "5328100001", null, 0, 0, 1, 1);
		assertEquals(0, contacts.getResultcode());
		assertEquals(101, contacts.getAddresslist()[0].getAddressID());
		assertEquals("2165550101", contacts.getPhonelist()[0].getPhonenumber());
		assertEquals(5, contacts.getEmaillist()[0].getEmailUsage());
		assertEquals(1, ops.getContactInformation(null, null, "5320000000", null, 0, 0, 1, 1).getResultcode());
	}

	@Test
	public void usageTypesDependOnTheCustomerAndProductType() throws Exception {
		UnifiedGSM line = new UnifiedGSM();
		line.setType(5);
		// A customer of type 102 with a product of type 5 gets usage types 20 and 30. A customer
		// of type 101 with no product does not get 30.
		HashMap company = ops.readAddressUsageTypes(customer(1, 102), line);
		assertTrue(company.containsKey(30) && company.containsKey(20));
		assertTrue(!ops.readAddressUsageTypes(customer(1, 101), null).containsKey(30));
	}

	@Test(expected = ToskaException.class)
	public void campaignEventNeedsNumericParameters() throws Exception {
		CampaignForDataLineModel event = new CampaignForDataLineModel();
		event.setPmsisdn("5328100001");
		event.setPnumparam0("ten");
		ops.callCampaignForDataLine(event);
	}
}
