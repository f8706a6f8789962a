package com.sysabex.toska.ejb.dai.prep;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.subscription.Operation;
import com.sysabex.toska.model.subscription.OtherSubsRequest;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Set;

/**
 * Rows shared by the prepaid DAI beans (sql/daiprep.schema.sql): the prepaid subscriber requests
 * other than a new subscription, kept in PREP table SPCUSTOTHOPPPD until the DAI approver acts on
 * them, and the mapping of a row onto a model whose properties are named as its columns.
 */
final class PrepRows {

	/** SPCUSTOTHOPPPD.STATUS values. */
	static final int WAITING = 0, DONE = 1, REFUSED = 2;

	/** SPCUSTOTHOPPPD.OPERATION_CODE values (DAI_PREP_OPERATION) of the requests the beans write. */
	static final String TARIFF = "TRF", TARIFF_CORRECTION = "TRC", CONTOUR_METER = "KTR", GENC_KULUP = "GKT",
			SEHVEN_GIRIS = "SHV", OZEL_CELL = "OZC";

	static final String REQUEST_SELECT = "SELECT R.*, O.NAME OPERATION_NAME FROM SPCUSTOTHOPPPD R "
			+ "LEFT JOIN DAI_PREP_OPERATION O ON O.OPERATION_CODE = R.OPERATION_CODE ";

	private PrepRows() {
	}

	/** An SPCUSTOTHOPPPD row; the status carries the refuse reason as its description. */
	static final CustomerRows.Row REQUEST = rs -> {
		OtherSubsRequest r = new OtherSubsRequest();
		r.setRecordNo(rs.getLong("RECORD_NO"));
		r.setOrderId(rs.getLong("ORDER_ID"));
		r.setGsmNo(rs.getString("GSM_NO"));
		Operation operation = new Operation();
		operation.setCode(rs.getString("OPERATION_CODE"));
		operation.setName(rs.getString("OPERATION_NAME"));
		r.setOperation(operation);
		r.setOperationType(rs.getString("OPERATION_TYPE"));
		r.setOrganization(rs.getString("ORGANIZATION"));
		r.setStatus(status(rs.getInt("STATUS"), rs.getString("REFUSE_REASON")));
		Integer reason = CustomerRows.integer(rs, "REASON_ID");
		if (reason != null) {
			Reason re = new Reason();
			re.setId(reason.intValue());
			r.setReason(re);
		}
		r.setOperationChannel(rs.getString("OPERATION_CHANNEL"));
		r.setComment(rs.getString("COMMENTS"));
		r.setDescription(rs.getString("DESCRIPTION"));
		r.setAmount(rs.getString("AMOUNT"));
		r.setPreviousCounter(rs.getString("PREVIOUS_COUNTER"));
		r.setParam1(rs.getString("PARAM1"));
		r.setParam2(rs.getString("PARAM2"));
		r.setParam3(rs.getString("PARAM3"));
		r.setEntUser(user(rs.getString("ENT_USER")));
		r.setEntDate(date(rs.getTimestamp("ENT_DATE")));
		r.setModUser(user(rs.getString("MOD_USER")));
		r.setModDate(date(rs.getTimestamp("MOD_DATE")));
		return r;
	};

	/** Writes the request with the operation and status given; returns its new record number. */
	static long insertRequest(Connection c, OtherSubsRequest r, String operationCode, int status) throws SQLException {
		long recordNo = CustomerRows.nextId(c, "SPCUSTOTHOPPPD_SEQ");
		CustomerRows.update(c, "INSERT INTO SPCUSTOTHOPPPD (RECORD_NO, ORDER_ID, GSM_NO, OPERATION_CODE, OPERATION_TYPE, "
				+ "ORGANIZATION, STATUS, REASON_ID, OPERATION_CHANNEL, COMMENTS, DESCRIPTION, AMOUNT, PREVIOUS_COUNTER, "
				+ "PARAM1, PARAM2, PARAM3, ENT_USER, ENT_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
				+ "CURRENT_TIMESTAMP)", recordNo, r.getOrderId(), r.getGsmNo(), operationCode, r.getOperationType(),
				r.getOrganization(), status, r.getReason() == null ? null : r.getReason().getId(), r.getOperationChannel(),
				r.getComment(), r.getDescription(), r.getAmount(), r.getPreviousCounter(), r.getParam1(), r.getParam2(),
				r.getParam3(), uid(r.getEntUser()));
		r.setRecordNo(recordNo);
		return recordNo;
	}

	static Status status(int code, String desc) {
		Status s = new Status();
		s.setStatusCode(code);
		s.setStatusDesc(desc);
		return s;
	}

	static String uid(User user) {
		return user == null ? null : user.getUid();
	}

	private static User user(String uid) {
		if (uid == null)
			return null;
		User u = new User();
		u.setUid(uid);
		return u;
	}

	/** The value of a required text argument, trimmed. */
	static String required(String name, String value) throws ToskaException {
		if (value == null || value.trim().length() == 0)
			throw new ToskaException(name + " must be given");
		return value.trim();
	}

	/** A date keeping the time of day, as the model holds java.sql.Date. */
	private static java.sql.Date date(java.sql.Timestamp timestamp) {
		return timestamp == null ? null : new java.sql.Date(timestamp.getTime());
	}

	/** A date written as the pattern says; a blank one is null. */
	static java.util.Date date(String value, String pattern) throws ToskaException {
		if (value == null || value.trim().length() == 0)
			return null;
		try {
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			format.setLenient(false);
			return format.parse(value.trim());
		} catch (ParseException e) {
			throw new ToskaException("Date " + value + " is not in the form " + pattern);
		}
	}

	/** The column of a property: its words in upper case, joined by '_' (lastLoadRC: LAST_LOAD_RC). */
	static String column(String property) {
		return property.replaceAll("([a-z0-9])([A-Z])", "$1_$2").replaceAll("([A-Z])([A-Z][a-z])", "$1_$2").toUpperCase();
	}

	/**
	 * Maps a row onto a new object of the type, setting each of its String, number, boolean and date
	 * properties whose column is in the row and not null.
	 */
	static CustomerRows.Row of(Class type) {
		return rs -> {
			ResultSetMetaData md = rs.getMetaData();
			Set columns = new HashSet();
			for (int i = 1; i <= md.getColumnCount(); i++)
				columns.add(md.getColumnLabel(i).toUpperCase());
			try {
				Object bean = type.getDeclaredConstructor().newInstance();
				for (PropertyDescriptor p : Introspector.getBeanInfo(type, Object.class).getPropertyDescriptors()) {
					Method setter = p.getWriteMethod();
					String column = column(p.getName());
					if (setter == null || !columns.contains(column) || rs.getObject(column) == null)
						continue;
					Object value = value(rs, column, setter.getParameterTypes()[0]);
					if (value != null)
						setter.invoke(bean, value);
				}
				return bean;
			} catch (SQLException e) {
				throw e;
			} catch (Exception e) {
				throw new SQLException("A row could not be read as " + type.getName() + ": " + e, e);
			}
		};
	}

	private static Object value(ResultSet rs, String column, Class t) throws SQLException {
		if (t == String.class)
			return rs.getString(column);
		if (t == int.class || t == Integer.class)
			return Integer.valueOf(rs.getInt(column));
		if (t == long.class || t == Long.class)
			return Long.valueOf(rs.getLong(column));
		if (t == float.class || t == Float.class)
			return Float.valueOf(rs.getFloat(column));
		if (t == double.class || t == Double.class)
			return Double.valueOf(rs.getDouble(column));
		if (t == boolean.class || t == Boolean.class)
			return Boolean.valueOf(rs.getInt(column) == 1);
		if (t == java.sql.Date.class)
			return rs.getDate(column);
		if (java.util.Date.class.isAssignableFrom(t))
			return rs.getTimestamp(column);
		return null;
	}
}
