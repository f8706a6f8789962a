/*
 * Maps one history row for an invoice query to and from the structured database type whose name
 * getSQLTypeName returns. It reads and writes the five attributes through JDBC SQLInput and
 * SQLOutput streams, and the getters and setters hold the same values between those calls.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class InvoiceWCDHistoryArray implements Serializable {
	static final long serialVersionUID = -1L;
	private Long nprD;
	private java.sql.Date queryDate;
	private String invoiceID;
	private String invoicePeriod;
	private Integer channelID;

	/**
	 * Reads attributes in the same order writeSQL writes them, and that order must match the
	 * database type's attribute order. JDBC readLong and readInt return 0 for SQL NULL, so nprD
	 * and channelID come back as 0, never null. arg1 is not used.
	 */
	public void readSQL(SQLInput stream, String arg1) throws SQLException {
		setNprD(new Long(stream.readLong()));
		setQueryDate(stream.readDate());
		setInvoiceID(stream.readString());
		setInvoicePeriod(stream.readString());
		setChannelID(new Integer(stream.readInt()));
	}
	public void writeSQL(SQLOutput stream) throws SQLException {
		// Each null field is written as SQL NULL through writeObject, so later attributes keep
		// their positions.
		if (getNprD() != null) {
			stream.writeLong(getNprD().longValue());
		} else {
			stream.writeObject(null);
		}
		if (getQueryDate() != null) {
			stream.writeDate(getQueryDate());
		} else {
			stream.writeObject(null);
		}
		if (getInvoiceID() != null) {
			stream.writeString(getInvoiceID());
		} else {
			stream.writeObject(null);
		}
		if (getInvoicePeriod() != null) {
			stream.writeString(getInvoicePeriod());
		} else {
			stream.writeObject(null);
		}
		if (getChannelID() != null) {
			stream.writeInt(getChannelID().intValue());
		} else {
			stream.writeObject(null);
		}
	}
	public String getSQLTypeName() throws SQLException {
		return "UDB.UDB_WCD.TR_WCDH";
	}
	public Integer getChannelID() {
		return channelID;
	}
	public String getInvoiceID() {
		return invoiceID;
	}
	public String getInvoicePeriod() {
		return invoicePeriod;
	}
	public java.sql.Date getQueryDate() {
		return queryDate;
	}
	public void setChannelID(Integer channelID) {
		this.channelID = channelID;
	}
	public void setInvoiceID(String invoiceID) {
		this.invoiceID = invoiceID;
	}
	public void setInvoicePeriod(String invoicePeriod) {
		this.invoicePeriod = invoicePeriod;
	}
	public void setQueryDate(java.sql.Date queryDate) {
		this.queryDate = queryDate;
	}
	
  public Long getNprD() {
    return nprD;
  }
  
  public void setNprD(Long nprD) {
    this.nprD = nprD;
  }
}
