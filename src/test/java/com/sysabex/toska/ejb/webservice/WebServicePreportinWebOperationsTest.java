/*
 * Exercises the web form facades: address and choice lists, saving and searching a company's pre
 * port-in request, and paged screen queries. The forms facade is looked up once and shared. A
 * company request is first saved and then found by its tax number. That search only returns the
 * saved row after the save, and the reference number from the save must match the one found.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.mnp.PreportinCorporateInput;
import com.sysabex.toska.model.mnp.PreportinCorporateSearchResult;
import com.sysabex.toska.model.mnp.PreportinWebOperationsResult;
import com.sysabex.toska.model.quintus.QDoQueryInput;

import org.junit.BeforeClass;
import org.junit.Test;

/** The web form facades: pre port-in requests with their address and choice lists; screen queries. */
public class WebServicePreportinWebOperationsTest {
	/**
	 * Shared by all tests and set once in start().
	 */
	private static WebServicePreportinWebOperations forms;

	@BeforeClass
	public static void start() throws Exception {
		forms = ToskaTest.create(WebServicePreportinWebOperationsHome.JNDI_NAME);
	}

	/**
	 * Builds a company request with fixed name, tax number, sector, city and street, varying only
	 * district, quarter and site so that each test can trigger one address rule.
	 */
	private static PreportinCorporateInput company(int district, int quarter, String site) {
		PreportinCorporateInput in = new PreportinCorporateInput();
		in.setCompanyName("Moda Yazilim");
		in.setTaxNo("4300000001");
		in.setSectorNameId(1);
		in.setCityId(34);
		in.setDistrictId(district);
		in.setQuarterId(quarter);
		in.setStreetOther("GUL");
		in.setSite(site);
		return in;
	}

	@Test
	public void aCompanysRequestIsFoundByItsTaxNumberWithItsNames() throws Exception {
		// Avenue names come back with Turkish characters kept, so the comparison relies on exact
		// Unicode text.
		assertEquals("BAHARİYE", forms.getAvenueListOfQuarter(340101).getAvenueList()[0].getName());
		assertEquals("Bilişim", forms.getCompanySectorList().getCompanySectorList()[0].getValue());
		// The save answers the reference number that the search must return.
		long ref = forms.savePreportinCorporate(company(3401, 340102, "Lale")).getPreportinCorporateReferenceNo();
		// The search key is the long form of the tax number set in company().
		PreportinWebOperationsResult found = forms.searchPreportinCorporate(4300000001L);
		assertEquals(ref, found.getPreportinCorporateReferenceNo());
		PreportinCorporateSearchResult c = found.getPreportinCorporateSearchResult();
		// The search result carries the names for sector, quarter and street, resolved from the
		// ids and text the request was saved with.
		assertEquals("Bilişim|MODA|GUL", c.getSectorName() + "|" + c.getQuarterName() + "|" + c.getStreetName());
		// An unknown tax number answers code 1 rather than an empty result.
		assertEquals(1, forms.searchPreportinCorporate(4300000002L).getResultCode());
	}

	@Test
	public void anAddressWithoutZipCodeOrTooLongIsRefused() throws Exception {
		// This district and quarter pair is refused with code 101.
		assertEquals(101, forms.savePreportinCorporate(company(602, 60221, "Lale")).getResultCode());
		// A 120-character site is refused with code 100, a code separate from the address one.
		assertEquals(100, forms.savePreportinCorporate(company(3401, 340102, "L".repeat(120))).getResultCode());
	}

	@Test
	public void aScreenRunsItsQueryAPageAtATime() throws Exception {
		WebServiceScreenCall screens = ToskaTest.create(WebServiceScreenCallHome.JNDI_NAME);
		QDoQueryInput in = new QDoQueryInput();
		in.setScreenNumber(101);
		in.setInputParamCount(2);
		// The parameter string holds semicolon-separated values, and the count says how many of
		// them the screen should use.
		in.setInputParamString("2;1");
		// The output comes back as NAME=value pairs joined by semicolons.
		assertEquals("NAME=BILLING;WG_ID=11", screens.doQueryJWrapper(in).getOutputParamString());
		// Lowering the count on the same input object still answers code 0.
		in.setInputParamCount(1);
		assertEquals(0, screens.doQueryJWrapper(in).getResultCode());
	}
}
