/*
 * Exercises the corporate gift-phone bean: obligation records, line validity checks, campaigns in
 * force, phone models, interest records, equipment limits per package, and open invoice limits.
 * Many results are HashMaps keyed by names such as RESULT_CODE, RESULT, REASON or package/type
 * pairs, or plain status strings such as OK. The tests read and write shared stored data.
 */
package com.sysabex.toska.ejb.comet;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.comet.EquipmentControl;

import java.sql.Date;
import java.util.HashMap;
import java.util.Set;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class CorporateGiftMobilesOperationsTest {
	private static CorporateGiftMobilesOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CorporateGiftMobilesOperationsHome.JNDI_NAME);
	}

	/**
	 * Every item belongs to the OFFICE package, and only the type and the requested count vary.
	 */
	private static EquipmentControl equipment(String type, Integer count) {
		EquipmentControl e = new EquipmentControl();
		e.setPackageName("OFFICE");
		e.setEquipmentType(type);
		e.setEquipmentCount(count);
		return e;
	}

	/**
	 * Only the line and the price vary. The customer code, tariff and other fields stay fixed.
	 */
	private static HashMap obl(String msisdn, String price) throws Exception {
		return ops.corporateCreateOblRecord("1.16.011", msisdn, "Ali Veli", 1, price, "TRF1", Date.valueOf("2021-06-01"),
				"30", "NEW", "OFFICE");
	}

	@Test
	public void anObligationIsRecordedForALineOfTheCustomerOnly() throws Exception {
		// A recorded obligation returns RESULT_CODE 0 and its new OBL_ID as a Long.
		HashMap done = obl("5321600011", "3500");
		assertEquals(0, done.get("RESULT_CODE"));
		assertEquals(Long.valueOf(1000), done.get("OBL_ID"));
		// A line of another customer gives code 1, and a non-numeric price gives code 2.
		assertEquals(1, obl("5321600014", "3500").get("RESULT_CODE"));
		assertEquals(2, obl("5321600011", "cheap").get("RESULT_CODE"));
	}

	@Test
	public void aLineIsValidWhenActiveUnbarredAndSignedForExternalChannels() throws Exception {
		assertEquals("1", ops.isValid("5321600011", "1").get("RESULT"));
		// An invalid line returns RESULT "0" with a REASON message naming the line and the cause.
		assertEquals("Line 5321600012 is barred", ops.isValid("5321600012", "0").get("REASON"));
		assertEquals("0", ops.isValid("5321600014", "1").get("RESULT"));
		assertEquals("1", ops.isValid("5321600014", "0").get("RESULT"));
		assertEquals(0, ops.checkCustomerBarred("5321600013").getResultCode());
		assertEquals(1, ops.checkCustomerSign("1.16.011", 1600011).getResultCode());
	}

	@Test
	public void campaignsInForceAreListedByCustomerChannelOrPeriod() throws Exception {
		// Campaign codes are the map keys. Customer 1.16.011 sees an extra CC campaign that
		// 1.16.012 does not.
		assertEquals(Set.of("GIFT24", "GIFT12CC"), ops.getActiveCampaignList("1.16.011", "CC").keySet());
		assertEquals(Set.of("GIFT24"), ops.getActiveCampaignList("1.16.012", "CC").keySet());
		// The overload given a from and to date lists the campaigns in force during that period.
		assertEquals(Set.of("GIFT24", "GIFT2019"), ops.getActiveCampaignList("01.06.2019", "01.01.2020", 1).keySet());
		assertEquals(1, ops.getPhoneModels("NOKIA", 1).size());
		assertEquals(2, ops.getPhoneModels("NOKIA", 2).size());
		assertEquals(2, ops.getRejectReason("REJECTED", "2").size());
		assertEquals("OK", ops.addInterestRecord("5321600011", "GIFT24", "YES"));
		assertEquals("No campaign NOPE", ops.addInterestRecord("5321600011", "NOPE", "YES"));
	}

	@Test
	public void equipmentAskedForMustFitThePackageLessWhatTheCustomerHas() throws Exception {
		assertEquals("OK", ops.addPackageEquipment(new Vector(java.util.List.of(equipment("MODEM", 2)))));
		// Each result key is package/type with the count still allowed. MODEM's 0 shows that 2
		// requested exactly fit once the stored equipment is taken off.
		HashMap fits = ops.equipmentControl(new Vector(java.util.List.of(equipment("PHONE", 2), equipment("MODEM", 2))),
				1600011, "CC");
		assertEquals("1", fits.get("RESULT"));
		assertEquals(0, fits.get("OFFICE/MODEM"));
		HashMap tooMany = ops.equipmentControl(new Vector(java.util.List.of(equipment("PHONE", 3))), 1600011, "CC");
		// Asking for 3 phones overshoots by one (-1), which makes RESULT "0".
		assertEquals(-1, tooMany.get("OFFICE/PHONE"));
		assertEquals("0", tooMany.get("RESULT"));
	}

	@Test
	public void openInvoicesMustStayWithinTheLimits() throws Exception {
		// The total is 150 across all accounts (0). Restricting to account 16002 gives 50.
		assertEquals(150.0, ops.readTotalOpenInvoiceAmount(1600011, 0), 0.001);
		assertEquals(50.0, ops.readTotalOpenInvoiceAmount(1600011, 16002), 0.001);
		assertEquals(1, ops.invoiceControl(1600011, 0));
		// Checking the customer alone passes (1). Adding customer 1600012 fails (-1).
		assertEquals(-1, ops.invoiceControl(1600011, 1600012));
	}
}
