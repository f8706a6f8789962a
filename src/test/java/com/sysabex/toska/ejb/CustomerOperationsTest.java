package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BillCycle;
import com.sysabex.toska.model.CitHistoryField;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.IDInfo;
import com.sysabex.toska.model.PersonalCustomer;
import com.sysabex.toska.model.PersonalInfo;
import com.sysabex.toska.model.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class CustomerOperationsTest {
	private static CustomerOperations ops;
	private static final User USER = new User("tester", 1);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CustomerOperationsHome.JNDI_NAME);
	}

	/**
	 * Builds a Customer with only its id set, used as the lookup key for the read methods below.
	 */
	private static Customer customer(int id) {
		Customer c = new Customer();
		c.setId(id);
		return c;
	}

	@Test
	public void insertsAPersonalCustomerWithItsIdentityAndRefusesTheSameCitizenTwice() throws Exception {
		PersonalInfo info = new PersonalInfo();
		info.setName("ELIF");
		info.setLastName("DEMIR");
		info.setCitizenNumber("10000000999");
		PersonalCustomer person = new PersonalCustomer();
		person.setPersonalInfo(info);
		IDInfo tckn = new IDInfo();
		tckn.setIdType((short) 1);
		tckn.setIdNo("10000000999");
		// The identity list goes in as a raw Vector holding one IDInfo, and the read-back below
		// finds it at index 0.
		person.setIDInfos(new Vector(List.of(tckn)));
		Customer inserted = ops.insertCustomer(person, USER, "TEST");
		PersonalCustomer read = (PersonalCustomer) ops.readCustomerInfo(customer(inserted.getId()), USER);
		assertEquals("DEMIR", read.getPersonalInfo().getLastName());
		assertEquals("10000000999", ((IDInfo) read.getIDInfos().get(0)).getIdNo());
		// Inserting the very same person a second time, with the same citizen number, must be
		// refused with a ToskaException.
		assertThrows(ToskaException.class, () -> ops.insertCustomer(person, USER, "TEST"));
	}

	@Test
	public void aFieldChangeIsKeptInTheHistoryAndOnlyKnownFieldsChange() throws Exception {
		// The field is named in lower case here and its history is read below as SALES_CHANNEL, so
		// the test relies on field names matching regardless of case.
		ops.changeCustomerField(606004, "sales_channel", "WEB", USER);
		assertEquals("WEB", ops.getSalesChannel(606004L));
		CitHistoryField change = (CitHistoryField) ops.readCitFieldHistory(customer(606004), "SALES_CHANNEL").get(0);
		// Old value, new value and acting user are joined into one string so a single assertion
		// checks all three, expecting CORPORATE>WEB by tester.
		assertEquals("CORPORATE>WEB by tester", change.getOldValue() + ">" + change.getNewValue() + " by " + change.getRealUser());
		// Both calls must be refused: CUSTOMER_CODE is not a field this operation may change, and
		// 31.02.2000 is not a real date.
		assertThrows(ToskaException.class, () -> ops.changeCustomerField(606004, "CUSTOMER_CODE", "1", USER));
		assertThrows(ToskaException.class, () -> ops.changeCustomerField(606004, "BIRTH_DATE", "31.02.2000", USER));
	}

	@Test
	public void billingTellsOverdueInvoicesUnbilledFeesAndTheCurrentPeriod() throws Exception {
		// Four calls are packed into one list so a failure prints every result at once: overdue
		// invoices Y for 606001 and N for 606002, unbilled fees N for 606001 and Y for 606002.
		assertEquals(List.of("Y", "N", "N", "Y"), List.of(ops.checkCustomerInvoice(606001), ops.checkCustomerInvoice(606002),
				ops.checkCustomerFees(606001), ops.checkCustomerFees(606002)));
		BillCycle cycle = ops.getBillCycle(606002);
		// The cycle dates are turned into LocalDate through java.sql.Date so whole-month
		// arithmetic is possible; the cycle must start on day 16 and not in the future.
		LocalDate start = new java.sql.Date(cycle.getStartDate().getTime()).toLocalDate();
		assertEquals(16, start.getDayOfMonth());
		assertFalse(start.isAfter(LocalDate.now()));
		// The period ends the day before the same day of the next month, so a start of 16 March
		// gives an end of 15 April.
		assertEquals(start.plusMonths(1).minusDays(1), new java.sql.Date(cycle.getEndDate().getTime()).toLocalDate());
		assertEquals("02", ops.customerBillCycleRead(606001).getBillCycle());
	}

	@Test
	public void typesComeAsResultsWithNotFoundAndNotCorporateCodes() throws Exception {
		// The result code from the number lookup and the description from the id lookup are joined
		// into one string checked against 102 Company.
		assertEquals("102 Company", ops.getCustomerTypeByMsisdn("5326060104").getResultCode() + " "
				+ ops.getCustomerType(606002L).getResultDescription());
		// The corporate type gives code 3 for 606002 and -1 for 606001, while the unknown id
		// 999999 gives -101.
		assertEquals(3, ops.getCorporateCustomerType(606002L).getResultCode());
		assertEquals(-1, ops.getCorporateCustomerType(606001L).getResultCode());
		assertEquals(-101, ops.getCustomerType(999999L).getResultCode());
	}

	@Test
	public void lineOwnerAndUserAreTheOptionsOfANumber() throws Exception {
		// The options come back as Customer objects; their ids are collected in order, expecting
		// 606002 before 606003.
		List<Integer> ids = new ArrayList<Integer>();
		for (Object c : ops.getOptionsByMsisdn("5326060104"))
			ids.add(((Customer) c).getId());
		assertEquals(List.of(606002, 606003), ids);
		// readRealProductCustomerInfo resolves the same number to 606002 alone, the first of the
		// two options.
		assertEquals(606002, ops.readRealProductCustomerInfo("5326060104").getId());
	}

	@Test
	public void subscriptionsCountOnlyWhenTheirPeriodsOverlap() throws Exception {
		// Price code and customer are the same in both calls and only the requested period
		// differs: June to July is expected to count, July alone is not.
		assertTrue(ops.hasBTFSubscription("PRC606", 606001, null, null, "MONTHLY", "01.06.2024", "31.07.2024", null));
		assertFalse(ops.hasBTFSubscription("PRC606", 606001, null, null, "MONTHLY", "01.07.2024", "31.07.2024", null));
	}

	@Test
	public void gibScoreIsTheShareOfMatchingFields() throws Exception {
		// These inputs are expected to score 80, while an unknown citizen number gives -101 even
		// with the optional fields null.
		assertEquals(80, ops.getSSACheckingGibScore("10000000146", "Ahmet", "YILMAZ", "MEHMET", "X", "03.05.1980")
				.getResultCode());
		assertEquals(-101, ops.getSSACheckingGibScore("99999999999", "A", "B", null, null, null).getResultCode());
	}
}
