package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.sat.SharedFreeUnitSet;
import com.sysabex.toska.model.sms.SmsDetail;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * SMS packages of a customer's contracts (BSCS free unit sets of type SMS, see SharedFuomRows)
 * and the SMS traffic of numbers (VASLOG): messages sent to numbers (SMS_MT_LOG), sent by them
 * through the SMSC or the TEAGG gateway (SMS_MO_LOG) and the SMSC's records (SMSC_TRAFFIC). Dates
 * are dd.MM.yyyy, both days included; pageableOption "page,size" (page from 1) gives one page.
 */
public class SmsOperationsBean extends EJBBase {

	static final String DAY = "dd.MM.yyyy";

	private static final String CUSTOMER_SERVICES = SharedFuomRows.SERVICES + "F.SET_TYPE = 'SMS' AND" + SharedFuomRows.OPEN
			+ " AND S.CO_ID IN (SELECT CO_ID FROM CONTRACT_ALL WHERE CUSTOMER_ID = ?) AND S.ACT_ACTIVATION_DATE IS ";

	public void ejbCreate() {
		log.debug("SmsOperationsBean created");
	}

	/** The SMS sets in force now that none of the customer's contracts has open. */
	public List readAvailableSmsServices(long customerId, User user) throws ToskaException {
		return bscs(conn -> CustomerRows.query(conn, SharedFuomRows.VALID_SETS.replace(" AND (PRODUCT_TYPE IS NULL OR "
				+ "PRODUCT_TYPE = ?)", "") + " AND ID NOT IN (SELECT S.SET_ID FROM SHARED_FUOM_SERVICE S JOIN CONTRACT_ALL C "
				+ "ON C.CO_ID = S.CO_ID WHERE C.CUSTOMER_ID = ? AND" + SharedFuomRows.OPEN + ") ORDER BY ID",
				SharedFuomRows::set, SharedFuomRows.SMS, customerId));
	}

	/** The customer's SMS packages in use (SmsDetail). */
	public List readActiveSmsServices(long customerId, User user) throws ToskaException {
		return bscs(conn -> CustomerRows.query(conn, CUSTOMER_SERVICES + "NOT NULL ORDER BY S.ID", SmsOperationsBean::detail,
				customerId));
	}

	/** The customer's SMS packages requested and not yet in use (SmsDetail). */
	public List readRequestSmsServices(long customerId, User user) throws ToskaException {
		return bscs(conn -> CustomerRows.query(conn, CUSTOMER_SERVICES + "NULL ORDER BY S.ID", SmsOperationsBean::detail,
				customerId));
	}

	/** The SMS packages in use on the contract holding the number, with their balances (SmsDetail). */
	public ArrayList readFuomUsage(String msisdn, User user) throws ToskaException {
		return new ArrayList(bscs(conn -> CustomerRows.query(conn, SharedFuomRows.SERVICES + "F.SET_TYPE = 'SMS' AND"
				+ SharedFuomRows.OPEN + " AND S.ACT_ACTIVATION_DATE IS NOT NULL AND S.CO_ID IN (SELECT CS.CO_ID FROM "
				+ "CONTR_SERVICES_CAP CS JOIN DIRECTORY_NUMBER DN ON DN.DN_ID = CS.DN_ID WHERE DN.DN_NUM = ? AND "
				+ "CS.CS_DEACTIV_DATE IS NULL) ORDER BY S.ID", SmsOperationsBean::detail, required("msisdn", msisdn))));
	}

	/** Requests the SMS set in force on the product's contract; false when it is open there already. */
	public boolean assignFuom(Product product, SharedFreeUnitSet local, User user) throws ToskaException {
		long coId = SharedFuomRows.contractId(required("product", product));
		int setId = required("set", local).getId();
		return bscs(conn -> {
			if (CustomerRows.first(conn, SharedFuomRows.VALID_SETS + " AND ID = ?", rs -> Boolean.TRUE, SharedFuomRows.SMS,
					product.getType(), setId) == null)
				throw new ToskaException("SMS set " + setId + " is not in force for product type " + product.getType());
			if (SharedFuomRows.open(conn, coId, setId))
				return Boolean.FALSE;
			SharedFuomRows.request(conn, coId, null, setId, user == null ? null : user.getUid());
			return Boolean.TRUE;
		});
	}

	/**
	 * Ends the SMS set on the product's contract: a request not yet in use at once, a package in
	 * use from now on (planned deactivation). False when the set is not open there.
	 */
	public boolean deassignFuom(Product product, SharedFreeUnitSet local, User user) throws ToskaException {
		long coId = SharedFuomRows.contractId(required("product", product));
		int setId = required("set", local).getId();
		return bscs(conn -> CustomerRows.update(conn, "UPDATE SHARED_FUOM_SERVICE S SET ACT_DEACTIVATION_DATE = CASE WHEN "
				+ "ACT_ACTIVATION_DATE IS NULL THEN SYSTIMESTAMP END, PL_DEACTIVATION_DATE = SYSTIMESTAMP, USER_NAME = ? "
				+ "WHERE CO_ID = ? AND SET_ID = ? AND" + SharedFuomRows.OPEN + " AND PL_DEACTIVATION_DATE IS NULL",
				user == null ? null : user.getUid(), coId, setId) > 0);
	}

	/** Messages sent to the number, of the type when given (HashMaps by column), newest first. */
	public List getMTMessages(String msisdn, String startDate, String endDate, String type, String pageableOption)
			throws ToskaException {
		return log("SELECT MSISDN, SENDER, MESSAGE, MSG_TYPE, SEND_DATE, STATUS FROM SMS_MT_LOG WHERE MSISDN = ?",
				"SEND_DATE", "MSG_TYPE", required("msisdn", msisdn), startDate, endDate, type, pageableOption);
	}

	/** Messages the number sent through the SMSC (HashMaps by column), newest first. */
	public List getMOMessages(String tNo, String startDate, String endDate, String type, String pageableOption)
			throws ToskaException {
		return log(MO + "'SMSC'", "RECEIVE_DATE", "MSG_TYPE", required("tNo", tNo), startDate, endDate, type,
				pageableOption);
	}

	/** Messages the number sent through the TEAGG gateway (HashMaps by column), newest first. */
	public List getMOMessagesTEAGG(String tNo, String startDate, String endDate, String type, String pageableOption)
			throws ToskaException {
		return log(MO + "'TEAGG'", "RECEIVE_DATE", "MSG_TYPE", required("tNo", tNo), startDate, endDate, type,
				pageableOption);
	}

	/** The SMSC's records of the number's messages (HashMaps by column), newest first. */
	public List getSMScTraffic(String msisdn, String startDate, String endDate) throws ToskaException {
		return log("SELECT MSISDN, DIRECTION, OTHER_PARTY, EVENT_DATE, SMSC_ID, STATUS FROM SMSC_TRAFFIC WHERE MSISDN = ?",
				"EVENT_DATE", null, required("msisdn", msisdn), startDate, endDate, null, null);
	}

	private static final String MO = "SELECT T_NO, SHORT_NUMBER, MESSAGE, MSG_TYPE, RECEIVE_DATE, GATEWAY FROM SMS_MO_LOG "
			+ "WHERE T_NO = ? AND GATEWAY = ";

	private List log(String select, String dateColumn, String typeColumn, String number, String startDate,
			String endDate, String type, String pageableOption) throws ToskaException {
		StringBuffer sql = new StringBuffer(select);
		List params = new ArrayList();
		params.add(number.trim());
		if (!empty(startDate)) {
			sql.append(" AND ").append(dateColumn).append(" >= ?");
			params.add(day(startDate, 0));
		}
		if (!empty(endDate)) {
			sql.append(" AND ").append(dateColumn).append(" < ?");
			params.add(day(endDate, 1));
		}
		if (typeColumn != null && !empty(type)) {
			sql.append(" AND ").append(typeColumn).append(" = ?");
			params.add(type.trim());
		}
		sql.append(" ORDER BY ").append(dateColumn).append(" DESC");
		if (!empty(pageableOption)) {
			String[] page = pageableOption.split(",");
			try {
				int size = Integer.parseInt(page[1].trim());
				sql.append(" OFFSET ").append((Integer.parseInt(page[0].trim()) - 1) * size).append(" ROWS FETCH NEXT ")
						.append(size).append(" ROWS ONLY");
			} catch (RuntimeException e) {
				throw new ToskaException("pageableOption is not \"page,size\": " + pageableOption);
			}
		}
		Connection conn = getVASLOGConnection(false);
		try {
			return CustomerRows.query(conn, sql.toString(), rs -> {
				HashMap row = new HashMap();
				ResultSetMetaData meta = rs.getMetaData();
				for (int i = 1; i <= meta.getColumnCount(); i++)
					row.put(meta.getColumnLabel(i), rs.getObject(i));
				return row;
			}, params.toArray());
		} catch (SQLException e) {
			log.error("SMS log query failed: " + e.getMessage());
			throw new ToskaException("SMS log query failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	private static Date day(String value, int plusDays) throws ToskaException {
		try {
			Calendar c = Calendar.getInstance();
			c.setTime(new SimpleDateFormat(DAY).parse(value.trim()));
			c.add(Calendar.DAY_OF_MONTH, plusDays);
			return c.getTime();
		} catch (ParseException e) {
			throw new ToskaException("Not a date of the form " + DAY + ": " + value);
		}
	}

	private static SmsDetail detail(ResultSet rs) throws SQLException {
		SmsDetail d = new SmsDetail();
		d.setId(rs.getInt("ID"));
		d.setContractId(rs.getLong("CO_ID"));
		d.setFreeUnitSet(SharedFuomRows.set(rs));
		d.setSmsPackage(rs.getString("SET_DESC"));
		d.setRequestType(rs.getShort("REQUEST_TYPE"));
		d.setRequestDate(rs.getTimestamp("REQUEST_DATE"));
		d.setProcessUser(rs.getString("USER_NAME"));
		d.setPlannedActivationDate(rs.getTimestamp("PL_ACTIVATION_DATE"));
		d.setActualActivationDate(rs.getTimestamp("ACT_ACTIVATION_DATE"));
		d.setPlannedDeactivationDate(rs.getTimestamp("PL_DEACTIVATION_DATE"));
		d.setActualDeactivationDate(rs.getTimestamp("ACT_DEACTIVATION_DATE"));
		d.setAvailableBalance(rs.getDouble("AVAILABLE_BALANCE"));
		d.setBalanceDate(rs.getTimestamp("BALANCE_DATE"));
		d.setPeriodic(rs.getInt("PERIODIC") == 1);
		d.setItemizedBill(rs.getInt("ITEMIZED_BILL") == 1);
		return d;
	}

	private static boolean empty(String s) {
		return s == null || s.trim().length() == 0;
	}

	private static <T> T required(String name, T value) throws ToskaException {
		if (value == null || (value instanceof String && ((String) value).trim().length() == 0))
			throw new ToskaException(name + " must be given");
		return value;
	}

	private <T> T bscs(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getBSCSConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("SMS package operation failed: " + e.getMessage());
			throw new ToskaException("SMS package operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
