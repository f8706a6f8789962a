package com.sysabex.toska.ejb.dai.prep;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Reports of the digital recharge minisite over its card owners and the lines they recharge (PREP,
 * sql/creditcard.schema.sql and digitalrecharge.schema.sql), each row a column-to-value HashMap, and
 * the security questions the site asks with the answers it offers.
 */
public class DigitalRechargeReportBean extends EJBBase {

	private static final String ACTIVE_MEMBER_COUNT = "(SELECT COUNT(*) FROM DIGITAL_RECHARGE_MEMBER M WHERE M.OWNER_ID = O.ID AND M.STATUS = 1)";

	public void ejbCreate() {
		log.debug("DigitalRechargeReportBean created");
	}

	/**
	 * The owners enrolled between the days (dd.MM.yyyy, both whole) whose surname starts with last (any
	 * when blank), with their active line count: rows first to second of the list in enrolment order
	 * (counted from 1; second 0 or less: to the end).
	 */
	public List userdetail(String startDate, String endDate, int first, String last, int second) throws ToskaException {
		Date start = PrepRows.date(startDate, "dd.MM.yyyy"), end = PrepRows.date(endDate, "dd.MM.yyyy");
		if (start == null || end == null)
			throw new ToskaException("Both dates must be given");
		List params = new ArrayList(List.of(new Timestamp(start.getTime()), new Timestamp(end.getTime() + 24L * 3600 * 1000)));
		String sql = "SELECT O.ID, O.NAME, O.SURNAME, O.CARD_TYPE, O.ESERVICE_NO, O.EMAIL, O.CREATED_BY, O.CREATE_DATE, "
				+ ACTIVE_MEMBER_COUNT + " MEMBER_COUNT FROM DIGITAL_RECHARGE_OWNER O WHERE O.CREATE_DATE >= ? AND O.CREATE_DATE < ?";
		if (last != null && last.trim().length() > 0) {
			sql += " AND UPPER(O.SURNAME) LIKE ?";
			params.add(last.trim().toUpperCase() + "%");
		}
		sql += " ORDER BY O.CREATE_DATE, O.ID OFFSET ? ROWS";
		int from = Math.max(first, 1);
		params.add(Integer.valueOf(from - 1));
		if (second > 0) {
			sql += " FETCH NEXT ? ROWS ONLY";
			params.add(Integer.valueOf(Math.max(second - from + 1, 0)));
		}
		return report(sql, params.toArray());
	}

	/** The active lines recharged by more than one card, with how many (MSISDN, CARD_COUNT). */
	public List differentCreditCard() throws ToskaException {
		return report("SELECT MSISDN, COUNT(DISTINCT OWNER_ID) CARD_COUNT FROM DIGITAL_RECHARGE_MEMBER WHERE STATUS = 1 "
				+ "GROUP BY MSISDN HAVING COUNT(DISTINCT OWNER_ID) > 1 ORDER BY MSISDN");
	}

	/** The active lines with the active owner of the card that recharges each. */
	public List activeMembers() throws ToskaException {
		return report("SELECT M.MSISDN, M.NAME, M.SURNAME, M.ADD_DATE, O.ID OWNER_ID, O.NAME OWNER_NAME, O.SURNAME OWNER_SURNAME "
				+ "FROM DIGITAL_RECHARGE_MEMBER M JOIN DIGITAL_RECHARGE_OWNER O ON O.ID = M.OWNER_ID WHERE M.STATUS = 1 AND O.STATUS = 1 "
				+ "ORDER BY M.MSISDN, O.ID");
	}

	/** Per card type, the active owners and their active lines (CARD_TYPE, OWNER_COUNT, MEMBER_COUNT). */
	public List activeReportSummary() throws ToskaException {
		return report("SELECT O.CARD_TYPE, COUNT(*) OWNER_COUNT, SUM(" + ACTIVE_MEMBER_COUNT + ") MEMBER_COUNT "
				+ "FROM DIGITAL_RECHARGE_OWNER O WHERE O.STATUS = 1 GROUP BY O.CARD_TYPE ORDER BY O.CARD_TYPE");
	}

	/** Adds the security question with the answers it offers; returns the question's id. */
	public int insertQuestionAndAnswers(String question, List answerList, User user) throws ToskaException {
		String text = PrepRows.required("The question", question);
		if (answerList == null || answerList.isEmpty())
			throw new ToskaException("The answers of the question must be given");
		for (Object answer : answerList)
			PrepRows.required("An answer", answer == null ? null : answer.toString());
		Connection conn = getPREPConnection(false);
		try {
			long id = CustomerRows.nextId(conn, "DIGITAL_RECHARGE_QUESTION_SEQ");
			CustomerRows.update(conn, "INSERT INTO DIGITAL_RECHARGE_QUESTION (ID, DESCRIPTION, CREATED_BY, CREATE_DATE) VALUES (?, ?, ?, "
					+ "CURRENT_TIMESTAMP)", id, text, PrepRows.uid(user));
			for (Object answer : answerList)
				CustomerRows.update(conn, "INSERT INTO DIGITAL_RECHARGE_ANSWER (ID, QUESTION_ID, DESCRIPTION) VALUES "
						+ "(DIGITAL_RECHARGE_ANSWER_SEQ.NEXTVAL, ?, ?)", id, answer.toString().trim());
			return (int) id;
		} catch (SQLException e) {
			// the question is kept only with all of its answers
			if (ctx != null)
				ctx.setRollbackOnly();
			throw failure(e);
		} finally {
			closeConnection(conn);
		}
	}

	private List report(String sql, Object... params) throws ToskaException {
		Connection conn = getPREPConnection(false);
		try {
			return new ArrayList(CustomerRows.query(conn, sql, CustomerRows.MAP, params));
		} catch (SQLException e) {
			throw failure(e);
		} finally {
			closeConnection(conn);
		}
	}

	private ToskaException failure(SQLException e) {
		log.error("Digital recharge report failed: " + e.getMessage());
		return new ToskaException("Digital recharge report failed: " + e.getMessage(), e);
	}
}
