package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.document.hobim.DocumentTrackingInfo;
import com.sysabex.toska.model.document.hobim.TAMDocument;
import com.sysabex.toska.model.util.OperationResult;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

/**
 * The subscription documents the dealers (TAM) collect for the operations on lines, as the
 * document service (hobim) tracks them (QDB): TAM_DOCUMENT, one row per document of an operation
 * with its status (0 unsent, 1 sent, 2 complete, 3 incomplete); TAM_OPERATION, the operations and
 * whether their documents are shown in the processes (PROCESS_VISIBILITY); DOCUMENT_TRACKING, the
 * courier's tracking of a document barcode or its bag; and the document requests waiting at an
 * interface (HOBIM_RECORD status W, channel the interface).
 */
public class HobimEvrakBean extends EJBBase {

	public static final int UNSENT = 0, SENT = 1, COMPLETE = 2, INCOMPLETE = 3;
	/** insertTamdocs result codes. */
	public static final int OK = 0, MISSING_VALUE = 1, EXISTS = 2;

	public void ejbCreate() {
		log.debug("HobimEvrakBean created");
	}

	/** The customer's unsent documents. */
	public int getUnsentMessage(long customerId) throws ToskaException {
		return count("SELECT COUNT(*) FROM TAM_DOCUMENT WHERE CUSTOMER_ID = ? AND DOCUMENT_STATUS = ?", Long.valueOf(customerId),
				Integer.valueOf(UNSENT));
	}

	/** The unsent documents of the customer's line. */
	public int getUnsentDocument(long customerId, long productId) throws ToskaException {
		return count("SELECT COUNT(*) FROM TAM_DOCUMENT WHERE CUSTOMER_ID = ? AND PRODUCT_ID = ? AND DOCUMENT_STATUS = ?",
				Long.valueOf(customerId), Long.valueOf(productId), Integer.valueOf(UNSENT));
	}

	/** The incomplete documents of the line; 0 counts those of no line. */
	public int getIncompleteMessage(long nullProductId) throws ToskaException {
		return count("SELECT COUNT(*) FROM TAM_DOCUMENT WHERE COALESCE(PRODUCT_ID, 0) = ? AND DOCUMENT_STATUS = ?",
				Long.valueOf(nullProductId), Integer.valueOf(INCOMPLETE));
	}

	/** Whether a document request of the line waits at the interface. */
	public boolean checkOprWaitingRecExists(String msisdn, int interfaceId) throws ToskaException {
		return count("SELECT COUNT(*) FROM HOBIM_RECORD WHERE MSISDN = ? AND CHANNEL = ? AND STATUS = 'W'", msisdn,
				Integer.valueOf(interfaceId)) > 0;
	}

	/** The courier's records of the barcode or bag barcode, latest status first. */
	public List getDocumentTrackingInformation(String trackingNumber) throws ToskaException {
		return (List) qdb(c -> CustomerRows.query(c, "SELECT * FROM DOCUMENT_TRACKING WHERE BARCODE = ? OR BAG_BARCODE = ? "
				+ "ORDER BY STATUS_DATE DESC", rs -> {
					DocumentTrackingInfo info = new DocumentTrackingInfo();
					info.setCompany(rs.getString("COMPANY"));
					info.setBarcode(rs.getString("BARCODE"));
					info.setBagBarcode(rs.getString("BAG_BARCODE"));
					info.setBagType(CustomerRows.integer(rs, "BAG_TYPE"));
					Status status = new Status();
					status.setStatusCode(rs.getInt("STATUS_CODE"));
					status.setStatusDesc(rs.getString("STATUS_DESC"));
					info.setCatInStatus(status);
					info.setCatInStatusDate(rs.getTimestamp("STATUS_DATE"));
					info.setCatInStatus4Date(rs.getTimestamp("STATUS4_DATE"));
					info.setCatInStatus5date(rs.getTimestamp("STATUS5_DATE"));
					info.setUsername(rs.getString("USER_NAME"));
					info.setUserSurname(rs.getString("USER_SURNAME"));
					info.setExceptionText(rs.getString("EXCEPTION_TEXT"));
					return info;
				}, trackingNumber, trackingNumber));
	}

	/** The documents whose id or barcode is tamdocId, of operations with the visibility (any when null). */
	public List getTamdocInfo(String tamdocId, Integer processVisibility) throws ToskaException {
		return (List) qdb(c -> CustomerRows.query(c, "SELECT D.* FROM TAM_DOCUMENT D LEFT JOIN TAM_OPERATION O ON O.OPERATION_CODE "
				+ "= D.OPERATION_CODE WHERE (CAST(D.ID AS VARCHAR) = ? OR D.BARCODE = ?) AND (CAST(? AS INT) IS NULL OR "
				+ "O.PROCESS_VISIBILITY = ?) ORDER BY D.ID", HobimEvrakBean::document, tamdocId, tamdocId, processVisibility,
				processVisibility));
	}

	public OperationResult insertTamdocs(Product product, Customer customer, TAMDocument tamDocument) throws ToskaException {
		return insert(product, customer, tamDocument, new Timestamp(System.currentTimeMillis()), null);
	}

	/** As the three-argument form, with the document's date and its default (deadline) date. */
	public OperationResult insertTamdocs(Product product, Customer customer, TAMDocument tamDocument, long tamdocDate,
			long defaultDate) throws ToskaException {
		return insert(product, customer, tamDocument, new Timestamp(tamdocDate), new Timestamp(defaultDate));
	}

	/**
	 * Records the operation's document for the customer's line; refused without a line, customer
	 * or barcode, and when an open (unsent or incomplete) document has the barcode.
	 */
	private OperationResult insert(Product product, Customer customer, TAMDocument d, Timestamp date, Timestamp defaultDate)
			throws ToskaException {
		if (product == null || customer == null || d == null || d.getBarcode() == null)
			return new OperationResult(MISSING_VALUE, "The line, the customer and the barcode are required");
		return (OperationResult) qdb(c -> {
			if (CustomerRows.first(c, "SELECT 1 FROM TAM_DOCUMENT WHERE BARCODE = ? AND DOCUMENT_STATUS IN (?, ?)", rs -> "",
					d.getBarcode(), Integer.valueOf(UNSENT), Integer.valueOf(INCOMPLETE)) != null)
				return new OperationResult(EXISTS, "An open document has the barcode " + d.getBarcode());
			String msisdn = product instanceof GSM ? ((GSM) product).getGsmNumber() : null;
			if (msisdn == null)
				msisdn = (String) CustomerRows.first(c, "SELECT MSISDN FROM PRODUCT WHERE ID = ?", rs -> rs.getString(1),
						Long.valueOf(product.getId()));
			long id = CustomerRows.nextId(c, "TAM_DOCUMENT_SEQ");
			CustomerRows.update(c, "INSERT INTO TAM_DOCUMENT (ID, CUSTOMER_ID, PRODUCT_ID, MSISDN, DOCUMENT_TYPE, BARCODE, "
					+ "OPERATION_CODE, DOCUMENT_STATUS, SERVICE_TYPE, DOCUMENT_LIST, SUB_DEALER_CODE, RESPONSIBLE_DEALER_TYPE, "
					+ "REF_MSISDN, VARIANT_CODE, VARIANT_DESC, KEY_OPR, TAMDOC_DATE, DEFAULT_DATE, CREATE_DATE, CREATE_USER, "
					+ "DESCRIPTION) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP, ?, ?)",
					Long.valueOf(id), Integer.valueOf(customer.getId()), Long.valueOf(product.getId()), msisdn, d.getDocumentType(),
					d.getBarcode(), d.getOperationCode(), d.getDocumentStatus() == null ? Integer.valueOf(UNSENT) : d.getDocumentStatus(),
					d.getServiceType(), d.getConcatenatedDocumentList(), d.getSubDealerCode(), d.getResponsibleDealerType(),
					d.getRefMsisdn(), d.getVariantCode(), d.getVariantDesc(), d.getKeyOpr(), date, defaultDate, d.getCreateUser(),
					d.getDescription());
			log.info("insertTamdocs: document " + id + " (" + d.getBarcode() + ") of " + msisdn);
			return new OperationResult(OK, String.valueOf(id));
		});
	}

	private static TAMDocument document(ResultSet rs) throws SQLException {
		TAMDocument d = new TAMDocument();
		d.setDocumentId(Long.valueOf(rs.getLong("ID")));
		d.setCustomerId(Long.valueOf(rs.getLong("CUSTOMER_ID")));
		d.setProductId(Long.valueOf(rs.getLong("PRODUCT_ID")));
		d.setDocumentType(CustomerRows.integer(rs, "DOCUMENT_TYPE"));
		d.setBarcode(rs.getString("BARCODE"));
		d.setOperationCode(CustomerRows.integer(rs, "OPERATION_CODE"));
		d.setDocumentStatus(CustomerRows.integer(rs, "DOCUMENT_STATUS"));
		d.setServiceType(CustomerRows.integer(rs, "SERVICE_TYPE"));
		d.setSubDealerCode(rs.getString("SUB_DEALER_CODE"));
		d.setResponsibleDealerType(CustomerRows.integer(rs, "RESPONSIBLE_DEALER_TYPE"));
		d.setRefMsisdn(rs.getString("REF_MSISDN"));
		d.setVariantCode(rs.getString("VARIANT_CODE"));
		d.setVariantDesc(rs.getString("VARIANT_DESC"));
		long keyOpr = rs.getLong("KEY_OPR");
		d.setKeyOpr(rs.wasNull() ? null : Long.valueOf(keyOpr));
		d.setCreateDate(rs.getTimestamp("CREATE_DATE"));
		d.setCreateUser(rs.getString("CREATE_USER"));
		d.setDescription(rs.getString("DESCRIPTION"));
		String list = rs.getString("DOCUMENT_LIST");
		if (list != null) {
			List documents = new java.util.ArrayList();
			for (String s : list.split("#"))
				if (s.length() > 0)
					documents.add(Integer.valueOf(s));
			d.setDocumentList(documents);
		}
		return d;
	}

	private int count(String sql, Object... params) throws ToskaException {
		return ((Number) qdb(c -> CustomerRows.first(c, sql, rs -> Long.valueOf(rs.getLong(1)), params))).intValue();
	}

	private Object qdb(CustomerRows.Work work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Document operation failed: " + e.getMessage());
			throw new ToskaException("Document operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
