/*
 * Keeps popup definitions, popup display logs and the main and sub links between marketing
 * questions, and lists them. Each public method runs its SQL inside qdb, which opens a QDB
 * connection, turns an SQLException into a ToskaException and always closes the connection. Adding
 * and modifying both go through savePopup. It checks the counts and rejects a definition whose
 * four customer keys already belong to another popup. It then binds the parameter array built by
 * popup to an INSERT or an UPDATE. Outcomes other than database failures come back as an
 * OperationResult built by result, which logs every code that is not OK.
 */
package com.sysabex.toska.ejb.cit;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.cit.CITQuestion;
import com.sysabex.toska.model.cit.CITQuestionInfo;
import com.sysabex.toska.model.util.OperationResult;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Marketing question popups of the customer information tool (QDB). TMARPOP_DEF: how many
 * questions a popup asks the customers of a type, usage and main/sub profile, and for how many
 * months an answer holds; TMARPOP_LOG_DTL: what was shown of a popup. The questions are the
 * MARKETING_DATA_COLUMN rows: a main question has no MAIN_QUESTION_ID, a sub question is asked
 * after its main question when the answer meets RELATION_CONDITION against MAIN_ANSWER.
 * Result codes: 0 done, 1 not found, 2 invalid, 3 already defined.
 */
public class CITQuestionOperationsBean extends EJBBase {

	static final int OK = 0, NOT_FOUND = 1, INVALID = 2, EXISTS = 3;

	/**
	 * The last placeholder excludes the popup being saved. A modification therefore does not clash
	 * with itself, and an add passes -1 so that no popup is excluded.
	 */
	private static final String SAME_POPUP = "SELECT POP_ID FROM TMARPOP_DEF WHERE CUSTOMER_TYPE = ? AND CUSTOMER_USAGE = ? "
			+ "AND MAIN_PROFILE = ? AND SUB_PROFILE = ? AND POP_ID <> ?";

	/**
	 * The text ends with "IS ", so the caller must append NULL or NOT NULL. The self join supplies
	 * the main question's column name as MAIN_NAME, which is null for a main question.
	 */
	private static final String QUESTIONS = "SELECT Q.COLUMN_NAME, Q.TITLE, Q.SUB_STRING, Q.MAIN_ANSWER, Q.RELATION_CONDITION, "
			+ "Q.UPDATED_BY, M.COLUMN_NAME MAIN_NAME FROM MARKETING_DATA_COLUMN Q LEFT JOIN MARKETING_DATA_COLUMN M ON "
			+ "M.ID = Q.MAIN_QUESTION_ID WHERE Q.MAIN_QUESTION_ID IS ";

	public void ejbCreate() {
		log.debug("CITQuestionOperationsBean created");
	}

	public Vector getTmarPopData() throws ToskaException {
		// Every definition is returned, ordered by POP_ID, with no filter.
		return new Vector(qdb(c -> CustomerRows.query(c, "SELECT * FROM TMARPOP_DEF ORDER BY POP_ID", rs -> {
			CITQuestionInfo info = new CITQuestionInfo();
			info.setPopId(rs.getInt("POP_ID"));
			info.setCustomerType(rs.getInt("CUSTOMER_TYPE"));
			info.setCustomerUsage(rs.getInt("CUSTOMER_USAGE"));
			info.setMainProfile(rs.getInt("MAIN_PROFILE"));
			info.setSubProfile(rs.getInt("SUB_PROFILE"));
			info.setNumberOfQuestions(rs.getInt("NUMBER_OF_QUESTIONS"));
			info.setExpireMonths(rs.getInt("EXPIRE_MONTHS"));
			info.setUser(rs.getString("UPDATED_BY"));
			return info;
		})));
	}

	/** Adds a popup; the description names its id. */
	public OperationResult addTmarPopData(CITQuestionInfo questionInfo) throws ToskaException {
		return savePopup(questionInfo, true);
	}

	public OperationResult modifyTmarPopData(CITQuestionInfo questionInfo) throws ToskaException {
		return savePopup(questionInfo, false);
	}

	public OperationResult deleteTmarPopData(int popId) throws ToskaException {
		// Removes only the definition row. Zero deleted rows are reported as NOT_FOUND.
		int n = qdb(c -> CustomerRows.update(c, "DELETE FROM TMARPOP_DEF WHERE POP_ID = ?", popId));
		return n == 0 ? result(NOT_FOUND, "No popup " + popId) : result(OK, "Popup " + popId + " deleted");
	}

	/** Logs that the popup was shown: its colour, the operator, the question class and table shown. */
	public OperationResult addTmarPopLogDtl(int popId, String color, String COpName, int clsID2, String tableName)
			throws ToskaException {
		return qdb(c -> {
			// The popup must exist first, otherwise nothing is logged and NOT_FOUND is returned.
			if (CustomerRows.first(c, "SELECT 1 FROM TMARPOP_DEF WHERE POP_ID = ?", rs -> Boolean.TRUE, popId) == null)
				return result(NOT_FOUND, "No popup " + popId);
			// The log id comes from its own sequence, and the database supplies the log time.
			CustomerRows.update(c, "INSERT INTO TMARPOP_LOG_DTL (ID, POP_ID, COLOR, OPERATOR_NAME, CLS_ID, TABLE_NAME, LOG_DATE) "
					+ "VALUES (?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", CustomerRows.nextId(c, "TMARPOP_LOG_DTL_SEQ"), popId, color,
					COpName, clsID2, tableName);
			return result(OK, "Popup " + popId + " logged");
		});
	}

	public Vector getMainMarketingQuestions() throws ToskaException {
		return questions("NULL");
	}

	public Vector getSubMarketingQuestions() throws ToskaException {
		return questions("NOT NULL");
	}

	/**
	 * Makes the question (qCode) a sub question of its main question (mainQuestion), asked when
	 * the main answer meets the condition against mainAnswer.
	 */
	public OperationResult addQuestionRelation(CITQuestion question) throws ToskaException {
		// A null code, or a code equal to its main question, is rejected before any connection is
		// opened.
		if (question.getQCode() == null || question.getQCode().equals(question.getMainQuestion()))
			return result(INVALID, "A question cannot follow itself");
		return qdb(c -> {
			// The target must itself be a main question, meaning its MAIN_QUESTION_ID is null. A
			// name that exists only as a sub question gives NOT_FOUND.
			Object mainId = CustomerRows.first(c, "SELECT ID FROM MARKETING_DATA_COLUMN WHERE COLUMN_NAME = ? AND MAIN_QUESTION_ID "
					+ "IS NULL", rs -> rs.getObject(1), question.getMainQuestion());
			if (mainId == null)
				return result(NOT_FOUND, "No main question " + question.getMainQuestion());
			// The link is set by column name. An update that matches no row means the sub question
			// code does not exist.
			int n = CustomerRows.update(c, "UPDATE MARKETING_DATA_COLUMN SET MAIN_QUESTION_ID = ?, SUB_STRING = ?, MAIN_ANSWER = ?, "
					+ "RELATION_CONDITION = ?, UPDATED_BY = ? WHERE COLUMN_NAME = ?", mainId, question.getSubQuestionString(),
					question.getMainAnswer(), question.getCondition(), question.getUser(), question.getQCode());
			return n == 0 ? result(NOT_FOUND, "No question " + question.getQCode())
					: result(OK, question.getQCode() + " follows " + question.getMainQuestion());
		});
	}

	/** The main question the question (qCode) follows, null when it is a main question. */
	public String getQuestionRelation(CITQuestion question) throws ToskaException {
		// The inner join returns no row for a main question or an unknown code, so the result is
		// then null.
		return (String) qdb(c -> CustomerRows.first(c, "SELECT M.COLUMN_NAME FROM MARKETING_DATA_COLUMN Q JOIN "
				+ "MARKETING_DATA_COLUMN M ON M.ID = Q.MAIN_QUESTION_ID WHERE Q.COLUMN_NAME = ?", rs -> rs.getString(1),
				question.getQCode()));
	}

	private OperationResult savePopup(CITQuestionInfo p, boolean add) throws ToskaException {
		// For example, NUMBER_OF_QUESTIONS 0 or EXPIRE_MONTHS -1 gives INVALID without touching
		// the database. EXPIRE_MONTHS 0 is allowed.
		if (p.getNumberOfQuestions() <= 0 || p.getExpireMonths() < 0)
			return result(INVALID, "A popup asks at least one question for a non-negative number of months");
		return qdb(c -> {
			Object same = CustomerRows.first(c, SAME_POPUP, rs -> rs.getObject(1), p.getCustomerType(), p.getCustomerUsage(),
					p.getMainProfile(), p.getSubProfile(), add ? -1 : p.getPopId());
			if (same != null)
				return result(EXISTS, "Popup " + same + " is defined for these customers");
			if (add) {
				// The id is taken from the sequence before the insert and returned as the
				// description, which is how callers learn the new POP_ID.
				long id = CustomerRows.nextId(c, "TMARPOP_DEF_SEQ");
				CustomerRows.update(c, "INSERT INTO TMARPOP_DEF (CUSTOMER_TYPE, CUSTOMER_USAGE, MAIN_PROFILE, SUB_PROFILE, "
						+ "NUMBER_OF_QUESTIONS, EXPIRE_MONTHS, UPDATED_BY, UPDATE_DATE, POP_ID) VALUES (?, ?, ?, ?, ?, ?, ?, "
						+ "CURRENT_TIMESTAMP, ?)", popup(p, id));
				return result(OK, String.valueOf(id));
			}
			// Every field is overwritten. If no row has the POP_ID, the result is NOT_FOUND.
			int n = CustomerRows.update(c, "UPDATE TMARPOP_DEF SET CUSTOMER_TYPE = ?, CUSTOMER_USAGE = ?, MAIN_PROFILE = ?, "
					+ "SUB_PROFILE = ?, NUMBER_OF_QUESTIONS = ?, EXPIRE_MONTHS = ?, UPDATED_BY = ?, UPDATE_DATE = CURRENT_TIMESTAMP "
					+ "WHERE POP_ID = ?", popup(p, p.getPopId()));
			return n == 0 ? result(NOT_FOUND, "No popup " + p.getPopId()) : result(OK, "Popup " + p.getPopId() + " modified");
		});
	}

	/**
	 * The order matches both the INSERT column list and the UPDATE SET list, with the id last to
	 * fill POP_ID in either statement.
	 */
	private static Object[] popup(CITQuestionInfo p, long id) {
		return new Object[] { p.getCustomerType(), p.getCustomerUsage(), p.getMainProfile(), p.getSubProfile(),
				p.getNumberOfQuestions(), p.getExpireMonths(), p.getUser(), id };
	}

	private Vector questions(String mainIs) throws ToskaException {
		// Main and sub questions are both ordered by PRIORITY, then by ID.
		return new Vector(qdb(c -> CustomerRows.query(c, QUESTIONS + mainIs + " ORDER BY Q.PRIORITY, Q.ID", this::question)));
	}

	private CITQuestion question(ResultSet rs) throws SQLException {
		CITQuestion q = new CITQuestion();
		q.setQCode(rs.getString("COLUMN_NAME"));
		q.setQDescription(rs.getString("TITLE"));
		q.setMainQuestion(rs.getString("MAIN_NAME"));
		q.setSubQuestionString(rs.getString("SUB_STRING"));
		// getInt returns 0 for a null column, so an unlinked question shows 0 for its answer and
		// its condition.
		q.setMainAnswer(rs.getInt("MAIN_ANSWER"));
		q.setCondition(rs.getInt("RELATION_CONDITION"));
		q.setUser(rs.getString("UPDATED_BY"));
		return q;
	}

	private OperationResult result(int code, String description) {
		// Only outcomes other than OK are logged, at debug level.
		if (code != OK)
			log.debug(description);
		return new OperationResult(code, description);
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			// Any SQLException is logged and rethrown as a ToskaException, and the finally block
			// closes the connection whatever happens.
			return work.run(conn);
		} catch (SQLException e) {
			log.error("CIT question operation failed: " + e.getMessage());
			throw new ToskaException("CIT question operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
