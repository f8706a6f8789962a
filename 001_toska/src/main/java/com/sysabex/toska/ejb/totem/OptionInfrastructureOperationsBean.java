/*
 * Records a line's option infrastructure requests and reads back what came of them.
 * updateRatePlanForOI checks the request type against OI_REQUEST_TYPE and hands the actual tariff
 * change to the RatePlanOperations EJB, reading the next bill date first when the change is not
 * immediate. It then writes the OI_REQUEST row, its free unit sets and a first OI_LOG_STATUS
 * entry, whether the change succeeded or was refused. The four history readers share byNumber,
 * which joins REQUEST's columns to each method's own tail, and request(), so every returned entry
 * carries its parent request. All database work goes through qdb, which opens a QDB connection,
 * turns SQLException into ToskaException and always closes the connection.
 */
package com.sysabex.toska.ejb.totem;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Channel;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.RatePlanDiscountedMsisdnGroup;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.freeUnit.FuomSet;
import com.sysabex.toska.model.optionInfrastructure.Option;
import com.sysabex.toska.model.optionInfrastructure.OptionLogStatus;
import com.sysabex.toska.model.optionInfrastructure.OptionRequest;
import com.sysabex.toska.model.optionInfrastructure.OptionRequestInfo;
import com.sysabex.toska.model.optionInfrastructure.OptionSmsInfo;
import com.sysabex.toska.model.optionInfrastructure.OptionSubscriptionHistory;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.util.CommonCode;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * Option infrastructure: a line's tariff option requests (OI_REQUEST, the id its rate plan
 * sequence), what came of them (subscriptions, the platform's status log, SMS) and the request
 * types offered. A rate plan change request is made through RatePlanOperations and recorded here.
 */
public class OptionInfrastructureOperationsBean extends EJBBase {

	/** OI_REQUEST.STATUS_CODE and result of a refused request. */
	private static final int REFUSED = 2;

	/** Effective types: now, from the next bill date. */
	private static final int NOW = 0;

	/**
	 * Common head of every byNumber query. It ends with a comma, so each caller's tail must begin
	 * with more columns and carry the FROM clause, with OI_REQUEST aliased as R. request() reads
	 * the RQ_ aliases defined here.
	 */
	private static final String REQUEST = "SELECT R.ID RQ_ID, R.REQUEST_TYPE_ID RQ_TYPE, R.REQUEST_DESC RQ_DESC, "
			+ "R.REQUEST_DATE RQ_DATE, R.STATUS_CODE RQ_STATUS, R.STATUS_DESC RQ_STATUS_DESC, ";

	public void ejbCreate() {
		log.debug("OptionInfrastructureOperationsBean created");
	}

	/**
	 * Requests a tariff change of the line through the option infrastructure: the request type must
	 * be offered for the line's product type on the channel; the change is made now or from the next
	 * bill date. The request, the free unit sets asked with it and the outcome are recorded.
	 */
	public OperationResult updateRatePlanForOI(UnifiedGSM unifiedGSM, int channelId, RatePlan ratePlan, int requestType,
			int effectiveType, List ratePlanFuoms, User user) throws ToskaException {
		// The inner required rejects a null line and the outer one a null GSM number. The number
		// is kept for the insert and the log.
		String msisdn = TotemRows.required("GSM number", TotemRows.required("line", unifiedGSM).getGsmNumber());
		TotemRows.required("rate plan", ratePlan);
		// A null PRODUCT_ID or CHANNEL_ID matches any product type or channel. first gives null
		// when no row matches, and that null decides the refusal below.
		String type = qdb(c -> (String) CustomerRows.first(c, "SELECT DESCRIPTION FROM OI_REQUEST_TYPE WHERE ID = ? AND "
				+ "(PRODUCT_ID IS NULL OR PRODUCT_ID = ?) AND (CHANNEL_ID IS NULL OR CHANNEL_ID = ?)", rs -> rs.getString(1),
				requestType, unifiedGSM.getType(), channelId));
		OperationResult result;
		// A refused type never reaches RatePlanOperations, but it is still recorded below with
		// this REFUSED code and text.
		if (type == null)
			result = new OperationResult(REFUSED, "Request type " + requestType + " is not offered for product type "
					+ unifiedGSM.getType() + " on channel " + channelId);
		else {
			RatePlanOperations ratePlans = (RatePlanOperations) getEJB(RatePlanOperationsHome.JNDI_NAME);
			try {
				// NOW passes no date, so the change is made at once. Any other effective type
				// needs the next bill date. For example, effectiveType 1 on a line with no bill
				// date is refused without calling updateRatePlan.
				Date from = effectiveType == NOW ? null : ratePlans.readNextBillDate(unifiedGSM);
				result = effectiveType != NOW && from == null ? new OperationResult(REFUSED, "The line has no next bill date")
						: ratePlans.updateRatePlan(unifiedGSM, ratePlan, null, channelId, 0, false, from, user, null);
			} catch (RemoteException e) {
				throw new ToskaException("Rate plan change failed: " + e.getMessage(), e);
			}
		}
		// Copied into a variable that is assigned once, because result is assigned in branches and
		// so cannot be captured by the lambda below.
		OperationResult outcome = result;
		long id = qdb(c -> {
			// The sequence value becomes the request id. getOptionRequestInfo and the other
			// readers later return it as the rate plan sequence.
			long requestId = CustomerRows.nextId(c, "OI_REQUEST_SEQ");
			// STATUS_CODE and STATUS_DESC hold the change's result. Both CHANNEL_ID and
			// TOTEM_CHANNEL_ID are set to the same channelId.
			CustomerRows.update(c, "INSERT INTO OI_REQUEST (ID, MSISDN, REQUEST_TYPE_ID, REQUEST_DESC, REQUEST_DATE, TMCODE, "
					+ "EFFECTIVE_TYPE, STATUS_CODE, STATUS_DESC, CHANNEL_ID, TOTEM_CHANNEL_ID, CREATE_USER, CREATE_DATE) VALUES "
					+ "(?, ?, ?, ?, SYSTIMESTAMP, ?, ?, ?, ?, ?, ?, ?, SYSTIMESTAMP)", requestId, msisdn, requestType, type,
					ratePlan.getId(), effectiveType, outcome.getResultCode(), outcome.getResultDescription(), channelId,
					channelId, TotemRows.uid(user));
			// A null list writes no sets. The MERGE is keyed on the request and set pair, so a set
			// listed twice gives one row. Each element must be a FuomSet or the cast fails.
			for (Object set : ratePlanFuoms == null ? List.of() : ratePlanFuoms)
				CustomerRows.update(c, "MERGE INTO OI_REQUEST_FUOM (REQUEST_ID, SET_ID) KEY (REQUEST_ID, SET_ID) VALUES (?, ?)",
						requestId, ((FuomSet) set).getId());
			// Opens the status log with sequence 1 and the change's result text as the response.
			CustomerRows.update(c, "INSERT INTO OI_LOG_STATUS (REQUEST_ID, LOG_SEQ, ENT_DATE, ENT_USER, RESPONSE_DESC) VALUES "
					+ "(?, 1, SYSTIMESTAMP, ?, ?)", requestId, TotemRows.uid(user), outcome.getResultDescription());
			return Long.valueOf(requestId);
		}).longValue();
		log.info("updateRatePlanForOI: request " + id + " of " + msisdn + ": " + result.getResultCode() + " "
				+ result.getResultDescription());
		// Only the change's result is returned. The new request id appears only in the log line.
		return result;
	}

	/** The line's requests (OptionRequestInfo), the latest first. */
	public Vector getOptionRequestInfo(String msisdn) throws ToskaException {
		// Newest id first. The SERVICE_ and DEDICATED_ACCOUNT columns are read with getFloat and
		// getInt, which give 0 for a NULL column.
		return byNumber(msisdn, "R.CHANNEL_ID, R.TOTEM_CHANNEL_ID, R.SERVICE_FEE, R.SERVICE_PERIOD, R.DEDICATED_ACCOUNT_AMOUNT, "
				+ "R.CREATE_USER, R.CREATE_DATE, R.MOD_USER, R.MOD_DATE FROM OI_REQUEST R WHERE R.MSISDN = ? ORDER BY R.ID DESC",
				(c, rs) -> {
					OptionRequestInfo info = new OptionRequestInfo();
					info.setRatePlanSequence(rs.getInt("RQ_ID"));
					info.setOptionRequest(request(rs));
					Channel channel = new Channel();
					channel.setChannelCode(rs.getInt("CHANNEL_ID"));
					info.setChannel(channel);
					info.setTotemChannelId(rs.getInt("TOTEM_CHANNEL_ID"));
					info.setServiceFee(rs.getFloat("SERVICE_FEE"));
					info.setServicePeriod(rs.getInt("SERVICE_PERIOD"));
					info.setDedicatedAccountAmount(rs.getFloat("DEDICATED_ACCOUNT_AMOUNT"));
					info.setActionCreationUser(rs.getString("CREATE_USER"));
					info.setActionCreationDate(rs.getTimestamp("CREATE_DATE"));
					info.setModificationUser(rs.getString("MOD_USER"));
					info.setModificationDate(rs.getTimestamp("MOD_DATE"));
					return info;
				});
	}

	/** The subscriptions the line's requests gave, with the numbers of their discounted group. */
	public Vector getOptionSubscriptionHistory(String msisdn) throws ToskaException {
		// The inner join drops requests that have no subscription history. H.* follows R's aliased
		// columns in the same row.
		return byNumber(msisdn, "H.* FROM OI_REQUEST R JOIN OI_SUBSCRIPTION_HISTORY H ON H.REQUEST_ID = R.ID WHERE "
				+ "R.MSISDN = ? ORDER BY H.BEGIN_DATE DESC", (c, rs) -> {
					OptionSubscriptionHistory history = new OptionSubscriptionHistory();
					history.setRatePlanSequence(rs.getInt("RQ_ID"));
					history.setOptionRequest(request(rs));
					history.setBeginDate(rs.getDate("BEGIN_DATE"));
					history.setPlannedExpireDate(rs.getDate("PLANNED_EXPIRE_DATE"));
					history.setActualExpireDate(rs.getDate("ACTUAL_EXPIRE_DATE"));
					history.setActionCreationDate(rs.getTimestamp("CREATE_DATE"));
					// Runs one extra query per history row on the same connection, which is why
					// Row passes the connection in. A NULL GROUP_ID is read by getLong as 0.
					List numbers = CustomerRows.query(c, "SELECT MSISDN FROM DISCOUNTED_MSISDN WHERE GROUP_ID = ? ORDER BY "
							+ "MSISDN", r -> r.getString(1), rs.getLong("GROUP_ID"));
					// A group with no numbers gives an empty array, not null.
					history.setDiscountedMsisdns((String[]) numbers.toArray(new String[numbers.size()]));
					return history;
				});
	}

	/** The platform's status log of the line's requests, in order. */
	public Vector getOptionLogStatus(String msisdn) throws ToskaException {
		// Entries are sorted by entry time, then by request, then by log sequence, so entries with
		// the same timestamp stay in per-request order.
		return byNumber(msisdn, "L.* FROM OI_REQUEST R JOIN OI_LOG_STATUS L ON L.REQUEST_ID = R.ID WHERE R.MSISDN = ? "
				+ "ORDER BY L.ENT_DATE, L.REQUEST_ID, L.LOG_SEQ", (c, rs) -> {
					OptionLogStatus status = new OptionLogStatus();
					status.setRatePlanSequence(rs.getInt("RQ_ID"));
					status.setOptionRequest(request(rs));
					status.setLogSequence(rs.getInt("LOG_SEQ"));
					status.setEntDate(rs.getTimestamp("ENT_DATE"));
					status.setEntUser(rs.getString("ENT_USER"));
					status.setResponseDescription(rs.getString("RESPONSE_DESC"));
					return status;
				});
	}

	/** The SMS sent for the line's requests. */
	public Vector getOptionSmsInfo(String msisdn) throws ToskaException {
		return byNumber(msisdn, "S.* FROM OI_REQUEST R JOIN OI_SMS_INFO S ON S.REQUEST_ID = R.ID WHERE R.MSISDN = ? "
				+ "ORDER BY S.SMS_DATE, S.REQUEST_ID, S.SMS_SEQ", (c, rs) -> {
					OptionSmsInfo sms = new OptionSmsInfo();
					sms.setRatePlanSequence(rs.getInt("RQ_ID"));
					sms.setOptionRequest(request(rs));
					sms.setSmsSequence(rs.getInt("SMS_SEQ"));
					sms.setSmsDate(rs.getTimestamp("SMS_DATE"));
					sms.setServiceId(rs.getInt("SERVICE_ID"));
					sms.setSmsText(rs.getString("SMS_TEXT"));
					sms.setSmsTypeNo(rs.getInt("SMS_TYPE_NO"));
					sms.setVasReturnCode(rs.getString("VAS_RETURN_CODE"));
					sms.setActionCreationDate(rs.getTimestamp("CREATE_DATE"));
					sms.setActionCreationUser(rs.getString("CREATE_USER"));
					return sms;
				});
	}

	/** The discounted number group with its numbers in force now; null when there is none. */
	public RatePlanDiscountedMsisdnGroup getCurrentDiscountedMsisdns(int groupId) throws ToskaException {
		// The first group the TotemRows helper returns for the id is taken. An empty list gives
		// null.
		List groups = qdb(c -> TotemRows.discountedGroups(c, "G.GROUP_ID = ?", groupId));
		return groups.isEmpty() ? null : (RatePlanDiscountedMsisdnGroup) groups.get(0);
	}

	/** The request types (CommonCode) offered for the product type, segment and channel. */
	public Vector getRequestTypes(int productId, int segmentId, int channelId) throws ToskaException {
		// A NULL product, segment or channel column on a type matches any value. The mapped
		// CommonCode list is copied into a Vector ordered by id.
		return new Vector(qdb(c -> CustomerRows.query(c, "SELECT ID, DESCRIPTION FROM OI_REQUEST_TYPE WHERE (PRODUCT_ID IS "
				+ "NULL OR PRODUCT_ID = ?) AND (SEGMENT_ID IS NULL OR SEGMENT_ID = ?) AND (CHANNEL_ID IS NULL OR CHANNEL_ID = ?) "
				+ "ORDER BY ID", rs -> {
					CommonCode code = new CommonCode();
					code.setCode(rs.getInt(1));
					code.setDescription(rs.getString(2));
					return code;
				}, productId, segmentId, channelId)));
	}

	// ---------------------------------------------------------------- helpers

	/** Maps a row with its connection at hand. */
	private interface Row {
		/**
		 * Takes the connection as well as the row, so a mapper can run nested queries while it
		 * maps.
		 */
		Object map(Connection c, ResultSet rs) throws SQLException;
	}

	/**
	 * Requires a number, then runs REQUEST plus the tail with that number as the only bound
	 * parameter. Each tail must therefore contain exactly one placeholder.
	 */
	private Vector byNumber(String msisdn, String rest, Row row) throws ToskaException {
		String number = TotemRows.required("msisdn", msisdn);
		return new Vector(qdb(c -> CustomerRows.query(c, REQUEST + rest, rs -> row.map(c, rs), number)));
	}

	/** The request of a REQUEST row; its status the tariff change's result. */
	private static OptionRequest request(ResultSet rs) throws SQLException {
		OptionRequest request = new OptionRequest();
		// Only type, description, date and status are filled. The Option is attached empty.
		request.setOption(new Option());
		request.setRequestTypeId(rs.getInt("RQ_TYPE"));
		request.setRequestDescription(rs.getString("RQ_DESC"));
		request.setRequestDate(rs.getTimestamp("RQ_DATE"));
		Status status = new Status();
		status.setStatusCode(rs.getInt("RQ_STATUS"));
		status.setStatusDesc(rs.getString("RQ_STATUS_DESC"));
		request.setStatus(status);
		return request;
	}

	/**
	 * Only SQLException is caught and wrapped, with the message logged. The finally block closes
	 * the connection on success and on every failure.
	 */
	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Option infrastructure operation failed: " + e.getMessage());
			throw new ToskaException("Option infrastructure operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
