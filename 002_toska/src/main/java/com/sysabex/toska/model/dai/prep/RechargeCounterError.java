/*
 * Holds one recharge counter error read from a JDBC row: the log date and two error texts, all
 * kept as strings.
 */
package com.sysabex.toska.model.dai.prep;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

public class RechargeCounterError implements Serializable {
	
	private static final long serialVersionUID = -6645682479797925445L;

	private String errorDate;
	private String tcellError;
	private String bankError;
	
/**
 * Reads the row the ResultSet cursor is on, so the caller must have moved it onto a row first; a
 * missing column throws SQLException, and SQL NULL gives null.
 */
public RechargeCounterError(ResultSet rs) throws SQLException{
		
		setErrorDate(rs.getString("LOG_DATE"));
		setTcellError(rs.getString("TCELL_ERROR"));
		setBankError(rs.getString("BANK_ERROR"));
		}

	public String getErrorDate() {
		return errorDate;
	}

	public void setErrorDate(String errorDate) {
		this.errorDate = errorDate;
	}

	public String getTcellError() {
		return tcellError;
	}

	public void setTcellError(String tcellError) {
		this.tcellError = tcellError;
	}

	public String getBankError() {
		return bankError;
	}

	public void setBankError(String bankError) {
		this.bankError = bankError;
	}

	
	
}
