package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.AutoEvent;
import com.sysabex.toska.model.AutoEventCategory;
import com.sysabex.toska.model.BatchWork;
import com.sysabex.toska.model.BillCycle;
import com.sysabex.toska.model.CitHistoryField;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.CostCenter;
import com.sysabex.toska.model.Currency;
import com.sysabex.toska.model.Dealer;
import com.sysabex.toska.model.Event;
import com.sysabex.toska.model.GLAccount;
import com.sysabex.toska.model.TariffBillData;
import com.sysabex.toska.model.Tickler;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.DBTableColumn;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.util.ToskaDate;
import com.sysabex.toska.util.CommonCode;
import com.sysabex.toska.util.EmailUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Reference data and small shared services of the back end: common codes (read by
 * CommonCodeManager at start), parameters (T_PARAM and its neighbours), GL accounts, tickler
 * definitions, UDB codes and works, bill cycles, currency rates, cost centers, SMS and e-mail
 * sending and the operation logs. QDB holds the tables; bill cycles and service package codes are
 * BSCS data.
 */
public class CommonOperationsBean extends EJBBase {

	private static final int QDB = 0, BSCS = 1;

	/** Table, column and sequence names the generic readers accept (they cannot be parameters). */
	private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z][A-Za-z0-9_$#]{0,29}(\\.[A-Za-z][A-Za-z0-9_$#]{0,29})?");

	private static final String RUNNING = "RUNNING";

	private static final String SELECT_TICKLER = "SELECT TICKLER_CODE, PRIORITY, SHORT_DESCRIPTION, "
			+ "LONG_DESCRIPTION, STATUS FROM TICKLER_DEFINITION";

	private static final String SELECT_WORK = "SELECT ID, PRODUCT_ID, CUSTOMER_ID, WORK_TYPE, WORK_STATUS, "
			+ "WORK_DONE, WORK_DATA, CREATED_DATE, CREATED_USER FROM UDB_WORK WHERE 1 = 1";

	private static final String SELECT_BAYI = "SELECT UNIQUE_ID, BAYI_KODU, BAYI_ADI, BAYI_TIPI, BAYI_TIPI_ID, IP, "
			+ "PARENT_BAYI_KODU, IS_COST_CENTER FROM BAYI";

	/** Maps the current row of a result set to an object. */
	private interface Row {
		Object map(ResultSet rs) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("CommonOperationsBean created");
	}

	// ---------------------------------------------------------------- common codes and parameters

	/** All common codes: type name -> (code name -> CommonCode). */
	public HashMap readAllCommonCodes(User user) throws ToskaException {
		return readCommonCodes(null);
	}

	/** The codes of one type, in the same shape as readAllCommonCodes (empty for an unknown type). */
	public HashMap readCommonCode(User user, String codeName) throws ToskaException {
		if (codeName == null)
			throw new ToskaException("readCommonCode: no common code type given");
		return readCommonCodes(codeName);
	}

	private HashMap readCommonCodes(String type) throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT TYPE_NAME, CODE, NAME, DESCRIPTION FROM COMMON_CODE WHERE 1 = 1");
		List params = new ArrayList();
		filter(sql, params, "TYPE_NAME", type);
		List rows = query(QDB, sql.append(" ORDER BY TYPE_NAME, CODE").toString(), params.toArray(), new Row() {
			public Object map(ResultSet rs) throws SQLException {
				CommonCode code = new CommonCode();
				code.setCode(rs.getInt("CODE"));
				code.setDescription(rs.getString("DESCRIPTION"));
				return new Object[] { rs.getString("TYPE_NAME"), rs.getString("NAME"), code };
			}
		});
		HashMap result = new HashMap();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			Object[] row = (Object[]) it.next();
			HashMap codes = (HashMap) result.get(row[0]);
			if (codes == null)
				result.put(row[0], codes = new HashMap());
			codes.put(row[1], row[2]);
		}
		log.debug("readCommonCodes(" + type + "): " + rows.size() + " codes of " + result.size() + " types");
		return result;
	}

	/** T_PARAM value of a parameter id, null when not defined. */
	public String getParameterValue(int parameterId) throws ToskaException {
		return (String) first(QDB, "SELECT PARAM_VALUE FROM T_PARAM WHERE PARAM_ID = ?",
				new Object[] { Integer.valueOf(parameterId) }, column(1));
	}

	/** The numbered detail value of a named parameter, null when not defined. */
	public String getParameterDetailValue(String key, int number) throws ToskaException {
		return (String) first(QDB, "SELECT DETAIL_VALUE FROM T_PARAM_DETAIL WHERE PARAM_NAME = ? AND DETAIL_NO = ?",
				new Object[] { key, Integer.valueOf(number) }, column(1));
	}

	/** Parameter of the end-user schema, null when not defined. */
	public String getParamValueFromEndusr(String key) throws ToskaException {
		return (String) first(QDB, "SELECT PARAM_VALUE FROM ENDUSR_PARAM WHERE PARAM_KEY = ?", new Object[] { key },
				column(1));
	}

	/** The parameters of a group: key -> value. */
	public HashMap getPrmGroup(int groupId) throws ToskaException {
		return toMap(query(QDB, "SELECT PRM_KEY, PRM_VALUE FROM PRM_GROUP WHERE GROUP_ID = ? ORDER BY PRM_KEY",
				new Object[] { Integer.valueOf(groupId) }, pair()));
	}

	/** Next value of a database sequence. */
	public Long getSequenceID(String sequenceName) throws ToskaException {
		return Long.valueOf(nextId(QDB, identifier(sequenceName)));
	}

	// ---------------------------------------------------------------- GL accounts, events, tariff bill data

	/** GL account code -> description. */
	public HashMap readGLAccounts(User user) throws ToskaException {
		return toMap(query(QDB, "SELECT GL_CODE, DESCRIPTION FROM GL_ACCOUNT ORDER BY GL_CODE", new Object[0], pair()));
	}

	/**
	 * GL accounts of a service: the keys are its service type, service category code and service
	 * code. Null when the service has no GL parameters.
	 */
	public GLAccount readGLParameters(String firstKey, String secondKey, String thirdKey, User user)
			throws ToskaException {
		return (GLAccount) first(QDB, "SELECT P.*, A.DESCRIPTION FROM GL_PARAMETER P LEFT JOIN GL_ACCOUNT A "
				+ "ON A.GL_CODE = P.GL_CODE WHERE P.SERVICE_TYPE = ? AND P.SERVICE_CATEGORY_CODE = ? AND P.SERVICE_CODE = ?",
				new Object[] { firstKey, secondKey, thirdKey }, new Row() {
					public Object map(ResultSet rs) throws SQLException {
						GLAccount gl = new GLAccount(rs.getString("GL_CODE"), rs.getString("DESCRIPTION"));
						gl.setServiceType(rs.getString("SERVICE_TYPE"));
						gl.setServiceCategoryCode(rs.getString("SERVICE_CATEGORY_CODE"));
						gl.setServiceCode(rs.getString("SERVICE_CODE"));
						gl.setIncomeGL(rs.getString("INCOME_GL"));
						gl.setExpenseGL(rs.getString("EXPENSE_GL"));
						gl.setGlCodeDisc(rs.getString("GL_CODE_DISC"));
						gl.setGlCodeMinCom(rs.getString("GL_CODE_MIN_COM"));
						gl.setRemark(rs.getString("REMARK"));
						gl.setSignature(rs.getString("SIGNATURE"));
						return gl;
					}
				});
	}

	/** Fee and GL data of an event (second code) in a tariff (first code); null when not defined. */
	public TariffBillData readTariffBillData(int firstCode, int secondCode, User user) throws ToskaException {
		return (TariffBillData) first(QDB, "SELECT T.EVENT_FEE, T.GL_CODE, A.DESCRIPTION GL_DESC, T.REMARK, "
				+ "T.AMOUNT_INDICATOR, C.DESCRIPTION INDICATOR_DESC FROM TARIFF_BILL_DATA T "
				+ "LEFT JOIN GL_ACCOUNT A ON A.GL_CODE = T.GL_CODE "
				+ "LEFT JOIN COMMON_CODE C ON C.TYPE_NAME = 'AMOUNT_INDICATOR' AND C.NAME = T.AMOUNT_INDICATOR "
				+ "WHERE T.TMCODE = ? AND T.EVENT_CODE = ?",
				new Object[] { Integer.valueOf(firstCode), Integer.valueOf(secondCode) }, new Row() {
					public Object map(ResultSet rs) throws SQLException {
						TariffBillData data = new TariffBillData();
						data.setEventFee(rs.getInt("EVENT_FEE"));
						data.setGlCode(rs.getString("GL_CODE"));
						data.setGlDesc(rs.getString("GL_DESC"));
						data.setRemark(rs.getString("REMARK"));
						data.setAmountIndicator(rs.getString("AMOUNT_INDICATOR"));
						data.setAmountIndicatorDescription(rs.getString("INDICATOR_DESC"));
						return data;
					}
				});
	}

	/** Events of an event type, ordered by code. */
	public Vector readEvents(int eventType, User user) throws ToskaException {
		return new Vector(query(QDB, "SELECT * FROM EVENT WHERE EVENT_TYPE = ? ORDER BY EVENT_CODE",
				new Object[] { Integer.valueOf(eventType) }, new Row() {
					public Object map(ResultSet rs) throws SQLException {
						Event event = new Event();
						event.setEventCode(rs.getInt("EVENT_CODE"));
						event.setFee(rs.getInt("FEE"));
						event.setDescription(rs.getString("DESCRIPTION"));
						event.setShortDescription(rs.getString("SHORT_DESCRIPTION"));
						event.setServiceCategory(rs.getString("SERVICE_CATEGORY"));
						event.setGlCode(rs.getString("GL_CODE"));
						event.setModifyFlag(rs.getInt("MODIFY_FLAG") == 1);
						event.setDefaultFee(rs.getDouble("DEFAULT_FEE"));
						return event;
					}
				}));
	}

	// ---------------------------------------------------------------- ticklers and group SMS campaigns

	/** Tickler definitions of a tickler type (the type id as text). */
	public Vector readTicklerDefinition(User user, String ticklerType) throws ToskaException {
		Integer type;
		try {
			type = Integer.valueOf(ticklerType.trim());
		} catch (RuntimeException e) {
			throw new ToskaException("readTicklerDefinition: invalid tickler type " + ticklerType);
		}
		return new Vector(query(QDB, SELECT_TICKLER + " WHERE TICKLER_TYPE = ? ORDER BY TICKLER_CODE",
				new Object[] { type }, tickler()));
	}

	/** Every tickler definition. */
	public Vector readTicklers() throws ToskaException {
		return new Vector(query(QDB, SELECT_TICKLER + " ORDER BY TICKLER_CODE", new Object[0], tickler()));
	}

	/** Tickler types (value = id, desc = description). */
	public Vector readTicklerTypesFromQdb() throws ToskaException {
		return new Vector(query(QDB, "SELECT ID, DESCRIPTION FROM TICKLER_TYPE WHERE PARENT_ID IS NULL ORDER BY ID",
				new Object[0], code()));
	}

	/** Sub types of a tickler type. */
	public Vector readTicklerSubTypesFromQdb(int ticklerType) throws ToskaException {
		return new Vector(query(QDB, "SELECT ID, DESCRIPTION FROM TICKLER_TYPE WHERE PARENT_ID = ? ORDER BY ID",
				new Object[] { Integer.valueOf(ticklerType) }, code()));
	}

	/** Campaigns of a group SMS service valid today, of one campaign type or (type null) all. */
	public Vector readGroupSmsServiceCampaign(int id, String type, User user) throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT * FROM GROUP_SMS_CAMPAIGN WHERE SERVICE_ID = ? "
				+ "AND START_DATE <= SYSDATE AND (END_DATE IS NULL OR END_DATE >= SYSDATE)");
		List params = new ArrayList();
		params.add(Integer.valueOf(id));
		filter(sql, params, "CAMPAIGN_TYPE", type);
		return new Vector(query(QDB, sql.append(" ORDER BY ID").toString(), params.toArray(), columns()));
	}

	// ---------------------------------------------------------------- bill cycles (BSCS)

	public Vector readBillCycles(User user) throws ToskaException {
		return new Vector(query(BSCS, "SELECT * FROM BILL_CYCLE ORDER BY BILL_CYCLE", new Object[0], new Row() {
			public Object map(ResultSet rs) throws SQLException {
				return billCycle(rs);
			}
		}));
	}

	/** True while the bill run of the cycle is in progress. */
	public boolean isBillingRunning(BillCycle billCycle) throws ToskaException {
		return RUNNING.equals(readBillCycleRow(billCycle)[1]);
	}

	/**
	 * The first due date of the cycle after the given date: the cycle's due day of the month, in
	 * the given date's month when still ahead, else in the next month (the last day in a shorter
	 * month).
	 */
	public Date readNextDueDate(Date date, BillCycle billCycle) throws ToskaException {
		Date due = billCycle.getBillDueDate() != null ? billCycle.getBillDueDate()
				: ((BillCycle) readBillCycleRow(billCycle)[0]).getBillDueDate();
		if (due == null)
			throw new ToskaException("Bill cycle " + billCycle.getBillCycle() + " has no due date");
		Calendar dueCal = Calendar.getInstance();
		dueCal.setTime(due);
		int dueDay = dueCal.get(Calendar.DAY_OF_MONTH);
		Calendar cal = Calendar.getInstance();
		cal.setTime(day(date));
		if (cal.get(Calendar.DAY_OF_MONTH) >= Math.min(dueDay, cal.getActualMaximum(Calendar.DAY_OF_MONTH)))
			cal.add(Calendar.MONTH, 1);
		cal.set(Calendar.DAY_OF_MONTH, Math.min(dueDay, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
		return cal.getTime();
	}

	/** { the cycle, its run status }; ToskaException for an unknown cycle. */
	private Object[] readBillCycleRow(BillCycle billCycle) throws ToskaException {
		Object[] row = (Object[]) first(BSCS, "SELECT * FROM BILL_CYCLE WHERE BILL_CYCLE = ?",
				new Object[] { billCycle.getBillCycle() }, new Row() {
					public Object map(ResultSet rs) throws SQLException {
						return new Object[] { billCycle(rs), rs.getString("RUN_STATUS") };
					}
				});
		if (row == null)
			throw new ToskaException("Unknown bill cycle " + billCycle.getBillCycle());
		return row;
	}

	private static BillCycle billCycle(ResultSet rs) throws SQLException {
		BillCycle cycle = new BillCycle();
		cycle.setBillCycle(rs.getString("BILL_CYCLE"));
		cycle.setStartDate(rs.getTimestamp("START_DATE"));
		cycle.setEndDate(rs.getTimestamp("END_DATE"));
		cycle.setBillRunDate(rs.getTimestamp("BILL_RUN_DATE"));
		cycle.setBillDueDate(rs.getTimestamp("BILL_DUE_DATE"));
		return cycle;
	}

	/** BSCS service package code of a service (second) in a tariff model (first), latest version; 0 if none. */
	public int getSpCode(int first, int second) throws ToskaException {
		Object spCode = first(BSCS, "SELECT SPCODE FROM MPULKTMB WHERE TMCODE = ? AND SNCODE = ? ORDER BY VSCODE DESC",
				new Object[] { Integer.valueOf(first), Integer.valueOf(second) }, column(1));
		return spCode == null ? 0 : ((Number) spCode).intValue();
	}

	// ---------------------------------------------------------------- SMS and e-mail

	/** Queues an SMS for the receiver number; returns the message id. */
	public long sendSMS(String receiver, String sender, String message, User user) throws ToskaException {
		if (receiver == null || receiver.trim().length() == 0)
			throw new ToskaException("sendSMS: no receiver");
		if (message == null || message.length() == 0)
			throw new ToskaException("sendSMS: empty message");
		long id = nextId(QDB, "SMS_OUTBOX_SEQ");
		update(QDB, "INSERT INTO SMS_OUTBOX (ID, RECEIVER, SENDER, MESSAGE, STATUS, CREATED_USER, CREATED_DATE) "
				+ "VALUES (?, ?, ?, ?, 'WAITING', ?, SYSDATE)",
				new Object[] { Long.valueOf(id), receiver.trim(), sender, message, uid(user) });
		log.info("sendSMS: message " + id + " queued for " + receiver);
		return id;
	}

	/** Queues an SMS for a defined receiver (SMS_RECEIVER); returns the message id. */
	public long sendSMS(int receiverId, String sender, String message, User user) throws ToskaException {
		String gsm = (String) first(QDB, "SELECT GSM_NUMBER FROM SMS_RECEIVER WHERE RECEIVER_ID = ?",
				new Object[] { Integer.valueOf(receiverId) }, column(1));
		if (gsm == null)
			throw new ToskaException("sendSMS: unknown receiver " + receiverId);
		return sendSMS(gsm, sender, message, user);
	}

	/** Sends an e-mail: from, to (';' separated), subject, body. */
	public void sendEmail(String first, String second, String third, String fourth) throws ToskaException {
		if (first == null || second == null || second.trim().length() == 0)
			throw new ToskaException("sendEmail: sender and receiver are required");
		EmailUtil.sendMail(fourth, null, second, first, second, first, third);
		log.info("sendEmail: mail from " + first + " to " + second + " handed to the mail server");
	}

	// ---------------------------------------------------------------- UDB codes

	/** UDB codes by category: category -> list of Code (priority, value order). */
	public HashMap readUdbCodes(User user) throws ToskaException {
		List codes = query(QDB, "SELECT * FROM UDB_CODE ORDER BY CATEGORY, PRIORITY, CODE_VALUE", new Object[0], new Row() {
			public Object map(ResultSet rs) throws SQLException {
				Code code = new Code(rs.getInt("CODE_VALUE"), rs.getString("DESCRIPTION"));
				code.setCategory(rs.getString("CATEGORY"));
				if (getInteger(rs, "PRIORITY") != null)
					code.setPriority(rs.getInt("PRIORITY"));
				code.setStatus(rs.getInt("STATUS"));
				code.setLanguage(rs.getInt("LANGUAGE"));
				code.setValueStr(rs.getString("VALUE_STR"));
				code.setGenerationDate(rs.getTimestamp("GEN_DATE"));
				code.setGeneratingUser(rs.getString("GEN_USER"));
				code.setModificationDate(rs.getTimestamp("MOD_DATE"));
				code.setModificationUser(rs.getString("MOD_USER"));
				return code;
			}
		});
		HashMap result = new HashMap();
		for (Iterator it = codes.iterator(); it.hasNext();) {
			Code code = (Code) it.next();
			List list = (List) result.get(code.getCategory());
			if (list == null)
				result.put(code.getCategory(), list = new ArrayList());
			list.add(code);
		}
		return result;
	}

	/** The comments of the UDB code categories (Code: category, desc = comment). */
	public List readUdbCodeComments(User user) throws ToskaException {
		return query(QDB, "SELECT CATEGORY, COMMENTS FROM UDB_CODE_COMMENT ORDER BY CATEGORY", new Object[0], new Row() {
			public Object map(ResultSet rs) throws SQLException {
				Code code = new Code();
				code.setCategory(rs.getString(1));
				code.setDesc(rs.getString(2));
				return code;
			}
		});
	}

	public void insertUdbCode(Code code, User user) throws ToskaException {
		if (first(QDB, "SELECT 1 FROM UDB_CODE WHERE CATEGORY = ? AND CODE_VALUE = ? AND LANGUAGE = ?", codeKey(code),
				column(1)) != null)
			throw new ToskaException("UDB code " + code.getCategory() + "/" + code.getValue() + " already exists");
		update(QDB, "INSERT INTO UDB_CODE (CATEGORY, CODE_VALUE, LANGUAGE, DESCRIPTION, PRIORITY, STATUS, VALUE_STR, "
				+ "GEN_DATE, GEN_USER) VALUES (?, ?, ?, ?, ?, ?, ?, SYSDATE, ?)",
				new Object[] { code.getCategory(), Integer.valueOf(code.getValue()), Integer.valueOf(code.getLanguage()),
						code.getDesc(), code.getPriority(), Integer.valueOf(code.getStatus()), code.getValueStr(),
						uid(user) });
	}

	public void updateUdbCode(Code code, User user) throws ToskaException {
		Object[] key = codeKey(code);
		int rows = update(QDB, "UPDATE UDB_CODE SET DESCRIPTION = ?, PRIORITY = ?, STATUS = ?, VALUE_STR = ?, "
				+ "MOD_DATE = SYSDATE, MOD_USER = ? WHERE CATEGORY = ? AND CODE_VALUE = ? AND LANGUAGE = ?",
				new Object[] { code.getDesc(), code.getPriority(), Integer.valueOf(code.getStatus()), code.getValueStr(),
						uid(user), key[0], key[1], key[2] });
		if (rows == 0)
			throw new ToskaException("UDB code " + code.getCategory() + "/" + code.getValue() + " not found");
	}

	public void deleteUdbCode(Code code, User user) throws ToskaException {
		if (update(QDB, "DELETE FROM UDB_CODE WHERE CATEGORY = ? AND CODE_VALUE = ? AND LANGUAGE = ?", codeKey(code)) == 0)
			throw new ToskaException("UDB code " + code.getCategory() + "/" + code.getValue() + " not found");
		log.info("deleteUdbCode: " + code.getCategory() + "/" + code.getValue() + " deleted by " + uid(user));
	}

	private static Object[] codeKey(Code code) {
		return new Object[] { code.getCategory(), Integer.valueOf(code.getValue()), Integer.valueOf(code.getLanguage()) };
	}

	// ---------------------------------------------------------------- users, customers, dealers

	/** CAS user of an LDAP user, null when not mapped. */
	public String ldapTOcasUser(String ldapUser) throws ToskaException {
		return (String) first(QDB, "SELECT CAS_USER FROM LDAP_CAS_USER WHERE UPPER(LDAP_USER) = UPPER(?)",
				new Object[] { ldapUser }, column(1));
	}

	/**
	 * Customer id by the registry data of a person: first name, last name, father's name, mother's
	 * name, birth place, cilt no, kutuk no and sayfa no. Empty strings and numbers below 1 are not
	 * compared. 0 when no customer matches; several matches are an error.
	 */
	public int findCustomerId(String value1, String value2, String value3, String value4, String value5,
			String value6, int number1, int number2) throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT ID FROM CUSTOMER WHERE 1 = 1");
		List params = new ArrayList();
		String[] columns = { "NAME", "LAST_NAME", "FATHER_NAME", "MOTHER_NAME", "BIRTH_PLACE", "CILT_NO" };
		String[] values = { value1, value2, value3, value4, value5, value6 };
		for (int i = 0; i < columns.length; i++)
			if (values[i] != null && values[i].trim().length() > 0) {
				sql.append(" AND UPPER(").append(columns[i]).append(") = UPPER(?)");
				params.add(values[i].trim());
			}
		filter(sql, params, "KUTUK_NO", number1 > 0 ? Integer.valueOf(number1) : null);
		filter(sql, params, "SAYFA_NO", number2 > 0 ? Integer.valueOf(number2) : null);
		if (params.isEmpty())
			throw new ToskaException("findCustomerId: no search value given");
		List ids = query(QDB, sql.toString(), params.toArray(), column(1));
		if (ids.size() > 1)
			throw new ToskaException("findCustomerId: " + ids.size() + " customers match");
		return ids.isEmpty() ? 0 : ((Number) ids.get(0)).intValue();
	}

	/** Contact mode of the user: the user's own, else the one of its channel, else NOCONTACT. */
	public int getContactMode(User user) throws ToskaException {
		Object mode = first(QDB, "SELECT CONTACT_MODE FROM CONTACT_MODE WHERE USER_ID = ? OR "
				+ "(USER_ID IS NULL AND CHANNEL = ?) ORDER BY USER_ID NULLS LAST",
				new Object[] { user.getUid(), Integer.valueOf(user.getChannel()) }, column(1));
		return mode == null ? User.NOCONTACT : ((Number) mode).intValue();
	}

	/** A dealer (BAYI) by its unique id, with its cost center; null when not found. */
	public Dealer getDealerInfo(int dealerId) throws ToskaException {
		Object[] row = (Object[]) first(QDB, SELECT_BAYI + " WHERE UNIQUE_ID = ?",
				new Object[] { Integer.valueOf(dealerId) }, bayi());
		if (row == null)
			return null;
		Dealer dealer = (Dealer) row[0];
		dealer.setCostCenter(getCostCenter(dealer));
		return dealer;
	}

	/**
	 * The cost center of a dealer (by code, else id): the dealer itself when it is one, else the
	 * nearest parent that is; null when there is none.
	 */
	public CostCenter getCostCenter(Dealer dealer) throws ToskaException {
		Object[] row = dealer.getDealerCode() != null
				? (Object[]) first(QDB, SELECT_BAYI + " WHERE BAYI_KODU = ?", new Object[] { dealer.getDealerCode() }, bayi())
				: (Object[]) first(QDB, SELECT_BAYI + " WHERE UNIQUE_ID = ?",
						new Object[] { Long.valueOf(dealer.getDealerId()) }, bayi());
		for (int depth = 0; row != null && depth < 20; depth++) {
			if (((Boolean) row[2]).booleanValue())
				return costCenter((Dealer) row[0]);
			row = row[1] == null ? null
					: (Object[]) first(QDB, SELECT_BAYI + " WHERE BAYI_KODU = ?", new Object[] { row[1] }, bayi());
		}
		return null;
	}

	/** Every cost center: code -> CostCenter. */
	public HashMap getCostCenterList() throws ToskaException {
		HashMap result = new HashMap();
		List rows = query(QDB, SELECT_BAYI + " WHERE IS_COST_CENTER = 1", new Object[0], bayi());
		for (Iterator it = rows.iterator(); it.hasNext();) {
			CostCenter center = costCenter((Dealer) ((Object[]) it.next())[0]);
			result.put(center.getCostCenterCode(), center);
		}
		return result;
	}

	private static CostCenter costCenter(Dealer dealer) {
		CostCenter center = new CostCenter();
		center.setCostCenterID((int) dealer.getDealerId());
		center.setCostCenterCode(dealer.getDealerCode());
		center.setDescription(dealer.getDealerName());
		return center;
	}

	/** BAYI row: { Dealer, parent code, is cost center }. */
	private static Row bayi() {
		return new Row() {
			public Object map(ResultSet rs) throws SQLException {
				Dealer dealer = new Dealer();
				dealer.setDealerId(rs.getLong("UNIQUE_ID"));
				dealer.setDealerCode(rs.getString("BAYI_KODU"));
				dealer.setDealerName(rs.getString("BAYI_ADI"));
				dealer.setDealerType(rs.getString("BAYI_TIPI"));
				dealer.setSpTypeId(rs.getInt("BAYI_TIPI_ID"));
				dealer.setIp(rs.getString("IP"));
				return new Object[] { dealer, rs.getString("PARENT_BAYI_KODU"),
						Boolean.valueOf(rs.getInt("IS_COST_CENTER") == 1) };
			}
		};
	}

	// ---------------------------------------------------------------- logs

	/**
	 * Logs a product search: search type, search value, the user, application, screen, reason and
	 * the result. Returns the log id.
	 */
	public int ProductSearchLog(String value1, String value2, User user, String value3, String value4, String value5,
			String value6) throws ToskaException {
		int id = (int) nextId(QDB, "PRODUCT_SEARCH_LOG_SEQ");
		update(QDB, "INSERT INTO PRODUCT_SEARCH_LOG (ID, SEARCH_TYPE, SEARCH_VALUE, USER_ID, CHANNEL, APPLICATION, "
				+ "SCREEN, REASON, RESULT, LOG_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE)",
				new Object[] { Integer.valueOf(id), value1, value2, uid(user), channel(user), value3, value4, value5, value6 });
		return id;
	}

	/** Logs a customer search of a regional directorate (DGM) user: search type and value. */
	public OperationResult customerSearchDGMLog(String first, String second, User user) throws ToskaException {
		if (user == null || user.getUid() == null)
			return new OperationResult(1, "customerSearchDGMLog: no user");
		update(QDB, "INSERT INTO CUSTOMER_SEARCH_DGM_LOG (ID, SEARCH_TYPE, SEARCH_VALUE, USER_ID, TAM_CODE, CHANNEL, "
				+ "LOG_DATE) VALUES (?, ?, ?, ?, ?, ?, SYSDATE)",
				new Object[] { Long.valueOf(nextId(QDB, "CUSTOMER_SEARCH_DGM_LOG_SEQ")), first, second, user.getUid(),
						user.getTamCode(), channel(user) });
		return new OperationResult(0, "OK");
	}

	/** Logs a one-time password event: msisdn, operation, password, result and channel. */
	public void insertOtpLog(String first, String second, String third, int number, String fourth)
			throws ToskaException {
		if (first == null || second == null)
			throw new ToskaException("insertOtpLog: msisdn and operation are required");
		update(QDB, "INSERT INTO OTP_LOG (ID, MSISDN, OPERATION, OTP_CODE, RESULT, CHANNEL, LOG_DATE) "
				+ "VALUES (?, ?, ?, ?, ?, ?, SYSDATE)", new Object[] { Long.valueOf(nextId(QDB, "OTP_LOG_SEQ")), first,
				second, third, Integer.valueOf(number), fourth });
	}

	/** Today's one-time password operations of a msisdn: operation -> count. */
	public Map getOperationCount(String key) throws ToskaException {
		List rows = query(QDB, "SELECT OPERATION, COUNT(*) FROM OTP_LOG WHERE MSISDN = ? AND LOG_DATE >= TRUNC(SYSDATE) "
				+ "GROUP BY OPERATION", new Object[] { key }, new Row() {
					public Object map(ResultSet rs) throws SQLException {
						return new Object[] { rs.getString(1), Integer.valueOf(rs.getInt(2)) };
					}
				});
		return toMap(rows);
	}

	/** Field change history of a customer: the field (key) and customer id (number), newest first. */
	public Vector getChangedDataHistory(String key, int number) throws ToskaException {
		return new Vector(query(QDB, "SELECT * FROM CIT_HISTORY WHERE TCOLUFRM = ? AND NCST = ? ORDER BY REAL_DATE DESC, "
				+ "NCITHIST DESC", new Object[] { key, Integer.valueOf(number) }, new Row() {
					public Object map(ResultSet rs) throws SQLException {
						CitHistoryField field = new CitHistoryField();
						field.setNcithist(Long.valueOf(rs.getLong("NCITHIST")));
						field.setNcst(Long.valueOf(rs.getLong("NCST")));
						field.setRealDate(rs.getTimestamp("REAL_DATE"));
						field.setRealUser(rs.getString("REAL_USER"));
						field.setCchancon(getInteger(rs, "CCHANCON"));
						field.setOldValue(rs.getString("OLD_VALUE"));
						field.setNewValue(rs.getString("NEW_VALUE"));
						field.setTcolufrm(rs.getString("TCOLUFRM"));
						return field;
					}
				}));
	}

	// ---------------------------------------------------------------- automatic events, MD operations

	/**
	 * Automatic events (event code -> AutoEvent with its category), of a category description
	 * (first) and event name (second); a null value matches any.
	 */
	public HashMap autoEventCategoryRead(String first, String second, User user) throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT E.*, C.DESCRIPTION CATEGORY_DESCRIPTION FROM AUTO_EVENT E "
				+ "JOIN AUTO_EVENT_CATEGORY C ON C.ID = E.CATEGORY_ID WHERE 1 = 1");
		List params = new ArrayList();
		filter(sql, params, "C.DESCRIPTION", first);
		filter(sql, params, "E.EVENT_NAME", second);
		List events = query(QDB, sql.append(" ORDER BY E.EVENT_CODE").toString(), params.toArray(), new Row() {
			public Object map(ResultSet rs) throws SQLException {
				AutoEventCategory category = new AutoEventCategory();
				category.setId(rs.getInt("CATEGORY_ID"));
				category.setDescription(rs.getString("CATEGORY_DESCRIPTION"));
				AutoEvent event = new AutoEvent();
				event.setEventCode(rs.getInt("EVENT_CODE"));
				event.setEventName(rs.getString("EVENT_NAME"));
				event.setEventDescription(rs.getString("EVENT_DESCRIPTION"));
				event.setEventCategory(category);
				event.setTicklerHeader(rs.getString("TICKLER_HEADER"));
				event.setObsoleteEventCode(rs.getInt("OBSOLETE_EVENT_CODE"));
				event.setInstanceRequired(rs.getInt("INSTANCE_REQUIRED") == 1);
				event.setMultipleProcess(rs.getInt("MULTIPLE_PROCESS") == 1);
				return event;
			}
		});
		HashMap result = new HashMap();
		for (Iterator it = events.iterator(); it.hasNext();) {
			AutoEvent event = (AutoEvent) it.next();
			result.put(Integer.valueOf(event.getEventCode()), event);
		}
		return result;
	}

	public ConcurrentHashMap autoEventCategoryReadCHM(String first, String second, User user) throws ToskaException {
		return new ConcurrentHashMap(autoEventCategoryRead(first, second, user));
	}

	/**
	 * Automatic event history of a product key, of one event code (null: all), between the dates
	 * (a null date is open): rows of column -> value.
	 */
	public Vector autoEventHistoryRead(String key, Integer number, java.sql.Date startDate, java.sql.Date endDate)
			throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT * FROM AUTO_EVENT_HISTORY WHERE PRODUCT_KEY = ?");
		List params = new ArrayList();
		params.add(key);
		filter(sql, params, "EVENT_CODE", number);
		period(sql, params, "EVENT_DATE", startDate, endDate);
		return new Vector(query(QDB, sql.append(" ORDER BY EVENT_DATE DESC, ID DESC").toString(), params.toArray(),
				columns()));
	}

	/** Status of the MD operations of a key between the dates: rows of column -> value. */
	public Vector mdOperationsStatusRead(String key, java.sql.Date startDate, java.sql.Date endDate)
			throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT * FROM MD_OPERATION WHERE OPERATION_KEY = ?");
		List params = new ArrayList();
		params.add(key);
		period(sql, params, "OPERATION_DATE", startDate, endDate);
		return new Vector(query(QDB, sql.append(" ORDER BY OPERATION_DATE DESC, ID DESC").toString(), params.toArray(),
				columns()));
	}

	// ---------------------------------------------------------------- UDB works

	/** Creates a waiting work of a type (second) for a product (first) with its data. */
	public void createUDBWork(int first, int second, String value, User user) throws ToskaException {
		update(QDB, "INSERT INTO UDB_WORK (ID, PRODUCT_ID, WORK_TYPE, WORK_STATUS, WORK_DONE, WORK_DATA, CREATED_DATE, "
				+ "CREATED_USER) VALUES (?, ?, ?, 0, 0, ?, SYSDATE, ?)", new Object[] { Long.valueOf(nextId(QDB, "UDB_WORK_SEQ")),
				Integer.valueOf(first), Integer.valueOf(second), value, uid(user) });
	}

	/** Works matching the set fields of the given work (id above 0 included), in creation order. */
	public Vector getUDBWork(BatchWork batchWork, User user) throws ToskaException {
		StringBuffer sql = new StringBuffer(SELECT_WORK);
		List params = new ArrayList();
		filter(sql, params, "ID", batchWork.getId() > 0 ? Long.valueOf(batchWork.getId()) : null);
		filter(sql, params, "PRODUCT_ID", batchWork.getProductId());
		filter(sql, params, "CUSTOMER_ID", batchWork.getCustomerId());
		filter(sql, params, "WORK_TYPE", batchWork.getWorkType());
		filter(sql, params, "WORK_STATUS", batchWork.getWorkStatus());
		filter(sql, params, "WORK_DONE", batchWork.getWorkDone());
		return new Vector(query(QDB, sql.append(" ORDER BY ID").toString(), params.toArray(), work()));
	}

	/** Status of the latest work of a type (number) for a product (key); null when there is none. */
	public String getUDBWorkStatus(String key, int number) throws ToskaException {
		Object status = first(QDB, "SELECT WORK_STATUS FROM UDB_WORK WHERE PRODUCT_ID = ? AND WORK_TYPE = ? ORDER BY ID DESC",
				new Object[] { productId(key), Integer.valueOf(number) }, column(1));
		return status == null ? null : String.valueOf(((Number) status).intValue());
	}

	/** True when a takeover work of the product is still waiting to be done. */
	public boolean checkWaitingTakeoverWork(String key) throws ToskaException {
		return first(QDB, "SELECT W.ID FROM UDB_WORK W JOIN UDB_WORK_TYPE T ON T.WORK_TYPE = W.WORK_TYPE "
				+ "WHERE W.PRODUCT_ID = ? AND W.WORK_DONE = 0 AND T.TAKEOVER = 1", new Object[] { productId(key) },
				column(1)) != null;
	}

	/** Sets the status and done flag (number) of a work; returns the number of works changed. */
	public int changeWorkStatus(int workId, int status, User user, int number) throws ToskaException {
		return update(QDB, "UPDATE UDB_WORK SET WORK_STATUS = ?, WORK_DONE = ?, MOD_DATE = SYSDATE, MOD_USER = ? WHERE ID = ?",
				new Object[] { Integer.valueOf(status), Integer.valueOf(number), uid(user), Integer.valueOf(workId) });
	}

	private static Long productId(String key) throws ToskaException {
		try {
			return Long.valueOf(key.trim());
		} catch (RuntimeException e) {
			throw new ToskaException("Invalid product id " + key);
		}
	}

	private static Row work() {
		return new Row() {
			public Object map(ResultSet rs) throws SQLException {
				BatchWork work = new BatchWork();
				work.setId(rs.getLong("ID"));
				work.setProductId(getInteger(rs, "PRODUCT_ID"));
				work.setCustomerId(getInteger(rs, "CUSTOMER_ID"));
				work.setWorkType(getInteger(rs, "WORK_TYPE"));
				work.setWorkStatus(getInteger(rs, "WORK_STATUS"));
				work.setWorkDone(getInteger(rs, "WORK_DONE"));
				work.setWorkData(rs.getString("WORK_DATA"));
				work.setCreatedDate(new ToskaDate((Date) rs.getTimestamp("CREATED_DATE")));
				work.setCreatedUser(rs.getString("CREATED_USER"));
				return work;
			}
		};
	}

	// ---------------------------------------------------------------- currencies

	/** Stores the day's rates of a currency; a second rate of the same day is refused. */
	public OperationResult insertCurrencyRate(Currency currency, User user) throws ToskaException {
		if (currency.getBuyAmount() == null || currency.getSellAmount() == null)
			return new OperationResult(1, "Buy and sell amounts are required");
		java.sql.Date rateDate = new java.sql.Date(day(currency.getDate() != null ? currency.getDate().getUtilValue()
				: new Date()).getTime());
		if (first(QDB, "SELECT 1 FROM CURRENCY_RATE WHERE CURRENCY_CODE = ? AND RATE_DATE = ?",
				new Object[] { Integer.valueOf(currency.getCode()), rateDate }, column(1)) != null)
			return new OperationResult(2, "The rate of currency " + currency.getCode() + " on " + rateDate + " already exists");
		update(QDB, "INSERT INTO CURRENCY_RATE (CURRENCY_CODE, RATE_DATE, BUY_AMOUNT, SELL_AMOUNT, EFF_BUY_AMOUNT, "
				+ "EFF_SELL_AMOUNT, GEN_USER, GEN_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, SYSDATE)",
				new Object[] { Integer.valueOf(currency.getCode()), rateDate, currency.getBuyAmount(), currency.getSellAmount(),
						currency.getEffBuyAmount(), currency.getEffSellAmount(), uid(user) });
		return new OperationResult(0, "OK");
	}

	/** Code of the currency in use. */
	public int getValidCurrency() throws ToskaException {
		Object code = first(QDB, "SELECT CODE FROM CURRENCY WHERE VALID = 1", new Object[0], column(1));
		if (code == null)
			throw new ToskaException("No valid currency defined");
		return ((Number) code).intValue();
	}

	/** Rates of a currency (null: all) on a day (null: every day), newest first. */
	public Vector readCurrencyRate(Currency currency, java.sql.Date date) throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT R.*, C.DESCRIPTION, C.SHORT_DESCRIPTION, C.SYMBOL FROM CURRENCY_RATE R "
				+ "LEFT JOIN CURRENCY C ON C.CODE = R.CURRENCY_CODE WHERE 1 = 1");
		List params = new ArrayList();
		filter(sql, params, "R.CURRENCY_CODE", currency == null ? null : Integer.valueOf(currency.getCode()));
		filter(sql, params, "R.RATE_DATE", date);
		return new Vector(query(QDB, sql.append(" ORDER BY R.RATE_DATE DESC, R.CURRENCY_CODE").toString(), params.toArray(),
				new Row() {
					public Object map(ResultSet rs) throws SQLException {
						Currency rate = new Currency(rs.getInt("CURRENCY_CODE"), rs.getString("DESCRIPTION"),
								rs.getString("SHORT_DESCRIPTION"), rs.getString("SYMBOL"));
						rate.setDate(new ToskaDate(rs.getDate("RATE_DATE")));
						rate.setBuyAmount(getDouble(rs, "BUY_AMOUNT"));
						rate.setSellAmount(getDouble(rs, "SELL_AMOUNT"));
						rate.setEffBuyAmount(getDouble(rs, "EFF_BUY_AMOUNT"));
						rate.setEffSellAmount(getDouble(rs, "EFF_SELL_AMOUNT"));
						return rate;
					}
				}));
	}

	// ---------------------------------------------------------------- generic table readers

	/** Rows of a UDB (QDB) table whose column (second) holds the value (third); null column: all rows. */
	public Vector getUDBTableData(String first, String second, String third) throws ToskaException {
		return readTable(QDB, first, "*", second, third);
	}

	/**
	 * Rows of a table (second) of a database (first: QDB or BSCS): the columns listed in third
	 * (comma separated, null: all) of the rows whose column fourth holds the value fifth.
	 */
	public Vector readDBTableData(String first, String second, String third, String fourth, String fifth)
			throws ToskaException {
		int db;
		if ("QDB".equalsIgnoreCase(first) || "UDB".equalsIgnoreCase(first))
			db = QDB;
		else if ("BSCS".equalsIgnoreCase(first))
			db = BSCS;
		else
			throw new ToskaException("readDBTableData: unknown database " + first);
		StringBuffer columns = new StringBuffer();
		if (third == null || third.trim().length() == 0)
			columns.append("*");
		else {
			String[] names = third.split(",");
			for (int i = 0; i < names.length; i++)
				columns.append(i == 0 ? "" : ", ").append(identifier(names[i].trim()));
		}
		return readTable(db, second, columns.toString(), fourth, fifth);
	}

	/** Each row a Vector of DBTableColumn (name, type, value, length). */
	private Vector readTable(int db, String table, String columns, String keyColumn, String keyValue)
			throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT ").append(columns).append(" FROM ").append(identifier(table));
		Object[] params = new Object[0];
		if (keyColumn != null) {
			sql.append(" WHERE ").append(identifier(keyColumn)).append(" = ?");
			params = new Object[] { keyValue };
		}
		return new Vector(query(db, sql.toString(), params, new Row() {
			public Object map(ResultSet rs) throws SQLException {
				ResultSetMetaData meta = rs.getMetaData();
				Vector row = new Vector();
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					DBTableColumn column = new DBTableColumn();
					column.setColumnName(meta.getColumnLabel(i));
					column.setColumnType(meta.getColumnTypeName(i));
					column.setColumnValue(rs.getObject(i));
					column.setDataLength(meta.getPrecision(i));
					row.add(column);
				}
				return row;
			}
		}));
	}

	private static String identifier(String name) throws ToskaException {
		if (name == null || !IDENTIFIER.matcher(name).matches())
			throw new ToskaException("Invalid database object name: " + name);
		return name.toUpperCase();
	}

	// ---------------------------------------------------------------- JDBC helpers

	private Connection connect(int db) throws ToskaException {
		return db == BSCS ? getBSCSConnection(false) : getQDBConnection(false);
	}

	private List query(int db, String sql, Object[] params, Row row) throws ToskaException {
		Connection conn = connect(db);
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

	private Object first(int db, String sql, Object[] params, Row row) throws ToskaException {
		List rows = query(db, sql, params, row);
		return rows.isEmpty() ? null : rows.get(0);
	}

	private int update(int db, String sql, Object[] params) throws ToskaException {
		Connection conn = connect(db);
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

	private long nextId(int db, String sequence) throws ToskaException {
		return ((Number) first(db, "SELECT " + sequence + ".NEXTVAL FROM DUAL", new Object[0], column(1))).longValue();
	}

	private static PreparedStatement prepare(Connection conn, String sql, Object[] params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			Object value = params[i];
			if (value instanceof Date && !(value instanceof java.sql.Date) && !(value instanceof Timestamp))
				value = new Timestamp(((Date) value).getTime());
			ps.setObject(i + 1, value);
		}
		return ps;
	}

	private ToskaException failure(String sql, SQLException e) {
		log.error("CommonOperationsBean: " + e.getMessage() + " [" + sql + "]");
		return new ToskaException("Database error: " + e.getMessage(), e);
	}

	private void close(ResultSet rs, PreparedStatement ps, Connection conn) {
		try {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
		} catch (SQLException e) {
			log.error("CommonOperationsBean: close failed: " + e.getMessage());
		}
		closeConnection(conn);
	}

	/** Adds "AND column = ?" for a non-null value. */
	private static void filter(StringBuffer sql, List params, String column, Object value) {
		if (value != null) {
			sql.append(" AND ").append(column).append(" = ?");
			params.add(value);
		}
	}

	/** Adds the bounds of a date period; the end day is included. */
	private static void period(StringBuffer sql, List params, String column, java.sql.Date start, java.sql.Date end) {
		if (start != null) {
			sql.append(" AND ").append(column).append(" >= ?");
			params.add(start);
		}
		if (end != null) {
			sql.append(" AND ").append(column).append(" < ?");
			params.add(new java.sql.Date(end.getTime() + 24L * 3600 * 1000));
		}
	}

	private static Row column(final int index) {
		return new Row() {
			public Object map(ResultSet rs) throws SQLException {
				return rs.getObject(index);
			}
		};
	}

	private static Row pair() {
		return new Row() {
			public Object map(ResultSet rs) throws SQLException {
				return new Object[] { rs.getObject(1), rs.getObject(2) };
			}
		};
	}

	/** A row as column label -> value (null values left out). */
	private static Row columns() {
		return new Row() {
			public Object map(ResultSet rs) throws SQLException {
				HashMap row = new HashMap();
				ResultSetMetaData meta = rs.getMetaData();
				for (int i = 1; i <= meta.getColumnCount(); i++)
					if (rs.getObject(i) != null)
						row.put(meta.getColumnLabel(i), rs.getObject(i));
				return row;
			}
		};
	}

	private static Row code() {
		return new Row() {
			public Object map(ResultSet rs) throws SQLException {
				return new Code(rs.getInt(1), rs.getString(2));
			}
		};
	}

	private static Row tickler() {
		return new Row() {
			public Object map(ResultSet rs) throws SQLException {
				Tickler tickler = new Tickler();
				tickler.setTicklerCode(rs.getString("TICKLER_CODE"));
				tickler.setPriority(rs.getInt("PRIORITY"));
				tickler.setShortDescription(rs.getString("SHORT_DESCRIPTION"));
				tickler.setLongDescription(rs.getString("LONG_DESCRIPTION"));
				tickler.setStatus(rs.getString("STATUS"));
				return tickler;
			}
		};
	}

	private static HashMap toMap(List pairs) {
		HashMap map = new HashMap();
		for (Iterator it = pairs.iterator(); it.hasNext();) {
			Object[] pair = (Object[]) it.next();
			map.put(pair[0], pair[1]);
		}
		return map;
	}

	/** The start of the date's day. */
	private static Date day(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	private static Integer getInteger(ResultSet rs, String column) throws SQLException {
		int value = rs.getInt(column);
		return rs.wasNull() ? null : Integer.valueOf(value);
	}

	private static Double getDouble(ResultSet rs, String column) throws SQLException {
		double value = rs.getDouble(column);
		return rs.wasNull() ? null : Double.valueOf(value);
	}

	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}

	private static Integer channel(User user) {
		return user == null ? null : Integer.valueOf(user.getChannel());
	}
}
