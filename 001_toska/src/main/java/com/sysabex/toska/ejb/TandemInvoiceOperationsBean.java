package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.tandem.Invoice;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Invoices of the former (Tandem) billing system, kept in TANDEM_INVOICE by the identity number of
 * the account holder; invoice type names per language are in TANDEM_INVOICE_TYPE.
 */
public class TandemInvoiceOperationsBean extends EJBBase {

	/** Keys of the result: the invoices (ArrayList of tandem.Invoice), whether more rows matched, the open total. */
	public static final String INVOICES = "INVOICES", MORE = "MORE", TOTAL_OPEN_AMOUNT = "TOTAL_OPEN_AMOUNT";

	private static final String SELECT = "SELECT I.INVOICE_NUM, COALESCE(T.DESCRIPTION, I.INVOICE_TYPE) INVOICE_TYPE, "
			+ "I.PREVIOUS_MSISDN, I.NAME, I.PAYMENT_PERIOD, I.DUE_DATE, I.OPEN_AMOUNT, I.PROCESS_NO FROM TANDEM_INVOICE I "
			+ "LEFT JOIN TANDEM_INVOICE_TYPE T ON T.TYPE_CODE = I.INVOICE_TYPE AND T.LANGUAGE = UPPER(?) WHERE I.ID_NUMBER = ?";

	public void ejbCreate() {
		log.debug("TandemInvoiceOperationsBean created");
	}

	/**
	 * The invoices of the identity number (firstText), latest due date first: only the invoice
	 * numbered secondText when given, only those due on or after the date when given, at most
	 * count (all when count is below 1), the type named in the language (thirdText).
	 */
	public HashMap readInvoices(String firstText, int count, Date date, String secondText, String thirdText, User user)
			throws ToskaException {
		return read(firstText, count, date, secondText, thirdText, false);
	}

	/** As readInvoices, the invoices with an open amount only, with their open total. */
	public HashMap getOpenInvoices(String firstText, int count, Date date, String secondText, String thirdText, User user)
			throws ToskaException {
		return read(firstText, count, date, secondText, thirdText, true);
	}

	private HashMap read(String idNumber, int count, Date date, String invoiceNo, String language, boolean open)
			throws ToskaException {
		if (idNumber == null || idNumber.trim().length() == 0)
			throw new ToskaException("An identity number must be given");
		StringBuffer sql = new StringBuffer(SELECT);
		List params = new ArrayList();
		params.add(language == null ? "TR" : language);
		params.add(idNumber.trim());
		if (invoiceNo != null && invoiceNo.trim().length() > 0) {
			sql.append(" AND I.INVOICE_NUM = ?");
			params.add(invoiceNo.trim());
		}
		if (date != null) {
			sql.append(" AND I.DUE_DATE >= ?");
			params.add(new java.sql.Timestamp(date.getTime()));
		}
		if (open)
			sql.append(" AND I.OPEN_AMOUNT > 0");
		sql.append(" ORDER BY I.DUE_DATE DESC, I.INVOICE_NUM");

		List invoices;
		Connection conn = getQDBConnection(false);
		try {
			invoices = CustomerRows.query(conn, sql.toString(), rs -> {
				Invoice invoice = new Invoice();
				invoice.setInvoiceNum(rs.getString("INVOICE_NUM"));
				invoice.setInvoiceType(rs.getString("INVOICE_TYPE"));
				invoice.setPreviousMSISDN(rs.getString("PREVIOUS_MSISDN"));
				invoice.setName(rs.getString("NAME"));
				invoice.setPaymentPeriod(rs.getString("PAYMENT_PERIOD"));
				invoice.setDueDate(rs.getTimestamp("DUE_DATE"));
				invoice.setOpenAmount(rs.getDouble("OPEN_AMOUNT"));
				invoice.setProcessNo(rs.getInt("PROCESS_NO"));
				return invoice;
			}, params.toArray());
		} catch (SQLException e) {
			log.error("Tandem invoices could not be read: " + e.getMessage());
			throw new ToskaException("Tandem invoices could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}

		HashMap result = new HashMap();
		double total = 0;
		for (Object invoice : invoices)
			total += ((Invoice) invoice).getOpenAmount();
		boolean more = count > 0 && invoices.size() > count;
		result.put(INVOICES, new ArrayList(more ? invoices.subList(0, count) : invoices));
		result.put(MORE, Boolean.valueOf(more));
		if (open)
			result.put(TOTAL_OPEN_AMOUNT, Double.valueOf(total));
		log.debug("Tandem invoices of " + idNumber + ": " + invoices.size() + (open ? " open" : ""));
		return result;
	}
}
