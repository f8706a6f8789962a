/*
 * Maps a database type that describes a number range, with internal and parent ids, a type, a
 * start and end number, a batch number and a start and end SIM number, through JDBC's SQLData
 * contract. readSQL and writeSQL share one order of eight attributes, and the integers go back to
 * null when wasNull reports SQL NULL.
 */
package com.sysabex.toska.model.usl;

import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class Match extends UslBase implements java.io.Serializable, SQLData {

	private Integer dnIntId;
	private Integer prntIntId;
	private Integer typeDn;
	private String dnStart;
	private String dnEnd;
	private Integer batchNo;

	private String simNoStart;
	private String simNoEnd;

	static final long serialVersionUID = 8659911313633051625L;

	public Match() {

	}

	/**
	 * The order of the reads is the order of the type's attributes. Each integer read is followed
	 * by its own wasNull check, because a NULL int comes back as 0. For example, a NULL batchNo
	 * would otherwise become 0 instead of null.
	 */
	public void readSQL(SQLInput stream, String type) throws SQLException{
		dnIntId = new Integer(stream.readInt());
		if(stream.wasNull()) dnIntId = null;
		prntIntId = new Integer(stream.readInt());
		if(stream.wasNull()) prntIntId = null;
		typeDn = new Integer(stream.readInt());
		if(stream.wasNull()) typeDn = null;
		dnStart = stream.readString();
		dnEnd = stream.readString();
		batchNo = new Integer(stream.readInt());
		if(stream.wasNull()) batchNo = null;
		simNoStart = stream.readString();
		simNoEnd = stream.readString();
	}
	
	/**
	 * Each integer field goes through a null branch that writes SQL NULL, while the four string
	 * fields go to writeString as they are, with no separate null branch. Every attribute takes
	 * one slot, so the write order must match readSQL.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException{
		if(dnIntId != null) {
			stream.writeInt(dnIntId.intValue());
		} else {
			stream.writeObject(null);
		}
		if(prntIntId != null) {
			stream.writeInt(prntIntId.intValue());
		} else {
			stream.writeObject(null);
		}
		if(typeDn != null) {
			stream.writeInt(typeDn.intValue());
		} else {
			stream.writeObject(null);
		}
		stream.writeString(dnStart);
		stream.writeString(dnEnd);
		if(batchNo != null) {
			stream.writeInt(batchNo.intValue());
		} else {
			stream.writeObject(null);
		}
		stream.writeString(simNoStart);
		stream.writeString(simNoEnd);
	}
		
	/**
	 * The type name is the inherited schema prefix followed directly by TYPEMATCH.
	 */
	public String getSQLTypeName() throws SQLException {
		  return getSchemaName() + "TYPEMATCH";
		}

	public Integer getBatchNo() {
		return batchNo;
	}

	public String getDnEnd() {
		return dnEnd;
	}

	public Integer getDnIntId() {
		return dnIntId;
	}

	public String getDnStart() {
		return dnStart;
	}

	public Integer getPrntIntId() {
		return prntIntId;
	}

	public Integer getTypeDn() {
		return typeDn;
	}

	public void setBatchNo(Integer batchNo) {
		this.batchNo = batchNo;
	}

	public void setDnEnd(String dnEnd) {
		this.dnEnd = dnEnd;
	}

	public void setDnIntId(Integer dnIntId) {
		this.dnIntId = dnIntId;
	}

	public void setDnStart(String dnStart) {
		this.dnStart = dnStart;
	}

	public void setPrntIntId(Integer prntIntId) {
		this.prntIntId = prntIntId;
	}

	public void setTypeDn(Integer typeDn) {
		this.typeDn = typeDn;
	}

	public String getSimNoEnd() {
		return simNoEnd;
	}

	public String getSimNoStart() {
		return simNoStart;
	}

	public void setSimNoEnd(String simNoEnd) {
		this.simNoEnd = simNoEnd;
	}

	public void setSimNoStart(String simNoStart) {
		this.simNoStart = simNoStart;
	}

}
