package com.sysabex.toska.ejb.ppas;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.ppas.AdjustmentSubReason;
import com.sysabex.toska.model.ppas.AdjustmentSubReasonLimit;
import com.sysabex.toska.model.util.OperationResult;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Balance adjustments of the prepaid lines by the call center users (PREP, ppasadjustment.schema.sql):
 * the adjuster groups and the amount a user of a group may adjust in a month (the adjustments made are
 * logged by user), the limit rules text, and per adjustment reason the amount a user or his group may
 * adjust at once, over which a supervisor's approval is needed where the reason asks for one.
 * In the user and limit methods "description" is the adjusting user's name.
 */
public class AdjustmentOperationsBean extends EJBBase {

	/** controlAdjustmentLimit's result codes. */
	static final int WITHIN_LIMIT = 0, LIMIT_EXCEEDED = 1, NO_GROUP = 2;
	/** ADJ_APPROVE.APPROVE_TYPE of a waiting, an approved and a rejected request. */
	static final int WAITING = 0, APPROVED = 1, REJECTED = 2;
	/** The answers of the String methods. */
	static final String OK = "OK", APPROVE_REQUIRED = "APPROVE_REQUIRED", OVER_LIMIT = "LIMIT_EXCEEDED";

	private static final String LIMIT_SELECT = "SELECT L.ID, L.SUB_REASON_ID, L.SUB_REASON_LIMIT, R.MAIN_REASON_ID, R.DESCRIPTION "
			+ "FROM ADJ_SUB_REASON_LIMIT L JOIN ADJ_SUB_REASON R ON R.SUB_REASON_ID = L.SUB_REASON_ID WHERE L.STATUS = 1";

	public void ejbCreate() {
		log.debug("AdjustmentOperationsBean created");
	}

	// ---------------------------------------------------------------- adjustments and monthly limits

	/** Logs an adjustment the user (description) made; the log id. */
	public String generateAdjustmentLog(String msisdn, String accountNumber, String description, Float amount, long serviceClass,
			long requestId, String serviceClassName) throws ToskaException {
		if (amount == null)
			throw new ToskaException("generateAdjustmentLog: no amount");
		return String.valueOf(prep("generateAdjustmentLog", c -> {
			long id = CustomerRows.nextId(c, "ADJUSTMENT_LOG_SEQ");
			CustomerRows.update(c, "INSERT INTO ADJUSTMENT_LOG (ID, MSISDN, ACCOUNT_NUMBER, USER_NAME, AMOUNT, SERVICE_CLASS, REQUEST_ID, "
					+ "SERVICE_CLASS_NAME, LOG_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", Long.valueOf(id), msisdn, accountNumber,
					description, new BigDecimal(amount.toString()), Long.valueOf(serviceClass), Long.valueOf(requestId),
					serviceClassName, new Date());
			return Long.valueOf(id);
		}));
	}

	/** Whether the user (description) may still adjust the amount this month within his group's limit. */
	public OperationResult controlAdjustmentLimit(String msisdn, String accountNumber, String description, Float amount,
			long serviceClass, long userId, String serviceClassName) throws ToskaException {
		BigDecimal[] limit = monthlyLimit(description, null);
		if (limit == null)
			return new OperationResult(NO_GROUP, "User " + description + " is in no adjustment group");
		BigDecimal remaining = limit[0].subtract(limit[1]);
		log.debug("controlAdjustmentLimit: " + amount + " on " + msisdn + " by " + description + " (" + userId + "), remaining " + remaining);
		if (amount == null || new BigDecimal(amount.toString()).compareTo(remaining) > 0)
			return new OperationResult(LIMIT_EXCEEDED, "Monthly adjustment limit exceeded, remaining " + plain(remaining));
		return new OperationResult(WITHIN_LIMIT, "Remaining " + plain(remaining));
	}

	/** The user's (description) monthly limit, used and remaining amounts: "limit;used;remaining". */
	public String readUserAdjustmentLimits(String description, String groupName) throws ToskaException {
		BigDecimal[] limit = monthlyLimit(description, groupName);
		if (limit == null)
			throw new ToskaException("User " + description + " is in no adjustment group " + (groupName == null ? "" : groupName));
		return plain(limit[0]) + ";" + plain(limit[1]) + ";" + plain(limit[0].subtract(limit[1]));
	}

	private static String plain(BigDecimal amount) {
		return amount.stripTrailingZeros().toPlainString();
	}

	/** The group's monthly limit and what the user adjusted this month; null when he is in no (such) group. */
	private BigDecimal[] monthlyLimit(String user, String groupName) throws ToskaException {
		Calendar month = Calendar.getInstance();
		month.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1, 0, 0, 0);
		month.set(Calendar.MILLISECOND, 0);
		return (BigDecimal[]) prep("monthlyLimit", c -> {
			Object limit = CustomerRows.first(c, "SELECT G.MONTHLY_LIMIT FROM ADJ_USER U JOIN ADJ_USER_GROUP G ON G.GROUP_ID = U.GROUP_ID "
					+ "WHERE U.USER_NAME = ? AND (? IS NULL OR G.GROUP_NAME = ?)", rs -> rs.getBigDecimal(1), user, groupName, groupName);
			if (limit == null)
				return null;
			Object used = CustomerRows.first(c, "SELECT COALESCE(SUM(AMOUNT), 0) FROM ADJUSTMENT_LOG WHERE USER_NAME = ? AND LOG_DATE >= ?",
					rs -> rs.getBigDecimal(1), user, month.getTime());
			return new BigDecimal[] { (BigDecimal) limit, (BigDecimal) used };
		});
	}

	// ---------------------------------------------------------------- groups, users, rules

	/** The groups as Code: value the group id, description its name. */
	public List readAdjustmentGroups() throws ToskaException {
		return (List) prep("readAdjustmentGroups", c -> CustomerRows.query(c, "SELECT GROUP_ID, GROUP_NAME FROM ADJ_USER_GROUP ORDER BY "
				+ "GROUP_ID", rs -> new Code(rs.getInt(1), rs.getString(2))));
	}

	/** The group's users, comma separated. */
	public String readAdjustmentGroupUsers(int groupId) throws ToskaException {
		List users = (List) prep("readAdjustmentGroupUsers", c -> CustomerRows.query(c, "SELECT USER_NAME FROM ADJ_USER WHERE "
				+ "GROUP_ID = ? ORDER BY USER_NAME", rs -> rs.getString(1), Integer.valueOf(groupId)));
		return String.join(",", users);
	}

	public String addAdjustmentUser(String description, int groupId) throws ToskaException {
		return (String) prep("addAdjustmentUser", c -> {
			if (CustomerRows.first(c, "SELECT 1 FROM ADJ_USER_GROUP WHERE GROUP_ID = ?", rs -> Boolean.TRUE, Integer.valueOf(groupId)) == null)
				return "No adjustment group " + groupId;
			CustomerRows.update(c, "MERGE INTO ADJ_USER (USER_NAME, GROUP_ID) KEY (USER_NAME) VALUES (?, ?)", description,
					Integer.valueOf(groupId));
			return OK;
		});
	}

	public String deleteAdjustmentUser(String description) throws ToskaException {
		return updated("deleteAdjustmentUser", "DELETE FROM ADJ_USER WHERE USER_NAME = ?", description) ? OK
				: "No adjustment user " + description;
	}

	/** The rules text in force (the last written), or result code 1 when none was written. */
	public OperationResult readAdjustmentLimitRules() throws ToskaException {
		Object text = prep("readAdjustmentLimitRules", c -> CustomerRows.first(c, "SELECT RULE_TEXT FROM ADJ_LIMIT_RULE ORDER BY "
				+ "WRITTEN_DATE DESC, ID DESC", rs -> rs.getString(1)));
		return text == null ? new OperationResult(1, "No adjustment limit rules") : new OperationResult(0, (String) text);
	}

	/** Writes a new version of the rules text; its id. */
	public String writeAdjustmentLimitRules(String description, String writtenUserName) throws ToskaException {
		if (description == null || description.trim().length() == 0)
			throw new ToskaException("writeAdjustmentLimitRules: no rules text");
		return String.valueOf(prep("writeAdjustmentLimitRules", c -> {
			long id = CustomerRows.nextId(c, "ADJ_LIMIT_RULE_SEQ");
			CustomerRows.update(c, "INSERT INTO ADJ_LIMIT_RULE (ID, RULE_TEXT, WRITTEN_USER, WRITTEN_DATE) VALUES (?, ?, ?, ?)",
					Long.valueOf(id), description, writtenUserName, new Date());
			return Long.valueOf(id);
		}));
	}

	// ---------------------------------------------------------------- reasons and their limits

	public List readSubReasons() throws ToskaException {
		return (List) prep("readSubReasons", c -> CustomerRows.query(c, "SELECT * FROM ADJ_SUB_REASON ORDER BY SUB_REASON_ID", rs -> {
			AdjustmentSubReason reason = new AdjustmentSubReason();
			reason.setSubReasonId(Long.valueOf(rs.getLong("SUB_REASON_ID")));
			reason.setMainReasonId(Long.valueOf(rs.getLong("MAIN_REASON_ID")));
			reason.setDescription(rs.getString("DESCRIPTION"));
			reason.setSupervisorApprove(rs.getInt("SUPERVISOR_APPROVE") == 1);
			return reason;
		}));
	}

	/** Sets whether each AdjustmentSubReason needs a supervisor's approval; true when all were found. */
	public boolean updateSubReasonApprove(List subreasonApproveArray) throws ToskaException {
		boolean all = true;
		for (Object o : subreasonApproveArray) {
			AdjustmentSubReason reason = (AdjustmentSubReason) o;
			all &= updated("updateSubReasonApprove", "UPDATE ADJ_SUB_REASON SET SUPERVISOR_APPROVE = ? WHERE SUB_REASON_ID = ?",
					Integer.valueOf(reason.isSupervisorApprove() ? 1 : 0), reason.getSubReasonId());
		}
		return all;
	}

	/** The limits in force of the user and of the group (either may be left null). */
	public List readSubReasonLimits(Long userId, Long userGroupId) throws ToskaException {
		return (List) prep("readSubReasonLimits", c -> CustomerRows.query(c, LIMIT_SELECT + " AND (? IS NULL OR L.USER_ID = ?) AND "
				+ "(? IS NULL OR L.USER_GROUP_ID = ?) ORDER BY L.ID", rs -> {
					AdjustmentSubReasonLimit limit = new AdjustmentSubReasonLimit();
					limit.setRuleId(Long.valueOf(rs.getLong("ID")));
					limit.setSubReasonId(Long.valueOf(rs.getLong("SUB_REASON_ID")));
					limit.setMainReasonId(Long.valueOf(rs.getLong("MAIN_REASON_ID")));
					limit.setRuleDesc(rs.getString("DESCRIPTION"));
					limit.setLimit(rs.getBigDecimal("SUB_REASON_LIMIT") == null ? null : Double.valueOf(rs.getDouble("SUB_REASON_LIMIT")));
					return limit;
				}, userId, userId, userGroupId, userGroupId));
	}

	/** Sets the amount of each AdjustmentSubReasonLimit (by its rule id); true when all were found. */
	public boolean updateSubReasonLimit(List subreasonLimitArray, String updatedUserName) throws ToskaException {
		boolean all = true;
		for (Object o : subreasonLimitArray) {
			AdjustmentSubReasonLimit limit = (AdjustmentSubReasonLimit) o;
			all &= updated("updateSubReasonLimit", "UPDATE ADJ_SUB_REASON_LIMIT SET SUB_REASON_LIMIT = ?, UPDATED_USER = ?, UPDATE_DATE = ? "
					+ "WHERE ID = ? AND STATUS = 1", limit.getLimit(), updatedUserName, new Date(), limit.getRuleId());
		}
		return all;
	}

	/** A new limit of the user or group for the reason, in the place of the one in force. */
	public boolean insertSubReasonLimitRecord(Long subReasonId, Long userId, Long userGroupId, Double subReasonLimit, Integer kendiNo)
			throws ToskaException {
		if (subReasonId == null || (userId == null && userGroupId == null))
			throw new ToskaException("insertSubReasonLimitRecord: a reason and a user or group are needed");
		return prep("insertSubReasonLimitRecord", c -> {
			CustomerRows.update(c, "UPDATE ADJ_SUB_REASON_LIMIT SET STATUS = 0, UPDATE_DATE = ? WHERE STATUS = 1 AND SUB_REASON_ID = ? "
					+ "AND COALESCE(USER_ID, -1) = COALESCE(?, -1) AND COALESCE(USER_GROUP_ID, -1) = COALESCE(?, -1)", new Date(),
					subReasonId, userId, userGroupId);
			return Integer.valueOf(CustomerRows.update(c, "INSERT INTO ADJ_SUB_REASON_LIMIT (ID, SUB_REASON_ID, USER_ID, USER_GROUP_ID, "
					+ "SUB_REASON_LIMIT, KENDI_NO, STATUS, UPDATE_DATE) VALUES (?, ?, ?, ?, ?, ?, 1, ?)",
					Long.valueOf(CustomerRows.nextId(c, "ADJ_SUB_REASON_LIMIT_SEQ")), subReasonId, userId, userGroupId, subReasonLimit,
					kendiNo, new Date()));
		}).equals(Integer.valueOf(1));
	}

	/** Takes the limit out of force. */
	public boolean updateSubReasonLimitRecord(Long subReasonLimitId) throws ToskaException {
		return updated("updateSubReasonLimitRecord", "UPDATE ADJ_SUB_REASON_LIMIT SET STATUS = 0, UPDATE_DATE = ? WHERE ID = ? AND "
				+ "STATUS = 1", new Date(), subReasonLimitId);
	}

	/**
	 * OK when the amount is within the user's limit for the reason (his own, else his group's), or a
	 * supervisor approved as much for the line and it is not used yet; else APPROVE_REQUIRED where the
	 * reason takes a supervisor's approval, LIMIT_EXCEEDED where it does not.
	 */
	public String checkAdjustmentSubReasonLimit(Long subReasonId, Long userId, Double amount, String msisdn, String userName)
			throws ToskaException {
		Boolean supervisor = supervisorApprove(subReasonId);
		return (String) prep("checkAdjustmentSubReasonLimit", c -> {
			Object limit = CustomerRows.first(c, "SELECT L.SUB_REASON_LIMIT FROM ADJ_SUB_REASON_LIMIT L WHERE L.STATUS = 1 AND "
					+ "L.SUB_REASON_ID = ? AND (L.USER_ID = ? OR (L.USER_ID IS NULL AND L.USER_GROUP_ID = (SELECT GROUP_ID FROM "
					+ "ADJ_USER WHERE USER_NAME = ?))) ORDER BY L.USER_ID NULLS LAST", rs -> Double.valueOf(rs.getDouble(1)),
					subReasonId, userId, userName);
			if (limit != null && amount != null && amount.doubleValue() <= ((Double) limit).doubleValue())
				return OK;
			Object approved = CustomerRows.first(c, "SELECT ID FROM ADJ_APPROVE WHERE SUB_REASON_ID = ? AND USER_NAME = ? AND MSISDN = ? "
					+ "AND APPROVE_TYPE = ? AND USED = 0 AND AMOUNT >= ?", rs -> Boolean.TRUE, subReasonId, userName, msisdn,
					Integer.valueOf(APPROVED), amount);
			return approved != null ? OK : supervisor.booleanValue() ? APPROVE_REQUIRED : OVER_LIMIT;
		});
	}

	// ---------------------------------------------------------------- supervisor approvals

	/** 1 when the reason takes a supervisor's approval and the user has no limit of his own for it, else 0. */
	public Integer readApproveRequired(Long subReasonId, Long userId) throws ToskaException {
		if (!supervisorApprove(subReasonId).booleanValue())
			return Integer.valueOf(0);
		Object own = prep("readApproveRequired", c -> CustomerRows.first(c, "SELECT 1 FROM ADJ_SUB_REASON_LIMIT WHERE STATUS = 1 AND "
				+ "SUB_REASON_ID = ? AND USER_ID = ?", rs -> Boolean.TRUE, subReasonId, userId));
		return Integer.valueOf(own == null ? 1 : 0);
	}

	/** The APPROVE_TYPE of the user's last request for the reason not used yet; null when there is none. */
	public Integer readSupervisorApprove(Long subReasonId, Long userId) throws ToskaException {
		return (Integer) prep("readSupervisorApprove", c -> CustomerRows.first(c, "SELECT APPROVE_TYPE FROM ADJ_APPROVE WHERE "
				+ "SUB_REASON_ID = ? AND USER_ID = ? AND USED = 0 ORDER BY ENT_DATE DESC, ID DESC", rs -> Integer.valueOf(rs.getInt(1)),
				subReasonId, userId));
	}

	/** Asks a supervisor to approve the adjustment. */
	public boolean addAdjustmentApprove(Long subReasonId, String userName, Double amount, String msisdn, Long userId)
			throws ToskaException {
		supervisorApprove(subReasonId);
		return prep("addAdjustmentApprove", c -> Integer.valueOf(CustomerRows.update(c, "INSERT INTO ADJ_APPROVE (ID, SUB_REASON_ID, "
				+ "USER_NAME, USER_ID, MSISDN, AMOUNT, APPROVE_TYPE, ENT_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
				Long.valueOf(CustomerRows.nextId(c, "ADJ_APPROVE_SEQ")), subReasonId, userName, userId, msisdn, amount,
				Integer.valueOf(WAITING), new Date()))).equals(Integer.valueOf(1));
	}

	/** The supervisor's decision (APPROVED or REJECTED) on a waiting request of the reason. */
	public boolean updateAdjustmentApprove(Long rowId, String userNameApproved, Long subReasonId, Integer approveType)
			throws ToskaException {
		if (approveType == null || (approveType.intValue() != APPROVED && approveType.intValue() != REJECTED))
			throw new ToskaException("updateAdjustmentApprove: no decision " + approveType);
		return updated("updateAdjustmentApprove", "UPDATE ADJ_APPROVE SET APPROVE_TYPE = ?, APPROVED_USER = ?, APPROVE_DATE = ? "
				+ "WHERE ID = ? AND SUB_REASON_ID = ? AND APPROVE_TYPE = ?", approveType, userNameApproved, new Date(), rowId,
				subReasonId, Integer.valueOf(WAITING));
	}

	/** The user made the approved adjustment: the approval is used up. */
	public boolean updateAdjustmentApprove(String userName, Long id) throws ToskaException {
		return updated("updateAdjustmentApprove", "UPDATE ADJ_APPROVE SET USED = 1 WHERE ID = ? AND USER_NAME = ? AND APPROVE_TYPE = ? "
				+ "AND USED = 0", id, userName, Integer.valueOf(APPROVED));
	}

	/** The user's requests (rows as column maps), of the APPROVE_TYPE adjType when one is given, newest first. */
	public List readApprovementsByUser(String userName, String adjType) throws ToskaException {
		String type = adjType == null || adjType.trim().length() == 0 ? null : adjType.trim();
		return (List) prep("readApprovementsByUser", c -> CustomerRows.query(c, "SELECT * FROM ADJ_APPROVE WHERE USER_NAME = ? AND "
				+ "(? IS NULL OR CAST(APPROVE_TYPE AS VARCHAR) = ?) ORDER BY ENT_DATE DESC, ID DESC", CustomerRows.MAP, userName, type,
				type));
	}

	/** Whether the reason takes a supervisor's approval; a ToskaException for an unknown reason. */
	private Boolean supervisorApprove(Long subReasonId) throws ToskaException {
		Object flag = prep("supervisorApprove", c -> CustomerRows.first(c, "SELECT SUPERVISOR_APPROVE FROM ADJ_SUB_REASON WHERE "
				+ "SUB_REASON_ID = ?", rs -> Boolean.valueOf(rs.getInt(1) == 1), subReasonId));
		if (flag == null)
			throw new ToskaException("No adjustment reason " + subReasonId);
		return (Boolean) flag;
	}

	private boolean updated(String method, String sql, Object... params) throws ToskaException {
		return ((Integer) prep(method, c -> Integer.valueOf(CustomerRows.update(c, sql, params)))).intValue() > 0;
	}

	private Object prep(String method, CustomerRows.Work<Object> work) throws ToskaException {
		Connection conn = getPREPConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error(method + " failed: " + e.getMessage());
			throw new ToskaException(method + " failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
