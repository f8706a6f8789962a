package com.sysabex.toska.ejb.ota;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ota.Customer;
import com.sysabex.toska.model.ota.DataVerification;
import com.sysabex.toska.model.ota.Email;
import com.sysabex.toska.model.ota.OtaPhoneBookEntry;
import com.sysabex.toska.util.ota.OTAAdapterPool;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * The SIM phone books kept for download over the air (QDB, ota.schema.sql): a subscriber's phone
 * book (OTA_CUSTOMER) and its entries by order number (OTA_PHONE_BOOK_ENTRY). A changed entry waits
 * for the next download (DOWNLOADED 0); a deleted one is kept, marked DELETED, until a download has
 * taken it off the SIM. The list for a download goes out through the Tibco OTA adapter.
 */
public class OtaPhoneBookBean extends EJBBase {

	/** The country code a number in international format starts with. */
	static final String COUNTRY_CODE = "+90";
	/** Length bounds of a phone book number, as DataVerification.isValidPhone takes them. */
	static final int MAX_NUMBER_LENGTH = 20, MIN_NUMBER_LENGTH = 3;

	private static final String ENTRY_SELECT = "SELECT E.*, C.MSISDN FROM OTA_PHONE_BOOK_ENTRY E JOIN OTA_CUSTOMER C "
			+ "ON C.PHONE_BOOK_ID = E.PHONE_BOOK_ID WHERE E.PHONE_BOOK_ID = ? AND E.DELETED = 0 ORDER BY E.SEQ_NO";
	private static final String BOOK_OF_CUSTOMER = "(SELECT PHONE_BOOK_ID FROM OTA_CUSTOMER WHERE CUSTOMER_ID = ?)";

	public void ejbCreate() {
		log.debug("OtaPhoneBookBean created");
	}

	/** Opens a phone book for the subscriber; the customer id, the one kept already for a known number. */
	public int addCustomer(Customer customerDto) throws ToskaException {
		String msisdn = customerDto.getMsisdn();
		if (!DataVerification.isValidPhone(msisdn, MAX_NUMBER_LENGTH, MIN_NUMBER_LENGTH))
			throw new ToskaException("addCustomer: invalid number " + msisdn);
		return ((Integer) qdb("addCustomer", c -> {
			Object known = CustomerRows.first(c, "SELECT CUSTOMER_ID FROM OTA_CUSTOMER WHERE MSISDN = ?",
					rs -> Integer.valueOf(rs.getInt(1)), msisdn);
			if (known != null)
				return known;
			Integer id = Integer.valueOf((int) CustomerRows.nextId(c, "OTA_CUSTOMER_SEQ"));
			CustomerRows.update(c, "INSERT INTO OTA_CUSTOMER (CUSTOMER_ID, MSISDN, NAME, LAST_NAME, CUSTOMER_TYPE, PHONE_BOOK_ID, "
					+ "CREATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?)", id, msisdn, customerDto.getName(), customerDto.getLastName(),
					Integer.valueOf(customerDto.getCustomerType()), Long.valueOf(CustomerRows.nextId(c, "OTA_PHONE_BOOK_SEQ")),
					new Date());
			return id;
		})).intValue();
	}

	/** Marks the entry deleted, to be taken off the SIM on the next download. */
	public void deleteEntry(int customerId, int orderNo) throws ToskaException {
		changed("deleteEntry", "UPDATE OTA_PHONE_BOOK_ENTRY SET DELETED = 1, DOWNLOADED = 0 WHERE PHONE_BOOK_ID = "
				+ BOOK_OF_CUSTOMER + " AND SEQ_NO = ? AND DELETED = 0", Integer.valueOf(customerId), Integer.valueOf(orderNo));
	}

	/** The phone book of the subscriber's number, or of its customer id when no number is given. */
	public int getPhoneBookID(Customer customerDto) throws ToskaException {
		boolean byNumber = customerDto.getMsisdn() != null && customerDto.getMsisdn().length() > 0;
		Object id = qdb("getPhoneBookID", c -> CustomerRows.first(c, "SELECT PHONE_BOOK_ID FROM OTA_CUSTOMER WHERE "
				+ (byNumber ? "MSISDN = ?" : "CUSTOMER_ID = ?"), rs -> Integer.valueOf(rs.getInt(1)),
				byNumber ? customerDto.getMsisdn() : customerDto.getCustomerID()));
		if (id == null)
			throw new ToskaException("No phone book for " + (byNumber ? customerDto.getMsisdn() : customerDto.getCustomerID()));
		return ((Integer) id).intValue();
	}

	/** The entries to download, by order number, their numbers in international format when asked. */
	public List getPhoneList(int phoneBookID, boolean intlFormat) throws ToskaException, OTAException {
		if (OTAAdapterPool.getInstance() == null)
			throw new OTAException("The OTA adapter could not be started");
		Object owner = qdb("getPhoneList", c -> CustomerRows.first(c, "SELECT MSISDN FROM OTA_CUSTOMER WHERE PHONE_BOOK_ID = ?",
				rs -> rs.getString(1), Integer.valueOf(phoneBookID)));
		if (owner == null)
			throw new OTAException("No phone book " + phoneBookID);
		return (List) qdb("getPhoneList", c -> CustomerRows.query(c, ENTRY_SELECT, rs -> entry(rs, intlFormat),
				Integer.valueOf(phoneBookID)));
	}

	/**
	 * After a download: the customer's entries are on the SIM; with makePhoneBookEntryDeleted set, the
	 * deleted entries, now off the SIM, are removed for good.
	 */
	public void updateDownloadedStatus(int customerId, int makePhoneBookEntryDeleted) throws ToskaException {
		qdb("updateDownloadedStatus", c -> {
			CustomerRows.update(c, "UPDATE OTA_PHONE_BOOK_ENTRY SET DOWNLOADED = 1 WHERE PHONE_BOOK_ID = " + BOOK_OF_CUSTOMER,
					Integer.valueOf(customerId));
			if (makePhoneBookEntryDeleted != 0)
				CustomerRows.update(c, "DELETE FROM OTA_PHONE_BOOK_ENTRY WHERE DELETED = 1 AND PHONE_BOOK_ID = " + BOOK_OF_CUSTOMER,
						Integer.valueOf(customerId));
			return null;
		});
	}

	public void updateEntry(OtaPhoneBookEntry dto, int orderNo, int phoneBookId) throws ToskaException {
		check(dto);
		changed("updateEntry", "UPDATE OTA_PHONE_BOOK_ENTRY SET PHONE_NUMBER = ?, FIRST_NAME = ?, LAST_NAME = ?, NICK_NAME = ?, "
				+ "DIAL_TYPE = ?, EMAIL = ?, SIM_CARD_POSITION = ?, DOWNLOADED = 0 WHERE PHONE_BOOK_ID = ? AND SEQ_NO = ? "
				+ "AND DELETED = 0", dto.getPhoneNumber(), dto.getFirstName(), dto.getLastName(), dto.getNickName(),
				Integer.valueOf(dto.getDialType()), email(dto), Integer.valueOf(dto.getSimCardPosition()),
				Integer.valueOf(phoneBookId), Integer.valueOf(orderNo));
	}

	/** Adds the entry after the last one; the entry with its order number. */
	public OtaPhoneBookEntry addNewEntry(OtaPhoneBookEntry dto, int phoneBookId) throws ToskaException {
		check(dto);
		Integer seqNo = (Integer) qdb("addNewEntry", c -> {
			if (CustomerRows.first(c, "SELECT 1 FROM OTA_CUSTOMER WHERE PHONE_BOOK_ID = ?", rs -> Boolean.TRUE,
					Integer.valueOf(phoneBookId)) == null)
				throw new ToskaException("No phone book " + phoneBookId);
			Integer next = (Integer) CustomerRows.first(c, "SELECT COALESCE(MAX(SEQ_NO), 0) + 1 FROM OTA_PHONE_BOOK_ENTRY "
					+ "WHERE PHONE_BOOK_ID = ?", rs -> Integer.valueOf(rs.getInt(1)), Integer.valueOf(phoneBookId));
			CustomerRows.update(c, "INSERT INTO OTA_PHONE_BOOK_ENTRY (PHONE_BOOK_ID, SEQ_NO, PHONE_NUMBER, FIRST_NAME, LAST_NAME, "
					+ "NICK_NAME, DIAL_TYPE, EMAIL, SIM_CARD_POSITION) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", Integer.valueOf(phoneBookId),
					next, dto.getPhoneNumber(), dto.getFirstName(), dto.getLastName(), dto.getNickName(),
					Integer.valueOf(dto.getDialType()), email(dto), Integer.valueOf(dto.getSimCardPosition()));
			return next;
		});
		dto.setSeqNo(seqNo.intValue());
		dto.setDownloaded(false);
		return dto;
	}

	/** A number in international format: +90 and the national number, 00 read as +. */
	static String international(String number) {
		if (number.startsWith("+"))
			return number;
		if (number.startsWith("00"))
			return "+" + number.substring(2);
		return COUNTRY_CODE + (number.startsWith("0") ? number.substring(1) : number);
	}

	private static void check(OtaPhoneBookEntry dto) throws ToskaException {
		if (!DataVerification.isValidPhone(dto.getPhoneNumber(), MAX_NUMBER_LENGTH, MIN_NUMBER_LENGTH))
			throw new ToskaException("Invalid phone book number: " + dto.getPhoneNumber());
		String email = email(dto);
		if (email != null && !DataVerification.isValidMailAddress(email))
			throw new ToskaException("Invalid e-mail address: " + email);
	}

	private static String email(OtaPhoneBookEntry dto) {
		return dto.getEmail() == null || dto.getEmail().getAddress() == null || dto.getEmail().getAddress().length() == 0
				? null : dto.getEmail().getAddress();
	}

	private static OtaPhoneBookEntry entry(ResultSet rs, boolean intlFormat) throws SQLException {
		OtaPhoneBookEntry entry = new OtaPhoneBookEntry();
		entry.setSeqNo(rs.getInt("SEQ_NO"));
		String number = rs.getString("PHONE_NUMBER");
		entry.setPhoneNumber(intlFormat ? international(number) : number);
		entry.setFirstName(rs.getString("FIRST_NAME"));
		entry.setLastName(rs.getString("LAST_NAME"));
		entry.setNickName(rs.getString("NICK_NAME"));
		entry.setDialType(rs.getInt("DIAL_TYPE"));
		entry.setSimCardPosition(rs.getInt("SIM_CARD_POSITION"));
		entry.setDownloaded(rs.getInt("DOWNLOADED") == 1);
		if (rs.getString("EMAIL") != null) {
			Email email = new Email();
			email.setAddress(rs.getString("EMAIL"));
			entry.setEmail(email);
		}
		Customer owner = new Customer();
		owner.setMsisdn(rs.getString("MSISDN"));
		entry.setCustomer(owner);
		return entry;
	}

	/** Runs the change; a ToskaException when it finds no entry to change. */
	private void changed(String method, String sql, Object... params) throws ToskaException {
		if (((Integer) qdb(method, c -> Integer.valueOf(CustomerRows.update(c, sql, params)))).intValue() == 0)
			throw new ToskaException(method + ": no such phone book entry");
	}

	private Object qdb(String method, CustomerRows.Work<Object> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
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
