package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.DunningHistory;
import com.sysabex.toska.model.DunningSegment;
import com.sysabex.toska.model.DunningSegmentChange;
import com.sysabex.toska.model.DunningSegmentFee;
import com.sysabex.toska.model.DunningSegmentInfo;
import com.sysabex.toska.model.DunningSmsDetail;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.ToskaDate;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Vector;

/**
 * Dunning of a contract in the billing database (BSCS): the dunning segments it went through, the
 * dunning actions taken on its invoices and the reminder SMS sent, and the segments' fees and info
 * texts.
 */
public class DunningOperationsBean extends EJBBase {

	private static final String SELECT_CHANGES = "SELECT c.CHANGE_DATE, c.DESC_CHANGE_DATE, s.ID, s.DESCRIPTION "
			+ "FROM DUNNING_SEGMENT_CHANGE c JOIN DUNNING_SEGMENT s ON s.ID = c.SEGMENT_ID "
			+ "WHERE c.CO_ID = ? ORDER BY c.CHANGE_DATE DESC";

	/** For each segment and level the latest fee version already in force. */
	private static final String SELECT_FEES = "SELECT f.FEE, f.VERSION_DATE, f.SEGMENT_LEVEL, f.DEFAULT_SEGMENT, "
			+ "f.DESCRIPTION FEE_DESC, s.ID, s.DESCRIPTION FROM DUNNING_SEGMENT_FEE f "
			+ "JOIN DUNNING_SEGMENT s ON s.ID = f.SEGMENT_ID WHERE f.VERSION_DATE = (SELECT MAX(v.VERSION_DATE) "
			+ "FROM DUNNING_SEGMENT_FEE v WHERE v.SEGMENT_ID = f.SEGMENT_ID AND v.SEGMENT_LEVEL = f.SEGMENT_LEVEL "
			+ "AND v.VERSION_DATE <= SYSDATE) ORDER BY s.ID, f.SEGMENT_LEVEL";

	private static final String SELECT_HISTORY = "SELECT ACTION, ACTION_DATE, AEH_CODE, DESCRIPTION, DUE_DATE, FEE, "
			+ "REF_DATE, INVOICE_NO, INVOICE_AMOUNT FROM DUNNING_HISTORY WHERE CO_ID = ? ORDER BY ACTION_DATE DESC";

	/** The info text of the segment valid on the given date: the latest one not after it. */
	private static final String SELECT_INFO = "SELECT INFO_TEXT, VALID_DATE FROM DUNNING_SEGMENT_INFO "
			+ "WHERE SEGMENT_ID = ? AND VALID_DATE <= ? ORDER BY VALID_DATE DESC";

	private static final String SELECT_SMS = "SELECT m.SMS_DATE, m.LAST_PAYMENT_DATE, m.OPEN_INVOICE_COUNT, "
			+ "m.OPEN_AMOUNT, m.SEGMENT_ID, t.DESCRIPTION FROM DUNNING_SMS m "
			+ "LEFT JOIN DUNNING_SMS_TYPE t ON t.ID = m.SMS_TYPE WHERE m.CO_ID = ? ORDER BY m.SMS_DATE DESC";

	private interface RowMapper {
		Object map(ResultSet rs) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("DunningOperationsBean created");
	}

	/** The contract's dunning segment changes (DunningSegmentChange), newest first. */
	public Vector readDunningSegmentChanges(GSM params, User user) throws ToskaException {
		return query("readDunningSegmentChanges", SELECT_CHANGES, rs -> {
			DunningSegmentChange change = new DunningSegmentChange();
			change.setChangeDate(rs.getTimestamp("CHANGE_DATE"));
			change.setDescChangeDate(rs.getTimestamp("DESC_CHANGE_DATE"));
			change.setSegment(toSegment(rs.getInt("ID"), rs.getString("DESCRIPTION")));
			return change;
		}, contractId(params));
	}

	/** The fees in force (DunningSegmentFee) of every segment and level. */
	public Vector readDunningSegmentFees(User user) throws ToskaException {
		return query("readDunningSegmentFees", SELECT_FEES, rs -> {
			DunningSegmentFee fee = new DunningSegmentFee();
			fee.setFee(rs.getDouble("FEE"));
			fee.setVersionDate(rs.getTimestamp("VERSION_DATE"));
			fee.setSegmentLevel(rs.getInt("SEGMENT_LEVEL"));
			fee.setDefaultSegment(rs.getInt("DEFAULT_SEGMENT") == 1);
			fee.setDescription(rs.getString("FEE_DESC"));
			fee.setSegment(toSegment(rs.getInt("ID"), rs.getString("DESCRIPTION")));
			return fee;
		});
	}

	/** The dunning actions (DunningHistory) taken on the contract's invoices, newest first. */
	public Vector readDunningHistory(GSM params, User user) throws ToskaException {
		return query("readDunningHistory", SELECT_HISTORY, rs -> {
			DunningHistory history = new DunningHistory();
			history.setAction(rs.getString("ACTION"));
			history.setActionDate(rs.getTimestamp("ACTION_DATE"));
			history.setAEHCode(rs.getInt("AEH_CODE"));
			history.setDesc(rs.getString("DESCRIPTION"));
			history.setDueDate(rs.getTimestamp("DUE_DATE"));
			history.setFee(rs.getDouble("FEE"));
			history.setRefDate(rs.getTimestamp("REF_DATE"));
			history.setInvoiceNo(rs.getString("INVOICE_NO"));
			history.setInvoiceAmount(rs.getDouble("INVOICE_AMOUNT"));
			return history;
		}, contractId(params));
	}

	/**
	 * The info text of the change's segment valid at the change date (now when it has none).
	 * @throws ToskaException when no segment is given or the segment has no text valid then.
	 */
	public DunningSegmentInfo readDunningSegmentInfo(DunningSegmentChange params, User user) throws ToskaException {
		if (params == null || params.getSegment() == null)
			throw new ToskaException("A dunning segment is required");
		Date date = params.getChangeDate() == null ? new Date() : params.getChangeDate();
		Vector infos = query("readDunningSegmentInfo", SELECT_INFO, rs -> {
			DunningSegmentInfo info = new DunningSegmentInfo();
			info.setInfoText(rs.getString("INFO_TEXT"));
			info.setValidDate(rs.getTimestamp("VALID_DATE"));
			return info;
		}, params.getSegment().getId(), new Timestamp(date.getTime()));
		if (infos.isEmpty())
			throw new ToskaException("No info text for dunning segment " + params.getSegment().getId() + " on " + date);
		return (DunningSegmentInfo) infos.get(0);
	}

	/** The dunning reminder SMS (DunningSmsDetail) sent for the product's contract, newest first. */
	public Vector readDunningSmsDetail(Product product) throws ToskaException {
		return query("readDunningSmsDetail", SELECT_SMS, rs -> {
			DunningSmsDetail sms = new DunningSmsDetail();
			sms.setSmsDate(toDate(rs.getTimestamp("SMS_DATE")));
			sms.setLastPaymentDate(toDate(rs.getTimestamp("LAST_PAYMENT_DATE")));
			sms.setOpenInvoiceCount(rs.getInt("OPEN_INVOICE_COUNT"));
			sms.setOpenAmount(rs.getDouble("OPEN_AMOUNT"));
			sms.setSegmentId(rs.getString("SEGMENT_ID"));
			sms.setSmsTypeDescription(rs.getString("DESCRIPTION"));
			return sms;
		}, contractId(product));
	}

	/** The contract id of a product: its contract's id where it has one, else its own id. */
	private static long contractId(Product product) throws ToskaException {
		long id = 0;
		if (product instanceof GSM && ((GSM) product).getBaseContract() != null)
			id = ((GSM) product).getBaseContract().getId();
		if (id <= 0 && product != null)
			id = product.getId();
		if (id <= 0)
			throw new ToskaException("A contract is required");
		return id;
	}

	private static DunningSegment toSegment(int id, String description) {
		DunningSegment segment = new DunningSegment();
		segment.setId(id);
		segment.setDescription(description);
		return segment;
	}

	private static ToskaDate toDate(Timestamp value) {
		return value == null ? null : new ToskaDate(value);
	}

	private Vector query(String method, String sql, RowMapper mapper, Object... params) throws ToskaException {
		Connection conn = getBSCSConnection(false);
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			Vector rows = new Vector();
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next())
					rows.add(mapper.map(rs));
			}
			log.debug(method + ": " + rows.size() + " rows");
			return rows;
		} catch (SQLException e) {
			log.error(method + " failed: " + e.getMessage());
			throw new ToskaException(method + " failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
