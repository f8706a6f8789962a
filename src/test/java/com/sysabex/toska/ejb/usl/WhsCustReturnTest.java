/*
 * Checks that readCustReturn returns a customer's returns between two dates with whole days
 * included, in an order where the first holds the expected start card and quantity, and that it
 * also accepts a null customer and a null end date.
 */
package com.sysabex.toska.ejb.usl;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.usl.CustReturn;

import java.sql.Date;
import java.util.List;

import org.junit.Test;

public class WhsCustReturnTest {

	@Test
	public void readsTheReturnsOfTheCustomerInTheWholeDays() throws Exception {
		WhsCustReturn ops = ToskaTest.create(WhsCustReturnHome.JNDI_NAME);
		List returns = ops.readCustReturn("DST-ANK", Date.valueOf("2024-03-01"), Date.valueOf("2024-03-09"));
		assertEquals(2, returns.size());
		CustReturn first = (CustReturn) returns.get(0);
		assertEquals("8990011000000000100", first.getTsimnost());
		assertEquals(Integer.valueOf(50), first.getNquantity());
		assertEquals(3, ((CustReturn) returns.get(1)).getNcustreturn().intValue());
		assertEquals(2, ops.readCustReturn(null, Date.valueOf("2024-03-05"), null).size());
	}
}
