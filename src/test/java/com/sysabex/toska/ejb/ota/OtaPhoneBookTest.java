/*
 * Tests the OTA phone book bean through one shared instance: registering a customer, getting its
 * book, adding and listing entries, deleting entries and marking downloads, and refusing bad
 * input. Entries get sequence numbers within their book. Listed numbers come back with an
 * international prefix, as the expected lists show.
 */
package com.sysabex.toska.ejb.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ota.Customer;
import com.sysabex.toska.model.ota.OtaPhoneBookEntry;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class OtaPhoneBookTest {
	private static OtaPhoneBook ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(OtaPhoneBookHome.JNDI_NAME);
	}

	/**
	 * Builds an entry of dial type ADN that has only a number and a first name.
	 */
	private static OtaPhoneBookEntry entry(String number, String name) {
		OtaPhoneBookEntry entry = new OtaPhoneBookEntry();
		entry.setPhoneNumber(number);
		entry.setFirstName(name);
		entry.setDialType(OtaPhoneBookEntry.ADN);
		return entry;
	}

	/**
	 * Renders each entry as seqNo:phoneNumber, so order, numbering and number format are checked
	 * in one comparison.
	 */
	private static List<String> numbers(List list) {
		List<String> numbers = new ArrayList<>();
		for (Object o : list)
			numbers.add(((OtaPhoneBookEntry) o).getSeqNo() + ":" + ((OtaPhoneBookEntry) o).getPhoneNumber());
		return numbers;
	}

	@Test
	public void keepsANewPhoneBookForDownload() throws Exception {
		Customer customer = new Customer();
		customer.setMsisdn("5339010077");
		int customerId = ops.addCustomer(customer);
		// Adding the same customer a second time must return the same id instead of creating a new
		// one.
		assertEquals(customerId, ops.addCustomer(customer));
		int book = ops.getPhoneBookID(customer);
		// In a new book sequence numbers start at 1 and go up by one for each entry.
		assertEquals(1, ops.addNewEntry(entry("05324445566", "Can"), book).getSeqNo());
		assertEquals(2, ops.addNewEntry(entry("+4930123456", "Jan"), book).getSeqNo());
		// With the flag true, 05324445566 is listed as +905324445566 and +4930123456 stays
		// unchanged. The listing with false carries the owning customer's MSISDN.
		assertEquals(List.of("1:+905324445566", "2:+4930123456"), numbers(ops.getPhoneList(book, true)));
		assertEquals("5339010077", ((OtaPhoneBookEntry) ops.getPhoneList(book, false).get(0)).getCustomer().getMsisdn());
	}

	@Test
	public void aDeletedEntryIsGoneForGoodAfterTheDownload() throws Exception {
		// Entry 2 is deleted and is gone from book 4901 at once. After updateDownloadedStatus the
		// next entry added again gets sequence 2.
		ops.deleteEntry(901, 2);
		assertEquals(List.of("1:05321112233"), numbers(ops.getPhoneList(4901, false)));
		ops.updateDownloadedStatus(901, 1);
		assertEquals(2, ops.addNewEntry(entry("3125556677", "Ev"), 4901).getSeqNo());
	}

	@Test
	public void refusesBadNumbersAndMissingEntries() throws Exception {
		// Each bad case must throw: a space inside the number, the missing entry 99 and the
		// unknown book 1. The unknown book raises OTAException rather than ToskaException.
		try {
			ops.addNewEntry(entry("0532 444", "Bad"), 4901);
			fail("a space is no phone number character");
		} catch (ToskaException expected) {
		}
		try {
			ops.updateEntry(entry("05321112233", "None"), 99, 4901);
			fail("no entry 99");
		} catch (ToskaException expected) {
		}
		try {
			ops.getPhoneList(1, false);
			fail("no phone book 1");
		} catch (OTAException expected) {
		}
	}
}
