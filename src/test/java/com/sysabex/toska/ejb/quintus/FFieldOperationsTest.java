/*
 * Reads fields and their stored values through the FField bean, either as a retailer's fields
 * joined with one line's values or as values looked up by field id or by field name.
 */
package com.sysabex.toska.ejb.quintus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class FFieldOperationsTest {
	private static FFieldOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(FFieldOperationsHome.JNDI_NAME);
	}

	@Test
	public void theRetailersFieldsComeWithTheLinesValues() throws Exception {
		// Two fields come back in a fixed order, each with the value held for this line.
		List<Map> fields = (List<Map>) ops.readField("5059320001", "100", 50).getResultSet();
		assertEquals(2, fields.size());
		assertEquals("X-100", fields.get(0).get("FIELD_VALUE"));
		assertEquals("IST-01", fields.get(1).get("FIELD_VALUE"));
	}

	@Test
	public void fieldValuesAreFoundByIdOrName() throws Exception {
		assertEquals("IST-01", ((List<Map>) ops.readFieldInfoValues(0, 9320001, "Shop code").getResultSet()).get(0).get("FIELD_VALUE"));
		// An id of 1 with no name finds one value, but id 0 with no name leaves nothing to look up
		// by, and the call throws.
		assertEquals(1, ops.readFieldInfoValues(1, 9320001, null).getResultSize());
		assertThrows(ToskaException.class, () -> ops.readFieldInfoValues(0, 9320001, null));
	}
}
