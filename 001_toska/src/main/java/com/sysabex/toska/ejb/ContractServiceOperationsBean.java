package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BaseContract;
import com.sysabex.toska.model.ContractServiceWithMsisdn;
import com.sysabex.toska.model.Contractable;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.GSM;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * The services of a contract in BSCS (CONTR_ACTIVE_SERVICES with their SERVICE_DEF). A service's
 * SERVICE_STATUS is 1 active, 2 suspended, 3 deactivated.
 */
public class ContractServiceOperationsBean extends EJBBase {

	private static final int ACTIVE = 1;

	public void ejbCreate() {
		log.debug("ContractServiceOperationsBean created");
	}

	/**
	 * The services of the product's contract (or, without a contract id, of its GSM number) with
	 * the line's number, in the given status or in any status when status is null.
	 */
	public Vector getContractServiceWithMsisdn(Contractable searchcontract, Integer status) throws ToskaException {
		if (searchcontract == null)
			throw new ToskaException("No product given");
		BaseContract contract = searchcontract.getBaseContract();
		String msisdn = searchcontract instanceof GSM ? ((GSM) searchcontract).getGsmNumber() : null;
		List params = new ArrayList();
		StringBuffer sql = new StringBuffer("SELECT s.CO_ID, s.SNCODE, s.SPCODE, s.MSISDN, s.SERVICE_STATUS, s.VALID_FROM_DATE, "
				+ "d.DES FROM CONTR_ACTIVE_SERVICES s LEFT JOIN SERVICE_DEF d ON d.SNCODE = s.SNCODE WHERE ");
		if (contract != null && contract.getId() != 0) {
			sql.append("s.CO_ID = ?");
			params.add(Long.valueOf(contract.getId()));
		} else if (msisdn != null) {
			sql.append("s.MSISDN = ?");
			params.add(msisdn);
		} else
			throw new ToskaException("The product has neither a contract nor a number");
		if (status != null) {
			sql.append(" AND s.SERVICE_STATUS = ?");
			params.add(status);
		}
		sql.append(" ORDER BY s.SNCODE");
		return new Vector(query(sql.toString(), params.toArray(), true));
	}

	/** The number of active services of the contract with the service and package codes given. */
	public int isThereService(long coId, Integer snCode, Integer spCode) throws ToskaException {
		return ((Integer) query("SELECT COUNT(*) FROM CONTR_ACTIVE_SERVICES WHERE CO_ID = ? AND SERVICE_STATUS = ? "
				+ "AND (CAST(? AS INT) IS NULL OR SNCODE = ?) AND (CAST(? AS INT) IS NULL OR SPCODE = ?)",
				new Object[] { coId, ACTIVE, snCode, snCode, spCode, spCode }, false).get(0)).intValue();
	}

	/** 1 when the line has an active shared service (one whose SERVICE_DEF is SHARED), else 0. */
	public int getSharedServiceinfo(String msisdn) throws ToskaException {
		int shared = ((Integer) query("SELECT COUNT(*) FROM CONTR_ACTIVE_SERVICES s JOIN SERVICE_DEF d ON d.SNCODE = s.SNCODE "
				+ "WHERE s.MSISDN = ? AND s.SERVICE_STATUS = ? AND d.SHARED = 1", new Object[] { msisdn, ACTIVE }, false).get(0)).intValue();
		return shared > 0 ? 1 : 0;
	}

	/** Runs the query on BSCS; rows are services, or the first column as an Integer. */
	private ArrayList query(String sql, Object[] params, boolean services) throws ToskaException {
		Connection conn = null;
		try {
			conn = getBSCSConnection(false);
			try (PreparedStatement ps = conn.prepareStatement(sql)) {
				for (int i = 0; i < params.length; i++)
					ps.setObject(i + 1, params[i]);
				ArrayList rows = new ArrayList();
				try (ResultSet rs = ps.executeQuery()) {
					while (rs.next())
						rows.add(services ? service(rs) : Integer.valueOf(rs.getInt(1)));
				}
				return rows;
			}
		} catch (SQLException e) {
			log.error("ContractServiceOperationsBean query failed: " + e.getMessage());
			throw new ToskaException("Contract services could not be read: " + e.getMessage(), e);
		} finally {
			if (conn != null)
				closeConnection(conn);
		}
	}

	private static ContractServiceWithMsisdn service(ResultSet rs) throws SQLException {
		ContractServiceWithMsisdn service = new ContractServiceWithMsisdn();
		service.setId(rs.getLong("CO_ID"));
		service.setServiceID(rs.getInt("SNCODE"));
		service.setServicePackageCode(rs.getInt("SPCODE"));
		service.setDescription(rs.getString("DES"));
		service.setCurrentStatus(rs.getString("SERVICE_STATUS"));
		service.setEntryDate(rs.getTimestamp("VALID_FROM_DATE"));
		DirectoryNumber number = new DirectoryNumber();
		number.setGsmNumber(rs.getString("MSISDN"));
		service.setDirectoryNumber(number);
		service.setDnNum(number);
		return service;
	}
}
