/*
 * Exercises the product operations facade for contract flags and smartnotes, the product search
 * facade and the service status facade. The flag test is stateful, because it reads a flag, sets
 * it and reads it again. The first read therefore expects a fixture where the flag starts off.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.SearchProductResult;
import com.sysabex.toska.model.Smartnote;

import java.util.List;

import org.junit.Test;

/** The line facades: contract flags, notes and product search (ProductOperations), services. */
public class WebServiceProductOperationsTest {

	@Test
	public void flagsAreReadAndSetOnTheLinesContract() throws Exception {
		WebServiceProductOperations ops = ToskaTest.create(WebServiceProductOperationsHome.JNDI_NAME);
		// Expects the flag to be off before the update, which only holds on the first run against
		// fresh fixture data.
		assertFalse(ops.readDirectoryListing("5321200003", 1, "IVR", "crm1").isDirectoryListingStatus());
		// The update returns the new flag value in the same result type as the read.
		assertTrue(ops.updateDirectoryListing("5321200003", true, 1, "IVR", "crm1").isDirectoryListingStatus());
		assertTrue(ops.readDirectoryListing("5321200003", 1, "IVR", "crm1").isDirectoryListingStatus());
		// An unknown line answers code -1 for the CLIR read rather than throwing.
		assertEquals(-1, ops.readSoClir("5329999998", 1, "IVR", "crm1").getResultCode());
	}

	@Test
	public void smartnoteDatesTravelAsText() throws Exception {
		WebServiceProductOperations ops = ToskaTest.create(WebServiceProductOperationsHome.JNDI_NAME);
		// Dates go in as day.month.year text, and the result code is boxed, so intValue() unwraps
		// it.
		assertEquals(0, ops.createSmartnote(1210003L, "5321200003", 4, 1, "Geri ara", "01.02.2024", "ws", 1, "31.12.2099")
				.getResultcode().intValue());
		// The list is raw, so entries are cast to Smartnote; the null arguments are left unused as
		// filters here.
		List notes = ops.searchSmartnote(1210003L, "5321200003", null, 4, null);
		assertEquals("Geri ara", ((Smartnote) notes.get(0)).getFreenote());
		// A year-first date text is refused with code -1, so only the day.month.year form is
		// accepted.
		assertEquals(-1, ops.createSmartnote(1210003L, "5321200003", 4, 1, "x", "2024-02-01", "ws", 1, null).getResultcode()
				.intValue());
	}

	@Test
	public void productSearchAndServiceStatusComeFromTheCore() throws Exception {
		WebServiceSearchProduct search = ToskaTest.create(WebServiceSearchProductHome.JNDI_NAME);
		// Search dates are day.month.year text, and the expected line appears in the product
		// description field.
		List<SearchProductResult> found = search.ralvetroCrmSearchProduct(2, "01.06.2023", "30.06.2023", 1, 1, 50, 0).getList();
		assertTrue(found.stream().anyMatch(p -> "5321200004".equals(p.getTdescprd())));
		WebServiceReadService read = ToskaTest.create(WebServiceReadServiceHome.JNDI_NAME);
		// The service status is a bare boolean: true for service 55 and false for 60 on the same
		// line.
		assertTrue(read.getServiceStatus("5321000001", 55));
		assertFalse(read.getServiceStatus("5321000001", 60));
	}
}
