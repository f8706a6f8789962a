package com.sysabex.toska.ejb.comet;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.bank.Bank;
import com.sysabex.toska.model.comet.SimPosInfoRead;
import com.sysabex.toska.model.comet.SimPosLog;
import com.sysabex.toska.model.util.OperationResult;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * SIM POS terminals (QDB SIM_POS): POS devices with a SIM card (GSM), in stock until the QR code on
 * one is entered for a customer, who then uses it with the transaction density given; the banks
 * they work with (SIM_POS_BANK) and the log of the offers made through them (SIM_POS_LOG).
 */
public class SimPosOperationsBean extends EJBBase {

	static final int IN_STOCK = 0;
	static final int ACTIVE = 1;

	private static final String SELECT_INFO = "SELECT P.*, TRIM(C.NAME || ' ' || C.LAST_NAME) CUSTOMER_NAME FROM SIM_POS P "
			+ "LEFT JOIN CUSTOMER C ON C.ID = P.NCST WHERE ";

	private interface RowMapper {
		Object map(ResultSet rs) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("SimPosOperationsBean created");
	}

	/** Logs an offer made through a terminal; the log's id. */
	public int insertSimPosLog(SimPosLog simPosLog) throws ToskaException {
		SimPosLog l = simPosLog;
		int id = ((Number) query("SELECT SIM_POS_LOG_SEQ.NEXTVAL FROM DUAL", rs -> rs.getLong(1)).get(0)).intValue();
		update("INSERT INTO SIM_POS_LOG (ID, MSISDN, ENTITY, OFFER_ID, OFFER_NAME, NPTYPE, TPUSER, CAMPAIGN_USER_CODE, RESPONSE_DATE, "
				+ "RESPONSE_TYPE, REASON, PARAMETER_TYPE, PARAMETER_VALUE, TP_REQUEST, TP_RESPONSE, FULLFILL_PARAMS, BATCH_PROC_ACTION, LOG_DATE) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id, l.getMsisdn(), l.getEntity(), l.getOfferId(),
				l.getOfferName(), l.getNptype(), l.getTpuser(), l.getCampaignUserCode(),
				l.getResponseDate() == null ? null : new Timestamp(l.getResponseDate().getTime()), l.getResponseType(), l.getReason(),
				l.getParamaterType(), l.getParameterValue(), l.getTpRequest(), l.getTpResponse(), l.getFullFillParams(),
				l.getBatchProcAction(), now());
		return id;
	}

	/** The customer's terminals. */
	public List readSimPosInfo(Long customerID) throws ToskaException {
		return query(SELECT_INFO + "P.NCST = ? ORDER BY P.POS_SERI_NO", SimPosOperationsBean::info, customerID);
	}

	/** The terminal of the serial number (none when unknown). */
	public List findSimPosInfo(String pos_seri_no) throws ToskaException {
		return query(SELECT_INFO + "P.POS_SERI_NO = ?", SimPosOperationsBean::info, pos_seri_no);
	}

	/** Sets the terminal's status: 1 no terminal of the serial number. */
	public OperationResult updateSimPosInfo(String seriNo, int statusID) throws ToskaException {
		if (update("UPDATE SIM_POS SET STATUS = ?, UPDATE_DATE = ? WHERE POS_SERI_NO = ?", statusID, now(), seriNo) == 0)
			return new OperationResult(1, "No terminal " + seriNo);
		return new OperationResult(0, "OK");
	}

	public List readBankInfo() throws ToskaException {
		return query("SELECT ID, CODE, DESCRIPTION FROM SIM_POS_BANK ORDER BY ID", rs -> {
			Bank b = new Bank();
			b.setBankId(rs.getInt(1));
			b.setCode(rs.getString(2));
			b.setBankDescription(rs.getString(3));
			return b;
		});
	}

	/**
	 * Gives the terminal of the QR code to the customer, active with the density: resultDescription
	 * the terminal's serial number; 1 unknown QR code, 2 the terminal is not in stock, 3 no such customer.
	 */
	public OperationResult insertSimPosEntry(long ncst, String QrCode, int densite) throws ToskaException {
		List pos = query("SELECT POS_SERI_NO, STATUS FROM SIM_POS WHERE QR_CODE = ?", rs -> new Object[] { rs.getString(1), rs.getInt(2) },
				QrCode == null ? null : QrCode.trim());
		if (pos.isEmpty())
			return new OperationResult(1, "Unknown QR code " + QrCode);
		Object[] terminal = (Object[]) pos.get(0);
		if (((Integer) terminal[1]).intValue() != IN_STOCK)
			return new OperationResult(2, "Terminal " + terminal[0] + " is not in stock");
		if (query("SELECT ID FROM CUSTOMER WHERE ID = ?", rs -> rs.getObject(1), ncst).isEmpty())
			return new OperationResult(3, "No customer " + ncst);
		if (update("UPDATE SIM_POS SET NCST = ?, DENSITE = ?, STATUS = ?, ENTRY_DATE = ?, UPDATE_DATE = ? WHERE POS_SERI_NO = ? AND STATUS = ?",
				ncst, densite, ACTIVE, now(), now(), terminal[0], IN_STOCK) == 0)
			return new OperationResult(2, "Terminal " + terminal[0] + " is not in stock");
		return new OperationResult(0, (String) terminal[0]);
	}

	private static SimPosInfoRead info(ResultSet rs) throws SQLException {
		SimPosInfoRead i = new SimPosInfoRead();
		i.setCustomerGsm(rs.getString("GSM"));
		i.setCustomerID(rs.getLong("NCST"));
		i.setCustomerName(rs.getString("CUSTOMER_NAME"));
		i.setSimPosStatus(Integer.valueOf(rs.getInt("STATUS")));
		i.setSimPosType((Integer) rs.getObject("POS_TYPE", Integer.class));
		return i;
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	private List query(String sql, RowMapper mapper, Object... params) throws ToskaException {
		return (List) run(sql, mapper, params);
	}

	private int update(String sql, Object... params) throws ToskaException {
		return ((Integer) run(sql, null, params)).intValue();
	}

	/** Runs one statement on QDB: a query mapped row by row, or an update count without a mapper. */
	private Object run(String sql, RowMapper mapper, Object[] params) throws ToskaException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = getQDBConnection(false);
			ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			if (mapper == null)
				return Integer.valueOf(ps.executeUpdate());
			rs = ps.executeQuery();
			List result = new ArrayList();
			while (rs.next())
				result.add(mapper.map(rs));
			return result;
		} catch (SQLException e) {
			log.error("SIM POS statement failed: " + sql + ": " + e.getMessage());
			throw new ToskaException("SIM POS data could not be processed: " + e.getMessage(), e);
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				log.error("SIM POS statement could not be closed: " + e.getMessage());
			}
			if (conn != null)
				closeConnection(conn);
		}
	}
}
