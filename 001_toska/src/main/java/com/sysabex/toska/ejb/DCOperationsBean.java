package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.document.DcIncompleteDoc;
import com.sysabex.toska.model.document.DcSecureInternetOffer;
import com.sysabex.toska.model.document.DcUnsentDoc;
import com.sysabex.toska.model.document.DcWSResponse;
import com.sysabex.toska.model.document.DcWSValueContainer;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.webserviceClient.nokta.DCOperationsSendSms;
import com.sysabex.toska.webserviceClient.sDPGetSubscriptions.DcSubscriptionServiceImpl;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Document control (DC): the subscription documents of the operations dealers make (QDB table
 * DC_OPERATION, one row per operation NOPR with its barcode, line, customer and dealer). A
 * document is unsent at the dealer, sent, complete or incomplete (NSTATDOC); an operation is
 * active or ended (CSTATOPR). Besides, the customer's bill delivery type and the secure internet
 * offers a line subscribes to.
 */
public class DCOperationsBean extends EJBBase {

	public static final int DOC_UNSENT = 0;
	public static final int DOC_SENT = 1;
	public static final int DOC_COMPLETE = 2;
	public static final int DOC_INCOMPLETE = 3;
	public static final String OPR_ACTIVE = "A";
	public static final String OPR_ENDED = "E";
	/** updateDcStatByBarcode barcode types: a document barcode, or an operation number. */
	public static final String BARCODE_DOCUMENT = "DC";
	public static final String BARCODE_OPERATION = "OPR";
	/** Result codes of the OperationResult answers. */
	public static final int OK = 0;
	public static final int INVALID = 1;
	public static final int NOT_FOUND = 2;
	public static final int REFUSED = 3;
	public static final int SMS_FAILED = 4;

	private static final String DELIMITER = "|";
	private static final String SMS_USER = "TOSKA";

	/** The DcWSValueContainer fields of an operation. */
	private static final String SELECT_VALUES = "SELECT NOPR, NOPRTYPE, CSTATOPR, TBARCODE, TCUSTTYPE, TMSISDN, NCST, "
			+ "CPAYMENTTYPE, TPNAMCST, TLNAMCST, TDEALERCODE, TSUBDEALERCODE, TO_CHAR(DGENEDAT, 'DD.MM.YYYY HH24:MI:SS') "
			+ "DGENEDAT, TO_CHAR(DMODIDAT, 'DD.MM.YYYY HH24:MI:SS') DMODIDAT, TVARIANTDESC, NCAMPOFRID, TCAMPOFRDESC, "
			+ "NSTATDOC CSTATDOC, NKEYOPR FROM DC_OPERATION WHERE ";

	/** The DcUnsentDoc and DcIncompleteDoc fields of a dealer's operations in a document status. */
	private static final String SELECT_DEALER_DOCS = "SELECT o.TMSISDN GSM_NO, o.TBARCODE BARCODE, o.TPNAMCST FIRST_NAME, "
			+ "o.TLNAMCST LAST_NAME, o.NOPRTYPE OPR_TYPE, t.DESCRIPTION OPR_DESC, o.TDEALERCODE DEALER_CODE, "
			+ "o.TSUBDEALERCODE SUB_DEALER_CODE, o.TSALESRESPTYPE SALES_RESP_TYPE, o.TUSERNAME USER_NAME, "
			+ "TO_CHAR(o.DGENEDAT, 'DD.MM.YYYY HH24:MI:SS') GENE_DATE, o.TCHANNELDESC CHANNEL_DESC, o.TDOCDESC DOC_DESC, "
			+ "o.TEXPLANATION EXPLANATION FROM DC_OPERATION o LEFT JOIN DC_OPERATION_TYPE t ON t.ID = o.NOPRTYPE "
			+ "WHERE o.CSTATOPR = 'A' AND o.NSTATDOC = ? AND o.TDEALERCODE = ? AND (? = 0 OR o.NDEALERID = ?) "
			+ "AND (? = 0 OR o.NOPRTYPE = ?) ORDER BY o.DGENEDAT";

	private static final String SELECT_OFFER = "SELECT OFFER_ID, OFFER_NAME, SUBSCRIPTION_TYPE FROM DC_SECURE_INTERNET_OFFER ";

	private interface RowMapper {
		Object map(ResultSet rs) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("DCOperationsBean created");
	}

	// ---------------------------------------------------------------- operations and their documents

	/**
	 * The customer of the line's latest operation: "customer id|customer type|payment type|first
	 * name|last name".
	 */
	public String getCustomerInfo(String msisdn) throws ToskaException {
		List rows = query("getCustomerInfo", "SELECT NCST, TCUSTTYPE, CPAYMENTTYPE, TPNAMCST, TLNAMCST FROM DC_OPERATION "
				+ "WHERE TMSISDN = ? ORDER BY DGENEDAT DESC, NOPR DESC", rs -> {
					StringBuilder info = new StringBuilder();
					for (int i = 1; i <= 5; i++)
						info.append(i > 1 ? DELIMITER : "").append(rs.getString(i) == null ? "" : rs.getString(i));
					return info.toString();
				}, gsmNo(msisdn));
		require(!rows.isEmpty(), "No operation for line " + msisdn);
		return (String) rows.get(0);
	}

	/**
	 * Counts the dealer's unsent documents, of the barcode, document type and operation type when
	 * given; the count is the result value.
	 */
	public DcWSResponse checkUnsentDocExixts(String barcode, long dealerId, Integer docType, int contractType)
			throws ToskaException {
		int count = count("checkUnsentDocExixts", "SELECT COUNT(*) FROM DC_OPERATION WHERE CSTATOPR = 'A' AND NSTATDOC = ? "
				+ "AND NDEALERID = ? AND (? IS NULL OR TBARCODE = ?) AND (? IS NULL OR NDOCTYPE = ?) AND (? = 0 OR NOPRTYPE = ?)",
				DOC_UNSENT, dealerId, barcode, barcode, docType, docType, contractType, contractType);
		return response(OK, count > 0 ? "Unsent documents exist" : "No unsent document", String.valueOf(count));
	}

	/**
	 * Sets the document status of the dealer's operations with the barcode, when their status is
	 * still lastStatId.
	 * @return the number of operations changed.
	 */
	public String updateDcStat(long dealerId, int status, String barcode, long lastStatId) throws ToskaException {
		require(barcode != null, "A barcode is required");
		return updateStat("updateDcStat", "TBARCODE", barcode, dealerId, status, lastStatId);
	}

	/**
	 * As updateDcStat, with the barcode a document barcode (BARCODE_DOCUMENT) or an operation
	 * number (BARCODE_OPERATION); dealerId 0 for any dealer.
	 */
	public String updateDcStatByBarcode(String barcode, long dealerId, int status, String barcodeType, int lastStatId)
			throws ToskaException {
		require(barcode != null, "A barcode is required");
		if (BARCODE_DOCUMENT.equals(barcodeType))
			return updateStat("updateDcStatByBarcode", "TBARCODE", barcode, dealerId, status, lastStatId);
		require(BARCODE_OPERATION.equals(barcodeType), "Unknown barcode type " + barcodeType);
		require(barcode.matches("\\d+"), "Invalid operation number " + barcode);
		return updateStat("updateDcStatByBarcode", "NOPR", Long.valueOf(barcode), dealerId, status, lastStatId);
	}

	/** Gives the dealer's documents of the old barcode the new one, which must be unused. */
	public String updateDcBarcode(long dealerId, String oldBarcode, String newBarcode) throws ToskaException {
		require(oldBarcode != null && newBarcode != null, "The old and new barcodes are required");
		require(count("updateDcBarcode", "SELECT COUNT(*) FROM DC_OPERATION WHERE TBARCODE = ?", newBarcode) == 0,
				"Barcode " + newBarcode + " is already used");
		int changed = update("updateDcBarcode", "UPDATE DC_OPERATION SET TBARCODE = ?, DMODIDAT = SYSDATE "
				+ "WHERE TBARCODE = ? AND NDEALERID = ?", newBarcode, oldBarcode, dealerId);
		require(changed > 0, "No document of dealer " + dealerId + " with barcode " + oldBarcode);
		return String.valueOf(changed);
	}

	/**
	 * Replaces the barcode of the customer's line: barcodes holds the old and the new barcode.
	 */
	public OperationResult changeBarcode(String[] barcodes, String cust_no, String gsm_no, int user_id)
			throws ToskaException {
		if (barcodes == null || barcodes.length != 2 || barcodes[0] == null || barcodes[1] == null)
			return new OperationResult(INVALID, "The old and the new barcode are required");
		if (count("changeBarcode", "SELECT COUNT(*) FROM DC_OPERATION WHERE TBARCODE = ?", barcodes[1]) > 0)
			return new OperationResult(REFUSED, "Barcode " + barcodes[1] + " is already used");
		int changed = update("changeBarcode", "UPDATE DC_OPERATION SET TBARCODE = ?, TUSERNAME = ?, DMODIDAT = SYSDATE "
				+ "WHERE TBARCODE = ? AND NCST = ? AND TMSISDN = ?", barcodes[1], String.valueOf(user_id), barcodes[0],
				cust_no, gsm_no);
		if (changed == 0)
			return new OperationResult(NOT_FOUND, "No document with barcode " + barcodes[0] + " for line " + gsm_no);
		return new OperationResult(OK, changed + " documents changed");
	}

	/**
	 * Transfers the lines to[] from customer ms_from to customer ms_to: each line's active
	 * operation (of from_barcode and dealer_from when given) ends, and a new operation of type
	 * type with barcode to_barcode at dealer dealer_to starts for the new customer, its document
	 * unsent. Nothing changes unless every line has such an operation.
	 */
	public OperationResult endUet(String[] to, long ms_from, long ms_to, String dealer_to, int domainType,
			String to_barcode, String from_barcode, String dealer_from, int type) throws ToskaException {
		if (to == null || to.length == 0)
			return new OperationResult(INVALID, "No line to transfer");
		long[] oprs = new long[to.length];
		for (int i = 0; i < to.length; i++) {
			List found = query("endUet", "SELECT NOPR FROM DC_OPERATION WHERE CSTATOPR = 'A' AND TMSISDN = ? AND NCST = ? "
					+ "AND (? IS NULL OR TBARCODE = ?) AND (? IS NULL OR TDEALERCODE = ?) ORDER BY NOPR DESC",
					rs -> rs.getLong(1), to[i], ms_from, from_barcode, from_barcode, dealer_from, dealer_from);
			if (found.isEmpty())
				return new OperationResult(NOT_FOUND, "Line " + to[i] + " has no open operation of customer " + ms_from);
			oprs[i] = (Long) found.get(0);
		}
		for (int i = 0; i < to.length; i++) {
			update("endUet", "UPDATE DC_OPERATION SET CSTATOPR = ?, DMODIDAT = SYSDATE WHERE NOPR = ?", OPR_ENDED, oprs[i]);
			update("endUet", "INSERT INTO DC_OPERATION (NOPR, NOPRTYPE, CSTATOPR, TBARCODE, TMSISDN, NCST, TCUSTTYPE, "
					+ "CPAYMENTTYPE, NDEALERID, TDEALERCODE, NDOMAINTYPE, NSTATDOC, NKEYOPR, DGENEDAT) SELECT DC_OPERATION_SEQ.NEXTVAL, "
					+ "?, ?, ?, TMSISDN, ?, TCUSTTYPE, CPAYMENTTYPE, (SELECT ID FROM DEALER WHERE CODE = ?), ?, ?, ?, NOPR, SYSDATE "
					+ "FROM DC_OPERATION WHERE NOPR = ?", type, OPR_ACTIVE, to_barcode, ms_to, dealer_to, dealer_to, domainType, DOC_UNSENT,
					oprs[i]);
		}
		log.info("endUet: " + to.length + " lines transferred from customer " + ms_from + " to " + ms_to);
		return new OperationResult(OK, to.length + " lines transferred");
	}

	/** The operations of the line (of the operation type when not 0), one value line each. */
	public String getDcInfoByGsmNo(String gsmNo, int contractType) throws ToskaException {
		return values("getDcInfoByGsmNo", "TMSISDN", gsmNo(gsmNo), contractType);
	}

	/** The operations of the barcode (of the operation type when not 0), one value line each. */
	public String getDcInfoByBarcode(String barcode, int contractType) throws ToskaException {
		require(barcode != null && barcode.trim().length() > 0, "Invalid barcode " + barcode);
		return values("getDcInfoByBarcode", "TBARCODE", barcode.trim(), contractType);
	}

	/** The status (CSTATOPR) of the operation. */
	public String getDcOprStatus(long nopr) throws ToskaException {
		List rows = query("getDcOprStatus", "SELECT CSTATOPR FROM DC_OPERATION WHERE NOPR = ?", rs -> rs.getString(1), nopr);
		require(!rows.isEmpty(), "No operation " + nopr);
		return (String) rows.get(0);
	}

	/** The unsent documents of the dealer code (and dealer id when not 0). */
	public DcUnsentDoc[] getDealerUnsentDocList(String dealer_code, int dealer_id) throws ToskaException {
		List docs = query("getDealerUnsentDocList", SELECT_DEALER_DOCS, rs -> fill(new DcUnsentDoc(), rs), DOC_UNSENT,
				dealer_code, dealer_id, dealer_id, 0, 0);
		return (DcUnsentDoc[]) docs.toArray(new DcUnsentDoc[docs.size()]);
	}

	public String[] getDcNoprListByBarcode(String barcode) throws ToskaException {
		List noprs = query("getDcNoprListByBarcode", "SELECT NOPR FROM DC_OPERATION WHERE TBARCODE = ? ORDER BY NOPR",
				rs -> rs.getString(1), barcode);
		return (String[]) noprs.toArray(new String[noprs.size()]);
	}

	/** The incomplete documents of the dealer code (of the operation type mode when not 0). */
	public DcIncompleteDoc[] getDealerIncompleteDocList(String dealer_code, int mode) throws ToskaException {
		List docs = query("getDealerIncompleteDocList", SELECT_DEALER_DOCS, rs -> fill(new DcIncompleteDoc(), rs),
				DOC_INCOMPLETE, dealer_code, 0, 0, mode, mode);
		return (DcIncompleteDoc[]) docs.toArray(new DcIncompleteDoc[docs.size()]);
	}

	/**
	 * Records a missing document of type docType on the dealer's active operations of line absMss
	 * (operation absParam only, when not 0): they become incomplete, with the description.
	 * @return the number of operations marked.
	 */
	public String addAbsDoc(long dealerId, int docType, String description, String absMss, int absParam)
			throws ToskaException {
		int changed = update("addAbsDoc", "UPDATE DC_OPERATION SET NSTATDOC = ?, NDOCTYPE = ?, TDOCDESC = ?, "
				+ "DMODIDAT = SYSDATE WHERE CSTATOPR = 'A' AND NDEALERID = ? AND TMSISDN = ? AND (? = 0 OR NOPR = ?)",
				DOC_INCOMPLETE, docType, description, dealerId, gsmNo(absMss), absParam, absParam);
		require(changed > 0, "No active operation of dealer " + dealerId + " for line " + absMss);
		return String.valueOf(changed);
	}

	/** The document status of the customer's latest operation on the line, as the result value. */
	public DcWSResponse getSubsDocStat(long customerId, String gsm) throws ToskaException {
		List rows = query("getSubsDocStat", "SELECT NSTATDOC FROM DC_OPERATION WHERE NCST = ? AND TMSISDN = ? "
				+ "ORDER BY DGENEDAT DESC, NOPR DESC", rs -> rs.getString(1), customerId, gsm);
		if (rows.isEmpty())
			return response(NOT_FOUND, "No operation of customer " + customerId + " on line " + gsm, null);
		return response(OK, "Document status", (String) rows.get(0));
	}

	/** Whether the line has an unsent document: result value 1 or 0. */
	public DcWSResponse checkIVRUnsentDocByMsisdn(String msisdn) throws ToskaException {
		int count = count("checkIVRUnsentDocByMsisdn", "SELECT COUNT(*) FROM DC_OPERATION WHERE CSTATOPR = 'A' "
				+ "AND NSTATDOC = ? AND TMSISDN = ?", DOC_UNSENT, gsmNo(msisdn));
		return response(OK, count > 0 ? "Unsent documents exist" : "No unsent document", count > 0 ? "1" : "0");
	}

	public String getDcMsisdnByNopr(long noprId) throws ToskaException {
		List rows = query("getDcMsisdnByNopr", "SELECT TMSISDN FROM DC_OPERATION WHERE NOPR = ?", rs -> rs.getString(1), noprId);
		require(!rows.isEmpty(), "No operation " + noprId);
		return (String) rows.get(0);
	}

	/**
	 * Gives the customer's unsent documents (of document type unsentDocType when given) status
	 * tll and tells each line by SMS; the number changed is the result value.
	 */
	public DcWSResponse UpdateUnsentDocStatus(long customerId, String unsentDocType, int tll) throws ToskaException {
		checkStatus(tll);
		String type = unsentDocType == null ? "" : unsentDocType.trim();
		require(type.matches("\\d*"), "Invalid document type " + unsentDocType);
		Integer docType = type.length() == 0 ? null : Integer.valueOf(type);
		String where = " WHERE CSTATOPR = 'A' AND NSTATDOC = ? AND NCST = ? AND (? IS NULL OR NDOCTYPE = ?)";
		List lines = query("UpdateUnsentDocStatus", "SELECT NOPR, TMSISDN FROM DC_OPERATION" + where,
				rs -> new Object[] { rs.getLong(1), rs.getString(2) }, DOC_UNSENT, customerId, docType, docType);
		if (lines.isEmpty())
			return response(NOT_FOUND, "No unsent document of customer " + customerId, "0");
		update("UpdateUnsentDocStatus", "UPDATE DC_OPERATION SET NSTATDOC = ?, DMODIDAT = SYSDATE" + where, tll, DOC_UNSENT,
				customerId, docType, docType);
		String value = String.valueOf(lines.size());
		try {
			DCOperationsSendSms sms = new DCOperationsSendSms(SMS_USER);
			for (Object line : lines)
				sms.sendMessageWithMSISDNAndNotificationID((String) ((Object[]) line)[1], (Long) ((Object[]) line)[0]);
		} catch (ToskaException e) {
			log.error("UpdateUnsentDocStatus: SMS not sent: " + e.getMessage());
			return response(SMS_FAILED, "Status updated, SMS not sent: " + e.getMessage(), value);
		}
		return response(OK, "Document status updated", value);
	}

	// ---------------------------------------------------------------- bill type

	/**
	 * Changes the customer's bill delivery type to new_type, when its current type and e-mail are
	 * old_type and old_mail.
	 */
	public DcWSResponse changeBillType(String old_type, String old_mail, int new_type, String customer_no, String msisdn,
			String cust_type) throws Exception {
		List current = query("changeBillType", "SELECT BILL_TYPE, EMAIL FROM DC_BILL_TYPE WHERE CUSTOMER_NO = ?",
				rs -> new String[] { rs.getString(1), rs.getString(2) }, customer_no);
		if (current.isEmpty())
			return response(NOT_FOUND, "No bill type of customer " + customer_no, null);
		String[] row = (String[]) current.get(0);
		if (!row[0].equals(old_type) || (old_mail != null && !old_mail.equalsIgnoreCase(row[1])))
			return response(REFUSED, "The customer's bill type is " + row[0] + ", e-mail " + row[1], row[0]);
		update("changeBillType", "UPDATE DC_BILL_TYPE SET BILL_TYPE = ?, MSISDN = ?, CUST_TYPE = ?, MODIFY_DATE = SYSDATE "
				+ "WHERE CUSTOMER_NO = ?", new_type, msisdn, cust_type, customer_no);
		return response(OK, "Bill type changed", String.valueOf(new_type));
	}

	// ---------------------------------------------------------------- secure internet

	public DcSecureInternetOffer[] getSecureInternetOfferList() throws Exception {
		List offers = query("getSecureInternetOfferList", SELECT_OFFER + "WHERE ACTIVE = 1 ORDER BY OFFER_ID",
				DCOperationsBean::toOffer);
		return (DcSecureInternetOffer[]) offers.toArray(new DcSecureInternetOffer[offers.size()]);
	}

	/** The offer the line is subscribed to, null when none. */
	public DcSecureInternetOffer getInternetSubscription(String gsm) throws Exception {
		List offers = query("getInternetSubscription", "SELECT o.OFFER_ID, o.OFFER_NAME, s.SUBSCRIPTION_TYPE FROM "
				+ "DC_SECURE_INTERNET_SUBS s JOIN DC_SECURE_INTERNET_OFFER o ON o.OFFER_ID = s.OFFER_ID "
				+ "WHERE s.MSISDN = ? AND s.STATUS = 'A'", DCOperationsBean::toOffer, gsmNo(gsm));
		return offers.isEmpty() ? null : (DcSecureInternetOffer) offers.get(0);
	}

	/**
	 * Subscribes the line to an active offer (of the subscription type when given). A line already
	 * subscribed, here or on the subscription platform, is refused.
	 */
	public OperationResult subscribeSecureInternet(String gsmNo, String offerId, Long subscriptionType, String customerNo,
			String firstName) throws Exception {
		List offers = query("subscribeSecureInternet", SELECT_OFFER + "WHERE ACTIVE = 1 AND OFFER_ID = ? "
				+ "AND (? IS NULL OR SUBSCRIPTION_TYPE = ?)", DCOperationsBean::toOffer, offerId, subscriptionType,
				subscriptionType);
		if (offers.isEmpty())
			return new OperationResult(NOT_FOUND, "No active offer " + offerId + " of subscription type " + subscriptionType);
		if (getInternetSubscription(gsmNo) != null || new DcSubscriptionServiceImpl().isSubscriptionExist(gsmNo))
			return new OperationResult(REFUSED, "Line " + gsmNo + " is already subscribed");
		update("subscribeSecureInternet", "INSERT INTO DC_SECURE_INTERNET_SUBS (ID, MSISDN, OFFER_ID, SUBSCRIPTION_TYPE, "
				+ "CUSTOMER_NO, FIRST_NAME, STATUS, START_DATE) VALUES (DC_SECURE_INTERNET_SUBS_SEQ.NEXTVAL, ?, ?, ?, ?, ?, "
				+ "'A', SYSDATE)", gsmNo, offerId, ((DcSecureInternetOffer) offers.get(0)).getSubscriptionType(),
				customerNo, firstName);
		return new OperationResult(OK, "Line " + gsmNo + " subscribed to " + offerId);
	}

	/** Ends the line's subscription to the offer. */
	public OperationResult unSubscribeSecureInternet(String gsmNo, String offerId, Long subscriptionType, String customerNo,
			String firstName) throws Exception {
		int ended = update("unSubscribeSecureInternet", "UPDATE DC_SECURE_INTERNET_SUBS SET STATUS = 'D', END_DATE = SYSDATE "
				+ "WHERE MSISDN = ? AND OFFER_ID = ? AND STATUS = 'A' AND (? IS NULL OR SUBSCRIPTION_TYPE = ?) "
				+ "AND (? IS NULL OR CUSTOMER_NO = ?)", gsmNo, offerId, subscriptionType, subscriptionType, customerNo,
				customerNo);
		if (ended == 0)
			return new OperationResult(NOT_FOUND, "Line " + gsmNo + " is not subscribed to " + offerId);
		return new OperationResult(OK, "Subscription of line " + gsmNo + " to " + offerId + " ended");
	}

	// ---------------------------------------------------------------- helpers

	private String updateStat(String method, String column, Object key, long dealerId, int status, long lastStatId)
			throws ToskaException {
		checkStatus(status);
		int changed = update(method, "UPDATE DC_OPERATION SET NSTATDOC = ?, DMODIDAT = SYSDATE WHERE " + column + " = ? "
				+ "AND (? = 0 OR NDEALERID = ?) AND NSTATDOC = ?", status, key, dealerId, dealerId, lastStatId);
		require(changed > 0, "No document " + key + " of dealer " + dealerId + " in status " + lastStatId);
		return String.valueOf(changed);
	}

	private String values(String method, String column, String key, int contractType) throws ToskaException {
		List lines = query(method, SELECT_VALUES + column + " = ? AND (? = 0 OR NOPRTYPE = ?) ORDER BY NOPR",
				rs -> ((DcWSValueContainer) fill(new DcWSValueContainer(), rs)).toValueString(DELIMITER), key, contractType,
				contractType);
		require(!lines.isEmpty(), "No operation for " + key);
		return String.join("\n", lines);
	}

	private static void checkStatus(int status) throws ToskaException {
		require(status >= DOC_UNSENT && status <= DOC_INCOMPLETE, "Invalid document status " + status);
	}

	private static String gsmNo(String gsmNo) throws ToskaException {
		require(gsmNo != null && gsmNo.trim().matches("\\d{10,12}"), "Invalid GSM number " + gsmNo);
		return gsmNo.trim();
	}

	private static DcWSResponse response(int code, String description, String value) {
		DcWSResponse response = new DcWSResponse();
		response.setResultCode(code);
		response.setResultDescription(description);
		response.setResultValue(value);
		return response;
	}

	private static DcSecureInternetOffer toOffer(ResultSet rs) throws SQLException {
		DcSecureInternetOffer offer = new DcSecureInternetOffer();
		offer.setOfferId(rs.getString("OFFER_ID"));
		offer.setOfferName(rs.getString("OFFER_NAME"));
		offer.setSubscriptionType(rs.getLong("SUBSCRIPTION_TYPE"));
		return offer;
	}

	/** Sets each column on the setter of the same name, underscores and case aside. */
	private static Object fill(Object bean, ResultSet rs) throws SQLException {
		ResultSetMetaData meta = rs.getMetaData();
		for (int i = 1; i <= meta.getColumnCount(); i++) {
			String setter = "set" + meta.getColumnLabel(i).replace("_", "");
			for (Method m : bean.getClass().getMethods()) {
				if (m.getName().equalsIgnoreCase(setter) && m.getParameterTypes().length == 1) {
					Object value = m.getParameterTypes()[0] == int.class ? (Object) rs.getInt(i) : rs.getString(i);
					try {
						m.invoke(bean, value);
					} catch (ReflectiveOperationException e) {
						throw new SQLException("Column " + meta.getColumnLabel(i) + " cannot be set: " + e, e);
					}
				}
			}
		}
		return bean;
	}

	private int count(String method, String sql, Object... params) throws ToskaException {
		return ((Number) query(method, sql, rs -> rs.getInt(1), params).get(0)).intValue();
	}

	private List query(String method, String sql, RowMapper mapper, Object... params) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try (PreparedStatement ps = prepare(conn, sql, params); ResultSet rs = ps.executeQuery()) {
			List rows = new ArrayList();
			while (rs.next())
				rows.add(mapper.map(rs));
			log.debug(method + ": " + rows.size() + " rows");
			return rows;
		} catch (SQLException e) {
			throw failed(method, e);
		} finally {
			closeConnection(conn);
		}
	}

	private int update(String method, String sql, Object... params) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try (PreparedStatement ps = prepare(conn, sql, params)) {
			int changed = ps.executeUpdate();
			log.debug(method + ": " + changed + " rows changed");
			return changed;
		} catch (SQLException e) {
			throw failed(method, e);
		} finally {
			closeConnection(conn);
		}
	}

	private static PreparedStatement prepare(Connection conn, String sql, Object[] params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < params.length; i++)
			ps.setObject(i + 1, params[i]);
		return ps;
	}

	private ToskaException failed(String method, SQLException e) {
		log.error(method + " failed: " + e.getMessage());
		return new ToskaException(method + " failed: " + e.getMessage(), e);
	}

	private static void require(boolean condition, String message) throws ToskaException {
		if (!condition)
			throw new ToskaException(message);
	}
}
