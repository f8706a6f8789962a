/*
 * Exercises the corporate-customer bean, which is looked up once per class by its JNDI name. The
 * tests read a company and its profile by several keys, save profile changes and read back the
 * field history those saves leave. They also read the billing side's view of a company with its
 * invoice counts, and update a site user. All tests share the static ops reference and the stored
 * data it reads and writes, so each later call inside a test sees what the earlier calls changed.
 */
package com.sysabex.toska.ejb.cit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CitHistoryField;
import com.sysabex.toska.model.CompanyCustomer;

import java.sql.Date;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class CITCorporateOperationsTest {
	private static CITCorporateOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CITCorporateOperationsHome.JNDI_NAME);
	}

	@Test
	public void readsACorporateWithItsProfile() throws Exception {
		// The name, segment description and employee count are joined into one string, so a single
		// assertion checks all three fields together.
		CompanyCustomer c = ops.readCorporateDataDetail(0, "826011", 102);
		assertEquals("ATLAS LOJISTIK AS Küçük ve orta işletme 120", c.getCompanyInfo().getName() + " "
				+ c.getCompanyInfo().getCorporateSegmentDesc() + " " + c.getCompanyInfo().getEmployeeCount());
		// The same company read by numeric id with customer type 102 reports an employee count of
		// zero. The same read with type 101 gives null, so the type restricts the lookup.
		assertEquals(0, ops.readCorporateData(826011, null, 102).getCompanyInfo().getEmployeeCount());
		assertNull(ops.readCorporateData(826011, null, 101));
		// A numeric id and a string key that name different customers give null rather than a
		// mismatched company.
		assertNull(ops.readCorporateDataByNcst(826012, "826011"));
	}

	@Test
	public void savingAProfileWritesEachChangeToTheHistory() throws Exception {
		CompanyCustomer c = ops.readCorporateDataDetail(826012, null, 0);
		c.getCompanyInfo().setEmployeeCount(40);
		c.getCompanyInfo().setCorporateSegmentId(4);
		// Two fields were set, so two changes are counted. The next save alters only the count,
		// from 40 to 45, so one change is counted. The history then holds 2 + 1 = 3 rows, and row
		// 0 is the latest change.
		assertEquals("2 fields changed", ops.insertUpdateCorporateData(c).getResultDescription());
		c.getCompanyInfo().setEmployeeCount(45);
		assertEquals("1 fields changed", ops.insertUpdateCorporateData(c).getResultDescription());
		// The segment id 4 saved above is read back as its description.
		assertEquals("Büyük kurumsal", ops.readCorporateDataByNcst(826012, "826012").getCompanyInfo().getCorporateSegmentDesc());
		Vector history = ops.getCorporateProfileHistory("826012", 0, 0);
		CitHistoryField last = (CitHistoryField) history.get(0);
		assertEquals("3 EMPLOYEE_COUNT 40 45", history.size() + " " + last.getTcolufrm() + " " + last.getOldValue() + " "
				+ last.getNewValue());
		// The two numeric arguments narrow the history: 2 and 15 leave one row, while 1 and 0
		// leave none.
		assertEquals(1, ops.getCorporateProfileHistory("826011", 2, 15).size());
		assertEquals(0, ops.getCorporateProfileHistory("826011", 1, 0).size());
		c.setId(826099);
		// Saving under an id with no stored customer reports result code 1 instead of throwing.
		assertEquals(1, ops.insertUpdateCorporateData(c).getResultCode());
	}

	@Test
	public void readsTheBillingSystemsCompanyAndCountsItsInvoices() throws Exception {
		// The online read returns the corporate id with a K prefix, and the invoice history holds
		// three entries.
		assertEquals("K826011", ops.readCorporateDataOnline("826011").getCompanyInfo().getCorporateId());
		assertEquals(3, ops.getCorporateInvoiceDataHistory("826011").size());
		assertEquals(2, ops.readCorporateInvoiceCountOnline("826011", Date.valueOf("2024-02-01"), null, 0));
		assertEquals(1, ops.readCorporateInvoiceCountOnline("826011", null, "1", 1));
		// Passing an id that already carries the K prefix is expected to throw a ToskaException.
		try {
			ops.readCorporateDataOnline("K826011");
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void onlyAKnownSiteUserIsUpdated() throws Exception {
		ops.updateCorpUserInfo(26, "Selim", "Oz", "5426000082", 1, 2, 77, null, 1, 5L);
		try {
			// This call differs from the accepted one only in the seventh argument (78 instead of
			// 77), and it must throw.
			ops.updateCorpUserInfo(26, "Selim", "Oz", "5426000082", 1, 2, 78, null, 1, 5L);
			fail();
		} catch (ToskaException expected) {
		}
	}
}
