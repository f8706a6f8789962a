/*
 * Reads contract data from three databases: contracts, status history and active services from
 * BSCS, prepaid subscribers from PREP, and reason, trial, legal-action and bill-cycle lists from
 * QDB. Every query runs through select, which binds parameters in order, maps each row with a Row
 * lambda and closes the connection. first turns an empty result into null, which several
 * single-value readers then turn into a ToskaException. Contract lookups resolve a Contractable to
 * a CO_ID through coId, which falls back to the newest service row of a GSM number. service builds
 * the CONTR_ACTIVE_SERVICES filter from whichever values are not null.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BaseContract;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.ContrServicesModel;
import com.sysabex.toska.model.Contract;
import com.sysabex.toska.model.ContractHistory;
import com.sysabex.toska.model.ContractStatus;
import com.sysabex.toska.model.Contractable;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Hlr;
import com.sysabex.toska.model.MvpnInfo;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.User;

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
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBException;

/**
 * Contracts of the billing system (BSCS): the contract, its status history and services, the
 * prepaid subscriber (PREP), and the reason lists and flags kept in QDB.
 */
public class ContractOperationsBean extends EJBBase {

	/**
	 * Selectors for connection; any value other than BSCS or PREP opens QDB.
	 */
	private static final int BSCS = 0, QDB = 1, PREP = 2;

	/**
	 * WHERE 1 = 1 lets service append every filter as " AND ..."; the columns are the ones
	 * service's mapper reads by name.
	 */
	private static final String SELECT_SERVICE = "SELECT CO_ID, MSISDN, CUSTOMER_ID, PRODUCT_ID, VALID_FROM_DATE, "
			+ "TMCODE, SNCODE, SPCODE, HLR_ID, STATUS_LIFECYCLE, STATUS_FORCESTATE, SEARCHTM FROM CONTR_ACTIVE_SERVICES WHERE 1 = 1";

	/**
	 * Shared by readContractHistory and readProductStatus, which each add only their own ORDER BY;
	 * status maps these columns by name.
	 */
	private static final String SELECT_HISTORY = "SELECT SEQNO, CH_STATUS, CH_REASON, CH_SUBREASON, CH_PENDING, "
			+ "CH_VALIDFROM, ENTDATE, USERLASTMOD FROM CONTRACT_HISTORY WHERE CO_ID = ?";

	/** Maps the current row of a result set to one object. */
	private interface Row {
		Object map(ResultSet rs) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("ContractOperationsBean created");
	}

	/** The contract with its current status, MVPN membership and HLR. */
	public Contract readContractInfo(Contractable contractable, User user) throws ToskaException {
		// initializeContract throws when the contract is missing, so the later reads run only for
		// an existing contract; readProductStatus then resolves the Contractable to a CO_ID a
		// second time.
		Contract contract = initializeContract(contractable);
		contract.setContractStatus(readProductStatus(contractable, user));
		MvpnInfo mvpn = readMvpnInfo(contract);
		contract.setIsMVPN(mvpn != null);
		contract.setMvpnInfo(mvpn);
		// With no ORDER BY, if several service rows carry an HLR_ID the one the database returns
		// first is used; with none, the contract's HLR stays unset.
		List hlr = select(BSCS, "SELECT HLR_ID FROM CONTR_ACTIVE_SERVICES WHERE CO_ID = ? AND HLR_ID IS NOT NULL",
				new Object[] { contract.getId() }, rs -> Integer.valueOf(rs.getInt(1)));
		if (!hlr.isEmpty()) {
			Hlr h = new Hlr();
			h.setHlrCode(((Integer) hlr.get(0)).intValue());
			contract.setHlr(h);
		}
		return contract;
	}

	/** The reasons that apply to the contract's current status. */
	public Vector readContractReason(Contractable contractable, User user) throws ToskaException {
		// A null role adds no role filter, so reasons for every role are returned.
		return contractReasons(contractable, null);
	}

	/** The reasons that apply to the contract's current status and that the user's role may use. */
	public Vector readContractReasonWithPrivilidge(Contractable contractable, User user) throws ToskaException {
		// A user with no role is given "", so only reasons with a null or empty ROLE_NAME match.
		return contractReasons(contractable, user == null || user.getRole() == null ? "" : user.getRole());
	}

	/** Every sub reason, each with its reason's id as valueStr. */
	public Vector readContractReasonSubDefinitions() throws ToskaException {
		return new Vector(select(QDB, "SELECT ID, DESCRIPTION, PARENT_ID FROM CONTRACT_REASON WHERE PARENT_ID IS NOT NULL ORDER BY PARENT_ID, ID",
				new Object[0], rs -> {
					// valueStr carries the parent id as text, letting a caller group the sub
					// reasons under their reasons.
					Code code = code(rs);
					code.setValueStr(rs.getString(3));
					return code;
				}));
	}

	/** The sub reasons of the reason that the user's role may use. */
	public Vector readContractSubReasons(Reason reason, User user) throws ToskaException {
		if (reason == null)
			throw new ToskaException("No reason given");
		// With no user the role is bound as null, and ROLE_NAME = NULL is never true, so only
		// reasons open to every role are returned.
		return new Vector(select(QDB, "SELECT ID, DESCRIPTION FROM CONTRACT_REASON WHERE PARENT_ID = ? "
				+ "AND (ROLE_NAME IS NULL OR ROLE_NAME = ?) ORDER BY ID",
				new Object[] { reason.getId(), user == null ? null : user.getRole() }, ContractOperationsBean::code));
	}

	public String getReasonDesc(Long reason) throws ToskaException {
		// Reads top-level reasons only, and returns null for an unknown id or a sub reason's id.
		return reasonColumn("DESCRIPTION", reason, false);
	}

	public String getSubReasonName(Long subReason) throws ToskaException {
		// Sub reasons only, so a top-level id gives null.
		return reasonColumn("NAME", subReason, true);
	}

	public String getSubReasonDesc(Long subReason) throws ToskaException {
		return reasonColumn("DESCRIPTION", subReason, true);
	}

	/** The status history of the contract, oldest first. */
	public Vector readContractHistory(Contractable contractable) {
		try {
			// Ordered by ascending SEQNO, the reverse of readProductStatus, which takes the
			// highest.
			return new Vector(select(BSCS, SELECT_HISTORY + " ORDER BY SEQNO", new Object[] { coId(contractable) }, rs -> {
				ContractHistory history = new ContractHistory();
				status(rs, history);
				history.setHistorySequence(rs.getInt("SEQNO"));
				return history;
			}));
		} catch (ToskaException e) {
			// The method declares no checked exception, so any failure, including a product that
			// cannot be resolved, surfaces as an EJBException.
			throw new EJBException(e.getMessage(), e);
		}
	}

	/** The contract's MVPN membership, or null when it is in no MVPN. */
	public MvpnInfo readMvpnInfo(Contract contract) throws ToskaException {
		if (contract == null)
			throw new ToskaException("No contract given");
		// Null when the contract has no MVPN_MEMBER row; with several rows, the first the database
		// returns is used.
		return (MvpnInfo) first(select(BSCS, "SELECT VPN_ID, SHORT_NUMBER FROM MVPN_MEMBER WHERE CO_ID = ?",
				new Object[] { contract.getId() }, rs -> new MvpnInfo(rs.getString(1), rs.getString(2))));
	}

	/** The contract row with its customer's code and bill cycle. */
	public Contract initializeContract(Contractable lisans) throws ToskaException {
		long coId = coId(lisans);
		// The LEFT JOIN keeps the contract when its customer row is missing, leaving the customer
		// code and bill cycle null.
		Contract contract = (Contract) first(select(BSCS, "SELECT c.CO_ID, c.CUSTOMER_ID, c.PRGCODE, c.DUAL_STATUS, "
				+ "c.ITEMIZED_BILL, c.CO_SIGNED, cu.CUSTCODE, cu.BILLCYCLE FROM CONTRACT_ALL c "
				+ "LEFT JOIN CUSTOMER_ALL cu ON cu.CUSTOMER_ID = c.CUSTOMER_ID WHERE c.CO_ID = ?",
				new Object[] { coId }, rs -> {
					Contract c = new Contract();
					c.setId(rs.getLong("CO_ID"));
					c.setBscsCustomerID(rs.getLong("CUSTOMER_ID"));
					c.setPriceGroupCode(rs.getInt("PRGCODE"));
					c.setDualStatus(rs.getString("DUAL_STATUS"));
					// Only ITEMIZED_BILL 1 counts as itemized; a null reads as 0 and gives false.
					c.setItemizedBill(rs.getInt("ITEMIZED_BILL") == 1);
					c.setSignedDate(rs.getTimestamp("CO_SIGNED"));
					c.setBscsCustomerCode(rs.getString("CUSTCODE"));
					c.setBillCycle(rs.getString("BILLCYCLE"));
					return c;
				}));
		if (contract == null)
			throw new ToskaException("Contract " + coId + " not found");
		return contract;
	}

	/**
	 * The columns of the subscription: the prepaid subscriber for a PREPAID_GSM user type, else the
	 * postpaid contract.
	 */
	public Map getContractDetails(long subID, int userType) throws ToskaException {
		// Only Product.PREPAID_GSM reads PREP_SUBSCRIBER; every other user type reads CONTRACT_ALL
		// by CO_ID.
		boolean prepaid = userType == Product.PREPAID_GSM;
		Map details = (Map) first(select(prepaid ? PREP : BSCS, prepaid ? "SELECT * FROM PREP_SUBSCRIBER WHERE SUBSCRIBER_ID = ?"
				: "SELECT * FROM CONTRACT_ALL WHERE CO_ID = ?", new Object[] { subID }, rs -> {
					// Every column is kept under its label, so the map's keys follow the table's
					// columns as the driver reports them.
					Map map = new HashMap();
					ResultSetMetaData md = rs.getMetaData();
					for (int i = 1; i <= md.getColumnCount(); i++)
						map.put(md.getColumnLabel(i), rs.getObject(i));
					return map;
				}));
		if (details == null)
			throw new ToskaException((prepaid ? "Prepaid subscriber " : "Contract ") + subID + " not found");
		return details;
	}

	/** True while today is within the trial period of the product on the line. */
	public boolean isProductOnTrial(String msisdn, String productCode) throws ToskaException {
		// The same time is bound to both ends: a trial that started yesterday with a null
		// TRIAL_END matches, and one whose TRIAL_END was yesterday does not.
		Timestamp now = new Timestamp(System.currentTimeMillis());
		return !select(QDB, "SELECT 1 FROM PRODUCT_TRIAL WHERE MSISDN = ? AND PRODUCT_CODE = ? AND TRIAL_START <= ? "
				+ "AND (TRIAL_END IS NULL OR TRIAL_END >= ?)", new Object[] { msisdn, productCode, now, now }, rs -> "").isEmpty();
	}

	/** The prepaid subscriber of the line as a contract, or null when the line is not prepaid. */
	public Contract getPrepaidContract(String msisdn) throws ToskaException {
		// The PPAS customer id comes from CUSTOMER_ID, and STATUS is kept as stored with a
		// description from statusDesc; null when there is no row.
		return (Contract) first(select(PREP, "SELECT SUBSCRIBER_ID, CUSTOMER_ID, STATUS, ACTIVATION_DATE FROM PREP_SUBSCRIBER "
				+ "WHERE MSISDN = ?", new Object[] { msisdn }, rs -> {
					Contract c = new Contract();
					c.setId(rs.getLong(1));
					c.setPpasCustomerId(rs.getLong(2));
					c.setSignedDate(rs.getTimestamp(4));
					ContractStatus status = new ContractStatus();
					status.setContractStatus(rs.getString(3));
					status.setContractStatusDesc(statusDesc(rs.getString(3)));
					c.setContractStatus(status);
					return c;
				}));
	}

	/** Activation (isActivate 1) or deactivation reasons of the category, for the IMSI's range. */
	public Vector getActDeactReason(int categoryid, String imsi, int isActivate) throws ToskaException {
		// A null IMSI_PREFIX matches every IMSI; otherwise the IMSI must start with it, so prefix
		// "123" matches "1234567" but not "2123". A null imsi makes LIKE unknown, leaving only the
		// rows with no prefix.
		return codes(QDB, "SELECT ID, DESCRIPTION FROM ACT_DEACT_REASON WHERE KIND = 'R' AND CATEGORY_ID = ? AND IS_ACTIVATE = ? "
				+ "AND (IMSI_PREFIX IS NULL OR CAST(? AS VARCHAR) LIKE IMSI_PREFIX || '%') ORDER BY ID", categoryid, isActivate, imsi);
	}

	/** Sub definitions of the reason for the void reason; a null isActivate matches both. */
	public Vector getActDeactSubDefinitions(int reasonId, int reason_for_void, Integer isActivate) throws ToskaException {
		// isActivate is bound twice: a null makes the first test true, so both values of
		// IS_ACTIVATE match, and the CAST gives the null parameter a type.
		return codes(QDB, "SELECT ID, DESCRIPTION FROM ACT_DEACT_REASON WHERE KIND = 'D' AND PARENT_ID = ? AND REASON_FOR_VOID = ? "
				+ "AND (CAST(? AS INT) IS NULL OR IS_ACTIVATE = ?) ORDER BY ID", reasonId, reason_for_void, isActivate, isActivate);
	}

	public Vector getActDeactSubReason(int reason, int isActivate) throws ToskaException {
		return codes(QDB, "SELECT ID, DESCRIPTION FROM ACT_DEACT_REASON WHERE KIND = 'S' AND PARENT_ID = ? AND IS_ACTIVATE = ? "
				+ "ORDER BY ID", reason, isActivate);
	}

	/** The contract's newest service row of the line, or null when the line has none. */
	public ContrServicesModel getCoIdFromMsisdn(String MSISDN) throws ToskaException {
		// Returns the newest service row by VALID_FROM_DATE, with ties going to the lowest SNCODE;
		// null when the line has no row.
		return service(new String[] { "MSISDN" }, MSISDN);
	}

	public ContrServicesModel getMsisdnFromCoId(Long coId) throws ToskaException {
		return service(new String[] { "CO_ID" }, coId);
	}

	/** The date the contract's services are taken back, null when none is planned. */
	public Date GetServiceRemovalDate(Long coId) throws ToskaException {
		// The value is wrapped in an array so that an existing contract with a null TAKEBACK_DATE
		// returns null while a missing contract throws.
		Object[] row = (Object[]) first(select(BSCS, "SELECT TAKEBACK_DATE FROM CONTRACT_ALL WHERE CO_ID = ?",
				new Object[] { coId }, rs -> new Object[] { rs.getTimestamp(1) }));
		if (row == null)
			throw new ToskaException("Contract " + coId + " not found");
		return (Date) row[0];
	}

	/** The SNCODE of the line's active product, null when the line has none. */
	public Long isLineActive(String msisdn) throws ToskaException {
		// With several active products, the lowest SNCODE is returned.
		return (Long) first(select(BSCS, "SELECT SNCODE FROM SN_PRODUCT_INFO WHERE MSISDN = ? AND STATUS = 'A' ORDER BY SNCODE",
				new Object[] { msisdn }, rs -> Long.valueOf(rs.getLong(1))));
	}

	public ContrServicesModel getTmCodeInfo(String msisdn, Long itemval) throws ToskaException {
		return service(new String[] { "MSISDN", "SNCODE" }, msisdn, itemval);
	}

	public ContrServicesModel getCustomerIdFromMsisdn(String msisdn) throws ToskaException {
		return service(new String[] { "MSISDN" }, msisdn);
	}

	/** The service row matching the given values; a null value matches any. */
	public ContrServicesModel getContrServicesStatus(String msisdn, Long coIDval, Long sncodeval, Long spcodeval) throws ToskaException {
		return service(new String[] { "MSISDN", "CO_ID", "SNCODE", "SPCODE" }, msisdn, coIDval, sncodeval, spcodeval);
	}

	public ContrServicesModel getLifeCycleWithMsisdn(Long msisdn) throws ToskaException {
		// The number's decimal text, without leading zeros, is compared with MSISDN.
		return service(new String[] { "MSISDN" }, msisdn == null ? null : msisdn.toString());
	}

	public ContrServicesModel getLifeCycleWithCoId(Long coId) throws ToskaException {
		return service(new String[] { "CO_ID" }, coId);
	}

	/** The newest service row of the line or contract that became valid within the dates. */
	public ContrServicesModel getLifeCycleLogic(Date startDate, Date endDate, String msisdn, Long coID) throws ToskaException {
		// Columns holding a space carry their own operator, so a start date adds " AND
		// VALID_FROM_DATE >= ?" and an end date " AND VALID_FROM_DATE <= ?"; a null date leaves
		// that side open.
		return service(new String[] { "MSISDN", "CO_ID", "VALID_FROM_DATE >=", "VALID_FROM_DATE <=" }, msisdn, coID,
				timestamp(startDate), timestamp(endDate));
	}

	public ContrServicesModel getAllContrServicesInfo(String msisdn, Long itemval, String coIDval) throws ToskaException {
		// A blank coIDval adds no filter; anything else is trimmed and parsed, so " 42 " filters
		// on CO_ID 42 and a non-number throws NumberFormatException.
		return service(new String[] { "MSISDN", "SNCODE", "CO_ID" }, msisdn, itemval,
				coIDval == null || coIDval.trim().length() == 0 ? null : Long.valueOf(coIDval.trim()));
	}

	/** True when a legal action of the kind is active on the line. */
	public boolean readCommonLegalactionStatus(String msisdn, String legalaction, User user) throws ToskaException {
		// True for any active row of that kind; the user is not used.
		return !select(QDB, "SELECT 1 FROM LEGAL_ACTION WHERE MSISDN = ? AND LEGAL_ACTION = ? AND STATUS = 'A'",
				new Object[] { msisdn, legalaction }, rs -> "").isEmpty();
	}

	public Code getContractServiceClassBymsisdn(String msisdn) throws ToskaException {
		// Resolves the contract through the newest service row of the number, then reads that
		// contract's class.
		ContrServicesModel service = getCoIdFromMsisdn(msisdn);
		if (service == null)
			throw new ToskaException("No contract for " + msisdn);
		return serviceClass(service.getCoId().longValue());
	}

	public Code getContractServiceClassBycoid(int con_id) throws ToskaException {
		return serviceClass(con_id);
	}

	/** The contract's newest status. */
	public ContractStatus readProductStatus(Contractable lisans, User user) throws ToskaException {
		// The highest SEQNO is the current status; a contract with no history rows throws.
		ContractStatus status = (ContractStatus) first(select(BSCS, SELECT_HISTORY + " ORDER BY SEQNO DESC",
				new Object[] { coId(lisans) }, rs -> status(rs, new ContractStatus())));
		if (status == null)
			throw new ToskaException("The contract has no status");
		return status;
	}

	/** The bill cycle assigned to contracts made today. */
	public String readNewContractBillCycle() throws ToskaException {
		// Uses the day of the month from the default calendar; on the 15th, a row with DAY_FROM 11
		// and DAY_TO 20 matches, and with overlapping ranges the first row returned is used.
		int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		String cycle = (String) first(select(QDB, "SELECT BILLCYCLE FROM BILLCYCLE_ASSIGNMENT WHERE DAY_FROM <= ? AND DAY_TO >= ?",
				new Object[] { day, day }, rs -> rs.getString(1)));
		if (cycle == null)
			throw new ToskaException("No bill cycle is assigned for day " + day);
		return cycle;
	}

	public int getContractExtendedStatus(long coId) throws ToskaException {
		Integer status = (Integer) first(select(BSCS, "SELECT CO_EXT_STATUS FROM CONTRACT_ALL WHERE CO_ID = ?",
				new Object[] { coId }, rs -> Integer.valueOf(rs.getInt(1))));
		if (status == null)
			throw new ToskaException("Contract " + coId + " not found");
		return status.intValue();
	}

	public Vector getDeactivationReasons(int productType, String gsmType, String segmentType, int deactFlag) throws ToskaException {
		// Top-level reasons only; a row whose GSM_TYPE or SEGMENT_TYPE is null matches any type
		// given.
		return codes(QDB, "SELECT ID, DESCRIPTION FROM DEACTIVATION_REASON WHERE PARENT_ID IS NULL AND PRODUCT_TYPE = ? "
				+ "AND (GSM_TYPE IS NULL OR GSM_TYPE = ?) AND (SEGMENT_TYPE IS NULL OR SEGMENT_TYPE = ?) AND DEACT_FLAG = ? ORDER BY ID",
				productType, gsmType, segmentType, deactFlag);
	}

	public Vector getDeactivationSubReasons(int productType, int deactReason, String segmentType) throws ToskaException {
		// Parameters follow the order of the ?s in the SQL, not the order of the arguments.
		return codes(QDB, "SELECT ID, DESCRIPTION FROM DEACTIVATION_REASON WHERE PARENT_ID = ? AND PRODUCT_TYPE = ? "
				+ "AND (SEGMENT_TYPE IS NULL OR SEGMENT_TYPE = ?) ORDER BY ID", deactReason, productType, segmentType);
	}

	/** The contract id of the product: its contract's, else that of its GSM number. */
	private long coId(Contractable contractable) throws ToskaException {
		// A non-zero contract id wins; otherwise a GSM's number is resolved through its newest
		// service row, and anything else, or a number with no service row, throws.
		if (contractable == null)
			throw new ToskaException("No product given");
		BaseContract contract = contractable.getBaseContract();
		if (contract != null && contract.getId() != 0)
			return contract.getId();
		if (contractable instanceof GSM && ((GSM) contractable).getGsmNumber() != null) {
			ContrServicesModel service = getCoIdFromMsisdn(((GSM) contractable).getGsmNumber());
			if (service != null)
				return service.getCoId().longValue();
		}
		throw new ToskaException("The contract of the product could not be found");
	}

	private Vector contractReasons(Contractable contractable, String role) throws ToskaException {
		// The current status is read first; a reason with a null CH_STATUS applies to every
		// status.
		String status = readProductStatus(contractable, null).getContractStatus();
		String sql = "SELECT ID, DESCRIPTION FROM CONTRACT_REASON WHERE PARENT_ID IS NULL AND (CH_STATUS IS NULL OR CH_STATUS = ?)";
		// null means no role filter, as readContractReason asks; any other value, even "", filters
		// by role.
		if (role == null)
			return codes(QDB, sql + " ORDER BY ID", status);
		return codes(QDB, sql + " AND (ROLE_NAME IS NULL OR ROLE_NAME = ?) ORDER BY ID", status, role);
	}

	private String reasonColumn(String column, Long id, boolean sub) throws ToskaException {
		// column is one of the fixed names the callers pass and is concatenated into the SQL; sub
		// picks rows with or without a parent. Returns null when nothing is found.
		return (String) first(select(QDB, "SELECT " + column + " FROM CONTRACT_REASON WHERE ID = ? AND PARENT_ID IS "
				+ (sub ? "NOT NULL" : "NULL"), new Object[] { id }, rs -> rs.getString(1)));
	}

	private Code serviceClass(long coId) throws ToskaException {
		// A contract whose SERVICE_CLASS matches no SERVICE_CLASS row throws, just like a missing
		// contract.
		Code code = (Code) first(select(BSCS, "SELECT s.ID, s.DESCRIPTION FROM CONTRACT_ALL c JOIN SERVICE_CLASS s "
				+ "ON s.ID = c.SERVICE_CLASS WHERE c.CO_ID = ?", new Object[] { coId }, ContractOperationsBean::code));
		if (code == null)
			throw new ToskaException("Contract " + coId + " has no service class");
		return code;
	}

	/** The newest CONTR_ACTIVE_SERVICES row matching the non-null values. */
	private ContrServicesModel service(String[] columns, Object... values) throws ToskaException {
		StringBuffer sql = new StringBuffer(SELECT_SERVICE);
		List params = new ArrayList();
		// A null value skips its column, so the query filters only on the values given.
		for (int i = 0; i < columns.length; i++)
			if (values[i] != null) {
				// Plain column names get " = ?"; a name containing a space already ends in its
				// operator and gets only " ?".
				sql.append(" AND ").append(columns[i]).append(columns[i].indexOf(' ') < 0 ? " = ?" : " ?");
				params.add(values[i]);
			}
		// With every value null there would be no filter at all, so the call is refused.
		if (params.isEmpty())
			throw new ToskaException("No line or contract given");
		// Newest VALID_FROM_DATE first, lowest SNCODE among equal dates; first keeps only that
		// row.
		sql.append(" ORDER BY VALID_FROM_DATE DESC, SNCODE");
		return (ContrServicesModel) first(select(BSCS, sql.toString(), params.toArray(), rs -> {
			ContrServicesModel m = new ContrServicesModel();
			// getLong keeps null ids null rather than turning them into 0.
			m.setCoId(getLong(rs, "CO_ID"));
			m.setMsisdn(rs.getString("MSISDN"));
			m.setCustomerId(getLong(rs, "CUSTOMER_ID"));
			m.setProductId(getLong(rs, "PRODUCT_ID"));
			m.setValidFromDate(rs.getTimestamp("VALID_FROM_DATE"));
			m.setTmCode(getLong(rs, "TMCODE"));
			m.setSnCode(getLong(rs, "SNCODE"));
			m.setSpCode(getLong(rs, "SPCODE"));
			m.setHlrId(getLong(rs, "HLR_ID"));
			m.setStatusLifecycle(rs.getString("STATUS_LIFECYCLE"));
			m.setStatusForcestate(rs.getString("STATUS_FORCESTATE"));
			m.setSearchTm(rs.getString("SEARCHTM"));
			return m;
		}));
	}

	/**
	 * Fills the status fields from the history columns and returns the object it was given, so a
	 * ContractHistory can be filled through it as well.
	 */
	private static ContractStatus status(ResultSet rs, ContractStatus status) throws SQLException {
		status.setSeqNo(rs.getInt("SEQNO"));
		status.setContractStatus(rs.getString("CH_STATUS"));
		status.setContractStatusDesc(statusDesc(rs.getString("CH_STATUS")));
		status.setReason(reason(rs, "CH_REASON"));
		status.setSubReason(reason(rs, "CH_SUBREASON"));
		// Only CH_PENDING 1 counts as pending.
		status.setIsPending(rs.getInt("CH_PENDING") == 1);
		status.setValidFrom(rs.getTimestamp("CH_VALIDFROM"));
		status.setEntryDate(rs.getTimestamp("ENTDATE"));
		status.setModificationUser(rs.getString("USERLASTMOD"));
		return status;
	}

	private static Reason reason(ResultSet rs, String column) throws SQLException {
		// getInt reads a null as 0, so wasNull tells a missing reason apart from reason 0.
		int id = rs.getInt(column);
		if (rs.wasNull())
			return null;
		Reason reason = new Reason();
		reason.setId(id);
		return reason;
	}

	private static String statusDesc(String status) {
		if (status == null)
			return null;
		// Only the first letter counts, in any case, so "a" and "ACT" both give Active; an unknown
		// letter returns the status unchanged.
		switch (status.toLowerCase().charAt(0)) {
		case 'a': return "Active";
		case 's': return "Suspended";
		case 'd': return "Deactivated";
		case 'o': return "On hold";
		default: return status;
		}
	}

	private static Code code(ResultSet rs) throws SQLException {
		// Maps the first two columns as id and description, which every code query here selects in
		// that order.
		return new Code(rs.getInt(1), rs.getString(2));
	}

	private Vector codes(int db, String sql, Object... params) throws ToskaException {
		return new Vector(select(db, sql, params, ContractOperationsBean::code));
	}

	private static Long getLong(ResultSet rs, String column) throws SQLException {
		// Same wasNull check as reason, giving null instead of 0.
		long value = rs.getLong(column);
		return rs.wasNull() ? null : Long.valueOf(value);
	}

	private static Timestamp timestamp(Date date) {
		return date == null ? null : new Timestamp(date.getTime());
	}

	private static Object first(List rows) {
		// An empty result gives null; each caller decides whether that is an error.
		return rows.isEmpty() ? null : rows.get(0);
	}

	private Connection connection(int db) throws ToskaException {
		return db == BSCS ? getBSCSConnection(false) : db == PREP ? getPREPConnection(false) : getQDBConnection(false);
	}

	/** Runs the query on the database with the parameters in order and maps every row. */
	private ArrayList select(int db, String sql, Object[] params, Row row) throws ToskaException {
		// Each query opens its own connection and closes it in finally, so a reader that makes
		// several queries, such as readContractInfo, uses several connections.
		Connection conn = null;
		try {
			conn = connection(db);
			try (PreparedStatement ps = conn.prepareStatement(sql)) {
				// Parameters are bound by position in the order given, so callers list them in the
				// order of the ?s.
				for (int i = 0; i < params.length; i++)
					ps.setObject(i + 1, params[i]);
				ArrayList rows = new ArrayList();
				try (ResultSet rs = ps.executeQuery()) {
					while (rs.next())
						rows.add(row.map(rs));
				}
				return rows;
			}
		} catch (SQLException e) {
			// The SQL text is logged with the message, but the parameter values are not.
			log.error("ContractOperationsBean query failed: " + e.getMessage() + " [" + sql + "]");
			throw new ToskaException("Contract data could not be read: " + e.getMessage(), e);
		} finally {
			if (conn != null)
				closeConnection(conn);
		}
	}
}
