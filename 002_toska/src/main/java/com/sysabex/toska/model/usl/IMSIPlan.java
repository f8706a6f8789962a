/*
 * Maps an IMSI plan database object type to a bean through JDBC's SQLData contract, keeping SQL
 * NULL distinct from zero for every numeric attribute. readSQL takes thirteen attributes in a
 * fixed order, and writeSQL emits them in the same order, writing SQL NULL wherever a field is
 * null. The attributes are an id, four integer type codes, the IMSI start and end strings, a SIM
 * type, a company, an HLR code, a user name, a comment and an entry date. getSQLTypeName gives the
 * driver the schema-qualified type this class stands for, and the getters and setters only hold
 * the values between those transfers.
 */
package com.sysabex.toska.model.usl;

import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class IMSIPlan extends UslBase implements java.io.Serializable,
		SQLData {

	/**
	 * The fields are declared in the stream order that readSQL and writeSQL share. The class
	 * declares no constructor, so the compiler's public no-arg one is what a driver type map
	 * calls.
	 */
	private Integer imsiplanId;
	private Integer typeCnt;
	private Integer typeCrd;
	private Integer typeVend;
	private Integer typeOrd;
	private String imsiStart;
	private String imsiEnd;
	private Integer simType;
	private Integer company;
	private Integer hlrCode;
	private String userName;
	private String comment;
	private java.sql.Date entDate;

	/**
	 * readInt returns 0 for SQL NULL, so every integer is checked with wasNull right after its
	 * read and set back to null. For example, a NULL hlrCode is first boxed as 0, then wasNull is
	 * true and hlrCode becomes null. The check must come right after its own read, because wasNull
	 * reports only on the last attribute read.
	 */
	public void readSQL(SQLInput stream, String type) throws SQLException {

		imsiplanId = new Integer(stream.readInt());
		if (stream.wasNull())
			imsiplanId = null;
		typeCnt = new Integer(stream.readInt());
		if (stream.wasNull())
			typeCnt = null;
		typeCrd = new Integer(stream.readInt());
		if (stream.wasNull())
			typeCrd = null;
		typeVend = new Integer(stream.readInt());
		if (stream.wasNull())
			typeVend = null;
		typeOrd = new Integer(stream.readInt());
		if (stream.wasNull())
			typeOrd = null;
		imsiStart = stream.readString();
		if (stream.wasNull())
			imsiStart = null;
		imsiEnd = stream.readString();
		if (stream.wasNull())
			imsiEnd = null;
		simType = new Integer(stream.readInt());
		if (stream.wasNull())
			simType = null;
		company = new Integer(stream.readInt());
		if (stream.wasNull())
			company = null;
		hlrCode = new Integer(stream.readInt());
		if (stream.wasNull())
			hlrCode = null;
		// No wasNull check is needed here, because readString already returns null for SQL NULL;
		// the checks on the other strings give the same result.
		userName = stream.readString();
		comment = stream.readString();
		if (stream.wasNull())
			comment = null;
		entDate = stream.readDate();
		if (stream.wasNull())
			entDate = null;

	}

	/**
	 * The order here must stay identical to readSQL. A null field is written as writeObject(null),
	 * which still takes up its slot, so entDate always stays the thirteenth attribute.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {

		if (imsiplanId != null) {
			stream.writeInt(imsiplanId.intValue());
		} else {
			stream.writeObject(null);
		}
		if (typeCnt != null) {
			stream.writeInt(typeCnt.intValue());
		} else {
			stream.writeObject(null);
		}
		if (typeCrd != null) {
			stream.writeInt(typeCrd.intValue());
		} else {
			stream.writeObject(null);
		}
		if (typeVend != null) {
			stream.writeInt(typeVend.intValue());
		} else {
			stream.writeObject(null);
		}
		if (typeOrd != null) {
			stream.writeInt(typeOrd.intValue());
		} else {
			stream.writeObject(null);
		}
		if (imsiStart != null) {
			stream.writeString(imsiStart);
		} else {
			stream.writeObject(null);
		}
		if (imsiEnd != null) {
			stream.writeString(imsiEnd);
		} else {
			stream.writeObject(null);
		}
		if (simType != null) {
			stream.writeInt(simType.intValue());
		} else {
			stream.writeObject(null);
		}
		if (company != null) {
			stream.writeInt(company.intValue());
		} else {
			stream.writeObject(null);
		}
		if (hlrCode != null) {
			stream.writeInt(hlrCode.intValue());
		} else {
			stream.writeObject(null);
		}
		if (userName != null) {
			stream.writeString(userName);
		} else {
			stream.writeObject(null);
		}
		if (comment != null) {
			stream.writeString(comment);
		} else {
			stream.writeObject(null);
		}
		if (entDate != null) {
			stream.writeDate(entDate);
		} else {
			stream.writeObject(null);
		}
	}

	/**
	 * The schema prefix and TYPEIMSIPLAN are joined with no separator between them.
	 */
	public String getSQLTypeName() throws SQLException {
		return getSchemaName() + "TYPEIMSIPLAN";
	}

	/**
	 * The plain accessors return and store references as they are, with no checks.
	 */
	public String getComment() {
		return this.comment;
	}

	public Integer getCompany() {
		return this.company;
	}

	public java.sql.Date getEntDate() {
		return this.entDate;
	}

	public Integer getHlrCode() {
		return this.hlrCode;
	}

	public String getImsiEnd() {
		return this.imsiEnd;
	}

	public Integer getImsiplanId() {
		return this.imsiplanId;
	}

	public String getImsiStart() {
		return this.imsiStart;
	}

	public Integer getSimType() {
		return this.simType;
	}

	public Integer getTypeCnt() {
		return this.typeCnt;
	}

	public Integer getTypeCrd() {
		return this.typeCrd;
	}

	public Integer getTypeVend() {
		return this.typeVend;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setCompany(Integer company) {
		this.company = company;
	}

	public void setEntDate(java.sql.Date entDate) {
		this.entDate = entDate;
	}

	public void setHlrCode(Integer hlrCode) {
		this.hlrCode = hlrCode;
	}

	public void setImsiEnd(String imsiEnd) {
		this.imsiEnd = imsiEnd;
	}

	public void setImsiplanId(Integer imsiplanId) {
		this.imsiplanId = imsiplanId;
	}

	public void setImsiStart(String imsiStart) {
		this.imsiStart = imsiStart;
	}

	public void setSimType(Integer simType) {
		this.simType = simType;
	}

	public void setTypeCnt(Integer typeCnt) {
		this.typeCnt = typeCnt;
	}

	public void setTypeCrd(Integer typeCrd) {
		this.typeCrd = typeCrd;
	}

	public void setTypeVend(Integer typeVend) {
		this.typeVend = typeVend;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getTypeOrd() {
		return typeOrd;
	}

	public void setTypeOrd(Integer typeOrd) {
		this.typeOrd = typeOrd;
	}

}
