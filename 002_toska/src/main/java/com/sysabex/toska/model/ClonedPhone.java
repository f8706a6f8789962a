/*
 * Carries an imei, an msisdn, an int noloyalty value and a return description, and maps them to a
 * database object type through JDBC SQLData. readSQL and writeSQL handle the four attributes in
 * the same fixed order, which must match the attribute order of the SQL type named by
 * getSQLTypeName.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class ClonedPhone implements Serializable, SQLData {

	
	static final long serialVersionUID = -1123887592932371581L;
	private String imei;
	private String msisdn;
	private int noloyalty;
	private String retDesc;
	@Override
	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		this.setImei(stream.readString());
		this.setMsisdn(stream.readString());
		// SQLInput.readInt returns 0 for SQL NULL, so a missing noloyalty reads back as 0.
		this.setNoloyalty(stream.readInt());
		this.setRetDesc(stream.readString());
	}

	@Override
	public void writeSQL(SQLOutput stream) throws SQLException {
		// A null String is written as SQL null through writeObject, so the attribute count and
		// order stay the same.
		if (getImei() != null)
			stream.writeString(getImei());
		else
			stream.writeObject(null);
		
		if (getMsisdn()!= null)
			stream.writeString(getMsisdn());
		else 
			stream.writeObject(null);
		
		if (String.valueOf(getNoloyalty())!= null)
			stream.writeInt(getNoloyalty());
		else
			stream.writeObject(null);
		
		if (getRetDesc() != null)
			stream.writeString(getRetDesc());
		else
			stream.writeObject(null);
	}

	@Override
	public String getSQLTypeName() throws SQLException {
		return "CLON.NOLOYALTY_TYP";
	}
	public String getImei() {
		return imei;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public int getNoloyalty() {
		return noloyalty;
	}
	public String getRetDesc() {
		return retDesc;
	}
	public void setNoloyalty(int noloyalty) {
		this.noloyalty = noloyalty;
	}
	public void setRetDesc(String retDesc) {
		this.retDesc = retDesc;
	}

	
}
