/*
 * Checks the DigitalRechargeReportOperations bean's reports, which come back as lists of row maps
 * keyed by column name, and its insertion of a security question. The column helper pulls one
 * column out of every row, so results can be compared as plain lists.
 */
package com.sysabex.toska.ejb.dai.prep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class DigitalRechargeReportTest {
	private static DigitalRechargeReportOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(DigitalRechargeReportOperationsHome.JNDI_NAME);
	}

	private static List<Object> column(List rows, String column) {
		List<Object> values = new ArrayList<Object>();
		for (Object row : rows)
			values.add(((Map) row).get(column));
		return values;
	}

	@Test
	public void ownersEnrolledInThePeriodComeWithTheirActiveLineCount() throws Exception {
		// Owners enrolled between the two dates come with MEMBER_COUNT. Changing the numeric
		// arguments or giving the text "dem" narrows the result to one owner, and a one-day window
		// with no enrollment gives an empty list.
		List rows = ops.userdetail("01.06.2024", "03.06.2024", 1, null, 0);
		assertEquals(List.of("MURAT", "SELIN"), column(rows, "NAME"));
		// The count is read through Number because the map holds it as some numeric type.
		assertEquals(2L, ((Number) ((Map) rows.get(0)).get("MEMBER_COUNT")).longValue());
		assertEquals(List.of("SELIN"), column(ops.userdetail("01.06.2024", "03.06.2024", 2, null, 2), "NAME"));
		assertEquals(List.of("MURAT"), column(ops.userdetail("01.06.2024", "03.06.2024", 1, "dem", 0), "NAME"));
		assertEquals(List.of(), ops.userdetail("02.06.2024", "02.06.2024", 1, null, 0));
	}

	@Test
	public void linesOfSeveralCardsAndTheSummaryAgreeWithTheActiveLines() throws Exception {
		// A line paid by several cards appears once per card among the active members. The
		// MEMBER_COUNT values in the summary add up to the number of active member rows.
		List shared = ops.differentCreditCard();
		assertTrue(column(shared, "MSISDN").contains("5422900042"));
		List members = ops.activeMembers();
		assertEquals(2, column(members, "MSISDN").stream().filter("5422900042"::equals).count());
		long total = 0;
		for (Object count : column(ops.activeReportSummary(), "MEMBER_COUNT"))
			total += ((Number) count).longValue();
		assertEquals(members.size(), total);
	}

	@Test
	public void aQuestionIsAddedWithItsAnswersOnly() throws Exception {
		User user = new User();
		user.setUid("usr29a");
		// The returned id is expected to be at least 100. A question with no answers is refused
		// with ToskaException.
		assertTrue(ops.insertQuestionAndAnswers("Your first pet", List.of("Cat", "Dog"), user) >= 100);
		try {
			ops.insertQuestionAndAnswers("No answers", List.of(), user);
			throw new AssertionError("answers are required");
		} catch (ToskaException e) {
		}
	}
}
