/*
 * Reads recharge cards and writes and lists their installs on lines, all against PREP.
 * getVoucherCardInfo logs the query in PPAS_QUERY_LOG and then looks the card up by its hidden
 * recharge number. insertVoucherInstallDetail checks that the card exists, takes an id from a
 * sequence and inserts the install row. getMsisdnHistory joins the installs to the card query.
 * Every database step runs through prep, which opens one connection per call and turns any
 * SQLException into a ToskaException. voucher() maps the columns of the VOUCHER query for both
 * readers.
 */
package com.sysabex.toska.ejb.ppas;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Dealer;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.ppas.Voucher;
import com.sysabex.toska.model.ppas.VoucherCardStatus;
import com.sysabex.toska.model.ppas.VoucherCardType;
import com.sysabex.toska.model.ppas.VoucherInstallDetail;
import com.sysabex.toska.model.subscription.Status;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

/**
 * Recharge cards (PPAS_VOUCHER with their type and status) and their installs on lines
 * (PPAS_VOUCHER_INSTALL), in PREP.
 */
public class VoucherOperationsBean extends EJBBase {

	/**
	 * Ends with a space so callers can append their WHERE clause. It is also used whole as a
	 * subquery in getMsisdnHistory. TYPE_DESC and STATUS_DESC keep the two DESCRIPTION columns
	 * apart for voucher().
	 */
	private static final String VOUCHER = "SELECT V.*, T.DESCRIPTION TYPE_DESC, T.COUNTER_AMOUNT, S.PPAS_VALUE, "
			+ "S.DESCRIPTION STATUS_DESC, S.INSTALLABLE, S.MESSAGE FROM PPAS_VOUCHER V "
			+ "JOIN PPAS_VOUCHER_TYPE T ON T.TYPE_ID = V.TYPE_ID JOIN PPAS_VOUCHER_STATUS S ON S.STATUS_ID = V.STATUS_ID ";

	public void ejbCreate() {
		log.debug("VoucherOperationsBean created");
	}

	/** The card whose hidden recharge number is pin, as queried for the line. */
	public Voucher getVoucherCardInfo(String msisdn, String pin) throws ToskaException {
		// The log row is inserted before the lookup on the same connection, so it is written
		// whether or not the pin matches a card.
		Voucher voucher = prep(c -> {
			PpasAccounts.insert(c, "PPAS_QUERY_LOG", "MSISDN", msisdn, "QUERY_TYPE", "CARD_INFO",
					"QUERY_DATE", new Timestamp(System.currentTimeMillis()));
			// first gives null when no row matches, which the check below turns into an error.
			return (Voucher) CustomerRows.first(c, VOUCHER + "WHERE V.HRN = ?", VoucherOperationsBean::voucher, pin);
		});
		if (voucher == null)
			throw new ToskaException("No recharge card with the given number");
		return voucher;
	}

	/** Writes the install of the detail's card on its line; the install's id. */
	public long insertVoucherInstallDetail(VoucherInstallDetail voucherInstallDetail) throws ToskaException {
		VoucherInstallDetail d = voucherInstallDetail;
		// Checked before any connection is opened. A missing dealer, status or user is allowed and
		// stored as null.
		if (d == null || d.getVoucher() == null || d.getMsisdn() == null || d.getMsisdn().getGsmNumber() == null)
			throw new ToskaException("An install needs a card and a line");
		return prep(c -> {
			// A ToskaException thrown inside the work is not an SQLException, so prep lets it
			// through unchanged.
			if (CustomerRows.first(c, "SELECT 1 FROM PPAS_VOUCHER WHERE VOUCHER_ID = ?", rs -> 1,
					d.getVoucher().getVoucherId()) == null)
				throw new ToskaException("No recharge card " + d.getVoucher().getVoucherId());
			// The id is taken before the insert so it can be returned to the caller.
			long id = CustomerRows.nextId(c, "PPAS_VOUCHER_INSTALL_SEQ");
			// INSTALL_DATE comes from the detail, while CREATE_DATE is always the time of this
			// call.
			PpasAccounts.insert(c, "PPAS_VOUCHER_INSTALL", "ID", id, "VOUCHER_ID", d.getVoucher().getVoucherId(),
					"MSISDN", d.getMsisdn().getGsmNumber(), "DEALER_ID", d.getDealer() == null ? null : d.getDealer().getDealerId(),
					"DEALER_CODE", d.getDealer() == null ? null : d.getDealer().getDealerCode(),
					"STATUS", d.getStatus() == null ? null : d.getStatus().getCode(), "INSTALL_USER", uid(d.getInstallUser()),
					"INSTALL_DATE", d.getInstallDate(), "CREATE_USER", uid(d.getCreateUser()),
					"CREATE_DATE", new Timestamp(System.currentTimeMillis()));
			return id;
		});
	}

	/** The line's card installs, the latest first, at most maxRowCount. */
	public VoucherInstallDetail[] getMsisdnHistory(String msisdn, int maxRowCount) throws ToskaException {
		// The install's columns get aliases (INSTALL_ID, INSTALL_STATUS, INSTALL_CREATED) because
		// W.* also carries the card's STATUS_ID and CREATE_DATE. Rows with the same create date
		// are ordered by id, newest first. maxRowCount binds the FETCH FIRST placeholder.
		List list = prep(c -> CustomerRows.query(c, "SELECT I.ID INSTALL_ID, I.MSISDN, I.DEALER_ID, I.DEALER_CODE, "
				+ "I.STATUS INSTALL_STATUS, I.INSTALL_USER, I.INSTALL_DATE, I.CREATE_USER, I.CREATE_DATE INSTALL_CREATED, W.* "
				+ "FROM PPAS_VOUCHER_INSTALL I JOIN (" + VOUCHER + ") W ON W.VOUCHER_ID = I.VOUCHER_ID WHERE I.MSISDN = ? "
				+ "ORDER BY I.CREATE_DATE DESC, I.ID DESC FETCH FIRST ? ROWS ONLY", rs -> {
					VoucherInstallDetail d = new VoucherInstallDetail();
					d.setInstallDetailId(rs.getLong("INSTALL_ID"));
					d.setVoucher(voucher(rs));
					UnifiedGSM gsm = new UnifiedGSM();
					gsm.setGsmNumber(rs.getString("MSISDN"));
					d.setMsisdn(gsm);
					Dealer dealer = new Dealer();
					// A NULL DEALER_ID reads as 0 through JDBC getLong. The dealer object is
					// therefore always set, with id 0 when the install had no dealer.
					dealer.setDealerId(rs.getLong("DEALER_ID"));
					dealer.setDealerCode(rs.getString("DEALER_CODE"));
					d.setDealer(dealer);
					Status status = new Status();
					status.setCode(rs.getString("INSTALL_STATUS"));
					d.setStatus(status);
					// Gives a null user rather than an empty one when the column is NULL.
					d.setInstallUser(user(rs.getString("INSTALL_USER")));
					d.setInstallDate(date(rs.getTimestamp("INSTALL_DATE")));
					d.setCreateUser(user(rs.getString("CREATE_USER")));
					d.setCreateDate(date(rs.getTimestamp("INSTALL_CREATED")));
					return d;
				}, msisdn, maxRowCount));
		return (VoucherInstallDetail[]) list.toArray(new VoucherInstallDetail[list.size()]);
	}

	/**
	 * Reads the columns of the VOUCHER query, so both callers must select them under these names.
	 * NULL numeric columns read as 0.
	 */
	private static Voucher voucher(ResultSet rs) throws SQLException {
		Voucher v = new Voucher();
		v.setVoucherId(rs.getLong("VOUCHER_ID"));
		v.setSerialNumber(rs.getString("SERIAL_NUMBER"));
		v.setHrnNumber(rs.getString("HRN"));
		v.setVoucherModel(rs.getString("MODEL"));
		v.setExpireDate(rs.getDate("EXPIRE_DATE"));
		v.setCreateDate(rs.getDate("CREATE_DATE"));
		VoucherCardType type = new VoucherCardType();
		type.setTypeId(rs.getInt("TYPE_ID"));
		type.setDescription(rs.getString("TYPE_DESC"));
		type.setCounterAmount(rs.getLong("COUNTER_AMOUNT"));
		v.setVoucherCardType(type);
		VoucherCardStatus status = new VoucherCardStatus();
		status.setStatusId(rs.getInt("STATUS_ID"));
		status.setPpasValue(rs.getString("PPAS_VALUE"));
		status.setDescription(rs.getString("STATUS_DESC"));
		// Only the value 1 counts as installable. 0, NULL or any other number does not.
		status.setInstallable(rs.getInt("INSTALLABLE") == 1);
		status.setMessage(rs.getString("MESSAGE"));
		v.setVoucherCardStatus(status);
		return v;
	}

	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}

	private static User user(String uid) {
		if (uid == null)
			return null;
		User user = new User();
		user.setUid(uid);
		return user;
	}

	/**
	 * Keeps the full instant of the timestamp, time of day included, in the date. A null timestamp
	 * gives null.
	 */
	private static java.sql.Date date(Timestamp t) {
		return t == null ? null : new java.sql.Date(t.getTime());
	}

	/**
	 * The connection is closed in every case, and only SQLException is wrapped.
	 */
	private <T> T prep(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getPREPConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Voucher operation failed: " + e.getMessage());
			throw new ToskaException("Voucher operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
