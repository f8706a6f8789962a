package com.sysabex.toska.ejb.sp.prep;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.ejb.sp.SubsRequestRows;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Dealer;
import com.sysabex.toska.model.Equipment;
import com.sysabex.toska.model.PrepaidMarket;
import com.sysabex.toska.model.SimCard;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.ppas.DAClearedCredit;
import com.sysabex.toska.model.ppas.DADisconnectDetail;
import com.sysabex.toska.model.ppas.ReconnectRequest;
import com.sysabex.toska.model.subscription.ActivationType;
import com.sysabex.toska.model.subscription.NewSubsRequestPrep;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Prepaid new subscriptions (PREP, sql/prepsubs.schema.sql): a line's contract request
 * (PREP_CONTRACT) is entered waiting, for a new line or for the transfer (take-over) of an active
 * line (activation type T), and is then approved, rejected or deleted. The lines themselves are the
 * prepaid platform's (PPAS_SUBSCRIBER: STATUS A active, D the former owners of a number). Also the
 * fees of the activation, and the reconnection of a disconnected line to its former owner
 * (PREP_RECONNECT_REQUEST).
 */
public class PrepSubsBean extends EJBBase {

	/** The activation type code of a transfer. */
	public static final String TRANSFER = "T";

	/** IsPrepaidMSISDNActive answers. */
	public static final int ACTIVE = 1, NOT_ACTIVE = 0, UNKNOWN = -1;

	/** PREP_RECONNECT_REQUEST.STATUS. */
	public static final int RECONNECT_WAITING = 0, RECONNECTED = 1, RECONNECT_CANCELLED = 2, RECONNECT_FAILED = 3;

	/** reconnectPrepaidContract answers. */
	public static final int RECONNECT_OK = 0, NO_WAITING_REQUEST = 1, LINE_IN_USE = 2, NO_FORMER_OWNER = 3;

	/** returnCode of the cleared credit and disconnection details: found, or not. */
	public static final int FOUND = 0, NOT_FOUND = 1;

	private static final String CONTRACT = "SELECT * FROM PREP_CONTRACT WHERE ";

	private static final String OPEN = " AND STATUS IN (" + SubsRequestRows.WAITING + ", " + SubsRequestRows.APPROVED + ")";

	private static final String LATEST = " ORDER BY ENT_DATE DESC, RECORD_NO DESC";

	private static final String LINE = "SELECT * FROM PPAS_SUBSCRIBER WHERE MSISDN = ? AND STATUS = ?";

	private static final String RECONNECT = "SELECT * FROM PREP_RECONNECT_REQUEST WHERE ";

	public void ejbCreate() {
		log.debug("PrepSubsBean created");
	}

	// ---- contracts

	/**
	 * SEARCH_NEW: the line's waiting or approved contract. SEARCH_GSM and SEARCH_TRANSFER_GSM: the
	 * active line with its holder (from its approved contract when it has one), marked as a transfer
	 * for the latter. Null when there is none.
	 */
	public NewSubsRequestPrep getCustomerInfo(String msisdn, int type) throws ToskaException {
		if (type == NewSubsRequestPrep.SEARCH_NEW)
			return contract(CONTRACT + "MSISDN = ?" + OPEN + LATEST, msisdn);
		if (type != NewSubsRequestPrep.SEARCH_GSM && type != NewSubsRequestPrep.SEARCH_TRANSFER_GSM)
			throw new ToskaException("Unknown search type " + type);
		Map line = (Map) prep(c -> CustomerRows.first(c, LINE, CustomerRows.MAP, msisdn, "A"));
		if (line == null)
			return null;
		NewSubsRequestPrep request = contract(CONTRACT + "MSISDN = ? AND STATUS = " + SubsRequestRows.APPROVED + LATEST, msisdn);
		if (request == null) {
			request = new NewSubsRequestPrep();
			SimCard sim = new SimCard();
			sim.setMsisdn(msisdn);
			request.setSimCard(sim);
		}
		Customer holder = new Customer();
		holder.setId(((Number) line.get("CUSTOMER_ID")).intValue());
		request.setCustomer(holder);
		request.setStatusMSISDN("A");
		if (type == NewSubsRequestPrep.SEARCH_TRANSFER_GSM)
			request.setActivationType(activationType(TRANSFER));
		return request;
	}

	/** Deletes the line's waiting contract. */
	public void deleteContract(String msisdn) throws ToskaException {
		if (setStatus("MSISDN = ? AND STATUS = " + SubsRequestRows.WAITING, SubsRequestRows.DELETED, null, msisdn) == 0)
			throw new ToskaException("No waiting contract for " + msisdn);
	}

	/** Enters the contract as waiting once validateInsertContract accepts it; its record number. */
	public long insertContract(NewSubsRequestPrep request) throws ToskaException {
		String error = validateInsertContract(request);
		if (error != null)
			throw new ToskaException(error);
		return prep(c -> {
			Map cols = columns(request);
			long recordNo = CustomerRows.nextId(c, "PREP_CONTRACT_SEQ");
			cols.put("RECORD_NO", Long.valueOf(recordNo));
			cols.put("STATUS", Integer.valueOf(SubsRequestRows.WAITING));
			cols.put("CONTRACT_TYPE", Integer.valueOf(contractType(request)));
			cols.put("ENT_USER", SubsRequestRows.uid(request.getEntUser()));
			cols.put("ENT_DATE", now());
			CustomerRows.update(c, SubsRequestRows.insert("PREP_CONTRACT", cols), SubsRequestRows.params(cols));
			log.info("insertContract: contract " + recordNo + " entered for " + SubsRequestRows.msisdn(request));
			return Long.valueOf(recordNo);
		}).longValue();
	}

	/**
	 * Why the contract cannot be entered, or null when it can: the line and its activation type
	 * are required; the line may have no waiting contract; a new line may not be active already,
	 * while a transfer needs an active line not already being transferred.
	 */
	public String validateInsertContract(NewSubsRequestPrep firstRequest) throws ToskaException {
		String msisdn = firstRequest == null ? null : SubsRequestRows.msisdn(firstRequest);
		if (msisdn == null || msisdn.trim().length() == 0)
			return "The line (SIM card MSISDN) is required";
		if (firstRequest.getActivationType() == null || firstRequest.getActivationType().getCode() == null)
			return "The activation type is required";
		if (contract(CONTRACT + "MSISDN = ? AND STATUS = " + SubsRequestRows.WAITING, msisdn) != null)
			return "A contract of " + msisdn + " is already waiting";
		boolean active = IsPrepaidMSISDNActive(msisdn) == ACTIVE;
		if (contractType(firstRequest) == NewSubsRequestPrep.SEARCH_TRANSFER_GSM)
			return active ? null : msisdn + " is not an active line to transfer";
		return active ? msisdn + " is already an active line" : null;
	}

	/** The corporate customers of the point of sale, as code and name. */
	public ArrayList getCorporateList(String pos) throws ToskaException {
		return new ArrayList(prep(c -> CustomerRows.query(c, "SELECT CORPORATE_CODE, NAME FROM PREP_CORPORATE WHERE POS_CODE = ? "
				+ "ORDER BY CORPORATE_CODE", rs -> {
					Dealer corporate = new Dealer();
					corporate.setDealerCode(rs.getString(1));
					corporate.setDealerName(rs.getString(2));
					return corporate;
				}, pos)));
	}

	/** Whether the point of sale's take-overs are controlled (1) or not (0, also for an unknown one). */
	public int getTakeOverControl(String pos) throws ToskaException {
		return number("SELECT TAKEOVER_CONTROL FROM PREP_POS WHERE POS_CODE = ?", 0, pos);
	}

	/** The waiting transfer contract of the number, for the back office approval; null if none. */
	public NewSubsRequestPrep getTakeOverInfoForBOA(String nummer) throws ToskaException {
		return contract(CONTRACT + "MSISDN = ? AND STATUS = " + SubsRequestRows.WAITING + " AND CONTRACT_TYPE = "
				+ NewSubsRequestPrep.SEARCH_TRANSFER_GSM + LATEST, nummer);
	}

	/** The status (WAITING, APPROVED, REJECTED) of the line's latest contract not deleted; null if none. */
	public String getAnyContractAvailable(String msisdn) throws ToskaException {
		NewSubsRequestPrep request = contract(CONTRACT + "MSISDN = ? AND STATUS <> " + SubsRequestRows.DELETED + LATEST, msisdn);
		return request == null ? null : request.getStatus().getStatusDesc();
	}

	/** Whether the number was used and disconnected, and is not active now. */
	public boolean isOldDeactivatedNumber(String msisdn) throws ToskaException {
		return IsPrepaidMSISDNActive(msisdn) == NOT_ACTIVE;
	}

	/** Whether a transfer of the number is already waiting. */
	public boolean isTransferMsisdnUsed(String nummer) throws ToskaException {
		return getTakeOverInfoForBOA(nummer) != null;
	}

	// ---- fees

	/** The fee of the activation mode; 0 for a mode without one. */
	public int getActivationTypeFeeInfo(int activationmode) throws ToskaException {
		return number("SELECT FEE FROM PREP_ACTIVATION_FEE WHERE ACTIVATION_MODE = ?", 0, Integer.valueOf(activationmode));
	}

	/** Whether the case's fee is optional, in the dealer's fee segment when it has one, else in the segment. */
	public boolean isFeeChargeOptional(int casenumber, int segment, String dealerCode) throws ToskaException {
		int dealerSegment = dealerCode == null ? 0 : getFeeChargableSegment(dealerCode);
		return getFeeChargeOptional(casenumber, dealerSegment > 0 ? dealerSegment : segment) == 1;
	}

	/** 1 when the case's fee is optional in the segment, 0 when it is charged. */
	public int getFeeChargeOptional(int casenumber, int segment) throws ToskaException {
		return number("SELECT OPTIONAL FROM PREP_FEE_CHARGE WHERE CASE_NUMBER = ? AND SEGMENT = ?", 0,
				Integer.valueOf(casenumber), Integer.valueOf(segment));
	}

	/** The dealer's (point of sale's) fee segment; 0 for none. */
	public int getFeeChargableSegment(String dealerCode) throws ToskaException {
		return number("SELECT FEE_SEGMENT FROM PREP_POS WHERE POS_CODE = ?", 0, dealerCode);
	}

	// ---- changes to a line's contract

	/** Sets the directory listing of the line's open contract; op is logged with the change. */
	public void setDirListing(String msisdn, boolean listing, int op, String operator) throws ToskaException {
		Map cols = new LinkedHashMap();
		cols.put("DIR_LISTING", SubsRequestRows.flag(listing));
		change(openContract(msisdn), cols, Integer.valueOf(op), operator);
	}

	/** Sets the equipment of the line's open contract; with control 1 the IMEI must be 15 digits. */
	public void updateEquipment(String msisdn, Equipment equip, int control, String operator) throws ToskaException {
		if (equip == null)
			throw new ToskaException("The equipment is required");
		if (control == 1 && (equip.getImei() == null || !equip.getImei().matches("\\d{15}")))
			throw new ToskaException("Not an IMEI: " + equip.getImei());
		Map cols = new LinkedHashMap();
		cols.put("IMEI", equip.getImei());
		cols.put("EQUIPMENT_TYPE", equip.getEquipmentType());
		change(openContract(msisdn), cols, null, operator);
	}

	/** Writes the request's values over its open contract entered in the year (any year when 0). */
	public void updateContractInfo(NewSubsRequestPrep request, int year, String operator) throws ToskaException {
		NewSubsRequestPrep current = request == null ? null : contract(CONTRACT + "RECORD_NO = ?" + OPEN
				+ " AND (? = 0 OR EXTRACT(YEAR FROM ENT_DATE) = ?)", Long.valueOf(request.getRecordNo()), Integer.valueOf(year),
				Integer.valueOf(year));
		if (current == null)
			throw new ToskaException("No open contract " + (request == null ? null : Long.valueOf(request.getRecordNo()))
					+ " of year " + year);
		change(current, columns(request), null, operator);
	}

	/** The contracts of the transaction number (memo), of the contract type (any when 0). */
	public NewSubsRequestPrep[] getContractInfoByTransNumber(String memo, int contracttype) throws ToskaException {
		List list = prep(c -> CustomerRows.query(c, CONTRACT + "TRANS_NUMBER = ? AND (? = 0 OR CONTRACT_TYPE = ?) ORDER BY "
				+ "RECORD_NO", PrepSubsBean::request, memo, Integer.valueOf(contracttype), Integer.valueOf(contracttype)));
		return (NewSubsRequestPrep[]) list.toArray(new NewSubsRequestPrep[list.size()]);
	}

	/** ACTIVE, NOT_ACTIVE (the number was used and disconnected) or UNKNOWN (never used). */
	public int IsPrepaidMSISDNActive(String msisdn) throws ToskaException {
		if (line(msisdn, "A") != null)
			return ACTIVE;
		return line(msisdn, "D") != null ? NOT_ACTIVE : UNKNOWN;
	}

	/**
	 * Deletes the approved contract (by record number, else the line's latest), when yes is 1; with
	 * another value only finds it. Its record number, 0 when there is none.
	 */
	public long deleteApprovedContract(NewSubsRequestPrep request, User user, int yes) throws ToskaException {
		if (request == null)
			throw new ToskaException("A contract is required");
		NewSubsRequestPrep approved = request.getRecordNo() > 0
				? contract(CONTRACT + "RECORD_NO = ? AND STATUS = " + SubsRequestRows.APPROVED, Long.valueOf(request.getRecordNo()))
				: contract(CONTRACT + "MSISDN = ? AND STATUS = " + SubsRequestRows.APPROVED + LATEST, SubsRequestRows.msisdn(request));
		if (approved == null)
			return 0;
		if (yes == 1) {
			setStatus("RECORD_NO = ?", SubsRequestRows.DELETED, SubsRequestRows.uid(user), Long.valueOf(approved.getRecordNo()));
			log.info("deleteApprovedContract: contract " + approved.getRecordNo() + " deleted by " + SubsRequestRows.uid(user));
		}
		return approved.getRecordNo();
	}

	/** The customer of the number's latest former owner; null if none. */
	public Long getOldCustId(String msisdn) throws ToskaException {
		Map line = line(msisdn, "D");
		return line == null ? null : Long.valueOf(((Number) line.get("CUSTOMER_ID")).longValue());
	}

	/** The customer of the number's active line; null if none. */
	public Long getNewCustId(String msisdn) throws ToskaException {
		Map line = line(msisdn, "A");
		return line == null ? null : Long.valueOf(((Number) line.get("CUSTOMER_ID")).longValue());
	}

	/** The credit cleared from the line (callid: its number) at its latest deactivation. */
	public DAClearedCredit getClearedCredit(long callid) throws ToskaException {
		Map row = (Map) prep(c -> CustomerRows.first(c, "SELECT * FROM PREP_CLEARED_CREDIT WHERE MSISDN = ? ORDER BY "
				+ "DEACTIVATION_DATE DESC", CustomerRows.MAP, String.valueOf(callid)));
		DAClearedCredit credit = new DAClearedCredit();
		credit.setReturnCode(row == null ? NOT_FOUND : FOUND);
		if (row != null) {
			credit.setMainAccount(amount(row.get("CLEARED_CREDIT")));
			credit.setDedicatedAcc1(amount(row.get("DEDICATED_ACC1")));
			credit.setDedicatedAcc2(amount(row.get("DEDICATED_ACC2")));
			credit.setDedicatedAcc3(amount(row.get("DEDICATED_ACC3")));
			credit.setDedicatedAcc4(amount(row.get("DEDICATED_ACC4")));
			credit.setDedicatedAcc5(amount(row.get("DEDICATED_ACC5")));
		}
		return credit;
	}

	/** When and why the line (callid: its number) was last disconnected. */
	public DADisconnectDetail getDiscData(long callid) throws ToskaException {
		Map line = line(String.valueOf(callid), "D");
		DADisconnectDetail detail = new DADisconnectDetail();
		detail.setReturnCode(line == null ? NOT_FOUND : FOUND);
		if (line != null) {
			detail.setDisconnectDate((java.util.Date) line.get("END_SERVICE_DATE"));
			detail.setDisconnectReason((String) line.get("DISCONNECT_REASON"));
		}
		return detail;
	}

	// ---- reconnection

	/** Enters the reconnection request waiting; the line may have no other waiting request. */
	public long insertReconnectRequest(ReconnectRequest reconnectRequest) throws ToskaException {
		if (reconnectRequest == null || reconnectRequest.getGsmNo() <= 0)
			throw new ToskaException("A reconnection request with its number is required");
		if (getLastRecReqStatusFromMSISDN(reconnectRequest.getGsmNo()) == RECONNECT_WAITING)
			throw new ToskaException("A reconnection of " + reconnectRequest.getGsmNo() + " is already waiting");
		return prep(c -> {
			long id = CustomerRows.nextId(c, "PREP_RECONNECT_SEQ");
			Map cols = reconnectColumns(reconnectRequest);
			cols.put("RECONNECT_ID", Long.valueOf(id));
			cols.put("GSM_NO", String.valueOf(reconnectRequest.getGsmNo()));
			cols.put("STATUS", Integer.valueOf(RECONNECT_WAITING));
			cols.put("ENTRY_DATE", now());
			cols.put("ENTRY_BY", reconnectRequest.getEntryBy());
			CustomerRows.update(c, SubsRequestRows.insert("PREP_RECONNECT_REQUEST", cols), SubsRequestRows.params(cols));
			return Long.valueOf(id);
		}).longValue();
	}

	/** The number's reconnection requests, newest first. */
	public Vector getReconnectReqHistFromMSISDN(long msisdn) throws ToskaException {
		return reconnects("GSM_NO = ? ORDER BY ENTRY_DATE DESC, RECONNECT_ID DESC", String.valueOf(msisdn));
	}

	public Vector getReconnectReqHistFromId(long reconnectid) throws ToskaException {
		return reconnects("RECONNECT_ID = ?", Long.valueOf(reconnectid));
	}

	/** Sets the request's status with the platform operations done and a remark. */
	public void updateReconnectRequestStatus(long reconnectid, int status, String oplist, String remark) throws ToskaException {
		Map cols = new LinkedHashMap();
		cols.put("STATUS", Integer.valueOf(status));
		cols.put("OPERATION_LIST", oplist);
		cols.put("RECONNECT_DESC", remark);
		cols.put("MOD_DATE", now());
		updateReconnect(cols, reconnectid);
	}

	/** Writes the request's details, its status aside. */
	public void updateReconnectInfo(ReconnectRequest reconnectRequest) throws ToskaException {
		updateReconnect(modified(reconnectRequest), reconnectRequest.getReconnectID());
	}

	/** Writes the request's details with its status and waiting status. */
	public void updateReconnectInfoWithStatus(ReconnectRequest reconnectRequest) throws ToskaException {
		Map cols = modified(reconnectRequest);
		cols.put("STATUS", reconnectRequest.getReconnectStatus());
		cols.put("WAITING_STATUS", reconnectRequest.getWaitingStatus());
		updateReconnect(cols, reconnectRequest.getReconnectID());
	}

	/** The status of the number's latest reconnection request; -1 when it has none. */
	public int getLastRecReqStatusFromMSISDN(long msisdn) throws ToskaException {
		Vector history = getReconnectReqHistFromMSISDN(msisdn);
		return history.isEmpty() ? -1 : ((ReconnectRequest) history.get(0)).getReconnectStatus().intValue();
	}

	/** Cancels the number's waiting reconnection requests with the cancel code (status). */
	public void cancelReconnectInfoWithMSISDN(long msisdn, int status, String operator) throws ToskaException {
		int rows = prep(c -> Integer.valueOf(CustomerRows.update(c, "UPDATE PREP_RECONNECT_REQUEST SET STATUS = ?, CANCEL_CODE = ?, "
				+ "MODIFIED_BY = ?, MOD_DATE = ? WHERE GSM_NO = ? AND STATUS = ?", Integer.valueOf(RECONNECT_CANCELLED),
				Integer.valueOf(status), operator, now(), String.valueOf(msisdn), Integer.valueOf(RECONNECT_WAITING)))).intValue();
		log.info("cancelReconnectInfoWithMSISDN: " + rows + " requests of " + msisdn + " cancelled by " + operator);
	}

	/**
	 * Reconnects the number of the waiting request to its latest former owner: the owner's line is
	 * active again, with the remaining credit added when it is approved (remainingCounterApprove 1).
	 * RECONNECT_OK, or NO_WAITING_REQUEST, LINE_IN_USE (the number is active) or NO_FORMER_OWNER,
	 * which fail the request.
	 */
	public int reconnectPrepaidContract(ReconnectRequest reconnectRequest) throws ToskaException {
		Vector found = getReconnectReqHistFromId(reconnectRequest.getReconnectID());
		ReconnectRequest stored = found.isEmpty() ? null : (ReconnectRequest) found.get(0);
		if (stored == null || stored.getReconnectStatus().intValue() != RECONNECT_WAITING)
			return NO_WAITING_REQUEST;
		String msisdn = String.valueOf(stored.getGsmNo());
		Long owner = getOldCustId(msisdn);
		int result = IsPrepaidMSISDNActive(msisdn) == ACTIVE ? LINE_IN_USE : owner == null ? NO_FORMER_OWNER : RECONNECT_OK;
		String user = reconnectRequest.getReconnectUser();
		prep(c -> {
			if (result == RECONNECT_OK) {
				double credit = stored.getRemainingCounter() != null && Integer.valueOf(1).equals(stored.getRemainingCounterApprove())
						? stored.getRemainingCounter().doubleValue() : 0;
				CustomerRows.update(c, "UPDATE PPAS_SUBSCRIBER SET STATUS = 'A', END_SERVICE_DATE = NULL, DISCONNECT_REASON = NULL, "
						+ "BALANCE = BALANCE + ? WHERE CUSTOMER_ID = ?", Double.valueOf(credit), owner);
			}
			return Integer.valueOf(CustomerRows.update(c, "UPDATE PREP_RECONNECT_REQUEST SET STATUS = ?, NEW_CUSTOMER_ID = ?, "
					+ "RECONNECT_DATE = ?, RECONNECT_USER = ?, ERROR_MESSAGE = ? WHERE RECONNECT_ID = ?",
					Integer.valueOf(result == RECONNECT_OK ? RECONNECTED : RECONNECT_FAILED), result == RECONNECT_OK ? owner : null,
					now(), user, result == RECONNECT_OK ? null : "Reconnection failed with code " + result,
					Long.valueOf(stored.getReconnectID())));
		});
		log.info("reconnectPrepaidContract: request " + stored.getReconnectID() + " of " + msisdn + " ended with " + result);
		return result;
	}

	/** The SIM of the line's latest contract not deleted; null if none. */
	public String getSimNo(long msisdn) throws ToskaException {
		NewSubsRequestPrep request = contract(CONTRACT + "MSISDN = ? AND STATUS <> " + SubsRequestRows.DELETED + LATEST,
				String.valueOf(msisdn));
		return request == null ? null : request.getSimCard().getSimNumber();
	}

	/** The market (service location and area) of the active line; null if it is not active. */
	public PrepaidMarket getMarketInfo(long msisdn) throws ToskaException {
		Map line = line(String.valueOf(msisdn), "A");
		if (line == null)
			return null;
		PrepaidMarket market = new PrepaidMarket();
		market.setSloc(code(line.get("SLOC")));
		market.setSrva(code(line.get("SRVA")));
		return market;
	}

	// ---- helpers

	private <T> T prep(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getPREPConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Prepaid subscription operation failed: " + e.getMessage());
			throw new ToskaException("Prepaid subscription operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	private NewSubsRequestPrep contract(String sql, Object... params) throws ToskaException {
		return (NewSubsRequestPrep) prep(c -> CustomerRows.first(c, sql, PrepSubsBean::request, params));
	}

	private NewSubsRequestPrep openContract(String msisdn) throws ToskaException {
		NewSubsRequestPrep request = contract(CONTRACT + "MSISDN = ?" + OPEN + LATEST, msisdn);
		if (request == null)
			throw new ToskaException("No open contract for " + msisdn);
		return request;
	}

	/** The number's latest line of the status (A, D) on the platform, as a row map; null if none. */
	private Map line(String msisdn, String status) throws ToskaException {
		return (Map) prep(c -> CustomerRows.first(c, LINE + " ORDER BY END_SERVICE_DATE DESC NULLS FIRST", CustomerRows.MAP,
				msisdn, status));
	}

	private int number(String sql, int none, Object... params) throws ToskaException {
		Number n = (Number) prep(c -> CustomerRows.first(c, sql, rs -> (Number) rs.getObject(1), params));
		return n == null ? none : n.intValue();
	}

	/** Writes the columns over the contract and logs each changed column. */
	private void change(NewSubsRequestPrep contract, Map cols, Integer op, String operator) throws ToskaException {
		cols.put("MOD_USER", operator);
		cols.put("MOD_DATE", now());
		prep(c -> {
			CustomerRows.update(c, SubsRequestRows.update("PREP_CONTRACT", cols, "RECORD_NO = ?"),
					SubsRequestRows.params(cols, Long.valueOf(contract.getRecordNo())));
			for (Object key : cols.keySet())
				if (!((String) key).startsWith("MOD_"))
					CustomerRows.update(c, "INSERT INTO PREP_CONTRACT_LOG (RECORD_NO, MSISDN, FIELD, FIELD_VALUE, OPERATION, "
							+ "OPERATOR, LOG_DATE) VALUES (?, ?, ?, ?, ?, ?, ?)", Long.valueOf(contract.getRecordNo()),
							SubsRequestRows.msisdn(contract), key, cols.get(key) == null ? null : String.valueOf(cols.get(key)),
							op, operator, now());
			return null;
		});
	}

	private int setStatus(String condition, int status, String user, Object... params) throws ToskaException {
		List all = new ArrayList();
		all.add(Integer.valueOf(status));
		all.add(user);
		all.add(now());
		for (Object p : params)
			all.add(p);
		return prep(c -> Integer.valueOf(CustomerRows.update(c, "UPDATE PREP_CONTRACT SET STATUS = ?, MOD_USER = ?, MOD_DATE = ? "
				+ "WHERE " + condition, all.toArray()))).intValue();
	}

	private static int contractType(NewSubsRequestPrep request) {
		return request.getActivationType() != null && TRANSFER.equals(request.getActivationType().getCode())
				? NewSubsRequestPrep.SEARCH_TRANSFER_GSM : NewSubsRequestPrep.SEARCH_NEW;
	}

	private static Map columns(NewSubsRequestPrep r) {
		Map cols = SubsRequestRows.columns(r);
		cols.put("ACTIVATION_TYPE", r.getActivationType() == null ? null : r.getActivationType().getCode());
		cols.put("CAMPAIGN_ID", r.getCampaignID());
		cols.put("FEE_CHARGE", Integer.valueOf(r.getFeeCharge()));
		cols.put("ENTRY_CHANNEL", r.getEntryChannel());
		cols.put("OLD_REQ_ID", r.getOldReqId() > 0 ? Long.valueOf(r.getOldReqId()) : null);
		return cols;
	}

	private static NewSubsRequestPrep request(ResultSet rs) throws SQLException {
		NewSubsRequestPrep r = new NewSubsRequestPrep();
		SubsRequestRows.read(rs, r);
		r.setActivationType(activationType(rs.getString("ACTIVATION_TYPE")));
		r.setCampaignID(rs.getString("CAMPAIGN_ID"));
		r.setFeeCharge(rs.getInt("FEE_CHARGE"));
		r.setEntryChannel(rs.getString("ENTRY_CHANNEL"));
		r.setOldReqId(rs.getLong("OLD_REQ_ID"));
		r.setApprovalDate(rs.getTimestamp("APPROVAL_DATE"));
		r.setApprovedUser(SubsRequestRows.user(rs.getString("APPROVED_USER")));
		r.setContractStatus(r.getStatus());
		return r;
	}

	private static ActivationType activationType(String code) {
		if (code == null)
			return null;
		ActivationType type = new ActivationType();
		type.setCode(code);
		return type;
	}

	private Vector reconnects(String condition, Object param) throws ToskaException {
		return new Vector(prep(c -> CustomerRows.query(c, RECONNECT + condition, PrepSubsBean::reconnect, param)));
	}

	private void updateReconnect(Map cols, long reconnectId) throws ToskaException {
		int rows = prep(c -> Integer.valueOf(CustomerRows.update(c, SubsRequestRows.update("PREP_RECONNECT_REQUEST", cols,
				"RECONNECT_ID = ?"), SubsRequestRows.params(cols, Long.valueOf(reconnectId))))).intValue();
		if (rows == 0)
			throw new ToskaException("No reconnection request " + reconnectId);
	}

	private static Map modified(ReconnectRequest r) {
		Map cols = reconnectColumns(r);
		cols.put("MOD_DATE", now());
		cols.put("MODIFIED_BY", r.getModifiedBy());
		return cols;
	}

	private static Map reconnectColumns(ReconnectRequest r) {
		Map m = new LinkedHashMap();
		m.put("ACTIVATION_CODE", Integer.valueOf(r.getActivationCode()));
		m.put("RETURN_REASON_CODE", Integer.valueOf(r.getReturnReasonCode()));
		m.put("REASON_CODE", Integer.valueOf(r.getReasonCode()));
		m.put("TBO_COST_ID", Integer.valueOf(r.getTboCostID()));
		m.put("TAM_CODE", r.getTamCode());
		m.put("OLD_CUSTOMER_ID", Long.valueOf(r.getOldCustomerId()));
		m.put("OLD_CONTRACT_ID", Long.valueOf(r.getOldContractId()));
		m.put("NEW_CUSTOMER_ID", Long.valueOf(r.getNewCustomerId()));
		m.put("NEW_CONTRACT_ID", Long.valueOf(r.getNewContractId()));
		m.put("REMAINING_COUNTER", r.getRemainingCounter());
		m.put("REMAINING_COUNTER_APPROVE", r.getRemainingCounterApprove());
		m.put("OLD_SERVICE_EXP_DATE", r.getOldServiceExpDate());
		m.put("NEW_SERVICE_EXP_DATE", r.getNewServiceExpDate());
		m.put("OLD_AIRTIME_EXP_DATE", r.getOldAirtimeExpDate());
		m.put("NEW_AIRTIME_EXP_DATE", r.getNewAirtimeExpDate());
		m.put("RECONNECT_DESC", r.getReconnectDesc());
		m.put("CHANNEL", Integer.valueOf(r.getChannel()));
		m.put("SIM_NO", r.getSimNo());
		return m;
	}

	private static ReconnectRequest reconnect(ResultSet rs) throws SQLException {
		ReconnectRequest r = new ReconnectRequest();
		r.setReconnectID(rs.getLong("RECONNECT_ID"));
		r.setGsmNo(Long.parseLong(rs.getString("GSM_NO")));
		r.setReconnectStatus(CustomerRows.integer(rs, "STATUS"));
		r.setWaitingStatus(CustomerRows.integer(rs, "WAITING_STATUS"));
		r.setActivationCode(rs.getInt("ACTIVATION_CODE"));
		r.setReturnReasonCode(rs.getInt("RETURN_REASON_CODE"));
		r.setReconnectCancelCode(rs.getInt("CANCEL_CODE"));
		r.setReasonCode(rs.getInt("REASON_CODE"));
		r.setTboCostID(rs.getInt("TBO_COST_ID"));
		r.setTamCode(rs.getString("TAM_CODE"));
		r.setOldCustomerId(rs.getLong("OLD_CUSTOMER_ID"));
		r.setOldContractId(rs.getLong("OLD_CONTRACT_ID"));
		r.setNewCustomerId(rs.getLong("NEW_CUSTOMER_ID"));
		r.setNewContractId(rs.getLong("NEW_CONTRACT_ID"));
		double counter = rs.getDouble("REMAINING_COUNTER");
		r.setRemainingCounter(rs.wasNull() ? null : Double.valueOf(counter));
		r.setRemainingCounterApprove(CustomerRows.integer(rs, "REMAINING_COUNTER_APPROVE"));
		r.setOldServiceExpDate(rs.getTimestamp("OLD_SERVICE_EXP_DATE"));
		r.setNewServiceExpDate(rs.getTimestamp("NEW_SERVICE_EXP_DATE"));
		r.setOldAirtimeExpDate(rs.getTimestamp("OLD_AIRTIME_EXP_DATE"));
		r.setNewAirtimeExpDate(rs.getTimestamp("NEW_AIRTIME_EXP_DATE"));
		r.setReconnectDesc(rs.getString("RECONNECT_DESC"));
		r.setChannel(rs.getInt("CHANNEL"));
		r.setReconnectDate(rs.getTimestamp("RECONNECT_DATE"));
		r.setReconnectUser(rs.getString("RECONNECT_USER"));
		r.setSimNo(rs.getString("SIM_NO"));
		r.setErrorMessage(rs.getString("ERROR_MESSAGE"));
		r.setEntryDate(rs.getTimestamp("ENTRY_DATE"));
		r.setEntryBy(rs.getString("ENTRY_BY"));
		r.setModificationDate(rs.getTimestamp("MOD_DATE"));
		r.setModifiedBy(rs.getString("MODIFIED_BY"));
		return r;
	}

	/** A platform code column as a number; 0 when empty. */
	private static int code(Object value) {
		return value == null || String.valueOf(value).trim().length() == 0 ? 0 : Integer.parseInt(String.valueOf(value).trim());
	}

	private static Double amount(Object value) {
		return value == null ? null : Double.valueOf(((Number) value).doubleValue());
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}
}
