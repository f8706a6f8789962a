/*
 * Reads the free-unit allowances of lines through one bean fetched once for the class, and checks
 * both the rendered fields and the rejection of a line that is not active. Each check flattens a
 * returned unit into one space-separated string through describe, so a single assertion covers
 * service name, payment type, balance and remaining invoice periods.
 */
package com.sysabex.toska.ejb.csi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

public class FreeUnitTest {
	private static FreeUnit ops;
	private static final User USER = new User("cc1", 2);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(FreeUnitHome.JNDI_NAME);
	}

	/**
	 * The model class has the same simple name as the bean interface, hence the fully qualified
	 * cast. A null remaining-period value renders as the word null.
	 */
	private static String describe(Object o) {
		com.sysabex.toska.model.csi.FreeUnit unit = (com.sysabex.toska.model.csi.FreeUnit) o;
		return unit.getAtrServiceName() + " " + unit.getPaymentType() + " " + unit.getAtrAvailableBalance() + " "
				+ unit.getAtrInvoicePeriodLeft();
	}

	@Test
	public void readsTheFreeUnitsOfALineStillInUse() throws Exception {
		ArrayList units = ops.readFreeUnit("5426000061", USER);
		assertEquals(2, units.size());
		assertEquals("Ses 500 dk POSTPAID 320.0 2", describe(units.get(0)));
		assertEquals("Data 5 GB POSTPAID 2048.5 null", describe(units.get(1)));
		assertEquals("Data 1 GB PREPAID 1024.0 null", describe(ops.readFreeUnit("5426000062", USER).get(0)));
	}

	@Test
	public void aLineNotActiveHasNone() throws Exception {
		try {
			// Only a ToskaException is the expected outcome. A normal return reaches fail, and any
			// other exception fails the test as well.
			ops.readFreeUnit("5426000064", USER);
			fail();
		} catch (ToskaException expected) {
		}
	}
}
