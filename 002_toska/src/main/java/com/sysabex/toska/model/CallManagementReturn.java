/*
 * Holds a result code and description and maps them to a database object type through JDBC
 * SQLData, so a driver can build an instance from a structured SQL value or write one back.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class CallManagementReturn implements Serializable, SQLData{
    
	private int resultCode;
    private String resultDesc;
    
    public int getResultCode() {
		return resultCode;
	}

	public String getResultDesc() {
		return resultDesc;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public void setResultDesc(String resultDesc) {
		this.resultDesc = resultDesc;
	}

	/**
	 * Reads the attributes in a fixed order, code first and then description, which must match the
	 * attribute order of the SQL type.
	 */
	@Override
	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		setResultCode(stream.readInt());
		setResultDesc(stream.readString());
		
	}

	@Override
	public void writeSQL(SQLOutput stream) throws SQLException {
		if (new Integer(getResultCode()) != null)
			stream.writeInt(getResultCode());
		else
			stream.writeObject(null);
		
		// A null description is sent as SQL null through writeObject, so the attribute count stays
		// the same.
		if (getResultDesc() != null)
			stream.writeString(getResultDesc());
		else
			stream.writeObject(null);		
	}

	@Override
	public String getSQLTypeName() throws SQLException {
		return "NB.TYPE_RETURN";
	}

}
