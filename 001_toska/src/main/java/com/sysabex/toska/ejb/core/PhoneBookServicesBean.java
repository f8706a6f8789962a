package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ws.PhoneBook;
import com.sysabex.toska.model.ws.PhoneBookDetail;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Directory enquiries over the numbers listed in the phone book (QDB PHONE_BOOK, LISTED 1): by
 * name, a page at a time (PHONE_BOOK_CHANNEL.PAGE_SIZE of the asking channel, else
 * DEFAULT_PAGE_SIZE), and by number. WHITE_CODE 1 marks the subscribers in the white pages;
 * SUBSCRIBER_TYPE is B personal, K corporate. Status codes: FOUND, NOT_FOUND, INVALID_REQUEST.
 */
public class PhoneBookServicesBean extends EJBBase {

	public static final int FOUND = 0, NOT_FOUND = 1, INVALID_REQUEST = 2;

	static final int DEFAULT_PAGE_SIZE = 10;

	private static final String COLUMNS = "SELECT MSISDN, NAME, SURNAME, CODE, DESCRIPTION, SUBSCRIBER_TYPE FROM PHONE_BOOK ";

	public void ejbCreate() {
		log.debug("PhoneBookServicesBean created");
	}

	/**
	 * The listed numbers whose name and surname start with those given, in the city given
	 * (where), whose description holds keyWord and of the subscriber type given; pageNumber from 1.
	 */
	public PhoneBook getMsisdnByName(String name, String surname, int pageNumber, String where, Integer channelId,
			String keyWord, String type) throws ToskaException {
		return search(name, surname, null, false, pageNumber, where, channelId, keyWord, type);
	}

	/** As getMsisdnByName, of the white-pages subscribers only (whiteCode true) or the others (false). */
	public PhoneBook getNewMsisdnByName(String name, String surname, Boolean whiteCode, int pageNumber, String where,
			Integer channelId, String keyWord, String type) throws ToskaException {
		return search(name, surname, whiteCode, false, pageNumber, where, channelId, keyWord, type);
	}

	/** As getNewMsisdnByName, name being the start of the full name (name and surname). */
	public PhoneBook getNewMsisdnByName2(String name, Boolean whiteCode, int pageNumber, String where,
			Integer channelId, String keyWord, String type) throws ToskaException {
		return search(name, null, whiteCode, true, pageNumber, where, channelId, keyWord, type);
	}

	/** The listed entry of the number; where a name or surname is given it must be the entry's. */
	public PhoneBook getNameByMsisdn(String name, String surname, String msisdn) throws ToskaException {
		if (blank(msisdn))
			return status(INVALID_REQUEST, "Numara gerekli");
		List rows = qdb(conn -> CustomerRows.query(conn, COLUMNS + "WHERE MSISDN = ? AND LISTED = 1 AND (CAST(? AS VARCHAR) "
				+ "IS NULL OR UPPER(NAME) = UPPER(?)) AND (CAST(? AS VARCHAR) IS NULL OR UPPER(SURNAME) = UPPER(?))",
				this::detail, msisdn.trim(), trim(name), trim(name), trim(surname), trim(surname)));
		return page(rows, rows.size(), false);
	}

	private PhoneBook search(String name, String surname, Boolean whiteCode, boolean fullName, int pageNumber,
			String where, Integer channelId, String keyWord, String type) throws ToskaException {
		if (blank(name) || pageNumber < 1)
			return status(INVALID_REQUEST, "Isim ve 1'den baslayan sayfa numarasi gerekli");
		StringBuffer sql = new StringBuffer(" FROM PHONE_BOOK WHERE LISTED = 1");
		List params = new ArrayList();
		if (fullName) {
			sql.append(" AND UPPER(NAME || ' ' || SURNAME) LIKE UPPER(?)");
			params.add(name.trim() + "%");
		} else {
			sql.append(" AND UPPER(NAME) LIKE UPPER(?)");
			params.add(name.trim() + "%");
			if (!blank(surname)) {
				sql.append(" AND UPPER(SURNAME) LIKE UPPER(?)");
				params.add(surname.trim() + "%");
			}
		}
		if (whiteCode != null) {
			sql.append(" AND WHITE_CODE = ?");
			params.add(whiteCode.booleanValue() ? 1 : 0);
		}
		if (!blank(where)) {
			sql.append(" AND UPPER(CITY) = UPPER(?)");
			params.add(where.trim());
		}
		if (!blank(keyWord)) {
			sql.append(" AND UPPER(DESCRIPTION) LIKE UPPER(?)");
			params.add("%" + keyWord.trim() + "%");
		}
		if (!blank(type)) {
			sql.append(" AND SUBSCRIBER_TYPE = ?");
			params.add(type.trim());
		}
		return qdb(conn -> {
			Object size = channelId == null ? null : CustomerRows.first(conn, "SELECT PAGE_SIZE FROM PHONE_BOOK_CHANNEL "
					+ "WHERE CHANNEL_ID = ?", rs -> rs.getInt(1), channelId);
			int pageSize = size == null ? DEFAULT_PAGE_SIZE : ((Integer) size).intValue();
			int total = ((Number) CustomerRows.first(conn, "SELECT COUNT(*)" + sql, rs -> rs.getInt(1),
					params.toArray())).intValue();
			List pageParams = new ArrayList(params);
			pageParams.add((pageNumber - 1) * pageSize);
			pageParams.add(pageSize);
			List rows = CustomerRows.query(conn, COLUMNS.substring(0, COLUMNS.indexOf(" FROM")) + sql
					+ " ORDER BY NAME, SURNAME, MSISDN OFFSET ? ROWS FETCH NEXT ? ROWS ONLY", this::detail, pageParams.toArray());
			log.debug("PhoneBook search '" + name + "' page " + pageNumber + ": " + rows.size() + " of " + total);
			return page(rows, total, pageNumber * pageSize < total);
		});
	}

	private PhoneBookDetail detail(ResultSet rs) throws SQLException {
		PhoneBookDetail d = new PhoneBookDetail();
		d.setMsisdn(rs.getString("MSISDN"));
		d.setName((rs.getString("NAME") + " " + (rs.getString("SURNAME") == null ? "" : rs.getString("SURNAME"))).trim());
		d.setCode(CustomerRows.integer(rs, "CODE"));
		d.setDescription(rs.getString("DESCRIPTION"));
		d.setSubscriber(rs.getString("SUBSCRIBER_TYPE"));
		return d;
	}

	private static PhoneBook page(List rows, int total, boolean more) {
		PhoneBook book = status(rows.isEmpty() ? NOT_FOUND : FOUND, rows.isEmpty() ? "Kayit bulunamadi" : "Basarili");
		book.setPhoneDetail(new Vector(rows));
		book.setRecordCount(total);
		book.setHasMoreRecord(more);
		return book;
	}

	private static PhoneBook status(int code, String description) {
		PhoneBook book = new PhoneBook();
		book.setStatusCode(code);
		book.setStatusDesc(description);
		return book;
	}

	private static boolean blank(String s) {
		return s == null || s.trim().length() == 0;
	}

	private static String trim(String s) {
		return blank(s) ? null : s.trim();
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Phone book query failed: " + e.getMessage());
			throw new ToskaException("Phone book query failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
