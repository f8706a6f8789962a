/*
 * Exercises the tax-exemption operations, obtained once through ToskaTest.create. It writes an
 * exemption for customer 150003 and reads it back, checks that invalid writes are refused, reads
 * the table of limits per tax type, and replaces the customer's exemption document. The exemption
 * helper builds a one-element Vector holding a TaxExempt with the given tax type and limit, a
 * fixed reason and a far-future expiry, because updateTaxExemption takes a Vector. Every call
 * passes the same User, and every test relies on customer 150003 existing and 150999 not existing
 * in the backing data.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.TaxExempt;
import com.sysabex.toska.model.TaxExemptionInfo;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.ToskaDate;
import com.sysabex.toska.util.ToskaConfigurator;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;


public class TaxExemptionOperationsTest {
	private static final User USER = new User("trsupervisor", 1);
	private static TaxExemptionOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(TaxExemptionOperationsHome.JNDI_NAME);
	}

	/**
	 * The expiry is set far ahead, and the read-back test expects such an exemption to count as
	 * active.
	 */
	private static Vector exemption(int type, double limit) throws Exception {
		TaxExempt exempt = new TaxExempt();
		exempt.setTaxTypeId(Integer.valueOf(type));
		exempt.setTaxExemptLimitNew(Double.valueOf(limit));
		exempt.setReason("Diplomatik");
		exempt.setExpirationDate(new ToskaDate(new SimpleDateFormat("yyyy-MM-dd").parse("2099-12-31")));
		Vector v = new Vector();
		v.add(exempt);
		return v;
	}

	@Test
	public void exemptionsWrittenThroughCasAreReadBackNamedAndActive() throws Exception {
		ops.updateTaxExemption(exemption(2, 1500), Integer.valueOf(150003), USER);
		Vector read = ops.readTaxExemption(150003, USER, "EN");
		assertEquals(1, read.size());
		TaxExempt exempt = (TaxExempt) read.get(0);
		// The type written as 2 comes back through getTaxId, with a description resolved for the
		// EN language passed to readTaxExemption.
		assertEquals(2, exempt.getTaxId());
		assertEquals("Special communication tax", exempt.getTaxDesc());
		assertEquals(1500, exempt.getTaxExemptLimitNew().doubleValue(), 0.001);
		assertEquals("Diplomatik", exempt.getReason());
		assertTrue(exempt.isActive());
	}

	@Test
	public void exemptionsAboveTheLimitOfUnknownTypesOrCustomersAreRefused() throws Exception {
		// Three refusals: a limit of 6000 is above the 5000 read back for type 2 below, type 9 is
		// not a known tax type, and customer 150999 does not exist.
		assertThrows(ToskaException.class, () -> ops.updateTaxExemption(exemption(2, 6000), Integer.valueOf(150003), USER));
		assertThrows(ToskaException.class, () -> ops.updateTaxExemption(exemption(9, 10), Integer.valueOf(150003), USER));
		assertThrows(ToskaException.class, () -> ops.updateTaxExemption(exemption(3, 10), Integer.valueOf(150999), USER));
		// The limit table is keyed by Integer tax type and holds Double values, and tax type 1 has
		// no entry at all.
		Hashtable limits = ops.readTaxExemptLimit(USER);
		assertEquals(5000.0, limits.get(Integer.valueOf(2)));
		assertFalse(limits.containsKey(Integer.valueOf(1)));
	}

	@Test
	public void theExemptionDocumentIsReplaced() throws Exception {
		TaxExemptionInfo info = new TaxExemptionInfo();
		info.setDocumentNo("VM-2006/15");
		info.setDocumentDate("10.01.2006");
		info.setCountryCode("TR");
		// The same customer is written twice, and this must replace the first document rather than
		// add a second: only the later number is read back, while the date keeps the value set
		// before both writes.
		ops.updateTaxExemptDocument(150003, info, USER);
		info.setDocumentNo("VM-2007/3");
		ops.updateTaxExemptDocument(150003, info, USER);
		TaxExemptionInfo read = ops.readTaxExemptDocument(150003, USER);
		assertEquals("VM-2007/3", read.getDocumentNo());
		// The date given as day.month.year text is read back as an object whose toString is in
		// year-month-day form.
		assertEquals("2006-01-10", read.getDocumentDate().toString());
		// A customer without a document gives null rather than an exception.
		assertNull(ops.readTaxExemptDocument(150999, USER));
	}
}
