/*
 * Covers new-subscription request forms of corporates. A form with product lines is inserted, then
 * read back by task key, by corporate and through its products. Beside that sit lookups of root
 * codes, corporate lines, addresses and offsite requests. The insert test reuses one form object
 * and changes its corporate id between calls, so the order of its steps matters.
 */
package com.sysabex.toska.ejb.csi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.csi.CorpRootAdresses;
import com.sysabex.toska.model.csi.NewSubsFormInsert;
import com.sysabex.toska.model.csi.NewSubsFormView;
import com.sysabex.toska.model.csi.NewSubsProductInsert;
import com.sysabex.toska.model.csi.NewSubsProductView;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class NewSubsOperationsTest {
	private static NewSubsOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(NewSubsOperationsHome.JNDI_NAME);
	}

	@Test
	public void aFormWithItsLinesIsSavedAndReadBackByName() throws Exception {
		NewSubsFormInsert form = new NewSubsFormInsert();
		form.setTaskKey(77002);
		form.setCorporateId(826021);
		form.setSourceNo(1);
		form.setLineType(2);
		form.setAuthorizedPersonId1(826022);
		form.setUserName("dealer2");
		NewSubsProductInsert line = new NewSubsProductInsert();
		line.setTariffName("Kurumsal 20GB");
		// The same product object is passed twice, giving a form with two lines, which the view
		// reports as its product count.
		assertTrue(ops.insertRequestForm(form, new Vector(List.of(line, line))));
		NewSubsFormView view = (NewSubsFormView) ops.getTformCorpByTaskKey(77002L).get(0);
		// The view resolves codes into text: the source number and line type come back as
		// descriptions, and the person and corporate ids as names.
		assertEquals("Bayi Faturalı MERT SAHIN DENIZ TEKSTIL AS 2", view.getSource() + " " + view.getLineType() + " "
				+ view.getAuthorizedPerson1Desc() + " " + view.getCorporateDesc() + " " + view.getProductCount());
		assertEquals(2, ops.getTformCorpRsp(826021L).size());
		form.setCorporateId(826099);
		// Both cases must throw. The first is an unknown corporate with one line. The second,
		// after the catch has put the known corporate back, is a known corporate with no lines.
		for (Vector lines : List.of(new Vector(List.of(line)), new Vector())) {
			try {
				ops.insertRequestForm(form, lines);
				fail();
			} catch (ToskaException expected) {
				// Restores the valid corporate so the next iteration fails only because the line
				// list is empty. If a call does not throw, fail ends the test before this line.
				form.setCorporateId(826021);
			}
		}
	}

	@Test
	public void aFormsLinesShowTheirCodesAndBillingAddress() throws Exception {
		Vector lines = new Vector();
		// Keeps only the product lines of one form, since lines of the corporate's other forms are
		// mixed into the result.
		for (Object o : ops.getTformCorpProd(826021))
			if (((NewSubsProductView) o).getTformcorpsKey() == 826801)
				lines.add(o);
		NewSubsProductView first = (NewSubsProductView) lines.get(0), second = (NewSubsProductView) lines.get(1);
		assertEquals("Rezerve XPhone 12 Ataturk Cad. 5", first.getReserveStatus() + " " + first.getBrandModel() + " "
				+ first.getStreetaddress().getAddress1());
		assertEquals("6", second.getBrandModel());
		// A line without a billing address gives a null address object rather than an empty one.
		assertNull(second.getStreetaddress());
	}

	@Test
	public void aCorporatesCodeLinesAddressesAndOffsiteRequests() throws Exception {
		assertEquals("K826021", ops.getRootCode(826021));
		assertNull(ops.getRootCode(826099));
		// Four corporate lines are counted under the root code.
		assertEquals(4, ops.findCorpLines("K826021"));
		assertTrue(ops.isMvPn("5426000063") && ops.isMvPn("5426000065"));
		assertFalse(ops.isMvPn("5426000061") || ops.isMvPn("5426000064"));
		Vector addresses = ops.getRootCorpAddress(826021);
		CorpRootAdresses address = (CorpRootAdresses) addresses.get(0);
		assertEquals("1 İSTANBUL K826021", addresses.size() + " " + address.getCity() + " " + address.getRootCode());
		// Offsite rows come back as maps keyed by column name. The id is read through Number so
		// any numeric type the row holds converts to long.
		assertEquals(826901L, ((Number) ((Map) ops.getOffsiteInfo(5426000061L).get(0)).get("REQUEST_ID")).longValue());
		assertEquals(2, ops.getOffsiteProducts(826901).size());
	}
}
