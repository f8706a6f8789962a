package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.PersonalInfo;
import com.sysabex.toska.model.ProductUserInfo;
import com.sysabex.toska.model.Profile;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.marketing.MarketingColumnFormParameter;
import com.sysabex.toska.model.marketing.MarketingDataColumn;
import com.sysabex.toska.model.marketing.MarketingDataColumnParameter;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.util.ToskaDataField;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Vector;

/**
 * Marketing data of the GSM lines of corporate customers (QDB): the questions (columns) and their
 * settings, the popups that ask them, the answers (TMAR, with the chosen values of multiple choice
 * questions in TMAR_DETAIL), the popup log, and the users of products (customers of type 115).
 * The corporate of a line is the customer of its product. Rows handed back as HashMaps map column
 * names to values. In an OperationResult, code 0 is success and a positive code says what failed.
 */
public class MarketingOperationsBean extends EJBBase {

	/** COLUMN_CLASS of a multiple choice question. */
	private static final int MULTIPLE_CHOICE = 3;

	/** The entry date that marks a question not to be asked again (see MarketingDataColumn). */
	private static final Timestamp NO_ASK = Timestamp.valueOf("3000-01-01 00:00:00");

	/** searchUser search types. */
	public static final int SEARCH_BY_NAME = 1, SEARCH_BY_GSM = 2, SEARCH_BY_PRODUCT = 3;

	private static final String COLUMN = "SELECT M.ID, M.COLUMN_NAME, M.CUSTOMER_TYPE, M.CUSTOMER_TYPE_USAGE, M.PRIORITY, "
			+ "M.COLUMN_CLASS, CC.DESCRIPTION AS CLASS_DESC, M.PROFILE_ID, P.NAME AS PROFILE_NAME, P.DESCRIPTION AS PROFILE_DESC, "
			+ "M.EXPIRE_DURATION, M.MAIN_QUESTION_ID, M.SUB_STRING, M.TITLE, M.ITEM_ORDER, M.ENTRY_TYPE FROM MARKETING_DATA_COLUMN M "
			+ "LEFT JOIN COMMON_CODE CC ON CC.TYPE_NAME = 'MARKETING_COLUMN_CLASS' AND CC.CODE = M.COLUMN_CLASS "
			+ "LEFT JOIN PROFILE P ON P.ID = M.PROFILE_ID WHERE 1 = 1";

	/** Restricts COLUMN to the columns of a corporate's popup. */
	private static final String IN_POPUP = " AND M.COLUMN_NAME IN (SELECT COLUMN_NAME FROM TMARPOP WHERE CORPORATE_ID = ? AND S_ORDER = ?)";

	private static final String ORDER = " ORDER BY M.PRIORITY, M.ID";

	private static final String TMAR = "SELECT T.ID, T.CORPORATE_ID, T.GSM, T.COLUMN_NAME, T.ANSWER, T.ANSWER_TEXT, "
			+ "T.CONTROLLED_BY, T.ENTRY_DATE FROM TMAR T WHERE T.CORPORATE_ID = ?";

	private static final String USER = "SELECT C.ID, PU.PRODUCT_ID, C.NAME, C.LAST_NAME, C.BIRTH_DATE, C.EMAIL, C.MOBILE_PHONE, "
			+ "PU.STATUS FROM PRODUCT_USER PU JOIN CUSTOMER C ON C.ID = PU.USER_CUSTOMER_ID JOIN PRODUCT P ON P.ID = PU.PRODUCT_ID WHERE ";

	private interface Row {
		Object map(ResultSet rs) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("MarketingOperationsBean created");
	}

	// ---------------------------------------------------------------- popup log

	/** Logs a popup shown to the user for a line (logId null), or rewrites the log logId; the description is the log id. */
	public OperationResult insertMarketingPopupLog(User user, long gsm, int question, int answerCount, Integer logId)
			throws ToskaException {
		if (logId != null) {
			int n = update("UPDATE MARKETING_POPUP_LOG SET GSM = ?, QUESTION = ?, ANSWER_COUNT = ?, UPDATE_DATE = SYSDATE WHERE LOG_ID = ?",
					args(String.valueOf(gsm), Integer.valueOf(question), Integer.valueOf(answerCount), logId));
			return n == 0 ? new OperationResult(1, "No popup log " + logId) : new OperationResult(0, String.valueOf(logId));
		}
		long id = nextId("MARKETING_POPUP_LOG_SEQ");
		update("INSERT INTO MARKETING_POPUP_LOG (LOG_ID, GSM, QUESTION, ANSWER_COUNT, USER_ID, CHANNEL, LOG_DATE) "
				+ "VALUES (?, ?, ?, ?, ?, ?, SYSDATE)", args(Long.valueOf(id), String.valueOf(gsm), Integer.valueOf(question),
				Integer.valueOf(answerCount), uid(user), user == null ? null : Integer.valueOf(user.getChannel())));
		return new OperationResult(0, String.valueOf(id));
	}

	public OperationResult setAnswerCountPopupLog(long logid, int answercount) throws ToskaException {
		int n = update("UPDATE MARKETING_POPUP_LOG SET ANSWER_COUNT = ?, UPDATE_DATE = SYSDATE WHERE LOG_ID = ?",
				args(Integer.valueOf(answercount), Long.valueOf(logid)));
		return n == 0 ? new OperationResult(1, "No popup log " + logid) : new OperationResult(0, String.valueOf(logid));
	}

	// ---------------------------------------------------------------- questions and popups

	/** Every question, as MarketingDataColumn, by priority. */
	public Vector getColumns() throws ToskaException {
		return new Vector(query(COLUMN + ORDER, args(), dataColumn()));
	}

	public Vector getTmarColumnNames() throws ToskaException {
		return new Vector(query("SELECT COLUMN_NAME FROM MARKETING_DATA_COLUMN ORDER BY PRIORITY, ID", args(), value()));
	}

	/** Which columns each popup of each corporate asks (CORPORATE_ID, S_ORDER, COLUMN_NAME). */
	public Vector getTmarpopRows() throws ToskaException {
		return new Vector(query("SELECT CORPORATE_ID, S_ORDER, COLUMN_NAME FROM TMARPOP ORDER BY CORPORATE_ID, S_ORDER, COLUMN_NAME",
				args(), columns()));
	}

	/** The questions a popup of the corporate asks, as MarketingDataColumn. */
	public Vector getPopupQuestionColumns(long corporateID, int order) throws ToskaException {
		return new Vector(query(COLUMN + IN_POPUP + ORDER, args(Long.valueOf(corporateID), Integer.valueOf(order)), dataColumn()));
	}

	/** The questions a popup of the corporate asks, as MarketingDataColumnParameter. */
	public Vector getColumnDefinitions(long corporateID, int order) throws ToskaException {
		return new Vector(query(COLUMN + IN_POPUP + ORDER, args(Long.valueOf(corporateID), Integer.valueOf(order)), parameter()));
	}

	/** The corporate's answers to the questions of a popup. */
	public Vector getPopupQuestionData(long corporateID, int order) throws ToskaException {
		return answers(corporateID, Long.valueOf(order), null);
	}

	/** The corporate's answers entered by controlledBy. */
	public Vector getPopupQuestionDataSpecific(long corporateID, String controlledBy) throws ToskaException {
		return answers(corporateID, null, controlledBy);
	}

	/** The corporate's answers to the questions of a popup entered by controlledBy. */
	public Vector getPopupQuestionDataSpecific(long corporateID, long SOrder, String controlledBy) throws ToskaException {
		return answers(corporateID, Long.valueOf(SOrder), controlledBy);
	}

	private Vector answers(long corporateID, Long order, String controlledBy) throws ToskaException {
		StringBuffer sql = new StringBuffer(TMAR);
		List params = new ArrayList(List.of(Long.valueOf(corporateID)));
		if (order != null) {
			sql.append(" AND T.COLUMN_NAME IN (SELECT COLUMN_NAME FROM TMARPOP WHERE CORPORATE_ID = ? AND S_ORDER = ?)");
			params.add(Long.valueOf(corporateID));
			params.add(order);
		}
		if (controlledBy != null) {
			sql.append(" AND T.CONTROLLED_BY = ?");
			params.add(controlledBy);
		}
		return new Vector(query(sql.append(" ORDER BY T.GSM, T.COLUMN_NAME").toString(), params.toArray(), columns()));
	}

	// ---------------------------------------------------------------- answers

	/** Writes the answer of a line to a question; returns the rows written. */
	public int UpdateMarketData(int corporateID, String gsm, String controlledBy, String columnName, int answer) throws ToskaException {
		required(column(columnName), columnName);
		return writeAnswer(corporateID, gsm, columnName, Long.valueOf(answer), null, controlledBy, now());
	}

	/** Marks a question (by its id) as one the line is not to be asked again: 1 no such question. */
	public OperationResult setMarketDataNoAnswer(int corporateID, String gsm, int questionID, User user) throws ToskaException {
		HashMap column = first(COLUMN + " AND M.ID = ?", args(Integer.valueOf(questionID)), columns());
		if (column == null)
			return new OperationResult(1, "No question " + questionID);
		writeAnswer(corporateID, gsm, (String) column.get("COLUMN_NAME"), null, null, uid(user), NO_ASK);
		return new OperationResult(0, "Question " + questionID + " will not be asked to " + gsm);
	}

	public int multipleSelectInsert(int corporateID, String gsm, String columnName) throws ToskaException {
		return multipleSelectInsert(corporateID, gsm, columnName, null);
	}

	/**
	 * Opens the answer of a line to a multiple choice question, for its values to be written with
	 * updateMarketDetailAll; returns the answer's id (the existing one if it is open already).
	 */
	public int multipleSelectInsert(int corporateID, String gsm, String columnName, String controlledBy) throws ToskaException {
		if (num(required(column(columnName), columnName), "COLUMN_CLASS") != MULTIPLE_CHOICE)
			throw new ToskaException(columnName + " is not a multiple choice question");
		HashMap row = answer(corporateID, gsm, columnName);
		if (row != null)
			return (int) num(row, "ID");
		writeAnswer(corporateID, gsm, columnName, null, null, controlledBy, now());
		return (int) num(answer(corporateID, gsm, columnName), "ID");
	}

	/**
	 * Writes a value (userkey -> userValue) of the answer to a question (by its id) of the line, or
	 * of every line of the corporate that answered it when no GSM is given; returns how many
	 * answers got the value.
	 */
	public int updateMarketDetailAll(int corporateID, String gsm, String userkey, String userValue, int questionCode)
			throws ToskaException {
		if (userkey == null || userkey.length() == 0)
			throw new ToskaException("updateMarketDetailAll: no key given");
		HashMap column = required(first(COLUMN + " AND M.ID = ?", args(Integer.valueOf(questionCode)), columns()), "question " + questionCode);
		String name = (String) column.get("COLUMN_NAME");
		List ids;
		if (gsm != null && gsm.length() > 0) {
			if (answer(corporateID, gsm, name) == null)
				writeAnswer(corporateID, gsm, name, null, null, null, now());
			ids = List.of(answer(corporateID, gsm, name).get("ID"));
		} else
			ids = query("SELECT ID FROM TMAR WHERE CORPORATE_ID = ? AND COLUMN_NAME = ?", args(Long.valueOf(corporateID), name), value());
		for (Iterator it = ids.iterator(); it.hasNext();)
			update("MERGE INTO TMAR_DETAIL (TMAR_ID, USER_KEY, USER_VALUE, UPDATE_DATE) KEY (TMAR_ID, USER_KEY) VALUES (?, ?, ?, SYSDATE)",
					args(it.next(), userkey, userValue));
		return ids.size();
	}

	/** The values a corporate's lines gave to a question: the chosen values of a multiple choice one, else the answers. */
	public Vector getAllMultipleFieldValues(Long customerId, String columnName) throws ToskaException {
		if (customerId == null)
			throw new ToskaException("No customer given");
		boolean multiple = num(required(column(columnName), columnName), "COLUMN_CLASS") == MULTIPLE_CHOICE;
		List values = multiple
				? query("SELECT D.USER_VALUE FROM TMAR_DETAIL D JOIN TMAR T ON T.ID = D.TMAR_ID WHERE T.CORPORATE_ID = ? "
						+ "AND T.COLUMN_NAME = ? AND D.USER_VALUE IS NOT NULL ORDER BY T.GSM, D.USER_KEY", args(customerId, columnName), value())
				: query("SELECT COALESCE(ANSWER_TEXT, CAST(ANSWER AS VARCHAR(20))) FROM TMAR WHERE CORPORATE_ID = ? AND COLUMN_NAME = ? "
						+ "AND COALESCE(ANSWER_TEXT, CAST(ANSWER AS VARCHAR(20))) IS NOT NULL ORDER BY GSM", args(customerId, columnName), value());
		return new Vector(new LinkedHashSet(values));
	}

	/** getAllMultipleFieldValues joined with commas; null when there are none. */
	public String getMarketingFieldValues(Long customerId, String columnName) throws ToskaException {
		Vector values = getAllMultipleFieldValues(customerId, columnName);
		return values.isEmpty() ? null : String.join(",", values);
	}

	/**
	 * Writes the product user's answer (the value) to a question for the product's line: 1 no such
	 * question, 2 the GSM is not the product's.
	 */
	public OperationResult updateProductUserData(long productID, String gsm, String columnName, String value, User user)
			throws ToskaException {
		if (column(columnName) == null)
			return new OperationResult(1, "No question " + columnName);
		HashMap product = product(productID);
		if (product == null || gsm == null || !gsm.equals(product.get("MSISDN")))
			return new OperationResult(2, "GSM " + gsm + " is not the number of product " + productID);
		writeAnswer(num(product, "CUSTOMER_ID"), gsm, columnName, null, value, uid(user), now());
		return new OperationResult(0, columnName + " of " + gsm + " written");
	}

	// ---------------------------------------------------------------- question settings

	/** The questions with the column name given (if any) that apply to the customer type given (if not 0). */
	public Vector getColumnParameters(MarketingDataColumnParameter marketingDataColumnParameterIn) throws ToskaException {
		StringBuffer sql = new StringBuffer(COLUMN);
		List params = new ArrayList();
		MarketingDataColumnParameter p = marketingDataColumnParameterIn;
		if (p != null && p.getColumnName() != null) {
			sql.append(" AND M.COLUMN_NAME = ?");
			params.add(p.getColumnName());
		}
		if (p != null && p.getCustomerType() != 0) {
			sql.append(" AND (M.CUSTOMER_TYPE_USAGE = 0 OR M.CUSTOMER_TYPE = ?)");
			params.add(Integer.valueOf(p.getCustomerType()));
		}
		return new Vector(query(sql.append(ORDER).toString(), params.toArray(), parameter()));
	}

	/** Adds a question; the description is its id. 1 the column exists. */
	public OperationResult insertColumnParameters(MarketingDataColumnParameter marketingDataColumnParameterIn) throws ToskaException {
		MarketingDataColumnParameter p = named(marketingDataColumnParameterIn);
		if (column(p.getColumnName()) != null)
			return new OperationResult(1, "Column " + p.getColumnName() + " exists");
		long id = nextId("MARKETING_DATA_COLUMN_SEQ");
		Object[] values = settings(p);
		update("INSERT INTO MARKETING_DATA_COLUMN (CUSTOMER_TYPE, CUSTOMER_TYPE_USAGE, PRIORITY, COLUMN_CLASS, PROFILE_ID, EXPIRE_DURATION, "
				+ "TITLE, ITEM_ORDER, ENTRY_TYPE, COLUMN_NAME, ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				args(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8], values[9], Long.valueOf(id)));
		return new OperationResult(0, String.valueOf(id));
	}

	/** Rewrites the settings of a question by its column name: 1 no such column. */
	public OperationResult modifyColumnParameters(MarketingDataColumnParameter marketingDataColumnParameterIn) throws ToskaException {
		MarketingDataColumnParameter p = named(marketingDataColumnParameterIn);
		int n = update("UPDATE MARKETING_DATA_COLUMN SET CUSTOMER_TYPE = ?, CUSTOMER_TYPE_USAGE = ?, PRIORITY = ?, COLUMN_CLASS = ?, "
				+ "PROFILE_ID = ?, EXPIRE_DURATION = ?, TITLE = ?, ITEM_ORDER = ?, ENTRY_TYPE = ? WHERE COLUMN_NAME = ?", settings(p));
		return n == 0 ? new OperationResult(1, "No column " + p.getColumnName()) : new OperationResult(0, p.getColumnName() + " modified");
	}

	/** Removes a question with its popup places and forms: 1 no such column, 2 it has answers. */
	public OperationResult deleteColumnParameters(MarketingDataColumnParameter marketingDataColumnParameterIn) throws ToskaException {
		String name = named(marketingDataColumnParameterIn).getColumnName();
		if (column(name) == null)
			return new OperationResult(1, "No column " + name);
		if (!query("SELECT ID FROM TMAR WHERE COLUMN_NAME = ?", args(name), value()).isEmpty())
			return new OperationResult(2, "Column " + name + " has answers");
		update("DELETE FROM TMARPOP WHERE COLUMN_NAME = ?", args(name));
		update("DELETE FROM MARKETING_COLUMN_FORM WHERE COLUMN_NAME = ?", args(name));
		update("DELETE FROM MARKETING_DATA_COLUMN WHERE COLUMN_NAME = ?", args(name));
		return new OperationResult(0, name + " deleted");
	}

	/** Adds how a promotion list's form shows a question: 1 defined already, 2 no such column. */
	public OperationResult addColumnFormParameterDefinition(String columnName, String promotionlistID, int sort, String displayName,
			String longtext, int editable) throws ToskaException {
		if (column(columnName) == null)
			return new OperationResult(2, "No column " + columnName);
		if (form(columnName, promotionlistID) != null)
			return new OperationResult(1, columnName + " is defined for " + promotionlistID);
		update("INSERT INTO MARKETING_COLUMN_FORM (SORT, DISPLAY_NAME, LONG_TEXT, EDITABLE, COLUMN_NAME, PROMOTION_LIST_ID) "
				+ "VALUES (?, ?, ?, ?, ?, ?)", formArgs(columnName, promotionlistID, sort, displayName, longtext, editable));
		return new OperationResult(0, columnName + " defined for " + promotionlistID);
	}

	/** Rewrites how a promotion list's form shows a question: 1 not defined. */
	public OperationResult modifyColumnFormParameterDefinition(String columnName, String promotionlistID, int sort, String displayName,
			String longtext, int editable) throws ToskaException {
		int n = update("UPDATE MARKETING_COLUMN_FORM SET SORT = ?, DISPLAY_NAME = ?, LONG_TEXT = ?, EDITABLE = ? WHERE COLUMN_NAME = ? "
				+ "AND PROMOTION_LIST_ID = ?", formArgs(columnName, promotionlistID, sort, displayName, longtext, editable));
		return n == 0 ? new OperationResult(1, columnName + " is not defined for " + promotionlistID)
				: new OperationResult(0, columnName + " modified for " + promotionlistID);
	}

	public OperationResult deleteColumnFormParameterDefinition(String columnName, String promotionlistID) throws ToskaException {
		int n = update("DELETE FROM MARKETING_COLUMN_FORM WHERE COLUMN_NAME = ? AND PROMOTION_LIST_ID = ?", args(columnName, promotionlistID));
		return n == 0 ? new OperationResult(1, columnName + " is not defined for " + promotionlistID)
				: new OperationResult(0, columnName + " deleted for " + promotionlistID);
	}

	// ---------------------------------------------------------------- product users

	/** The user (customer) of the active line of a GSM number; 0 when it has none. */
	public int getProductUser(long gsm) throws ToskaException {
		return (int) num(line(gsm), "USER_CUSTOMER_ID");
	}

	/** The owner (customer) of the active line of a GSM number. */
	public int getProductOwner(long gsm) throws ToskaException {
		return (int) num(line(gsm), "CUSTOMER_ID");
	}

	/**
	 * Creates a user for the product, known by the product's number (gsm), recorded by
	 * controlledBy. The description is the user's id; 1 no such product, 2 the GSM is not the
	 * product's, 3 the product has a user.
	 */
	public OperationResult createProductUser(long productID, String gsm, String controlledBy, User user) throws ToskaException {
		return createUser(productID, gsm, null, 1, controlledBy != null ? controlledBy : uid(user));
	}

	/** Creates a user with the personal information and priority for the product (see the other createProductUser). */
	public OperationResult createProductUser(final long productId, final User user, final PersonalInfo personalInfo, final int priority)
			throws ToskaException {
		if (personalInfo == null)
			throw new ToskaException("createProductUser: no personal information");
		return createUser(productId, null, personalInfo, priority, uid(user));
	}

	/** Ends the product's user: 1 the product has none. */
	public OperationResult deactiveProductUser(long productID, User user) throws ToskaException {
		int n = update("UPDATE PRODUCT_USER SET STATUS = 0, DEACTIVATION_DATE = SYSDATE WHERE PRODUCT_ID = ? AND STATUS = 1",
				args(Long.valueOf(productID)));
		if (n == 0)
			return new OperationResult(1, "Product " + productID + " has no user");
		update("UPDATE PRODUCT SET USER_CUSTOMER_ID = NULL WHERE ID = ?", args(Long.valueOf(productID)));
		log.info("deactiveProductUser: user of product " + productID + " ended by " + uid(user));
		return new OperationResult(0, "User of product " + productID + " ended");
	}

	/** Product users by name (searchType 1, part of it), by GSM number (2) or by product id (3). */
	public ProductUserInfo[] searchUser(String searchTerms, int searchType) throws ToskaException {
		if (searchTerms == null || searchTerms.trim().length() == 0)
			throw new ToskaException("searchUser: nothing to search for");
		String terms = searchTerms.trim();
		String where;
		Object[] params;
		if (searchType == SEARCH_BY_NAME) {
			where = "UPPER(C.NAME || ' ' || C.LAST_NAME) LIKE UPPER(?)";
			params = args("%" + terms + "%");
		} else if (searchType == SEARCH_BY_GSM) {
			where = "(P.MSISDN = ? OR C.MOBILE_PHONE = ?)";
			params = args(terms, terms);
		} else if (searchType == SEARCH_BY_PRODUCT) {
			where = "PU.PRODUCT_ID = ?";
			try {
				params = args(Long.valueOf(terms));
			} catch (NumberFormatException e) {
				throw new ToskaException("searchUser: not a product id: " + terms);
			}
		} else
			throw new ToskaException("searchUser: unknown search type " + searchType);
		List users = query(USER + where + " ORDER BY PU.STATUS DESC, C.ID", params, new Row() {
			public Object map(ResultSet rs) throws SQLException {
				ProductUserInfo info = new ProductUserInfo();
				info.setProductUserId(rs.getString("ID"));
				info.setProductId(rs.getLong("PRODUCT_ID"));
				info.setFirstName(rs.getString("NAME"));
				info.setLastName(rs.getString("LAST_NAME"));
				info.setBirthDate(rs.getTimestamp("BIRTH_DATE"));
				info.setEmail(rs.getString("EMAIL"));
				info.setMobilePhone(rs.getString("MOBILE_PHONE"));
				info.setStatus(rs.getInt("STATUS"));
				return info;
			}
		});
		return (ProductUserInfo[]) users.toArray(new ProductUserInfo[users.size()]);
	}

	private OperationResult createUser(long productId, String gsm, PersonalInfo info, int priority, String createdBy)
			throws ToskaException {
		HashMap product = product(productId);
		if (product == null)
			return new OperationResult(1, "No product " + productId);
		if (gsm != null && !gsm.equals(product.get("MSISDN")))
			return new OperationResult(2, "GSM " + gsm + " is not the number of product " + productId);
		if (product.get("USER_CUSTOMER_ID") != null)
			return new OperationResult(3, "Product " + productId + " has a user");
		long id = nextId("CUSTOMER_SEQ");
		update("INSERT INTO CUSTOMER (ID, CUSTOMER_TYPE, STATUS, NAME, SECOND_NAME, LAST_NAME, BIRTH_DATE, CITIZEN_NO, MOBILE_PHONE, "
				+ "CREATED_BY, CREATE_DATE) VALUES (?, ?, 1, ?, ?, ?, ?, ?, ?, ?, SYSDATE)", args(Long.valueOf(id),
				Integer.valueOf(Customer.USER_CUSTOMER_TYPE), info == null ? null : info.getName(), info == null ? null : info.getSecondName(),
				info == null ? null : info.getLastName(), info == null || info.getBirthDate() == null ? null : new Timestamp(info.getBirthDate().getTime()),
				info == null ? null : info.getCitizenNumber(), product.get("MSISDN"), createdBy));
		update("INSERT INTO PRODUCT_USER (PRODUCT_ID, USER_CUSTOMER_ID, PRIORITY, STATUS, CREATED_BY, CREATE_DATE) VALUES (?, ?, ?, 1, ?, SYSDATE)",
				args(Long.valueOf(productId), Long.valueOf(id), Integer.valueOf(priority), createdBy));
		update("UPDATE PRODUCT SET USER_CUSTOMER_ID = ? WHERE ID = ?", args(Long.valueOf(id), Long.valueOf(productId)));
		log.info("createProductUser: user " + id + " created for product " + productId);
		return new OperationResult(0, String.valueOf(id));
	}

	// ---------------------------------------------------------------- helpers

	private HashMap column(String columnName) throws ToskaException {
		return first(COLUMN + " AND M.COLUMN_NAME = ?", args(columnName), columns());
	}

	private HashMap answer(long corporateId, String gsm, String columnName) throws ToskaException {
		return first(TMAR + " AND T.GSM = ? AND T.COLUMN_NAME = ?", args(Long.valueOf(corporateId), gsm, columnName), columns());
	}

	private HashMap form(String columnName, String promotionListId) throws ToskaException {
		return first("SELECT SORT FROM MARKETING_COLUMN_FORM WHERE COLUMN_NAME = ? AND PROMOTION_LIST_ID = ?", args(columnName, promotionListId),
				columns());
	}

	private HashMap product(long productId) throws ToskaException {
		return first("SELECT ID, CUSTOMER_ID, USER_CUSTOMER_ID, MSISDN FROM PRODUCT WHERE ID = ?", args(Long.valueOf(productId)), columns());
	}

	private HashMap line(long gsm) throws ToskaException {
		return required(first("SELECT CUSTOMER_ID, USER_CUSTOMER_ID FROM PRODUCT WHERE MSISDN = ? AND STATUS = 1 ORDER BY ID DESC",
				args(String.valueOf(gsm)), columns()), "active line " + gsm);
	}

	/** Writes (inserts or rewrites) the answer of a line to a question; returns the rows written. */
	private int writeAnswer(long corporateId, String gsm, String columnName, Long answer, String text, String controlledBy,
			Timestamp entryDate) throws ToskaException {
		if (gsm == null || gsm.trim().length() == 0)
			throw new ToskaException("No GSM number given");
		HashMap row = answer(corporateId, gsm, columnName);
		if (row != null)
			return update("UPDATE TMAR SET ANSWER = ?, ANSWER_TEXT = ?, CONTROLLED_BY = ?, ENTRY_DATE = ? WHERE ID = ?",
					args(answer, text, controlledBy, entryDate, row.get("ID")));
		return update("INSERT INTO TMAR (ID, CORPORATE_ID, GSM, COLUMN_NAME, ANSWER, ANSWER_TEXT, CONTROLLED_BY, ENTRY_DATE) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?)", args(Long.valueOf(nextId("TMAR_SEQ")), Long.valueOf(corporateId), gsm, columnName,
				answer, text, controlledBy, entryDate));
	}

	private static MarketingDataColumnParameter named(MarketingDataColumnParameter p) throws ToskaException {
		if (p == null || p.getColumnName() == null || p.getColumnName().trim().length() == 0)
			throw new ToskaException("No column name given");
		return p;
	}

	/** The settings of a question in the order of the insert and update statements, the column name last. */
	private static Object[] settings(MarketingDataColumnParameter p) {
		MarketingColumnFormParameter form = p.getFormParameter();
		return args(p.getCustomerType() == 0 ? null : Integer.valueOf(p.getCustomerType()), Integer.valueOf(p.getCustomerTypeUsage()),
				Integer.valueOf(p.getPriority()), Integer.valueOf(p.getColumnclass() == null ? 1 : p.getColumnclass().getValue()),
				p.getProfile() == null ? null : Integer.valueOf(p.getProfile().getProfile_id()), p.getExpireDuration(),
				form == null ? null : form.getTitle(), form == null ? null : Integer.valueOf(form.getItemOrder()),
				form == null || form.getDataEntryFieldType() == null ? null : Integer.valueOf(form.getDataEntryFieldType().getValue()),
				p.getColumnName());
	}

	private static Object[] formArgs(String columnName, String promotionListId, int sort, String displayName, String longText,
			int editable) {
		return args(Integer.valueOf(sort), displayName, longText, Integer.valueOf(editable), columnName, promotionListId);
	}

	private static Code code(HashMap row, String value, String desc) {
		return row.get(value) == null ? null : new Code((int) num(row, value), (String) row.get(desc));
	}

	private static Row dataColumn() {
		return new Row() {
			public Object map(ResultSet rs) throws SQLException {
				HashMap row = (HashMap) columns().map(rs);
				MarketingDataColumn column = new MarketingDataColumn();
				column.setId((int) num(row, "ID"));
				column.setPriority((int) num(row, "PRIORITY"));
				column.setMainQuestionId((int) num(row, "MAIN_QUESTION_ID"));
				column.setSubString((String) row.get("SUB_STRING"));
				column.setColumnclass(code(row, "COLUMN_CLASS", "CLASS_DESC"));
				column.setExpireDuration(row.get("EXPIRE_DURATION") == null ? null : Integer.valueOf((int) num(row, "EXPIRE_DURATION")));
				ToskaDataField field = new ToskaDataField();
				field.setColumnName((String) row.get("COLUMN_NAME"));
				field.setTitle((String) row.get("TITLE"));
				field.setDataEntryFieldType(code(row, "ENTRY_TYPE", null));
				column.setDataField(field);
				return column;
			}
		};
	}

	private static Row parameter() {
		return new Row() {
			public Object map(ResultSet rs) throws SQLException {
				HashMap row = (HashMap) columns().map(rs);
				MarketingDataColumnParameter p = new MarketingDataColumnParameter();
				p.setColumnName((String) row.get("COLUMN_NAME"));
				p.setCustomerType((int) num(row, "CUSTOMER_TYPE"));
				p.setCustomerTypeUsage((int) num(row, "CUSTOMER_TYPE_USAGE"));
				p.setPriority((int) num(row, "PRIORITY"));
				p.setColumnclass(code(row, "COLUMN_CLASS", "CLASS_DESC"));
				p.setExpireDuration(row.get("EXPIRE_DURATION") == null ? null : Integer.valueOf((int) num(row, "EXPIRE_DURATION")));
				if (row.get("PROFILE_ID") != null) {
					Profile profile = new Profile();
					profile.setProfile_id((int) num(row, "PROFILE_ID"));
					profile.setProfileName((String) row.get("PROFILE_NAME"));
					profile.setProfileDescription((String) row.get("PROFILE_DESC"));
					p.setProfile(profile);
				}
				MarketingColumnFormParameter form = new MarketingColumnFormParameter();
				form.setColumnName(p.getColumnName());
				form.setTitle((String) row.get("TITLE"));
				form.setItemOrder((int) num(row, "ITEM_ORDER"));
				form.setDataEntryFieldType(code(row, "ENTRY_TYPE", null));
				p.setFormParameter(form);
				return p;
			}
		};
	}

	private static HashMap required(HashMap row, String what) throws ToskaException {
		if (row == null)
			throw new ToskaException("Not found: " + what);
		return row;
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}

	private static long num(HashMap row, String column) {
		Object value = row.get(column);
		return value == null ? 0 : ((Number) value).longValue();
	}

	private static Object[] args(Object... values) {
		return values;
	}

	// ---------------------------------------------------------------- JDBC helpers

	private List query(String sql, Object[] params, Row row) throws ToskaException {
		Connection conn = getQDBConnection(false);
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepare(conn, sql, params);
			rs = ps.executeQuery();
			List result = new ArrayList();
			while (rs.next())
				result.add(row.map(rs));
			return result;
		} catch (SQLException e) {
			throw failure(sql, e);
		} finally {
			close(rs, ps, conn);
		}
	}

	private HashMap first(String sql, Object[] params, Row row) throws ToskaException {
		List rows = query(sql, params, row);
		return rows.isEmpty() ? null : (HashMap) rows.get(0);
	}

	private int update(String sql, Object[] params) throws ToskaException {
		Connection conn = getQDBConnection(false);
		PreparedStatement ps = null;
		try {
			ps = prepare(conn, sql, params);
			return ps.executeUpdate();
		} catch (SQLException e) {
			throw failure(sql, e);
		} finally {
			close(null, ps, conn);
		}
	}

	private long nextId(String sequence) throws ToskaException {
		return ((Number) query("SELECT " + sequence + ".NEXTVAL FROM DUAL", args(), value()).get(0)).longValue();
	}

	private static PreparedStatement prepare(Connection conn, String sql, Object[] params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < params.length; i++)
			ps.setObject(i + 1, params[i]);
		return ps;
	}

	private ToskaException failure(String sql, SQLException e) {
		log.error("MarketingOperationsBean: " + e.getMessage() + " [" + sql + "]");
		return new ToskaException("Database error: " + e.getMessage(), e);
	}

	private void close(ResultSet rs, PreparedStatement ps, Connection conn) {
		try {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
		} catch (SQLException e) {
			log.error("MarketingOperationsBean: close failed: " + e.getMessage());
		}
		closeConnection(conn);
	}

	private static Row value() {
		return new Row() {
			public Object map(ResultSet rs) throws SQLException {
				return whole(rs.getObject(1));
			}
		};
	}

	/** A row as column label -> value, whole numbers as Long, nulls left out. */
	private static Row columns() {
		return new Row() {
			public Object map(ResultSet rs) throws SQLException {
				HashMap row = new HashMap();
				ResultSetMetaData meta = rs.getMetaData();
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					Object value = whole(rs.getObject(i));
					if (value != null)
						row.put(meta.getColumnLabel(i), value);
				}
				return row;
			}
		};
	}

	private static Object whole(Object value) {
		if (value instanceof BigDecimal && ((BigDecimal) value).scale() <= 0 || value instanceof Integer)
			return Long.valueOf(((Number) value).longValue());
		return value;
	}
}
