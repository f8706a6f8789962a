/*
 * Exercises the contact-preferences bean against fixture customers, channels and categories. The
 * bean is obtained once in start through ToskaTest.create by its JNDI name and is shared by every
 * test. Each test builds preference objects with the preference helper and passes them along with
 * one fixed agent user. It then checks either the values read back or, through expectFailure, that
 * a call is refused. The matching test inserts and then deletes the same channel and category
 * pair, so the matchings end as they began.
 */
package com.sysabex.toska.ejb;

import static com.sysabex.toska.ejb.CommonOperationsTest.expectFailure;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.AddressUsage;
import com.sysabex.toska.model.ContactCategory;
import com.sysabex.toska.model.ContactChannel;
import com.sysabex.toska.model.ContactPreference;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Email;
import com.sysabex.toska.model.Phone;
import com.sysabex.toska.model.StreetAddress;
import com.sysabex.toska.model.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ContactPreferencesTest {
	/**
	 * Shared by every test; start assigns it once before any test method runs.
	 */
	private static ContactPreferences cp;
	private static final User USER = new User("AGENT1", 2);

	@BeforeClass
	public static void start() throws Exception {
		cp = ToskaTest.create(ContactPreferencesHome.JNDI_NAME);
	}

	@Test
	public void preferencesOfACustomerAreReplacedAndReadBack() throws Exception {
		Customer customer = customer(404001);
		cp.setContactPreferences(customer, new ContactPreference[] { preference(1, 2, ContactPreference.ALLFREE),
				preference(3, 1, ContactPreference.ALLRESTRICTED) }, USER);
		// The second call sends only the channel 1 preference, and reading back a single row shows
		// that a set call replaces the customer's whole list rather than adding to it.
		cp.setContactPreferences(customer, new ContactPreference[] { preference(1, 2, ContactPreference.ALLFREE) }, USER);
		List read = cp.readContactPreferences(customer, null, USER);
		assertEquals(1, read.size());
		// Channel 1, built by the helper without a description, comes back with its stored
		// description, so the read fills channel data from the bean's own records.
		assertEquals("SMS", ((ContactPreference) read.get(0)).getChannel().getDesc());
		assertEquals(ContactPreference.ALLFREE, ((ContactPreference) read.get(0)).getDayTime());
	}

	@Test
	public void aPreferenceNeedsAMatchedCategoryADayAndHourLetters() throws Exception {
		Customer customer = customer(404002);
		// Category 3 is not matched to channel 1 in the fixture while this runs, so a preference
		// pairing them is refused.
		expectFailure(() -> cp.setContactPreferences(customer, new ContactPreference[] { preference(1, 3, ContactPreference.ALLFREE) }, USER));
		// A day-time string made of letters the bean does not accept is refused even though the
		// channel and category match.
		expectFailure(() -> cp.setContactPreferences(customer, new ContactPreference[] { preference(1, 2, "YYY") }, USER));
		ContactPreference noDay = preference(1, 2, ContactPreference.ALLFREE);
		// Week day 0 replaces the helper's all-week value, and a preference with no day is
		// refused.
		noDay.setWeekDay(0);
		expectFailure(() -> cp.setContactPreferences(customer, new ContactPreference[] { noDay }, USER));
	}

	@Test
	public void matchingsDecideTheCategoriesOfAChannel() throws Exception {
		ContactChannel sms = new ContactChannel(1, 0, "SMS");
		ContactCategory survey = new ContactCategory(0, 0, "Anket");
		// Only the category id matters to the matching calls; the constructor values are left as
		// given.
		survey.setCategoryId(3);
		// Channel 1 starts with two matched categories, while a null channel counts three
		// categories in all.
		assertEquals(2, cp.readAvailableCategories(sms, USER).size());
		assertEquals(3, cp.readAvailableCategories(null, USER).size());
		cp.insertMatching(sms, survey, USER);
		// After the insert, the second element of the matchings list holds three categories, one
		// more than before.
		assertEquals(3, ((List) cp.readMatchings(USER).get(1)).size());
		// The same pair cannot be inserted twice, and once deleted it cannot be deleted again.
		expectFailure(() -> cp.insertMatching(sms, survey, USER));
		cp.deleteMatching(sms, survey, USER);
		expectFailure(() -> cp.deleteMatching(sms, survey, USER));
		// Five channels are expected whatever the matchings hold.
		assertEquals(5, cp.readAvailableChannels(USER).size());
	}

	@Test
	public void aChannelReachesItsKindOfAddressInItsHours() throws Exception {
		Customer customer = customer(404001);
		HashMap addresses = new HashMap();
		addresses.put("phone", new Phone());
		addresses.put("mail", new Email());
		addresses.put("home", new StreetAddress());
		customer.setAddressInfos(addresses);
		// Of the three address kinds set on the customer, only the "mail" key survives for channel
		// 3; both key sets are copied into ArrayLists so content and order are compared.
		assertEquals(new ArrayList(List.of("mail")), new ArrayList(cp.readAvailableAddresses(customer, new ContactChannel(3, 0, null), USER).keySet()));
		AddressUsage work = new AddressUsage();
		work.setUsage(101);
		// Channel 2 gives non-flexible time for usage 101 and flexible time for usage 100, while
		// an unknown channel 99 makes the call fail.
		assertEquals(ContactPreference.NONFLEXIBLETIME, cp.readAvailableTime(new ContactChannel(2, 0, null), work, USER));
		work.setUsage(100);
		assertEquals(ContactPreference.FLEXIBLETIME, cp.readAvailableTime(new ContactChannel(2, 0, null), work, USER));
		expectFailure(() -> cp.readAvailableTime(new ContactChannel(99, 0, null), work, USER));
		// A customer with no address infos set yields an empty map rather than an error.
		assertTrue(cp.readAvailableAddresses(customer(404002), new ContactChannel(1, 0, null), USER).isEmpty());
	}

	private static Customer customer(int id) {
		Customer customer = new Customer();
		customer.setId(id);
		return customer;
	}

	/**
	 * Builds an all-week preference whose category is constructed with the same channel id as the
	 * channel; the category id comes in separately through setCategoryId.
	 */
	private static ContactPreference preference(int channel, int category, String dayTime) {
		ContactPreference preference = new ContactPreference();
		preference.setChannel(new ContactChannel(channel, 0, null));
		ContactCategory c = new ContactCategory(channel, 0, null);
		c.setCategoryId(category);
		preference.setCategory(c);
		preference.setWeekDay(ContactPreference.ALLWEEK);
		preference.setDayTime(dayTime);
		return preference;
	}
}
