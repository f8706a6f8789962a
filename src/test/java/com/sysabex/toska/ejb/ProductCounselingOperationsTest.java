/*
 * Tests product counselling forms and their monthly reports. open() inserts a form master, and the
 * forms filled from the line's data are checked. Details are then added, and the month's reports
 * for TODAY are read. Later tests find earlier forms of a line, delete a form, and read service
 * categories and line status.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.ProductCounsel;
import com.sysabex.toska.model.ProductCounselFormDetail;
import com.sysabex.toska.model.ProductCounselFormMaster;
import com.sysabex.toska.model.ProductCounselRptTam;

import java.sql.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ProductCounselingOperationsTest {
	private static ProductCounselingOperations ops;
	/**
	 * TODAY is taken once, when the class loads. Both the inserts and the monthly reports use it,
	 * so the forms fall in the month that is reported.
	 */
	private static final Date TODAY = new Date(System.currentTimeMillis());

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(ProductCounselingOperationsHome.JNDI_NAME);
	}

	/**
	 * Inserts a form with fixed arguments and returns the first element of the return vector as
	 * the saved master.
	 */
	private static ProductCounselFormMaster open(String msisdn, String action) throws Exception {
		return (ProductCounselFormMaster) ops.insertFormMaster(msisdn, "1", "DATA", action, "F-1", 611L, null, TODAY, null)
				.getReturnVector().get(0);
	}

	@Test
	public void aFormsServicesAreCountedForItsTamUserInTheMonth() throws Exception {
		ProductCounselFormMaster form = open("5321114001", "SALE");
		// The name, the E flag, the TAM code and the TBO code are filled in for 5321114001 without
		// being passed in.
		assertEquals("SELIN", form.getFirstName());
		assertEquals("E", form.getIsTcell());
		assertEquals("TAM611", form.getTamCode());
		assertEquals(611001L, form.getTboCode());
		int id = form.getFormId();
		// Detail 611002 is refused with code 2 when given "123". It is accepted with the 15-digit
		// value 356111000000022 and 40. The second stored detail then has operation number 2.
		assertEquals(0, ops.insertFormDetail(611001, id, null, null, "asked").getResultCode());
		assertEquals(2, ops.insertFormDetail(611002, id, "123", null, null).getResultCode());
		assertEquals(0, ops.insertFormDetail(611002, id, "356111000000022", 40, null).getResultCode());
		List details = ops.getFormDetailByFormId(id).getReturnVector();
		assertEquals(2, ((ProductCounselFormDetail) details.get(1)).getIslemNo());
		// The month's DATA summary has two rows, and the first has a counter of 1.
		List summary = ops.rptTamSummaryMonthly(TODAY, "DATA").getReturnVector();
		assertEquals(2, summary.size());
		assertEquals(1L, ((ProductCounselRptTam) summary.get(0)).getCounter());
		assertEquals("356111000000022", ((ProductCounselRptTam) ops.rptUserDetailMonthly(TODAY, "5321114001")
				.getReturnVector().get(1)).getImei());
	}

	@Test
	public void earlierFormsOfTheLineAreFoundAndADeletedFormIsGone() throws Exception {
		ProductCounselFormMaster first = open("5559990001", "CHANGE");
		ProductCounselFormMaster second = open("5559990001", "CHANGE");
		// The unknown number 5559990001 gets flag H, unlike the E given to 5321114001.
		assertEquals("H", first.getIsTcell());
		// Looking up the earlier action from the second form's id returns the first form.
		ProductCounsel old = ops.getOldActionType("CHANGE", "1", "DATA", second.getFormId(), TODAY);
		assertEquals(first.getFormId(), ((ProductCounselFormMaster) old.getReturnVector().get(0)).getFormId());
		assertEquals(0, ops.deleteFormMaster(first.getFormId()).getResultCode());
		// After the delete, both the read and the update of that form return code 1.
		assertEquals(1, ops.getFormMaster(first.getFormId()).getResultCode());
		assertEquals(1, ops.updateFormMaster(first.getFormId(), "gone").getResultCode());
	}

	@Test
	public void servicesCategoriesAndLineStatus() throws Exception {
		// Categories come back in the order DATA, VOICE.
		assertEquals(List.of("DATA", "VOICE"), ops.getUrunCategory().getReturnVector());
		assertEquals(1, ops.getUrunServiceFromCategory("VOICE").getReturnVector().size());
		assertEquals(1, ops.getUrunServiceDetay(9).getResultCode());
		// Line status reads 0 for id 611002 and 1 for id 1 on the same number.
		assertEquals(0, ops.getHatAktif(611002L, "5321114001").getResultCode());
		assertEquals(1, ops.getHatAktif(1L, "5321114001").getResultCode());
	}
}
