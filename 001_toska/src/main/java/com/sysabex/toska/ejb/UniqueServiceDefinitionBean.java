/*
 * Reads and changes unique service definitions, their parameters and their target subscriptions
 * over JDBC. Each public method builds its SQL and passes a lambda to qdb, which opens a
 * connection, runs the lambda, wraps any SQLException in a ToskaException and closes the
 * connection. Searches add optional conditions through filter, which keeps the placeholders and
 * the parameter list in the same order. Insert and update both build their SQL from COLUMNS and
 * their values from values, and refuse a keyword that another service already uses, ignoring case.
 * Parameters and targets are only added after existing has found the service row.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.ServicePackage;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.TargetSubscription;
import com.sysabex.toska.model.UniqueService;
import com.sysabex.toska.model.UniqueServiceDetail;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Definitions of the unique (keyword) services: the service (UNIQUE_SERVICE, its codes kept by
 * value), its parameters (UNIQUE_SERVICE_DETAIL) and the subscriptions it is offered to
 * (UNIQUE_SERVICE_TARGET: channel, customer type, product type and status). A keyword names one
 * service only.
 */
public class UniqueServiceDefinitionBean extends EJBBase {

	/** OperationResult codes. */
	public static final int SUCCESS = 0, MISSING_DATA = 1, KEYWORD_IN_USE = 2, NOT_FOUND = 3;

	/**
	 * The insert and update statements are built from this list, and values returns its values
	 * position by position, so a new column must also go into values at the same index. There are
	 * 23 columns, which becomes 23 placeholders in each statement.
	 */
	private static final String[] COLUMNS = { "DESCRIPTION", "SERVICE_KEYWORD", "STATUS_CODE", "STATUS_DESC", "USAGE_TYPE",
			"PACKAGE_CODE", "PACKAGE_DESC", "FEED_TYPE", "COMPANY_ID", "SERVICE_PARAMETER", "LONG_DESCRIPTION", "BILLING_TYPE",
			"ADDITIONAL_INFO", "START_SMS", "STOP_SMS", "CHANGE_SMS", "INSUFFICIENT_SMS", "CHARGING_TYPE", "CONTOUR_QUANTITY",
			"CHARGING_INTERVAL", "CONVERGENT_TYPE", "BARRING", "MAP_CODE" };

	public void ejbCreate() {
		log.debug("UniqueServiceDefinitionBean created");
	}

	/**
	 * The services matching the set fields of the given one (id, keyword and description as
	 * prefixes), of the package numbered number and of the status, when given; by id.
	 */
	public Vector readServices(UniqueService uniqueService, Integer number, Status status) throws ToskaException {
		// The condition 1 = 1 lets every filter append " AND ..." without checking whether it is
		// the first condition.
		StringBuffer sql = new StringBuffer("SELECT * FROM UNIQUE_SERVICE WHERE 1 = 1");
		List params = new ArrayList();
		if (uniqueService != null) {
			// An id of 0 or below counts as not set and adds no id condition.
			filter(sql, params, "SERVICE_ID = ?", uniqueService.getServiceID() > 0 ? Integer.valueOf(uniqueService.getServiceID()) : null);
			// prefix gives null for a blank value, which drops the condition; "ab " becomes "ab%",
			// and UPPER on both sides makes the match ignore case.
			filter(sql, params, "UPPER(SERVICE_KEYWORD) LIKE UPPER(?)", prefix(uniqueService.getServiceKeyword()));
			filter(sql, params, "UPPER(DESCRIPTION) LIKE UPPER(?)", prefix(uniqueService.getDescription()));
		}
		filter(sql, params, "PACKAGE_CODE = ?", number);
		filter(sql, params, "STATUS_CODE = ?", status == null ? null : Integer.valueOf(status.getStatusCode()));
		// ORDER BY is appended only after every filter has run, and params.toArray() holds the
		// values in the same order as their placeholders.
		return qdb(c -> new Vector(CustomerRows.query(c, sql.append(" ORDER BY SERVICE_ID").toString(),
				UniqueServiceDefinitionBean::service, params.toArray())));
	}

	public Vector readServiceTargets(UniqueService uniqueService) throws ToskaException {
		return qdb(c -> new Vector(CustomerRows.query(c, "SELECT CHANNEL, CUSTOMER_TYPE, PRODUCT_TYPE, STATUS_CODE FROM "
				+ "UNIQUE_SERVICE_TARGET WHERE SERVICE_ID = ? ORDER BY CHANNEL, CUSTOMER_TYPE, PRODUCT_TYPE, STATUS_CODE", rs -> {
					TargetSubscription target = new TargetSubscription();
					// The channel, customer and product type codes carry only their value, with a
					// null description, and the status carries only its code.
					target.setChannel(new Code(rs.getInt(1), null));
					target.setCustomerType(new Code(rs.getInt(2), null));
					target.setProductType(new Code(rs.getInt(3), null));
					Status status = new Status();
					status.setStatusCode(rs.getInt(4));
					target.setStatus(status);
					return target;
				}, Integer.valueOf(uniqueService.getServiceID()))));
	}

	/** The parameters of the service; only the one with the id number when given. */
	public Vector readServiceDetails(UniqueService uniqueService, Integer number) throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT ID, KEYWORD, DESCRIPTION, DETAIL_VALUE FROM UNIQUE_SERVICE_DETAIL WHERE SERVICE_ID = ?");
		List params = new ArrayList();
		// The service id is added first because its placeholder comes first; filter may then
		// append the ID condition and its value after it.
		params.add(Integer.valueOf(uniqueService.getServiceID()));
		filter(sql, params, "ID = ?", number);
		return qdb(c -> new Vector(CustomerRows.query(c, sql.append(" ORDER BY ID").toString(), rs -> {
			UniqueServiceDetail detail = new UniqueServiceDetail();
			detail.setId(rs.getInt("ID"));
			detail.setKeyword(rs.getString("KEYWORD"));
			detail.setDescription(rs.getString("DESCRIPTION"));
			detail.setValue(rs.getString("DETAIL_VALUE"));
			return detail;
		}, params.toArray())));
	}

	/** Adds a parameter to the service; returns its new id. */
	public int addNewServiceDetail(UniqueServiceDetail serviceDetail, int serviceId, User user) throws ToskaException {
		return qdb(c -> {
			// existing throws a ToskaException when there is no service row. qdb catches only
			// SQLException, so that exception reaches the caller as it is and no parameter is
			// inserted.
			existing(c, serviceId);
			long id = CustomerRows.nextId(c, "UNIQUE_SERVICE_DETAIL_SEQ");
			CustomerRows.update(c, "INSERT INTO UNIQUE_SERVICE_DETAIL (ID, SERVICE_ID, KEYWORD, DESCRIPTION, DETAIL_VALUE) VALUES "
					+ "(?, ?, ?, ?, ?)", Long.valueOf(id), Integer.valueOf(serviceId), serviceDetail.getKeyword(),
					serviceDetail.getDescription(), serviceDetail.getValue());
			return Integer.valueOf((int) id);
		}).intValue();
	}

	/** Removes the parameter (by id) from the service; returns the number removed. */
	public int deleteServiceDetail(UniqueServiceDetail serviceDetail, int serviceId, User user) throws ToskaException {
		// The SERVICE_ID condition means that a parameter id belonging to another service removes
		// nothing, and the call returns 0.
		return qdb(c -> Integer.valueOf(CustomerRows.update(c, "DELETE FROM UNIQUE_SERVICE_DETAIL WHERE ID = ? AND SERVICE_ID = ?",
				Integer.valueOf(serviceDetail.getId()), Integer.valueOf(serviceId)))).intValue();
	}

	/** Offers the service to the target subscriptions; returns 1, or 0 when it is offered to them already. */
	public int addNewServiceTarget(TargetSubscription targetSubscription, int serviceId, User user) throws ToskaException {
		// The key is in the same order as the placeholders of the select, insert and delete
		// statements: service, channel, customer type, product type, status.
		Object[] key = target(targetSubscription, serviceId);
		return qdb(c -> {
			existing(c, serviceId);
			// The duplicate check makes a repeat call return 0 rather than insert a second
			// identical row.
			if (CustomerRows.first(c, "SELECT 1 FROM UNIQUE_SERVICE_TARGET WHERE SERVICE_ID = ? AND CHANNEL = ? AND "
					+ "CUSTOMER_TYPE = ? AND PRODUCT_TYPE = ? AND STATUS_CODE = ?", rs -> "", key) != null)
				return Integer.valueOf(0);
			return Integer.valueOf(CustomerRows.update(c, "INSERT INTO UNIQUE_SERVICE_TARGET (SERVICE_ID, CHANNEL, CUSTOMER_TYPE, "
					+ "PRODUCT_TYPE, STATUS_CODE) VALUES (?, ?, ?, ?, ?)", key));
		}).intValue();
	}

	/** Stops offering the service to the target subscriptions; returns the number removed. */
	public int deleteServiceTarget(TargetSubscription targetSubscription, int serviceId, User user) throws ToskaException {
		Object[] key = target(targetSubscription, serviceId);
		return qdb(c -> Integer.valueOf(CustomerRows.update(c, "DELETE FROM UNIQUE_SERVICE_TARGET WHERE SERVICE_ID = ? AND "
				+ "CHANNEL = ? AND CUSTOMER_TYPE = ? AND PRODUCT_TYPE = ? AND STATUS_CODE = ?", key))).intValue();
	}

	/** Removes the service with its parameters and targets; returns the number of services removed. */
	public int deleteUniqueService(UniqueService uniqueService, User user) throws ToskaException {
		Integer id = Integer.valueOf(uniqueService.getServiceID());
		int removed = qdb(c -> {
			// The parameter and target rows are removed before the service row, so none is left
			// behind pointing at a removed service.
			CustomerRows.update(c, "DELETE FROM UNIQUE_SERVICE_DETAIL WHERE SERVICE_ID = ?", id);
			CustomerRows.update(c, "DELETE FROM UNIQUE_SERVICE_TARGET WHERE SERVICE_ID = ?", id);
			return Integer.valueOf(CustomerRows.update(c, "DELETE FROM UNIQUE_SERVICE WHERE SERVICE_ID = ?", id));
		}).intValue();
		log.info("deleteUniqueService " + id + " by " + uid(user) + ": " + removed);
		return removed;
	}

	/**
	 * Defines the service under its id, or a new one when it has none; the result's description is
	 * the id on success.
	 */
	public OperationResult insertUniqueService(UniqueService uniqueService, User user) throws ToskaException {
		// Validation runs before a connection is opened, so missing data returns MISSING_DATA
		// without touching the database.
		OperationResult invalid = check(uniqueService);
		if (invalid != null)
			return invalid;
		return qdb(c -> {
			// Passing -1 as the excluded id means a service with any positive id that has this
			// keyword counts as a clash.
			if (keywordUsed(c, uniqueService.getServiceKeyword(), -1))
				return new OperationResult(KEYWORD_IN_USE, "Keyword " + uniqueService.getServiceKeyword() + " is in use");
			// A caller-given id above 0 is kept, so an id of 7 inserts service 7; an id of 0 takes
			// the next value of UNIQUE_SERVICE_SEQ.
			int id = uniqueService.getServiceID() > 0 ? uniqueService.getServiceID() : (int) CustomerRows.nextId(c, "UNIQUE_SERVICE_SEQ");
			List params = new ArrayList();
			params.add(Integer.valueOf(id));
			params.addAll(values(uniqueService));
			params.add(uid(user));
			// The first "?" plus 23 repeats of ", ?" gives 24 placeholders, for the id and the
			// columns, and the final ? takes the user: 25 in all. These match the id, the 23
			// values and the uid added above.
			CustomerRows.update(c, "INSERT INTO UNIQUE_SERVICE (SERVICE_ID, " + String.join(", ", COLUMNS) + ", GENERATE_DATE, "
					+ "GENERATE_USER) VALUES (?" + ", ?".repeat(COLUMNS.length) + ", SYSDATE, ?)", params.toArray());
			return new OperationResult(SUCCESS, String.valueOf(id));
		});
	}

	/** Changes the service's definition, its keyword staying its own. */
	public OperationResult updateUniqueService(UniqueService uniqueService, User user) throws ToskaException {
		OperationResult invalid = check(uniqueService);
		if (invalid != null)
			return invalid;
		return qdb(c -> {
			// An unknown id returns NOT_FOUND before the keyword check is made.
			if (CustomerRows.first(c, "SELECT 1 FROM UNIQUE_SERVICE WHERE SERVICE_ID = ?", rs -> "",
					Integer.valueOf(uniqueService.getServiceID())) == null)
				return new OperationResult(NOT_FOUND, "No service " + uniqueService.getServiceID());
			// The service's own id is excluded, so keeping its current keyword is not reported as
			// a clash.
			if (keywordUsed(c, uniqueService.getServiceKeyword(), uniqueService.getServiceID()))
				return new OperationResult(KEYWORD_IN_USE, "Keyword " + uniqueService.getServiceKeyword() + " is in use");
			// values returns a fixed-size list from Arrays.asList, so it is copied into an
			// ArrayList before the user and id are appended.
			List params = new ArrayList(values(uniqueService));
			params.add(uid(user));
			params.add(Integer.valueOf(uniqueService.getServiceID()));
			// Joining with " = ?, " yields "DESCRIPTION = ?, ..., MAP_CODE", and the trailing " =
			// ?" completes the last column. The parameters follow in the same order: the 23
			// values, then the modify user, then the id for WHERE.
			CustomerRows.update(c, "UPDATE UNIQUE_SERVICE SET " + String.join(" = ?, ", COLUMNS) + " = ?, MODIFY_DATE = "
					+ "SYSDATE, MODIFY_USER = ? WHERE SERVICE_ID = ?", params.toArray());
			return new OperationResult(SUCCESS, String.valueOf(uniqueService.getServiceID()));
		});
	}

	/**
	 * Returns null when the service has a non-blank description and keyword; the callers go on
	 * only in that case.
	 */
	private static OperationResult check(UniqueService s) {
		if (s == null || blank(s.getDescription()) || blank(s.getServiceKeyword()))
			return new OperationResult(MISSING_DATA, "A service needs a description and a keyword");
		return null;
	}

	/**
	 * The keyword is trimmed and both sides are upper-cased, so " abc" clashes with a stored
	 * "ABC". values also stores keywords trimmed.
	 */
	private static boolean keywordUsed(Connection c, String keyword, int serviceId) throws SQLException {
		return CustomerRows.first(c, "SELECT 1 FROM UNIQUE_SERVICE WHERE UPPER(SERVICE_KEYWORD) = UPPER(?) AND SERVICE_ID <> ?",
				rs -> "", keyword.trim(), Integer.valueOf(serviceId)) != null;
	}

	private static void existing(Connection c, int serviceId) throws SQLException, ToskaException {
		if (CustomerRows.first(c, "SELECT 1 FROM UNIQUE_SERVICE WHERE SERVICE_ID = ?", rs -> "", Integer.valueOf(serviceId)) == null)
			throw new ToskaException("No unique service " + serviceId);
	}

	private static Object[] target(TargetSubscription t, int serviceId) {
		// A missing code becomes null and a missing status becomes 0.
		return new Object[] { Integer.valueOf(serviceId), code(t.getChannel()), code(t.getCustomerType()),
				code(t.getProductType()), Integer.valueOf(t.getStatus() == null ? 0 : t.getStatus().getStatusCode()) };
	}

	/** The values of COLUMNS, in order. */
	private static List values(UniqueService s) {
		// Without a status, both status columns get null; without a package, both package columns
		// get null.
		Status status = s.getServiceStatus();
		ServicePackage pkg = s.getServicePackage();
		return java.util.Arrays.asList(s.getDescription(), s.getServiceKeyword().trim(),
				status == null ? null : Integer.valueOf(status.getStatusCode()), status == null ? null : status.getStatusDesc(),
				code(s.getUsageType()), pkg == null ? null : Integer.valueOf(pkg.getPackageCode()),
				pkg == null ? null : pkg.getPackageDescription(), code(s.getFeedType()), s.getCompanyID(), s.getServiceParameter(),
				s.getLongDescription(), code(s.getBillingType()), s.getAdditionalInfo(), s.getStartSMS(), s.getStopSMS(),
				s.getChangeSMS(), s.getInsufficientcontourSMS(), code(s.getChargingType()), s.getContourQuantity(),
				s.getChargingInterval(), code(s.getConvergentType()), code(s.getBarring()), code(s.getMapCode()));
	}

	/**
	 * Maps a full UNIQUE_SERVICE row. A status or package object is built only when
	 * CustomerRows.integer returns a non-null code, and the generate and modify users come back as
	 * User objects holding only the uid and 0.
	 */
	private static UniqueService service(ResultSet rs) throws SQLException {
		UniqueService s = new UniqueService();
		s.setServiceID(rs.getInt("SERVICE_ID"));
		s.setDescription(rs.getString("DESCRIPTION"));
		s.setServiceKeyword(rs.getString("SERVICE_KEYWORD"));
		Integer statusCode = CustomerRows.integer(rs, "STATUS_CODE");
		if (statusCode != null) {
			Status status = new Status();
			status.setStatusCode(statusCode.intValue());
			status.setStatusDesc(rs.getString("STATUS_DESC"));
			s.setServiceStatus(status);
		}
		Integer pkg = CustomerRows.integer(rs, "PACKAGE_CODE");
		if (pkg != null)
			s.setServicePackage(new ServicePackage(pkg.intValue(), rs.getString("PACKAGE_DESC")));
		s.setUsageType(code(rs, "USAGE_TYPE"));
		s.setFeedType(code(rs, "FEED_TYPE"));
		s.setCompanyID(CustomerRows.integer(rs, "COMPANY_ID"));
		s.setServiceParameter(rs.getString("SERVICE_PARAMETER"));
		s.setLongDescription(rs.getString("LONG_DESCRIPTION"));
		s.setBillingType(code(rs, "BILLING_TYPE"));
		s.setAdditionalInfo(rs.getString("ADDITIONAL_INFO"));
		s.setStartSMS(rs.getString("START_SMS"));
		s.setStopSMS(rs.getString("STOP_SMS"));
		s.setChangeSMS(rs.getString("CHANGE_SMS"));
		s.setInsufficientcontourSMS(rs.getString("INSUFFICIENT_SMS"));
		s.setChargingType(code(rs, "CHARGING_TYPE"));
		s.setContourQuantity(CustomerRows.integer(rs, "CONTOUR_QUANTITY"));
		s.setChargingInterval(CustomerRows.integer(rs, "CHARGING_INTERVAL"));
		s.setConvergentType(code(rs, "CONVERGENT_TYPE"));
		s.setBarring(code(rs, "BARRING"));
		s.setMapCode(code(rs, "MAP_CODE"));
		s.setGenerateDate(rs.getDate("GENERATE_DATE"));
		s.setGenerateUser(user(rs.getString("GENERATE_USER")));
		s.setModifyDate(rs.getDate("MODIFY_DATE"));
		s.setModifyUser(user(rs.getString("MODIFY_USER")));
		return s;
	}

	private static Code code(ResultSet rs, String column) throws SQLException {
		Integer value = CustomerRows.integer(rs, column);
		return value == null ? null : new Code(value.intValue(), null);
	}

	private static Integer code(Code code) {
		return code == null ? null : Integer.valueOf(code.getValue());
	}

	private static User user(String uid) {
		return uid == null ? null : new User(uid, 0);
	}

	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}

	private static boolean blank(String s) {
		return s == null || s.trim().length() == 0;
	}

	private static String prefix(String s) {
		return blank(s) ? null : s.trim() + "%";
	}

	/**
	 * Appends the condition and its value together, or neither when the value is null, so the
	 * placeholders and the parameter list never fall out of step.
	 */
	private static void filter(StringBuffer sql, List params, String condition, Object value) {
		if (value != null) {
			sql.append(" AND ").append(condition);
			params.add(value);
		}
	}

	/**
	 * The connection is closed in finally on every path. Only SQLException is logged and wrapped;
	 * any other exception, such as the ToskaException from existing, passes through unchanged.
	 */
	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Unique service operation failed: " + e.getMessage());
			throw new ToskaException("Unique service operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
