/*
 * Turns search criteria into document lists, reads document pages and renders documents to PDF
 * files. Each public finder passes its classes, date column and keys to documents(), which builds
 * a parameterized FILENET_DOCUMENT query and maps each row through document() into an invoice, fax
 * or contract object chosen by its class name. Page reads go through pages(), which fails when a
 * document has no pages. render2PDF either keeps a single PDF page or builds a PDF from text pages
 * with pdf(), then writes the file and stores its path in PDF_PATH for getPdfDocumentPath. Every
 * database step runs in qdb, which uses a fresh QDB connection, closes it afterwards and turns
 * SQLException into ToskaException.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.LabelValuePair;
import com.sysabex.toska.model.retrieval.ContractDocument;
import com.sysabex.toska.model.retrieval.FaxEmailDocument;
import com.sysabex.toska.model.retrieval.FileNetDocument;
import com.sysabex.toska.model.retrieval.FileNetDocumentContent;
import com.sysabex.toska.model.retrieval.InvoiceDocument;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * The document archive (QDB): documents of a document class (FileNetDocument's class names) with
 * their index values (FILENET_DOCUMENT) and pages (FILENET_PAGE), the customer document types
 * (RETRIEVAL_DOC_TYPE, PRB 1 those a wrong document can be reported as), the reports of wrong
 * documents and the log of who looked at what. Dates are dd.MM.yyyy, both days included. A
 * document is rendered to a PDF file in the directory of T_PARAM DA_PDF_DIR (else the temporary
 * directory): a PDF page as it is, text pages each as a PDF page.
 */
public class RetrievalOperationsBean extends EJBBase {

	/**
	 * DAY is the input pattern day() parses for both range ends; PDF and TEXT are compared with
	 * equals against the page MIME types, so the match is exact and case-sensitive.
	 */
	static final String DAY = "dd.MM.yyyy", PDF = "application/pdf", TEXT = "text/plain";

	/**
	 * This list limits getInvoiceInfo and also makes document() build an InvoiceDocument, so
	 * adding a class here changes both.
	 */
	private static final List INVOICES = Arrays.asList(FileNetDocument.TC_INVOICES, FileNetDocument.TC_NEWINVOICES,
			FileNetDocument.TC_ALLINVOICES, FileNetDocument.TC_PROINVOICE, FileNetDocument.TC_PREPINVOICES,
			FileNetDocument.TC_PREPNEWINVOICES, FileNetDocument.TC_PREPALLINVOICES, FileNetDocument.TC_NVINVOICES,
			FileNetDocument.TC_PREPCNTINV, FileNetDocument.TC_TOPLUKONTINV, FileNetDocument.TC_GRUPSMSCELLINV,
			FileNetDocument.TC_KTFINVOICES);
	/**
	 * document() does not check this list; contract classes reach the ContractDocument default, as
	 * does any class outside INVOICES, FAXES and TC_CCPREPFAXES.
	 */
	private static final List CONTRACTS = Arrays.asList(FileNetDocument.TC_CONTRACTS, FileNetDocument.CORBUSSCONTRACT,
			FileNetDocument.CORBUSSFIXDOC, FileNetDocument.CB_SRVCPRDCTDOCS);
	/**
	 * Together with TC_CCPREPFAXES, this list makes document() build a FaxEmailDocument.
	 */
	private static final List FAXES = Arrays.asList(FileNetDocument.TC_CCFAXES, FileNetDocument.CORBUSS_FAXES,
			FileNetDocument.TC_EMAILS, FileNetDocument.TC_WRITTENREPLY);

	public void ejbCreate() {
		log.debug("RetrievalOperationsBean created");
	}

	/** Any document of the number, customer or contract (one at least), of the type and recorded in the days. */
	public Vector getDocumentList(String msisdn, String customerId, String docType, String startDate, String endDate,
			String contractId, String userName) throws Exception {
		// A null class list adds no DOC_CLASS_NAME filter, so any class matches and the Vector can
		// hold mixed document subclasses.
		Vector docs = documents(null, "RECORD_DATE", msisdn, customerId, contractId, docType, startDate, endDate);
		// The log row is written only after the query returns; a refused or failed search throws
		// first and is not logged.
		writeLog(userName, "DOCUMENT_LIST", msisdn, customerId, null, docType, startDate, endDate, docs.size() + " found");
		return docs;
	}

	/** The invoices (InvoiceDocument) of the number dated in the days. */
	public Vector getInvoiceInfo(String msisdn, String startDate, String endDate) throws Exception {
		// The number is required here, although documents() would accept a customer or contract;
		// invoices are filtered and sorted by INV_DATE.
		return documents(INVOICES, "INV_DATE", required("msisdn", msisdn), null, null, null, startDate, endDate);
	}

	/** The contracts (ContractDocument) of the number, customer or contract, recorded in the days. */
	public Vector getContractInfo(String msisdn, String customerId, String docType, String startDate, String endDate,
			String contractId, String userName) throws Exception {
		Vector docs = documents(CONTRACTS, "RECORD_DATE", msisdn, customerId, contractId, docType, startDate, endDate);
		writeLog(userName, "CONTRACT_INFO", msisdn, customerId, null, docType, startDate, endDate, docs.size() + " found");
		return docs;
	}

	public Vector getPREPContractInfo(String msisdn, String docType) throws Exception {
		// Without dates, day() returns null and no date condition is added, so every prepaid
		// contract of the number matches; a blank docType adds no filter either.
		return documents(List.of(FileNetDocument.TC_PREPCONTRACTS), "RECORD_DATE", required("msisdn", msisdn), null, null,
				docType, null, null);
	}

	public Vector getPackageContractInfo(String msisdn, String docType) throws Exception {
		return documents(List.of(FileNetDocument.TC_PACKETCONTRACTS), "RECORD_DATE", required("msisdn", msisdn), null,
				null, docType, null, null);
	}

	/** The faxes, e-mails and written replies (FaxEmailDocument) of the number or customer, recorded in the days. */
	public Vector getFaxEmailInfo(String msisdn, String customerId, String docType, String startDate, String endDate)
			throws Exception {
		return documents(FAXES, "RECORD_DATE", msisdn, customerId, null, docType, startDate, endDate);
	}

	public Vector getPREPFaxInfo(String msisdn, String docType) throws Exception {
		return documents(List.of(FileNetDocument.TC_CCPREPFAXES), "RECORD_DATE", required("msisdn", msisdn), null, null,
				docType, null, null);
	}

	/**
	 * All pages are read with their content just to count them; a document without pages throws
	 * instead of giving 0.
	 */
	public short getNumberOfPages(String documentId) throws Exception {
		return (short) pages(documentId).size();
	}

	/** The page (from 1) of the document. */
	public FileNetDocumentContent getDocumentContent(String documentId, int pageNumber) throws Exception {
		List pages = pages(documentId);
		// Pages count from 1: with 3 pages the valid numbers are 1 to 3, and page 2 is list index
		// 1.
		if (pageNumber < 1 || pageNumber > pages.size())
			throw new ToskaException("Document " + documentId + " has no page " + pageNumber);
		return (FileNetDocumentContent) pages.get(pageNumber - 1);
	}

	/** Writes the document as a PDF file and records its path (getPdfDocumentPath). */
	public void render2PDF(String documentId) throws ToskaException {
		List pages = pages(documentId);
		byte[] pdf;
		// pages() throws on an empty list, so a first page always exists here.
		FileNetDocumentContent first = (FileNetDocumentContent) pages.get(0);
		// Only a one-page PDF is kept unchanged; any other document must consist of text pages
		// alone, because the loop below refuses a PDF or any other MIME type among them.
		if (pages.size() == 1 && PDF.equals(first.getMimeType()))
			pdf = first.getDocumentContent();
		else {
			List texts = new ArrayList();
			for (Object page : pages) {
				FileNetDocumentContent p = (FileNetDocumentContent) page;
				if (!TEXT.equals(p.getMimeType()))
					throw new ToskaException("A page of " + p.getMimeType() + " cannot be rendered with others");
				// Page bytes are decoded as UTF-8 before they are laid out as PDF text.
				texts.add(new String(p.getDocumentContent(), StandardCharsets.UTF_8));
			}
			pdf = pdf(texts);
		}
		// Without DA_PDF_DIR the file goes to java.io.tmpdir; the name depends only on the id, so
		// rendering the same document again overwrites document-<id>.pdf.
		String dir = getDAPrm("DA_PDF_DIR");
		File file = new File(dir == null ? System.getProperty("java.io.tmpdir") : dir, "document-" + documentId + ".pdf");
		try {
			Files.write(file.toPath(), pdf);
		} catch (IOException e) {
			throw new ToskaException("The PDF of " + documentId + " could not be written: " + e.getMessage(), e);
		}
		// PDF_PATH is updated only after the file write succeeded; a failed write throws before
		// the row changes.
		qdb(conn -> CustomerRows.update(conn, "UPDATE FILENET_DOCUMENT SET PDF_PATH = ? WHERE DOCUMENT_ID = ?",
				file.getAbsolutePath(), id(documentId)));
		log.info("render2PDF: " + documentId + " to " + file);
	}

	/** The PDF file render2PDF wrote of the document; null when not rendered. */
	public String getPdfDocumentPath(String documentId) throws ToskaException {
		return (String) qdb(conn -> CustomerRows.first(conn, "SELECT PDF_PATH FROM FILENET_DOCUMENT WHERE DOCUMENT_ID = ?",
				rs -> rs.getString(1), id(documentId)));
	}

	/** The document types a wrong document can be reported as (label name, value id). */
	public Vector getPrbDocType() throws ToskaException {
		// The label is the type's NAME and the value its ID, sorted by name.
		return new Vector(qdb(conn -> CustomerRows.query(conn, "SELECT ID, NAME FROM RETRIEVAL_DOC_TYPE WHERE PRB = 1 "
				+ "ORDER BY NAME", rs -> new LabelValuePair(rs.getString(2), rs.getString(1)))));
	}

	public String getDocTypeId(String docTypeName) throws ToskaException {
		return (String) qdb(conn -> CustomerRows.first(conn, "SELECT ID FROM RETRIEVAL_DOC_TYPE WHERE NAME = ?",
				rs -> rs.getString(1), required("docTypeName", docTypeName)));
	}

	/** The description of the document type, its prepaid one when the number's active line is prepaid. */
	public String getCBDocTypeDesc(String docType, String msisdn) throws ToskaException {
		// A line counts as prepaid here when its MSISDN has a row with STATUS 1 and PAYMENT_TYPE
		// 2; COALESCE falls back to DESCRIPTION when PREP_DESCRIPTION is null, and an unknown type
		// id gives null.
		return (String) qdb(conn -> CustomerRows.first(conn, "SELECT CASE WHEN EXISTS (SELECT 1 FROM PRODUCT WHERE "
				+ "MSISDN = ? AND STATUS = 1 AND PAYMENT_TYPE = 2) THEN COALESCE(PREP_DESCRIPTION, DESCRIPTION) ELSE "
				+ "DESCRIPTION END FROM RETRIEVAL_DOC_TYPE WHERE ID = ?", rs -> rs.getString(1), msisdn,
				required("docType", docType)));
	}

	/** The document archive parameter (T_PARAM by name); null when not set. */
	public String getDAPrm(String param) throws ToskaException {
		// Only the first matching row is used.
		return (String) qdb(conn -> CustomerRows.first(conn, "SELECT PARAM_VALUE FROM T_PARAM WHERE PARAM_NAME = ?",
				rs -> rs.getString(1), required("param", param)));
	}

	public void saveWrongDocument(String documentId, String docType, String wrongDocType, String msisdn, String userName,
			String description) throws ToskaException {
		// The document id must parse as a number and wrongDocType must be given; the other columns
		// may be null.
		qdb(conn -> CustomerRows.update(conn, "INSERT INTO RETRIEVAL_WRONG_DOCUMENT (ID, DOCUMENT_ID, DOC_TYPE, "
				+ "WRONG_DOC_TYPE, MSISDN, USER_NAME, DESCRIPTION, RECORD_DATE) VALUES (RETRIEVAL_WRONG_DOCUMENT_SEQ.NEXTVAL, "
				+ "?, ?, ?, ?, ?, ?, SYSTIMESTAMP)", id(documentId), docType, required("wrongDocType", wrongDocType), msisdn,
				userName, description));
	}

	public void writeLog(String userName, String operation, String msisdn, String customerId, String documentId,
			String docType, String startDate, String endDate, String description) throws ToskaException {
		// Only the operation is mandatory; the dates are stored as the strings passed in, not
		// parsed.
		qdb(conn -> CustomerRows.update(conn, "INSERT INTO RETRIEVAL_LOG (ID, USER_NAME, OPERATION, MSISDN, CUSTOMER_ID, "
				+ "DOCUMENT_ID, DOC_TYPE, START_DATE, END_DATE, DESCRIPTION, LOG_DATE) VALUES (RETRIEVAL_LOG_SEQ.NEXTVAL, ?, "
				+ "?, ?, ?, ?, ?, ?, ?, ?, SYSTIMESTAMP)", userName, required("operation", operation), msisdn, customerId,
				documentId, docType, startDate, endDate, description));
	}

	// ---------------------------------------------------------------- helpers

	private Vector documents(List classes, String dateColumn, String msisdn, String customerId, String contractId,
			String docType, String startDate, String endDate) throws ToskaException {
		// At least one key must be non-blank; a value of only spaces counts as missing.
		if (empty(msisdn) && empty(customerId) && empty(contractId))
			throw new ToskaException("A number, customer or contract is required");
		// The constant condition lets every filter append " AND ..." the same way.
		StringBuffer sql = new StringBuffer("SELECT * FROM FILENET_DOCUMENT WHERE 1 = 1");
		List params = new ArrayList();
		if (classes != null) {
			// The class names are added to params right after, in list order, so they bind to this
			// IN list before any later filter value.
			sql.append(" AND DOC_CLASS_NAME IN (").append(TCKNSearchBean.marks(classes.size())).append(")");
			params.addAll(classes);
		}
		// filter() appends each condition and its value together, keeping placeholders and params
		// in the same positional order.
		filter(sql, params, "GSM_NO = ?", msisdn);
		filter(sql, params, "CUSTOMER_ID = ?", customerId);
		// The contract id is parsed to a Long, so a non-numeric id throws a ToskaException before
		// the query runs.
		filter(sql, params, "CONTRACT_ID = ?", empty(contractId) ? null : id(contractId));
		filter(sql, params, "CB_DOC_TYPE = ?", docType);
		filter(sql, params, dateColumn + " >= ?", day(startDate, 0));
		// The end bound is the next day at midnight with a strict "<": an end day of the 5th gives
		// "< the 6th 00:00", so the whole 5th is included.
		filter(sql, params, dateColumn + " < ?", day(endDate, 1));
		// Newest first by the chosen date column, with DOCUMENT_ID breaking ties.
		return new Vector(qdb(conn -> CustomerRows.query(conn, sql + " ORDER BY " + dateColumn + " DESC, DOCUMENT_ID",
				RetrievalOperationsBean::document, params.toArray())));
	}

	private static FileNetDocument document(ResultSet rs) throws SQLException {
		String docClass = rs.getString("DOC_CLASS_NAME");
		FileNetDocument doc;
		if (INVOICES.contains(docClass)) {
			InvoiceDocument inv = new InvoiceDocument();
			inv.setInvNo(rs.getString("INV_NO"));
			inv.setInvAmount(rs.getDouble("INV_AMOUNT"));
			inv.setInvDate(rs.getDate("INV_DATE"));
			inv.setInvDueDate(rs.getDate("INV_DUE_DATE"));
			inv.setInvStartDate(rs.getDate("INV_START_DATE"));
			inv.setInvEndDate(rs.getDate("INV_END_DATE"));
			inv.setInvStatus(rs.getInt("INV_STATUS"));
			inv.setInvType(rs.getInt("INV_TYPE"));
			inv.setInvPrintFormat(rs.getInt("INV_PRINT_FORMAT"));
			doc = inv;
		} else if (FAXES.contains(docClass) || FileNetDocument.TC_CCPREPFAXES.equals(docClass)) {
			FaxEmailDocument fax = new FaxEmailDocument();
			fax.setReferenceNo(rs.getString("REFERENCE_NO"));
			fax.setTopicID(rs.getString("TOPIC_ID"));
			fax.setDeactivationDate(rs.getDate("DEACTIVATION_DATE"));
			doc = fax;
		} else {
			ContractDocument contract = new ContractDocument();
			contract.setDocumentTypeID(rs.getString("DOCUMENT_TYPE_ID"));
			doc = contract;
		}
		// These fields are set on every subclass; per JDBC, numeric getters return 0 for SQL NULL,
		// so a missing CONTRACT_ID or VPN_ID reads as 0.
		doc.setDocumentID(rs.getLong("DOCUMENT_ID"));
		doc.setDocumentClassName(docClass);
		doc.setDocumentClassNumber(rs.getShort("DOC_CLASS_NUMBER"));
		doc.setCbDocumentTypeId(rs.getString("CB_DOC_TYPE"));
		doc.setDocumentFormat(rs.getString("DOC_FORMAT"));
		doc.setDocumentLocation(rs.getString("DOC_LOCATION"));
		doc.setDocumentType(rs.getByte("DOC_TYPE"));
		doc.setArchiveDate(rs.getDate("ARCHIVE_DATE"));
		doc.setRecordDate(rs.getDate("RECORD_DATE"));
		doc.setRecordingUser(rs.getString("RECORDING_USER"));
		doc.setNumberOfPages(rs.getString("NUMBER_OF_PAGES"));
		doc.setContractID(rs.getLong("CONTRACT_ID"));
		doc.setCustomerID(rs.getString("CUSTOMER_ID"));
		doc.setLaCode(rs.getString("LA_CODE"));
		doc.setVpnID(rs.getLong("VPN_ID"));
		doc.setGsmNo(rs.getString("GSM_NO"));
		return doc;
	}

	/** The document's pages in order; a document without pages is unknown. */
	private List pages(String documentId) throws ToskaException {
		// PAGE_NO order fixes the 1-based positions that getDocumentContent and render2PDF use.
		List pages = qdb(conn -> CustomerRows.query(conn, "SELECT MIME_TYPE, FILE_NAME, CONTENT FROM FILENET_PAGE WHERE "
				+ "DOCUMENT_ID = ? ORDER BY PAGE_NO", rs -> {
					FileNetDocumentContent page = new FileNetDocumentContent();
					page.setMimeType(rs.getString(1));
					page.setFileName(rs.getString(2));
					page.setDocumentContent(rs.getBytes(3));
					return page;
				}, id(documentId)));
		if (pages.isEmpty())
			throw new ToskaException("No document " + documentId);
		return pages;
	}

	/** A PDF of one A4 page of Helvetica lines per text. */
	private static byte[] pdf(List texts) {
		// Object numbers: 1 catalog, 2 page tree, text i gets page 3+2i and content 4+2i, and the
		// font comes last at 3+2n; with two texts the pages are 3 and 5, the contents 4 and 6 and
		// the font 7.
		List objects = new ArrayList();
		StringBuffer kids = new StringBuffer();
		int fontId = 3 + 2 * texts.size();
		for (int i = 0; i < texts.size(); i++) {
			// Helvetica 11 pt with 14 pt leading, starting at (56, 800) near the top left of the
			// 595 by 842 point A4 box; each T* moves down one line.
			StringBuffer content = new StringBuffer("BT /F1 11 Tf 14 TL 56 800 Td");
			// Lines split on LF or CRLF; backslash is escaped before the parentheses so the
			// backslashes added for them are not doubled, since these characters delimit PDF
			// strings.
			for (String line : ((String) texts.get(i)).split("\r?\n"))
				content.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"))
						.append(") Tj T*");
			content.append(" ET");
			kids.append(3 + 2 * i).append(" 0 R ");
			objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 " + fontId
					+ " 0 R >> >> /Contents " + (4 + 2 * i) + " 0 R >>");
			// The length counts ISO-8859-1 bytes, the same encoding write() uses, so it equals the
			// stream's byte size.
			objects.add("<< /Length " + content.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n"
					+ content + "\nendstream");
		}
		// Inserting at indexes 0 and 1 after the loop makes list index i hold object i+1, matching
		// the references above.
		objects.add(0, "<< /Type /Catalog /Pages 2 0 R >>");
		objects.add(1, "<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + texts.size() + " >>");
		objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The table has one entry per object plus entry 0, the free-list head with generation
		// 65535.
		StringBuffer xref = new StringBuffer("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
		write(out, "%PDF-1.4\n");
		for (int i = 0; i < objects.size(); i++) {
			// Each offset is taken before its object is written; every entry is exactly 20 bytes,
			// with a ten-digit, zero-padded offset.
			xref.append(String.format("%010d 00000 n \n", out.size()));
			write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
		}
		// startxref must point at the byte where the "xref" keyword begins.
		int start = out.size();
		write(out, xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
		return out.toByteArray();
	}

	private static void write(ByteArrayOutputStream out, String s) {
		// ISO-8859-1 writes one byte per character, which the offsets and lengths above depend on.
		byte[] bytes = s.getBytes(StandardCharsets.ISO_8859_1);
		out.write(bytes, 0, bytes.length);
	}

	private static void filter(StringBuffer sql, List params, String condition, Object value) {
		// Null and blank strings add nothing; strings are trimmed before binding.
		if (value != null && !(value instanceof String && empty((String) value))) {
			sql.append(" AND ").append(condition);
			params.add(value instanceof String ? ((String) value).trim() : value);
		}
	}

	private static Date day(String value, int plusDays) throws ToskaException {
		if (empty(value))
			return null;
		try {
			Calendar c = Calendar.getInstance();
			// SimpleDateFormat is lenient by default, so an out-of-range day rolls over into the
			// next month instead of failing.
			c.setTime(new SimpleDateFormat(DAY).parse(value.trim()));
			c.add(Calendar.DAY_OF_MONTH, plusDays);
			return c.getTime();
		} catch (ParseException e) {
			throw new ToskaException("Not a date of the form " + DAY + ": " + value);
		}
	}

	private static Long id(String value) throws ToskaException {
		try {
			// A blank value fails in required; a non-numeric value becomes a ToskaException
			// instead of a NumberFormatException.
			return Long.valueOf(required("id", value).trim());
		} catch (NumberFormatException e) {
			throw new ToskaException("Not an id: " + value);
		}
	}

	private static boolean empty(String s) {
		return s == null || s.trim().length() == 0;
	}

	private static <T> T required(String name, T value) throws ToskaException {
		if (value == null || (value instanceof String && ((String) value).trim().length() == 0))
			throw new ToskaException(name + " must be given");
		return value;
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		// Each call gets its own connection, so a method using several qdb calls runs them on
		// separate connections.
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Document archive operation failed: " + e.getMessage());
			throw new ToskaException("Document archive operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
