package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.EPostaciDevices;
import com.sysabex.toska.model.EPostaciServiceDetail;
import com.sysabex.toska.model.EPostaciSubscribers;
import com.sysabex.toska.model.core.CorporateEPostaciData;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

/**
 * The mobile e-mail service (e-postaci) of lines and of corporate customers: the devices and
 * services, the lines' subscriptions (VISTO_SUBSCRIPTION, STATE_CODE 1 presubscribed, 2 active,
 * 3 on test, 9 ended), and a corporate's mail settings (VISTO_CORPORATE), licences and domains.
 * A corporate presubscribes its active lines (PRODUCT of the customer) up to its licences, then
 * activates them. Changes answer a JDBCReturnType: error code 0 done, 1 refused (with the message),
 * 2 over the licences.
 */
public class VistoOperationsBean extends EJBBase {

	public static final int PRESUBSCRIBED = 1, ACTIVE = 2, TEST = 3, ENDED = 9;

	private static final int MAX_TEST_EXTENSION_DAYS = 30;

	private static final String SUBSCRIPTION = "SELECT S.MSISDN, S.PRODUCT_ID, S.STATE_CODE, T.DESCRIPTION STATE_DESC, "
			+ "S.SERVICE_ID, V.DESCRIPTION SERVICE_DESC FROM VISTO_SUBSCRIPTION S LEFT JOIN VISTO_STATE T ON T.STATE_CODE = "
			+ "S.STATE_CODE LEFT JOIN VISTO_SERVICE V ON V.SERVICE_ID = S.SERVICE_ID ";

	/** The active lines of the corporate without a live subscription. */
	private static final String CANDIDATES = "SELECT P.ID, P.MSISDN FROM PRODUCT P WHERE P.CUSTOMER_ID = ? AND P.STATUS = 1 "
			+ "AND NOT EXISTS (SELECT 1 FROM VISTO_SUBSCRIPTION S WHERE S.PRODUCT_ID = P.ID AND S.STATE_CODE <> 9)";

	public void ejbCreate() {
		log.debug("VistoOperationsBean created");
	}

	/** The supported phones; each one's phone key (getPhone) is its vendor and device id. */
	public List readDevices() throws ToskaException {
		return qdb(c -> CustomerRows.query(c, "SELECT DEVICE_ID, DEVICE_NAME, VENDOR_ID FROM VISTO_DEVICE ORDER BY DEVICE_ID",
				rs -> {
					EPostaciDevices device = new EPostaciDevices();
					device.setCGSMDevice(rs.getLong(1));
					device.setDeviceName(rs.getString(2));
					device.setNVendor(rs.getLong(3));
					return device;
				}));
	}

	/** The live subscriptions of the line (product id). */
	public List readServices(long id) throws ToskaException {
		return subscriptions("S.PRODUCT_ID = ? AND S.STATE_CODE <> 9", Long.valueOf(id));
	}

	/** The ended subscriptions of the line (product id). */
	public List readOldServices(long id) throws ToskaException {
		return subscriptions("S.PRODUCT_ID = ? AND S.STATE_CODE = 9", Long.valueOf(id));
	}

	/** The text of the message (key text) in the language (code); null when there is none. */
	public String getMessageDetails(String text, int code) throws ToskaException {
		return qdb(c -> (String) CustomerRows.first(c, "SELECT TEXT FROM VISTO_MESSAGE WHERE MESSAGE_KEY = ? AND LANGUAGE_CODE = ?",
				rs -> rs.getString(1), text, Integer.valueOf(code)));
	}

	public List getCorpEpostaciSubscribers(long corporateId) throws ToskaException {
		return subscriptions("S.CORPORATE_ID = ? AND S.STATE_CODE <> 9", Long.valueOf(corporateId));
	}

	/** The corporate's active lines that can be presubscribed (state 0). */
	public List getCandidateCorpLines(long corporateId) throws ToskaException {
		return qdb(c -> CustomerRows.query(c, CANDIDATES + " ORDER BY P.MSISDN", rs -> {
			EPostaciSubscribers line = new EPostaciSubscribers();
			line.setMsisdnNprd(rs.getLong(1));
			line.setMsisdn(rs.getString(2));
			return line;
		}, Long.valueOf(corporateId)));
	}

	/**
	 * Presubscribes the lines (msisdns) to the service (code) for the user (firstText) with the note
	 * (secondText); each must be a candidate line, and the corporate's licences must cover them.
	 */
	public JDBCReturnType startCorporatePresubscription(long corporateId, List lines, int code, String firstText,
			String secondText) throws ToskaException {
		Long corporate = Long.valueOf(corporateId);
		return qdb(c -> {
			if (lines == null || lines.isEmpty())
				return result("1", "No lines given", null);
			List productIds = new java.util.ArrayList();
			for (Object msisdn : lines) {
				Object productId = CustomerRows.first(c, CANDIDATES + " AND P.MSISDN = ?", rs -> Long.valueOf(rs.getLong(1)), corporate,
						msisdn);
				if (productId == null)
					throw new ToskaException("Line " + msisdn + " cannot be presubscribed for corporate " + corporateId);
				productIds.add(productId);
			}
			int licences = ((Number) CustomerRows.first(c, "SELECT COALESCE(SUM(QUANTITY), 0) FROM VISTO_LICENCE WHERE CORPORATE_ID = ?",
					rs -> Integer.valueOf(rs.getInt(1)), corporate)).intValue();
			int used = count(c, "S.CORPORATE_ID = ? AND S.STATE_CODE IN (1, 2, 3)", corporate);
			if (used + lines.size() > licences)
				return result("2", "The corporate has " + licences + " licences, " + used + " in use", null);
			for (int i = 0; i < lines.size(); i++)
				CustomerRows.update(c, "INSERT INTO VISTO_SUBSCRIPTION (ID, PRODUCT_ID, MSISDN, CORPORATE_ID, SERVICE_ID, STATE_CODE, "
						+ "CREATE_DATE, CREATE_USER, NOTE) VALUES (?, ?, ?, ?, ?, 1, SYSDATE, ?, ?)", Long.valueOf(CustomerRows.nextId(c,
								"VISTO_SUBSCRIPTION_SEQ")), productIds.get(i), lines.get(i), corporate, Integer.valueOf(code), firstText,
						secondText);
			return result("0", null, String.valueOf(lines.size()));
		});
	}

	/** Activates the corporate's lines presubscribed to the service (code); the value is how many. */
	public JDBCReturnType activateCorpSubscription(long corporateId, int code, String text) throws ToskaException {
		return qdb(c -> result("0", null, String.valueOf(CustomerRows.update(c, "UPDATE VISTO_SUBSCRIPTION SET STATE_CODE = 2, "
				+ "START_DATE = SYSDATE, MOD_USER = ? WHERE CORPORATE_ID = ? AND SERVICE_ID = ? AND STATE_CODE = 1", text,
				Long.valueOf(corporateId), Integer.valueOf(code)))));
	}

	public List getServerTypes() throws ToskaException {
		return qdb(c -> CustomerRows.query(c, "SELECT CODE, DESCRIPTION FROM VISTO_SERVER_TYPE ORDER BY CODE",
				rs -> new Code(rs.getInt(1), rs.getString(2))));
	}

	/** The corporate's licences, each a map of its columns. */
	public List getLicences(long corporateId) throws ToskaException {
		return qdb(c -> CustomerRows.query(c, "SELECT * FROM VISTO_LICENCE WHERE CORPORATE_ID = ? ORDER BY ID", VistoOperationsBean::row,
				Long.valueOf(corporateId)));
	}

	/** The corporate's mail domains, each a map of its columns. */
	public List getDomains(long corporateId) throws ToskaException {
		return qdb(c -> CustomerRows.query(c, "SELECT * FROM VISTO_DOMAIN WHERE CORPORATE_ID = ? ORDER BY DOMAIN_NAME",
				VistoOperationsBean::row, Long.valueOf(corporateId)));
	}

	/** The corporate's settings with its licence and line counts; result error 1 when it has no settings. */
	public CorporateEPostaciData getCorpEpostaciData(long corporateId) throws ToskaException {
		Long corporate = Long.valueOf(corporateId);
		return qdb(c -> {
			CorporateEPostaciData data = new CorporateEPostaciData();
			boolean found = CustomerRows.first(c, "SELECT WEB_OPTION, EMAIL, MAIL_SERVER_TYPE, TOTAL_LICENCE_REQUEST FROM "
					+ "VISTO_CORPORATE WHERE CORPORATE_ID = ?", rs -> {
						data.setWebOption(rs.getString(1));
						data.setEMail(rs.getString(2));
						data.setMailServerType(rs.getInt(3));
						data.setTotalLicenceRequest(rs.getInt(4));
						return data;
					}, corporate) != null;
			data.setTotalLicence(((Number) CustomerRows.first(c, "SELECT COALESCE(SUM(QUANTITY), 0) FROM VISTO_LICENCE WHERE "
					+ "CORPORATE_ID = ?", rs -> Integer.valueOf(rs.getInt(1)), corporate)).intValue());
			data.setTotalSubscribedLine(count(c, "S.CORPORATE_ID = ? AND S.STATE_CODE = 2", corporate));
			data.setTotalPreSubscribedLine(count(c, "S.CORPORATE_ID = ? AND S.STATE_CODE = 1", corporate));
			data.setResult(found ? result("0", null, null) : result("1", "No e-mail settings of corporate " + corporateId, null));
			return data;
		});
	}

	/**
	 * Adds a licence: its type (firstCode), quantity (secondCode, above 0), key (firstText), server
	 * name (secondText) and type (thirdCode), user (thirdText) and description (fourthText). The
	 * value is the licence id.
	 */
	public JDBCReturnType addLicence(long corporateId, int firstCode, int secondCode, String firstText, String secondText,
			int thirdCode, String thirdText, String fourthText) throws ToskaException {
		if (secondCode <= 0)
			return result("1", "Licence quantity must be above 0", null);
		return qdb(c -> {
			long id = CustomerRows.nextId(c, "VISTO_LICENCE_SEQ");
			CustomerRows.update(c, "INSERT INTO VISTO_LICENCE (ID, CORPORATE_ID, LICENCE_TYPE, QUANTITY, LICENCE_KEY, SERVER_NAME, "
					+ "SERVER_TYPE, CREATE_USER, DESCRIPTION, CREATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE)", Long.valueOf(id),
					Long.valueOf(corporateId), Integer.valueOf(firstCode), Integer.valueOf(secondCode), firstText, secondText,
					Integer.valueOf(thirdCode), thirdText, fourthText);
			return result("0", null, String.valueOf(id));
		});
	}

	/** Adds the mail domain (firstText) of the type (code) for the user (secondText). */
	public JDBCReturnType addDomain(long corporateId, String firstText, String secondText, int code) throws ToskaException {
		String domain = firstText == null ? "" : firstText.trim().toLowerCase();
		if (!domain.matches("[a-z0-9]([a-z0-9-]*[a-z0-9])?(\\.[a-z0-9]([a-z0-9-]*[a-z0-9])?)+"))
			return result("1", "Not a domain name: " + firstText, null);
		return qdb(c -> {
			if (CustomerRows.first(c, "SELECT 1 FROM VISTO_DOMAIN WHERE CORPORATE_ID = ? AND DOMAIN_NAME = ?", rs -> "",
					Long.valueOf(corporateId), domain) != null)
				return result("1", "Domain " + domain + " is defined already", null);
			CustomerRows.update(c, "INSERT INTO VISTO_DOMAIN (CORPORATE_ID, DOMAIN_NAME, DOMAIN_TYPE, CREATE_USER, CREATE_DATE) VALUES "
					+ "(?, ?, ?, ?, SYSDATE)", Long.valueOf(corporateId), domain, Integer.valueOf(code), secondText);
			return result("0", null, domain);
		});
	}

	/** The corporate's subscriptions in the state (option). */
	public List getCorpLinesWithOption(long corporateId, int option) throws ToskaException {
		return subscriptions("S.CORPORATE_ID = ? AND S.STATE_CODE = ?", Long.valueOf(corporateId), Integer.valueOf(option));
	}

	/** The ids (Long) of the corporates with presubscribed lines. */
	public List getCorpsHavingPresubsLines() throws ToskaException {
		return qdb(c -> CustomerRows.query(c, "SELECT DISTINCT CORPORATE_ID FROM VISTO_SUBSCRIPTION WHERE STATE_CODE = 1 AND "
				+ "CORPORATE_ID IS NOT NULL ORDER BY CORPORATE_ID", rs -> Long.valueOf(rs.getLong(1))));
	}

	/**
	 * Saves the corporate's settings: mail server type (firstCode), web option (firstText), e-mail
	 * address (secondText), user (thirdText) and licences requested (secondCode).
	 */
	public JDBCReturnType saveCorpEpostaciData(long corporateId, int firstCode, String firstText, String secondText,
			String thirdText, int secondCode) throws ToskaException {
		if (secondText == null || !secondText.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
			return result("1", "Not an e-mail address: " + secondText, null);
		return qdb(c -> {
			CustomerRows.update(c, "MERGE INTO VISTO_CORPORATE (CORPORATE_ID, MAIL_SERVER_TYPE, WEB_OPTION, EMAIL, MOD_USER, "
					+ "TOTAL_LICENCE_REQUEST, MOD_DATE) KEY (CORPORATE_ID) VALUES (?, ?, ?, ?, ?, ?, SYSDATE)", Long.valueOf(corporateId),
					Integer.valueOf(firstCode), firstText, secondText, thirdText, Integer.valueOf(secondCode));
			return result("0", null, null);
		});
	}

	/** Removes the mail domain (firstText) of the corporate for the user (secondText). */
	public JDBCReturnType removeDomain(long corporateId, String firstText, String secondText, int code) throws ToskaException {
		String domain = firstText == null ? "" : firstText.trim().toLowerCase();
		return qdb(c -> CustomerRows.update(c, "DELETE FROM VISTO_DOMAIN WHERE CORPORATE_ID = ? AND DOMAIN_NAME = ?",
				Long.valueOf(corporateId), domain) == 0 ? result("1", "No domain " + domain, null) : result("0", null, domain));
	}

	/** Error 0 with the state as value when the corporate's line has a subscription in the state (option), else 1. */
	public JDBCReturnType checkMsisdnWithOption(long corporateId, String msisdn, int option) throws ToskaException {
		return qdb(c -> count(c, "S.CORPORATE_ID = ? AND S.MSISDN = ? AND S.STATE_CODE = ?", Long.valueOf(corporateId), msisdn,
				Integer.valueOf(option)) > 0 ? result("0", null, String.valueOf(option))
						: result("1", "Line " + msisdn + " of corporate " + corporateId + " is not in state " + option, null));
	}

	/** Ends the presubscriptions of the lines (msisdns) to the service (code) for the user (text). */
	public JDBCReturnType removePresubscription(long corporateId, List lines, int code, String text) throws ToskaException {
		return qdb(c -> {
			for (Object msisdn : lines == null ? new java.util.ArrayList() : lines)
				if (CustomerRows.update(c, "UPDATE VISTO_SUBSCRIPTION SET STATE_CODE = 9, END_DATE = SYSDATE, MOD_USER = ? WHERE "
						+ "CORPORATE_ID = ? AND MSISDN = ? AND SERVICE_ID = ? AND STATE_CODE = 1", text, Long.valueOf(corporateId),
						msisdn, Integer.valueOf(code)) == 0)
					throw new ToskaException("Line " + msisdn + " has no presubscription to service " + code);
			return result("0", null, String.valueOf(lines == null ? 0 : lines.size()));
		});
	}

	/**
	 * Extends the test period of the line (firstText) on the service (firstCode) by secondCode days
	 * (1 to 30) for the user (secondText); the value is the new end (yyyy-MM-dd).
	 */
	public JDBCReturnType extendTestPeriod(String firstText, int firstCode, int secondCode, String secondText)
			throws ToskaException {
		if (secondCode < 1 || secondCode > MAX_TEST_EXTENSION_DAYS)
			return result("1", "A test period is extended by 1 to " + MAX_TEST_EXTENSION_DAYS + " days", null);
		return qdb(c -> {
			Object[] test = (Object[]) CustomerRows.first(c, "SELECT ID, COALESCE(TEST_END_DATE, SYSDATE) FROM VISTO_SUBSCRIPTION "
					+ "WHERE MSISDN = ? AND SERVICE_ID = ? AND STATE_CODE = 3", rs -> new Object[] { Long.valueOf(rs.getLong(1)),
							rs.getTimestamp(2) }, firstText, Integer.valueOf(firstCode));
			if (test == null)
				return result("1", "Line " + firstText + " is not on test of service " + firstCode, null);
			Timestamp end = new Timestamp(((Timestamp) test[1]).getTime() + secondCode * 24L * 3600 * 1000);
			CustomerRows.update(c, "UPDATE VISTO_SUBSCRIPTION SET TEST_END_DATE = ?, MOD_USER = ? WHERE ID = ?", end, secondText,
					test[0]);
			return result("0", null, end.toString().substring(0, 10));
		});
	}

	/** The details of the service (firstCode) on the device (secondCode). */
	public List getServiceDetails(int firstCode, int secondCode) throws ToskaException {
		return qdb(c -> CustomerRows.query(c, "SELECT DETAIL_ID, NAME FROM VISTO_SERVICE_DETAIL WHERE SERVICE_ID = ? AND DEVICE_ID = ? "
				+ "ORDER BY DETAIL_ID", rs -> {
					EPostaciServiceDetail detail = new EPostaciServiceDetail();
					detail.setServiceDetailId(rs.getInt(1));
					detail.setServiceDetailName(rs.getString(2));
					return detail;
				}, Integer.valueOf(firstCode), Integer.valueOf(secondCode)));
	}

	private List subscriptions(String where, Object... params) throws ToskaException {
		return qdb(c -> CustomerRows.query(c, SUBSCRIPTION + "WHERE " + where + " ORDER BY S.MSISDN, S.ID", rs -> {
			EPostaciSubscribers s = new EPostaciSubscribers();
			s.setMsisdn(rs.getString("MSISDN"));
			s.setMsisdnNprd(rs.getLong("PRODUCT_ID"));
			s.setServiceStateCode(rs.getInt("STATE_CODE"));
			s.setServiceStateDescription(rs.getString("STATE_DESC"));
			s.setServiceIdCode(rs.getInt("SERVICE_ID"));
			s.setServiceIdDescription(rs.getString("SERVICE_DESC"));
			return s;
		}, params));
	}

	private static int count(Connection c, String where, Object... params) throws SQLException {
		return ((Number) CustomerRows.first(c, "SELECT COUNT(*) FROM VISTO_SUBSCRIPTION S WHERE " + where,
				rs -> Integer.valueOf(rs.getInt(1)), params)).intValue();
	}

	private static JDBCReturnType result(String code, String message, String value) {
		JDBCReturnType result = new JDBCReturnType();
		result.setErrorCode(code);
		result.setErrorMessage(message);
		result.setReturnValue(value);
		return result;
	}

	private static HashMap row(ResultSet rs) throws SQLException {
		HashMap row = new HashMap();
		ResultSetMetaData meta = rs.getMetaData();
		for (int i = 1; i <= meta.getColumnCount(); i++)
			if (rs.getObject(i) != null)
				row.put(meta.getColumnLabel(i), rs.getObject(i));
		return row;
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("E-mail service operation failed: " + e.getMessage());
			throw new ToskaException("E-mail service operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
