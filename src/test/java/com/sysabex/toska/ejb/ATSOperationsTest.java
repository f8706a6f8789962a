/*
 * Exercises the ATS operations bean, which ToskaTest.create looks up once per class by its JNDI
 * name. The tests depend on rows already present in the bean's database: lines such as 5328200001,
 * a user's send list and a bank table. They only read that data or send mail, so the order in
 * which the tests run does not change their results.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.User;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class ATSOperationsTest {
	private static ATSOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(ATSOperationsHome.JNDI_NAME);
	}

	@Test
	public void ekontorHistoryOfATkcIncludesTheEndDay() throws Exception {
		List<Integer> ids = new ArrayList<Integer>();
		// The TKC info read for the line is passed straight back into the history query. The range
		// ends on 31 May, and the test expects both IDs 1 and 2, which is how it checks that a
		// record on the end day is included.
		for (Object row : ops.getEkontorCellHistory(ops.getTkcinfo("5328200001"), Date.valueOf("2023-05-01"),
				Date.valueOf("2023-05-31")))
			ids.add(((Number) ((Map) row).get("ID")).intValue());
		assertEquals(List.of(1, 2), ids);
	}

	@Test
	public void mailGoesToTheUsersSendList() throws Exception {
		// Recipients come from the sending user's send list: atsuser has two addresses, so the
		// result is 0 with a count of 2 and mail reaches both. The user nobody gets result 1.
		Code sent = ops.sendMail("Arıza", "Hat 5328200001 arızalı", null, new User("atsuser", 1));
		assertEquals(0, sent.getValue());
		assertEquals("Mail sent to 2 recipients", sent.getDesc());
		assertTrue(ToskaTest.mailsTo("ats.bolge@example.com").contains("Arıza"));
		assertTrue(ToskaTest.mailsTo("ats.destek@example.com").contains("Arıza"));
		assertEquals(1, ops.sendMail("Arıza", "-", new Code(), new User("nobody", 1)).getValue());
	}

	@Test
	public void planIsAvailableOnlyWhenTheLinesPlanIsOpen() throws Exception {
		// A line whose plan is open returns its plan name in the description. The other two lines,
		// one with a plan that is not open and one unknown, both give result 1.
		assertEquals("ATS STANDART", ops.isATSPlanAvailable("5328200001").getDesc());
		assertEquals(1, ops.isATSPlanAvailable("5328200002").getValue());
		assertEquals(1, ops.isATSPlanAvailable("5320000000").getValue());
		assertTrue(ops.hasAtsTksPlan("5328200001", 1L));
		assertFalse(ops.hasAtsTksPlan("5328200001", 2L));
	}

	@Test(expected = ToskaException.class)
	public void letterOfAnUnknownTypeIsRefused() throws Exception {
		ops.prc_SendAtsLetter("NOPE", "5328200001", "page", 0);
	}

	@Test
	public void onlyActiveBanksAreListed() throws Exception {
		// The expected size and the AKBANK first element make the list order part of what is
		// checked.
		List banks = ops.getActiveBankList();
		assertEquals(2, banks.size());
		assertEquals("AKBANK", ((Code) banks.get(0)).getDesc());
	}
}
