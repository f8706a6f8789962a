package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.HobimRecord;
import com.sysabex.toska.model.User;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;

/**
 * Document requests (invoice copies and other documents to be printed and posted, or e-mailed) of
 * a line, kept in QDB table HOBIM_RECORD for the document service. The line's invoices are read
 * from billing (BSCS) and its customer's invoice address and e-invoice subscription from QDB.
 */
public class HobimRecordOperationsBean extends EJBBase {

	/** Code values of insertRecord and updateStatus. */
	public static final int SUCCESS = 0, MISSING_VALUE = 1, NOT_FOUND = 2;

	/** The status of a new request when the record brings none. */
	public static final String STATUS_WAITING = "W";

	private static final String COLUMNS = "MSISDN, DOC_TYPE, POST_TYPE, PERIOD1, PERIOD2, PERIOD3, PERIOD4, "
			+ "PERIOD5, PERIOD6, DATE1, DATE2, DATE3, DATE4, CHAR1, CHAR2, CHAR3, CHAR4, NUMBER1, NUMBER2, NUMBER3, "
			+ "NUMBER4, CHANNEL, FEES, REASON_CODE, AMOUNT, ADDRESS, NCST, EMAIL_FLAG, EMAIL, EFATURA_SUBSCRIBER, "
			+ "STATUS, ENT_USER, ENT_DATE, SEQ_NO";

	public void ejbCreate() {
		log.debug("HobimRecordOperationsBean created");
	}

	/** The invoices of the line's billing account of the type (any type when 0 or less), newest first. */
	public List getInvoices(String aGsmNo, int invoiceType) throws ToskaException {
		String msisdn = required(aGsmNo);
		Connection conn = getBSCSConnection(false);
		try {
			Object customerId = CustomerRows.first(conn, InvoiceOperationsBean.BILLING_CUSTOMER, rs -> rs.getLong(1), msisdn);
			if (customerId == null)
				throw new ToskaException("No billing account for " + msisdn);
			String sql = InvoiceOperationsBean.INVOICE_SELECT + "WHERE I.CUSTOMER_ID = ? AND (? <= 0 OR I.INVOICE_TYPE = ?) "
					+ "ORDER BY I.INVOICE_DATE DESC";
			return CustomerRows.query(conn, sql, rs -> InvoiceOperationsBean.invoice(rs, true), customerId, invoiceType,
					invoiceType);
		} catch (SQLException e) {
			throw failure("getInvoices", e);
		} finally {
			closeConnection(conn);
		}
	}

	/**
	 * A record filled with what a request of the line needs from its customer, one for each active
	 * line with the number: the customer (NCST), its first valid address, and its e-invoice address
	 * when its latest e-invoice request subscribes it.
	 */
	public List getCustomerInfo(String aGsmNo) throws ToskaException {
		String msisdn = required(aGsmNo);
		Connection conn = getQDBConnection(false);
		try {
			List records = CustomerRows.query(conn, "SELECT CUSTOMER_ID FROM PRODUCT WHERE MSISDN = ? AND STATUS = ? "
					+ "ORDER BY ID", rs -> {
						HobimRecord record = new HobimRecord();
						record.setMsisdn(msisdn);
						record.setNcst(Integer.valueOf(rs.getInt(1)));
						return record;
					}, msisdn, CustomerRows.ACTIVE);
			for (Iterator it = records.iterator(); it.hasNext();) {
				HobimRecord record = (HobimRecord) it.next();
				record.setAddress((String) CustomerRows.first(conn, "SELECT ADDRESS1, ADDRESS2, ADDRESS3, ZIP_CODE, "
						+ "CITY_NAME FROM CUSTOMER_ADDRESS WHERE CUSTOMER_ID = ? AND VALID = 1 ORDER BY ID",
						HobimRecordOperationsBean::address, record.getNcst()));
				String[] einvoice = (String[]) CustomerRows.first(conn, "SELECT OPERATION, EMAIL FROM EINVOICE_REQUEST "
						+ "WHERE CUSTOMER_ID = ? ORDER BY REQUEST_DATE DESC, ID DESC",
						rs -> new String[] { rs.getString(1), rs.getString(2) }, record.getNcst());
				boolean subscribed = einvoice != null && "I".equals(einvoice[0]);
				record.setEfaturaSubscriber(subscribed ? "Y" : "N");
				record.setEmailFlag(Integer.valueOf(subscribed ? 1 : 0));
				record.setEmail(subscribed ? einvoice[1] : null);
			}
			return records;
		} catch (SQLException e) {
			throw failure("getCustomerInfo", e);
		} finally {
			closeConnection(conn);
		}
	}

	/**
	 * Stores a new request; the code's valueStr is its sequence number. A request without a line
	 * or document type is refused with MISSING_VALUE.
	 */
	public Code insertRecord(HobimRecord arecord) throws ToskaException {
		if (arecord == null || arecord.getMsisdn() == null || arecord.getDocType() == null)
			return new Code(MISSING_VALUE, "The line and the document type are required");
		Connection conn = getQDBConnection(false);
		try {
			long seqNo = CustomerRows.nextId(conn, "HOBIM_RECORD_SEQ");
			String status = arecord.getStatus() == null || arecord.getStatus().getCode() == null ? STATUS_WAITING
					: arecord.getStatus().getCode();
			HobimRecord r = arecord;
			CustomerRows.update(conn, "INSERT INTO HOBIM_RECORD (" + COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
					+ "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", r.getMsisdn(), r.getDocType(),
					r.getPostType(), r.getPeriod1(), r.getPeriod2(), r.getPeriod3(), r.getPeriod4(), r.getPeriod5(),
					r.getPeriod6(), r.getDate1(), r.getDate2(), r.getDate3(), r.getDate4(), r.getChar1(), r.getChar2(),
					r.getChar3(), r.getChar4(), r.getNumber1(), r.getNumber2(), r.getNumber3(), r.getNumber4(),
					r.getChannel(), r.getFees(), r.getReasonCode(), r.getAmount(), r.getAddress(), r.getNcst(),
					r.getEmailFlag(), r.getEmail(), r.getEfaturaSubscriber(), status, uid(r.getEntUser()),
					new Timestamp(System.currentTimeMillis()), Long.valueOf(seqNo));
			log.info("insertRecord: request " + seqNo + " of " + r.getMsisdn() + ", document type " + r.getDocType());
			Code code = new Code(SUCCESS, "Record inserted");
			code.setValueStr(String.valueOf(seqNo));
			return code;
		} catch (SQLException e) {
			throw failure("insertRecord", e);
		} finally {
			closeConnection(conn);
		}
	}

	/** Sets the request's status (and reason, when given) as its modifying user. */
	public Code updateStatus(HobimRecord arecord) throws ToskaException {
		if (arecord == null || arecord.getSeqNo() == null || arecord.getStatus() == null || arecord.getStatus().getCode() == null)
			return new Code(MISSING_VALUE, "The sequence number and the status are required");
		Connection conn = getQDBConnection(false);
		try {
			int count = CustomerRows.update(conn, "UPDATE HOBIM_RECORD SET STATUS = ?, REASON_CODE = COALESCE(?, REASON_CODE), "
					+ "MOD_USER = ?, MOD_DATE = ? WHERE SEQ_NO = ?", arecord.getStatus().getCode(), arecord.getReasonCode(),
					uid(arecord.getModUser()), new Timestamp(System.currentTimeMillis()), arecord.getSeqNo());
			if (count == 0)
				return new Code(NOT_FOUND, "No request " + arecord.getSeqNo());
			log.info("updateStatus: request " + arecord.getSeqNo() + " now " + arecord.getStatus().getCode());
			return new Code(SUCCESS, "Status updated");
		} catch (SQLException e) {
			throw failure("updateStatus", e);
		} finally {
			closeConnection(conn);
		}
	}

	private static String address(ResultSet rs) throws SQLException {
		StringBuffer address = new StringBuffer();
		for (int i = 1; i <= 5; i++) {
			String part = rs.getString(i);
			if (part != null && part.trim().length() > 0)
				address.append(address.length() > 0 ? " " : "").append(part.trim());
		}
		return address.toString();
	}

	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}

	private static String required(String msisdn) throws ToskaException {
		if (msisdn == null || msisdn.trim().length() == 0)
			throw new ToskaException("The GSM number is required");
		return msisdn.trim();
	}

	private ToskaException failure(String method, SQLException e) {
		log.error(method + " failed: " + e.getMessage());
		return new ToskaException("Document request operation failed: " + e.getMessage(), e);
	}
}
