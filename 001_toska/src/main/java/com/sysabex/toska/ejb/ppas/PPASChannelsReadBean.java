package com.sysabex.toska.ejb.ppas;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.bank.Bank;
import com.sysabex.toska.model.ppas.SourceCode;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 * The channels (source paths) prepaid payments come through and the banks paying through each
 * (PREP PPAS_SOURCE_CODE, PPAS_SOURCE_BANK, PREP_BANK; ppasstatements.schema.sql).
 */
public class PPASChannelsReadBean extends EJBBase {

	public void ejbCreate() {
		log.debug("PPASChannelsReadBean created");
	}

	/** The channels as SourceCode, by code. */
	public List getSourceCodes() throws ToskaException {
		return read("getSourceCodes", "SELECT SOURCE_CODE, SOURCE_DESC FROM PPAS_SOURCE_CODE ORDER BY SOURCE_CODE", rs -> {
			SourceCode code = new SourceCode();
			code.setSourceCode(rs.getString(1));
			code.setSourceDesc(rs.getString(2));
			return code;
		});
	}

	/** The banks in service (STATUS 1) paying through the channel, as Bank, by code. */
	public List getBanks(String sourcePathCode) throws ToskaException {
		return read("getBanks", "SELECT B.BANK_CODE, B.BANK_NAME FROM PPAS_SOURCE_BANK S JOIN PREP_BANK B ON B.BANK_CODE = S.BANK_CODE "
				+ "WHERE S.SOURCE_CODE = ? AND B.STATUS = 1 ORDER BY B.BANK_CODE", rs -> {
					Bank bank = new Bank();
					bank.setBankId(rs.getInt(1));
					bank.setCode(rs.getString(1));
					bank.setBankDescription(rs.getString(2));
					return bank;
				}, sourcePathCode);
	}

	private List read(String method, String sql, CustomerRows.Row row, Object... params) throws ToskaException {
		Connection conn = getPREPConnection(false);
		try {
			return CustomerRows.query(conn, sql, row, params);
		} catch (SQLException e) {
			log.error(method + " failed: " + e.getMessage());
			throw new ToskaException(method + " failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
