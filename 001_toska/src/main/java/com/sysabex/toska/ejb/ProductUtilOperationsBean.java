package com.sysabex.toska.ejb;

import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.product.CustomerByTcknMsisdnReturn;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.util.ToskaDate;
import com.sysabex.toska.util.core.MernisIntegrationUtils;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Small lookups and updates on products (QDB PRODUCT) and their BSCS contracts: the contract and
 * number of a line (a number is on a contract while its CONTR_SERVICES_CAP row has no
 * deactivation date), barring and masking of contracts, BTK takeover records of numbers, Kontor/TL
 * parameters (T_PARAM by name) and the cleared credit of deactivated prepaid lines (PREP).
 */
public class ProductUtilOperationsBean extends EJBBase {

	/** BSCS CONTRACT_ALL.CH_STATUS of an active contract. */
	static final String CONTRACT_ACTIVE = "a";

	/** The contracts that held the number, the one holding it now first, then the latest. */
	static final String CONTRACTS_OF_MSISDN = "SELECT CS.CO_ID, CS.CS_ACTIV_DATE, CS.CS_DEACTIV_DATE "
			+ "FROM CONTR_SERVICES_CAP CS JOIN DIRECTORY_NUMBER DN ON DN.DN_ID = CS.DN_ID WHERE DN.DN_NUM = ? "
			+ "ORDER BY CASE WHEN CS.CS_DEACTIV_DATE IS NULL THEN 0 ELSE 1 END, CS.CS_ACTIV_DATE DESC";

	private static final String NUMBERS_OF_CONTRACT = "SELECT DN.DN_NUM FROM CONTR_SERVICES_CAP CS JOIN "
			+ "DIRECTORY_NUMBER DN ON DN.DN_ID = CS.DN_ID WHERE CS.CO_ID = ? "
			+ "ORDER BY CASE WHEN CS.CS_DEACTIV_DATE IS NULL THEN 0 ELSE 1 END, CS.CS_ACTIV_DATE DESC";

	private static final String LATEST_TAKEOVER = "SELECT %s FROM BTK_TAKEOVER WHERE MSISDN = ? %s "
			+ "ORDER BY TAKEOVER_DATE DESC, ID DESC";

	private static final String TAKEOVER_COLUMNS = "MSISDN, GSM_NET_CODE, TAKEOVER_TYPE, SUB_TYPE, OLD_CUSTOMER_ID, "
			+ "NEW_CUSTOMER_ID, TAKEOVER_DATE, CORRECTION";

	/** T_PARAM names. */
	static final String KONTOR_TL_SWITCH_DATE = "KONTOR_TL_SWITCH_DATE",
			KONTOR_TL_CONVERSION_RATIO = "KONTOR_TL_CONVERSION_RATIO", BTK_LAST_TAKEOVER_DATE = "BTK_LAST_TAKEOVER_DATE";

	/** Formats of the date parameters. */
	private static final String DAY = "dd.MM.yyyy", MOMENT = "yyyy-MM-dd HH:mm:ss";

	public void ejbCreate() {
		log.debug("ProductUtilOperationsBean created");
	}

	/** 1 when the number is on the contract now, else 0. */
	public int checkServiceByMSISDN(String msisdn, int contractId) throws ToskaException {
		required("msisdn", msisdn);
		return bscs(conn -> CustomerRows.first(conn, "SELECT 1 FROM CONTR_SERVICES_CAP CS JOIN DIRECTORY_NUMBER DN ON "
				+ "DN.DN_ID = CS.DN_ID WHERE DN.DN_NUM = ? AND CS.CO_ID = ? AND CS.CS_DEACTIV_DATE IS NULL", rs -> 1,
				msisdn, contractId) == null ? 0 : 1);
	}

	/** 1 when the contract has an itemized (detailed) invoice, else 0. */
	public int checkDetailedInvoice(long contractId) throws ToskaException {
		Object itemized = bscs(conn -> CustomerRows.first(conn, "SELECT COALESCE(ITEMIZED_BILL, 0) FROM CONTRACT_ALL "
				+ "WHERE CO_ID = ?", rs -> rs.getInt(1), contractId));
		if (itemized == null)
			throw new ToskaException("No contract " + contractId);
		return ((Integer) itemized).intValue();
	}

	/** The latest line with the number that is not deactivated; 0 when none. */
	public int msisdn2ProductId(String msisdn) throws ToskaException {
		return number(qdb(conn -> CustomerRows.first(conn, "SELECT ID FROM PRODUCT WHERE MSISDN = ? AND STATUS <> ? "
				+ "ORDER BY ACTIVATION_DATE DESC, ID DESC", rs -> rs.getLong(1), required("msisdn", msisdn),
				CustomerRows.DEACTIVATED))).intValue();
	}

	/** The contract holding the number now, else the latest that held it; 0 when none. */
	public int msisdn2ContractId(String msisdn) throws ToskaException {
		return number(bscs(conn -> CustomerRows.first(conn, CONTRACTS_OF_MSISDN, rs -> rs.getLong("CO_ID"),
				required("msisdn", msisdn)))).intValue();
	}

	/** The number on the contract now, else the last one it had; null when none. */
	public String contractId2msisdn(int contractid) throws ToskaException {
		return (String) bscs(conn -> CustomerRows.first(conn, NUMBERS_OF_CONTRACT, rs -> rs.getString(1), contractid));
	}

	/** The customer code of the BSCS customer of the contract that holds the number (as msisdn2ContractId). */
	public String msisdn2custCode(String msisdn) throws ToskaException {
		return (String) bscs(conn -> CustomerRows.first(conn, "SELECT CU.CUSTCODE FROM (" + CONTRACTS_OF_MSISDN
				+ " FETCH FIRST 1 ROWS ONLY) C JOIN CONTRACT_ALL CA ON CA.CO_ID = C.CO_ID JOIN CUSTOMER_ALL CU ON "
				+ "CU.CUSTOMER_ID = CA.CUSTOMER_ID", rs -> rs.getString(1), required("msisdn", msisdn)));
	}

	/** The product that covers the product, or the product itself when it has no cover. */
	public int productid2coverproductid(int productid) throws ToskaException {
		Object cover = qdb(conn -> CustomerRows.first(conn, "SELECT COALESCE(COVER_PRODUCT_ID, ID) FROM PRODUCT "
				+ "WHERE ID = ?", rs -> rs.getLong(1), productid));
		if (cover == null)
			throw new ToskaException("No product " + productid);
		return ((Long) cover).intValue();
	}

	/** Whether another, deactivated line had the number of the GSM before. */
	public boolean isReusedNumber(GSM gsm) throws ToskaException {
		if (gsm == null)
			throw new ToskaException("gsm must be given");
		return qdb(conn -> CustomerRows.first(conn, "SELECT 1 FROM PRODUCT WHERE MSISDN = ? AND ID <> ? AND STATUS = ?",
				rs -> Boolean.TRUE, required("gsm number", gsm.getGsmNumber()), gsm.getId(),
				CustomerRows.DEACTIVATED) != null);
	}

	/**
	 * The status (PRODUCT_STATUS code description) of the customer's best line: active before
	 * suspended before deactivated; null when the customer has no line.
	 */
	public String productStatusRead(long customerId, User user) throws ToskaException {
		return (String) qdb(conn -> CustomerRows.first(conn, "SELECT L.DESCRIPTION FROM CUSTOMER_CODE_LIST L WHERE "
				+ "L.CATEGORY = 'PRODUCT_STATUS' AND L.CODE = (SELECT MIN(STATUS) FROM PRODUCT WHERE CUSTOMER_ID = ?)",
				rs -> rs.getString(1), customerId));
	}

	/** The product type of the latest line with the number in the status (0: any); 0 when none. */
	public int getProductType(String msisdn, int csStatus) throws ToskaException {
		return number(qdb(conn -> CustomerRows.first(conn, "SELECT PRODUCT_TYPE FROM PRODUCT WHERE MSISDN = ? AND "
				+ "(CAST(? AS INT) = 0 OR STATUS = ?) ORDER BY ACTIVATION_DATE DESC, ID DESC", rs -> rs.getLong(1),
				required("msisdn", msisdn), csStatus, csStatus))).intValue();
	}

	/** The latest activation of a line with the number, of the product type (0: any); null when none. */
	public Date getProductsLastActivationDate(String msisdn, int csType) throws ToskaException {
		return (Date) qdb(conn -> CustomerRows.first(conn, "SELECT MAX(ACTIVATION_DATE) FROM PRODUCT WHERE MSISDN = ? "
				+ "AND (CAST(? AS INT) = 0 OR PRODUCT_TYPE = ?)", rs -> rs.getDate(1), required("msisdn", msisdn), csType, csType));
	}

	/** Records the action on the subscription (payment) type of the active line with the number. */
	public OperationResult insertSubscriptionTypeHistory(String msisdn, int action) throws ToskaException {
		return qdb(conn -> {
			Object[] line = (Object[]) CustomerRows.first(conn, "SELECT ID, PAYMENT_TYPE FROM PRODUCT WHERE MSISDN = ? "
					+ "AND STATUS <> ? ORDER BY ACTIVATION_DATE DESC, ID DESC",
					rs -> new Object[] { rs.getLong(1), CustomerRows.integer(rs, "PAYMENT_TYPE") },
					required("msisdn", msisdn), CustomerRows.DEACTIVATED);
			if (line == null)
				return new OperationResult(1, "No active line with number " + msisdn);
			CustomerRows.update(conn, "INSERT INTO SUBSCRIPTION_TYPE_HISTORY (ID, PRODUCT_ID, MSISDN, SUBSCRIPTION_TYPE, "
					+ "ACTION, ACTION_DATE) VALUES (SUBSCRIPTION_TYPE_HISTORY_SEQ.NEXTVAL, ?, ?, ?, ?, SYSDATE)", line[0],
					msisdn, line[1], action);
			return new OperationResult(0, "OK");
		});
	}

	/** The latest activation of a number on the contract; null when none. */
	public Date getLastActivationDateOfMSISDN(int contractId) throws ToskaException {
		return (Date) bscs(conn -> CustomerRows.first(conn, "SELECT MAX(CS_ACTIV_DATE) FROM CONTR_SERVICES_CAP WHERE "
				+ "CO_ID = ?", rs -> rs.getTimestamp(1), contractId));
	}

	/** The latest date the number left a contract; null when it never did. */
	public ToskaDate getDeactivationDate(String msisdn) throws ToskaException {
		Date date = (Date) bscs(conn -> CustomerRows.first(conn, "SELECT MAX(CS.CS_DEACTIV_DATE) FROM CONTR_SERVICES_CAP "
				+ "CS JOIN DIRECTORY_NUMBER DN ON DN.DN_ID = CS.DN_ID WHERE DN.DN_NUM = ?", rs -> rs.getTimestamp(1),
				required("msisdn", msisdn)));
		return date == null ? null : new ToskaDate(date);
	}

	public int countActiveContractsByCustomerId(long customerId) throws ToskaException {
		return number(bscs(conn -> CustomerRows.first(conn, "SELECT COUNT(*) FROM CONTRACT_ALL WHERE CUSTOMER_ID = ? "
				+ "AND CH_STATUS = ?", rs -> rs.getLong(1), customerId, CONTRACT_ACTIVE))).intValue();
	}

	/** The bar status the department put on the contract; 0 when it did not bar it. */
	public long fBarStatus(String contractId, String dept) throws ToskaException {
		long coId;
		try {
			coId = Long.parseLong(required("contractId", contractId).trim());
		} catch (NumberFormatException e) {
			throw new ToskaException("contractId is not a number: " + contractId);
		}
		return number(bscs(conn -> CustomerRows.first(conn, "SELECT BAR_STATUS FROM CONTRACT_BARRING WHERE CO_ID = ? "
				+ "AND DEPARTMENT = ?", rs -> rs.getLong(1), coId, required("dept", dept)))).longValue();
	}

	/** The highest bar status any department put on the contract; null when not barred. */
	public Integer getProductsBarringStatus(long contractId) throws ToskaException {
		return (Integer) bscs(conn -> CustomerRows.first(conn, "SELECT MAX(BAR_STATUS) S FROM CONTRACT_BARRING WHERE "
				+ "CO_ID = ?", rs -> CustomerRows.integer(rs, "S"), contractId));
	}

	/** The masking status of the contract; null when the contract is unknown or not masked. */
	public String fMaskStatus(long contractId) throws ToskaException {
		return (String) bscs(conn -> CustomerRows.first(conn, "SELECT MASK_STATUS FROM CONTRACT_ALL WHERE CO_ID = ?",
				rs -> rs.getString(1), contractId));
	}

	/** The lines (GSM) of the contracts, in product id order. */
	public ArrayList getProductsByMultiCoid(ArrayList coids) throws ToskaException {
		List ids = ids(coids);
		if (ids.isEmpty())
			return new ArrayList();
		return new ArrayList(qdb(conn -> CustomerRows.query(conn, CustomerRows.PRODUCT_SELECT + "WHERE P.CONTRACT_ID IN ("
				+ TCKNSearchBean.marks(ids.size()) + ") ORDER BY P.ID", CustomerRows::product, ids.toArray())));
	}

	/** Contract id (Long) to the number on it now, for the contracts that have one. */
	public HashMap getGsmCoIdByMultiCoid(ArrayList cos) throws ToskaException {
		return activeNumbers("CS.CO_ID", ids(cos), true);
	}

	/** Number to the id (Long) of the contract holding it now, for the numbers on a contract. */
	public HashMap getGsmCoIdByMultiMsisdn(ArrayList nos) throws ToskaException {
		List numbers = new ArrayList();
		for (Object no : nos == null ? new ArrayList() : nos)
			if (no != null)
				numbers.add(no.toString().trim());
		return activeNumbers("DN.DN_NUM", numbers, false);
	}

	/**
	 * The customer with the TC identity number who has an active line with the number, with the
	 * line's contract; resultCode DATA_NOT_FOUND when there is none.
	 */
	public CustomerByTcknMsisdnReturn getCustomerByTcknMsisdn(long tckn, String msisdn) throws ToskaException {
		CustomerByTcknMsisdnReturn result = new CustomerByTcknMsisdnReturn();
		result.setTckn(tckn);
		result.setMsisdn(msisdn);
		Object[] row = qdb(conn -> {
			List ids = TCKNSearchBean.customersOf(conn, "CITIZEN_NO", TCKNSearchBean.ID_TCKN, String.valueOf(tckn));
			if (ids.isEmpty())
				return null;
			List params = new ArrayList(ids);
			params.add(0, required("msisdn", msisdn));
			params.add(1, CustomerRows.DEACTIVATED);
			return (Object[]) CustomerRows.first(conn, "SELECT C.ID, P.CONTRACT_ID, C.NAME, C.LAST_NAME FROM PRODUCT P "
					+ "JOIN CUSTOMER C ON C.ID = P.CUSTOMER_ID WHERE P.MSISDN = ? AND P.STATUS <> ? AND C.ID IN ("
					+ TCKNSearchBean.marks(ids.size()) + ")", rs -> new Object[] { rs.getLong(1), rs.getLong(2),
							rs.getString(3), rs.getString(4) }, params.toArray());
		});
		if (row == null) {
			result.setResultCode(MernisIntegrationUtils.OPERATION_RESULT_DATA_NOT_FOUND);
			result.setResultDescription("No active line " + msisdn + " of identity " + tckn);
			return result;
		}
		result.setCustomerId(((Long) row[0]).longValue());
		result.setContractId(((Long) row[1]).longValue());
		result.setFirstName((String) row[2]);
		result.setLastName((String) row[3]);
		result.setResultCode(MernisIntegrationUtils.OPERATION_SUCCESSFUL);
		result.setResultDescription("OK");
		return result;
	}

	/**
	 * The BSCS contract (CO_ID, CUSTOMER_ID, CUSTCODE, CH_STATUS, TMCODE) and MSISDN of each line
	 * with the number, of a customer with the TC identity number and with the passport number, as
	 * far as given (one at least), each as a HashMap by column name.
	 */
	public Vector getProductBscsSelectedInfos(String msisdn, Long tckn, String passNo) throws ToskaException {
		if (empty(msisdn) && tckn == null && empty(passNo))
			throw new ToskaException("A number, TC identity number or passport number is required");
		List lines = qdb(conn -> {
			StringBuffer where = new StringBuffer("CONTRACT_ID IS NOT NULL");
			List params = new ArrayList();
			if (!empty(msisdn)) {
				where.append(" AND MSISDN = ?");
				params.add(msisdn.trim());
			}
			if (!owners(conn, where, params, tckn == null ? null : TCKNSearchBean.customersOf(conn, "CITIZEN_NO",
					TCKNSearchBean.ID_TCKN, String.valueOf(tckn)))
					|| !owners(conn, where, params, empty(passNo) ? null : TCKNSearchBean.customersOf(conn, null,
							TCKNSearchBean.ID_PASSPORT, passNo.trim())))
				return new ArrayList();
			return CustomerRows.query(conn, "SELECT CONTRACT_ID, MSISDN FROM PRODUCT WHERE " + where + " ORDER BY ID",
					rs -> new Object[] { rs.getLong(1), rs.getString(2) }, params.toArray());
		});
		Vector infos = new Vector();
		if (lines.isEmpty())
			return infos;
		return bscs(conn -> {
			for (Object line : lines) {
				HashMap info = (HashMap) CustomerRows.first(conn, "SELECT CA.CO_ID, CA.CUSTOMER_ID, CU.CUSTCODE, "
						+ "CA.CH_STATUS, CA.TMCODE FROM CONTRACT_ALL CA LEFT JOIN CUSTOMER_ALL CU ON CU.CUSTOMER_ID = "
						+ "CA.CUSTOMER_ID WHERE CA.CO_ID = ?", ProductUtilOperationsBean::row, ((Object[]) line)[0]);
				if (info != null) {
					info.put("MSISDN", ((Object[]) line)[1]);
					infos.add(info);
				}
			}
			return infos;
		});
	}

	public boolean isBizbizeCellOffer(String msisdn) throws ToskaException {
		return qdb(conn -> CustomerRows.first(conn, "SELECT 1 FROM BIZBIZE_CELL_OFFER WHERE MSISDN = ? AND STATUS = 1",
				rs -> Boolean.TRUE, required("msisdn", msisdn)) != null);
	}

	/** Sets the status of the number's offer; the count of offers changed (0: the number has none). */
	public int setBizbizeCellOfferStatus(String msisdn, int status, User user) throws ToskaException {
		return qdb(conn -> CustomerRows.update(conn, "UPDATE BIZBIZE_CELL_OFFER SET STATUS = ?, UPDATE_USER = ?, "
				+ "UPDATE_DATE = SYSDATE WHERE MSISDN = ?", status, user == null ? null : user.getUid(),
				required("msisdn", msisdn)));
	}

	public void setPrepaidInvoice(long customerId, String invoiceNo) throws ToskaException {
		qdb(conn -> CustomerRows.update(conn, "MERGE INTO PREPAID_INVOICE (CUSTOMER_ID, INVOICE_NO, UPDATE_DATE) KEY "
				+ "(CUSTOMER_ID) VALUES (?, ?, SYSDATE)", customerId, required("invoiceNo", invoiceNo)));
	}

	public String getPrepaidInvoice(long customerId) throws ToskaException {
		return (String) qdb(conn -> CustomerRows.first(conn, "SELECT INVOICE_NO FROM PREPAID_INVOICE WHERE CUSTOMER_ID = ?",
				rs -> rs.getString(1), customerId));
	}

	/** The day prepaid credit changed from Kontor to TL; null when not set. */
	public Date getKontorTLSwitchDate() throws ToskaException {
		String value = parameter(KONTOR_TL_SWITCH_DATE);
		return value == null ? null : date(value, DAY);
	}

	/** TL per Kontor unit; null when not set. */
	public Float getKontorTLConversionRatio() throws ToskaException {
		String value = parameter(KONTOR_TL_CONVERSION_RATIO);
		try {
			return value == null ? null : Float.valueOf(value.trim());
		} catch (NumberFormatException e) {
			throw new ToskaException(KONTOR_TL_CONVERSION_RATIO + " is not a number: " + value);
		}
	}

	/** The credit cleared when the prepaid line with the number was last deactivated; null when none. */
	public Float getClearedCreditForDeactiveContract(String msisdn) throws ToskaException {
		return (Float) run(getPREPConnection(false), conn -> CustomerRows.first(conn, "SELECT CLEARED_CREDIT FROM "
				+ "PREP_CLEARED_CREDIT WHERE MSISDN = ? ORDER BY DEACTIVATION_DATE DESC", rs -> rs.getFloat(1),
				required("msisdn", msisdn)));
	}

	/** Product type (Integer) to the service type (Integer) of its lines. */
	public HashMap getProductTypeServiceTypeMap() throws ToskaException {
		HashMap map = new HashMap();
		for (Object pair : qdb(conn -> CustomerRows.query(conn, "SELECT PRODUCT_TYPE, SERVICE_TYPE FROM "
				+ "PRODUCT_TYPE_SERVICE_TYPE", rs -> new Integer[] { rs.getInt(1), rs.getInt(2) })))
			map.put(((Integer[]) pair)[0], ((Integer[]) pair)[1]);
		return map;
	}

	// ---------------------------------------------------------------- BTK takeovers

	/** The sub type of the latest takeover of the number of the type; 0 when none. */
	public int getTakeoverSubType(String msisdn, int takeoverType) throws ToskaException {
		return number(latestTakeover("SUB_TYPE", "AND TAKEOVER_TYPE = ?", required("msisdn", msisdn), takeoverType))
				.intValue();
	}

	/** 1 when the latest takeover of the number is a correction, else 0. */
	public int checkBTKTakeoverCorrection(String msisdn) throws ToskaException {
		return number(latestTakeover("CORRECTION", "", required("msisdn", msisdn))).intValue();
	}

	/** The customer who had the number before its latest takeover; 0 when none. */
	public int getTakeoverLastNcst(String msisdn) throws ToskaException {
		return number(latestTakeover("OLD_CUSTOMER_ID", "", required("msisdn", msisdn))).intValue();
	}

	/**
	 * resultCode 0 with the date when a takeover of the number on the network of the type is
	 * recorded, else 1.
	 */
	public OperationResult checkBTKTakeoverStatus(String msisdn, String gsmNetCode, int takeOverType)
			throws ToskaException {
		Date date = (Date) latestTakeover("TAKEOVER_DATE", "AND GSM_NET_CODE = ? AND TAKEOVER_TYPE = ?",
				required("msisdn", msisdn), required("gsmNetCode", gsmNetCode), takeOverType);
		if (date == null)
			return new OperationResult(1, "No BTK takeover record of " + msisdn);
		return new OperationResult(0, "Taken over on " + new SimpleDateFormat(MOMENT).format(date));
	}

	/**
	 * Records the takeovers other operators made (Maps by BTK_TAKEOVER column name, as
	 * getLastTakeOverListFromDate gives them) as of the type, leaving out those already recorded.
	 */
	public void insertNonSysabexBTKTakeoverRecords(List recoredList, int takeOverType) throws ToskaException {
		if (recoredList == null || recoredList.isEmpty())
			return;
		int inserted = qdb(conn -> {
			int count = 0;
			for (Object o : recoredList) {
				if (!(o instanceof Map))
					throw new ToskaException("A takeover record is a Map by column name, not " + o);
				Map r = (Map) o;
				Object msisdn = required("MSISDN", r.get("MSISDN")), date = required("TAKEOVER_DATE", r.get("TAKEOVER_DATE"));
				if (CustomerRows.first(conn, "SELECT 1 FROM BTK_TAKEOVER WHERE MSISDN = ? AND TAKEOVER_DATE = ? AND "
						+ "TAKEOVER_TYPE = ?", rs -> Boolean.TRUE, msisdn, date, takeOverType) == null)
					count += CustomerRows.update(conn, "INSERT INTO BTK_TAKEOVER (ID, " + TAKEOVER_COLUMNS + ", SYSABEX) "
							+ "VALUES (BTK_TAKEOVER_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, ?, ?, 0)", msisdn, r.get("GSM_NET_CODE"),
							takeOverType, r.get("SUB_TYPE"), r.get("OLD_CUSTOMER_ID"), r.get("NEW_CUSTOMER_ID"), date,
							r.get("CORRECTION") == null ? 0 : r.get("CORRECTION"));
			}
			return count;
		});
		log.info("insertNonSysabexBTKTakeoverRecords: " + inserted + " of " + recoredList.size() + " inserted");
	}

	/** The takeovers made after the date (all when null), oldest first, each a HashMap by column name. */
	public ArrayList getLastTakeOverListFromDate(Date date) throws ToskaException {
		String sql = "SELECT " + TAKEOVER_COLUMNS + " FROM BTK_TAKEOVER" + (date == null ? "" : " WHERE TAKEOVER_DATE > ?")
				+ " ORDER BY TAKEOVER_DATE, ID";
		return new ArrayList(qdb(conn -> CustomerRows.query(conn, sql, ProductUtilOperationsBean::row,
				date == null ? new Object[0] : new Object[] { date })));
	}

	/** When the takeovers were last taken over (saveLastTakeOverDate); null before the first time. */
	public Date getLastTakeOverDate() throws ToskaException, DataAccessException {
		String value = parameterOrFail(BTK_LAST_TAKEOVER_DATE);
		return value == null ? null : date(value, MOMENT);
	}

	public void saveLastTakeOverDate(Date lastTakeOverDate) throws ToskaException, DataAccessException {
		String value = new SimpleDateFormat(MOMENT).format(required("lastTakeOverDate", lastTakeOverDate));
		Connection conn = getQDBConnection(false);
		try {
			if (CustomerRows.update(conn, "UPDATE T_PARAM SET PARAM_VALUE = ? WHERE PARAM_NAME = ?", value,
					BTK_LAST_TAKEOVER_DATE) == 0)
				CustomerRows.update(conn, "INSERT INTO T_PARAM (PARAM_ID, PARAM_NAME, PARAM_VALUE) SELECT "
						+ "COALESCE(MAX(PARAM_ID), 0) + 1, ?, ? FROM T_PARAM", BTK_LAST_TAKEOVER_DATE, value);
		} catch (SQLException e) {
			throw new DataAccessException("The last takeover date could not be saved: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	// ---------------------------------------------------------------- helpers

	private Object latestTakeover(String column, String condition, Object... params) throws ToskaException {
		return qdb(conn -> CustomerRows.first(conn, String.format(LATEST_TAKEOVER, column, condition),
				rs -> rs.getObject(1), params));
	}

	/** Restricts the lines to the customers' when the customers are given; false when none are. */
	private static boolean owners(Connection conn, StringBuffer where, List params, List customers) {
		if (customers == null)
			return true;
		if (customers.isEmpty())
			return false;
		where.append(" AND CUSTOMER_ID IN (").append(TCKNSearchBean.marks(customers.size())).append(")");
		params.addAll(customers);
		return true;
	}

	private HashMap activeNumbers(String column, List keys, boolean byContract) throws ToskaException {
		HashMap map = new HashMap();
		if (keys.isEmpty())
			return map;
		for (Object pair : bscs(conn -> CustomerRows.query(conn, "SELECT CS.CO_ID, DN.DN_NUM FROM CONTR_SERVICES_CAP CS "
				+ "JOIN DIRECTORY_NUMBER DN ON DN.DN_ID = CS.DN_ID WHERE CS.CS_DEACTIV_DATE IS NULL AND " + column
				+ " IN (" + TCKNSearchBean.marks(keys.size()) + ")", rs -> new Object[] { rs.getLong(1), rs.getString(2) },
				keys.toArray()))) {
			Object[] p = (Object[]) pair;
			map.put(byContract ? p[0] : p[1], byContract ? p[1] : p[0]);
		}
		return map;
	}

	/** The contract ids of the list (numbers or their text) as Longs. */
	private static List ids(List values) throws ToskaException {
		List ids = new ArrayList();
		for (Object v : values == null ? new ArrayList() : values) {
			try {
				if (v != null)
					ids.add(v instanceof Number ? ((Number) v).longValue() : Long.parseLong(v.toString().trim()));
			} catch (NumberFormatException e) {
				throw new ToskaException("Not a contract id: " + v);
			}
		}
		return ids;
	}

	/** The row as a HashMap by column name. */
	private static HashMap row(ResultSet rs) throws SQLException {
		HashMap row = new HashMap();
		ResultSetMetaData meta = rs.getMetaData();
		for (int i = 1; i <= meta.getColumnCount(); i++)
			row.put(meta.getColumnLabel(i), rs.getObject(i));
		return row;
	}

	private String parameter(String name) throws ToskaException {
		return (String) qdb(conn -> CustomerRows.first(conn, "SELECT PARAM_VALUE FROM T_PARAM WHERE PARAM_NAME = ?",
				rs -> rs.getString(1), name));
	}

	private String parameterOrFail(String name) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return (String) CustomerRows.first(conn, "SELECT PARAM_VALUE FROM T_PARAM WHERE PARAM_NAME = ?",
					rs -> rs.getString(1), name);
		} catch (SQLException e) {
			throw new DataAccessException(name + " could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	private static Date date(String value, String format) throws ToskaException {
		try {
			return new SimpleDateFormat(format).parse(value.trim());
		} catch (ParseException e) {
			throw new ToskaException("Not a date of the form " + format + ": " + value);
		}
	}

	private static Number number(Object value) {
		return value == null ? Integer.valueOf(0) : (Number) value;
	}

	private static <T> T required(String name, T value) throws ToskaException {
		if (value == null || (value instanceof String && ((String) value).trim().length() == 0))
			throw new ToskaException(name + " must be given");
		return value;
	}

	private static boolean empty(String value) {
		return value == null || value.trim().length() == 0;
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		return run(getQDBConnection(false), work);
	}

	private <T> T bscs(CustomerRows.Work<T> work) throws ToskaException {
		return run(getBSCSConnection(false), work);
	}

	private <T> T run(Connection conn, CustomerRows.Work<T> work) throws ToskaException {
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Product utility query failed: " + e.getMessage());
			throw new ToskaException("Product utility query failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
