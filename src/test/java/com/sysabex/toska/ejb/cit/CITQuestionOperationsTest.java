/*
 * Exercises the marketing-question bean. The first test takes a popup definition through its whole
 * life: add, duplicate add, modify, a rejected modify, a log entry, delete and a repeated delete,
 * where each step reports a result code. The second test builds a main question and sub-question
 * relation and checks how the main and sub question listings reflect it. The popup test depends on
 * call order, because every step uses the id returned by the first add.
 */
package com.sysabex.toska.ejb.cit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.cit.CITQuestion;
import com.sysabex.toska.model.cit.CITQuestionInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class CITQuestionOperationsTest {
	private static CITQuestionOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CITQuestionOperationsHome.JNDI_NAME);
	}

	/**
	 * Only the question code and its main question vary. The sub-question text, main answer and
	 * user stay fixed for every question built here.
	 */
	private static CITQuestion question(String code, String main) {
		CITQuestion q = new CITQuestion();
		q.setQCode(code);
		q.setMainQuestion(main);
		q.setSubQuestionString("Evet");
		q.setMainAnswer(1);
		q.setUser("zeki");
		return q;
	}

	/**
	 * Maps each question code to its main question. A code that appears twice keeps the last value
	 * seen.
	 */
	private static Map<String, String> mains(Vector questions) {
		Map<String, String> mains = new HashMap<String, String>();
		for (Object q : questions)
			mains.put(((CITQuestion) q).getQCode(), ((CITQuestion) q).getMainQuestion());
		return mains;
	}

	@Test
	public void aPopupIsAddedChangedLoggedAndDeleted() throws Exception {
		CITQuestionInfo p = new CITQuestionInfo();
		p.setCustomerType(101);
		p.setCustomerUsage(26301);
		p.setMainProfile(26101);
		p.setSubProfile(26111);
		p.setNumberOfQuestions(3);
		p.setExpireMonths(12);
		// On success, the new popup id comes back as the result description. Adding the same
		// definition a second time gives result code 3.
		int id = Integer.parseInt(ops.addTmarPopData(p).getResultDescription());
		assertEquals(3, ops.addTmarPopData(p).getResultCode());
		p.setPopId(id);
		p.setNumberOfQuestions(4);
		assertEquals(0, ops.modifyTmarPopData(p).getResultCode());
		// Only the popup created above is checked in the full listing, so other popups in the
		// store do not affect the result.
		for (Object o : ops.getTmarPopData())
			if (((CITQuestionInfo) o).getPopId() == id)
				assertEquals(4, ((CITQuestionInfo) o).getNumberOfQuestions());
		p.setNumberOfQuestions(0);
		// Setting the number of questions to zero makes the modify fail with code 2.
		assertEquals(2, ops.modifyTmarPopData(p).getResultCode());
		assertEquals(0, ops.addTmarPopLogDtl(id, "RED", "zeki", 2, "TMAR").getResultCode());
		assertEquals(0, ops.deleteTmarPopData(id).getResultCode());
		// Once the popup is deleted, a second delete and a new log entry for its id both return 1.
		assertEquals(1, ops.deleteTmarPopData(id).getResultCode());
		assertEquals(1, ops.addTmarPopLogDtl(id, "RED", "zeki", 2, "TMAR").getResultCode());
	}

	@Test
	public void aSubQuestionFollowsAMainQuestionOnly() throws Exception {
		assertEquals(0, ops.addQuestionRelation(question("ARAC_MARKA", "ARAC")).getResultCode());
		// The relation is looked up by sub-question code alone, so the main question field is left
		// null.
		assertEquals("ARAC", ops.getQuestionRelation(question("ARAC_MARKA", null)));
		assertEquals("ARAC", mains(ops.getSubMarketingQuestions()).get("ARAC_MARKA"));
		assertTrue(mains(ops.getMainMarketingQuestions()).containsKey("ARAC"));
		assertFalse(mains(ops.getMainMarketingQuestions()).containsKey("ARAC_MARKA"));
		// A sub-question may not serve as a main question (code 1), and a question may not be its
		// own main question (code 2).
		assertEquals(1, ops.addQuestionRelation(question("ARAC_RENK", "ARAC_MARKA")).getResultCode());
		assertEquals(2, ops.addQuestionRelation(question("ARAC_RENK", "ARAC_RENK")).getResultCode());
	}
}
