/*
 * Checks that the prepaid option DAO turns PREP_OPTION_DEFINITION rows and PREP_OPTION_ERROR rows
 * into maps of model objects. Each test starts from a fresh H2 database that setUp builds from the
 * schema script and that tearDown drops by closing the connection.
 */
package com.sysabex.toska.dao;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.dao.jdbc.common.PrepaidOptionJDBCDAO;
import com.sysabex.toska.model.dai.prep.OptionDefinition;
import com.sysabex.toska.model.dai.prep.OptionError;

import java.sql.Connection;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PrepaidOptionJDBCDAOTest {

	private Connection conn;

	private PrepaidOptionJDBCDAO dao = new PrepaidOptionJDBCDAO();

	@Before
	public void setUp() throws Exception {
		conn = TestDb.open("prepaidoption", "prepaidoption.schema.sql");
		dao.setConnection(conn);
	}

	@After
	public void tearDown() throws Exception {
		conn.close();
	}

	@Test
	public void optionsHoldTheActiveOnesAndAllOptionsEveryOne() throws Exception {
		String insert = "INSERT INTO PREP_OPTION_DEFINITION (ID, DESCRIPTION, AMOUNT, NUMBER_OF_PARAMETER, ACTIVE) VALUES (?, ?, ?, ?, ?)";
		// The last column is ACTIVE: option 7 is active (1) and option 8 is not (0). getOptions
		// must therefore keep only 7, while getAllOptions returns both.
		TestDb.insert(conn, insert, 7, "Sms 100", 500, 1, 1);
		TestDb.insert(conn, insert, 8, "Eski paket", 300, 0, 0);

		Map options = dao.getOptions();
		// Comparing against Arrays.asList(7) checks both that the inactive option is left out and
		// that the keys are Integer IDs, since a Long or String key would not be equal to the
		// boxed 7.
		assertEquals(Arrays.asList(7), Arrays.asList(options.keySet().toArray()));
		OptionDefinition option = (OptionDefinition) options.get(7);
		assertEquals("Sms 100", option.getDescription());
		assertEquals(500, option.getAmount());
		assertEquals(Arrays.asList(7, 8), Arrays.asList(dao.getAllOptions().keySet().toArray()));
	}

	@Test
	public void errorsAreKeyedByTheirShortName() throws Exception {
		// The error map is keyed by SHORT_NAME, while the CODE and ERROR_DESC columns end up in
		// the OptionError's code and desc.
		TestDb.insert(conn, "INSERT INTO PREP_OPTION_ERROR (CODE, ERROR_DESC, SHORT_NAME) VALUES (?, ?, ?)",
				"E12", "Bakiye yetersiz", "NO_BALANCE");

		OptionError error = (OptionError) dao.getErrorMap().get("NO_BALANCE");
		assertEquals("E12", error.getCode());
		assertEquals("Bakiye yetersiz", error.getDesc());
	}
}
