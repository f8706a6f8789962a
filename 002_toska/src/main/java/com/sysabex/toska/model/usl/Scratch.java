/*
 * Holds four integer attributes of a database structured type and moves them through the JDBC
 * SQLData contract. readSQL fills them in stream order, and writeSQL sends them back in that same
 * order. The four must therefore stay matched with each other and with the SQL type returned by
 * getSQLTypeName.
 */
package com.sysabex.toska.model.usl;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class Scratch extends UslBase implements Serializable, SQLData {

	static final long serialVersionUID = 1236286215761590779L;

	private Integer nscratch;
	private Integer typeGrp;
	private Integer typeCnt;
	private Integer prd;

	@Override
	public void readSQL(final SQLInput stream, final String typeName)
			throws SQLException {
		// Each field is boxed straight from readInt, so none is null after a read; an SQL NULL
		// attribute arrives as 0.
		this.nscratch = new Integer(stream.readInt());
		this.typeGrp = new Integer(stream.readInt());
		this.typeCnt = new Integer(stream.readInt());
		this.prd = new Integer(stream.readInt());

	}

	@Override
	public void writeSQL(final SQLOutput stream) throws SQLException {
		// Fields left null through the setters are written as SQL NULL rather than unboxed.
		if (null != nscratch) {
			stream.writeInt(nscratch.intValue());
		} else {
			stream.writeObject(null);
		}

		if (null != typeGrp) {
			stream.writeInt(typeGrp.intValue());
		} else {
			stream.writeObject(null);
		}

		if (null != typeCnt) {
			stream.writeInt(typeCnt.intValue());
		} else {
			stream.writeObject(null);
		}

		if (null != prd) {
			stream.writeInt(prd.intValue());
		} else {
			stream.writeObject(null);
		}

	}

	@Override
	public String getSQLTypeName() throws SQLException {
		return getSchemaName() + "TYPESCRATCH";
	}

	public Integer getNscratch() {
		return nscratch;
	}

	public Integer getPrd() {
		return prd;
	}

	public Integer getTypeCnt() {
		return typeCnt;
	}

	public Integer getTypeGrp() {
		return typeGrp;
	}

	public void setNscratch(Integer nscratch) {
		this.nscratch = nscratch;
	}

	public void setPrd(Integer prd) {
		this.prd = prd;
	}

	public void setTypeCnt(Integer typeCnt) {
		this.typeCnt = typeCnt;
	}

	public void setTypeGrp(Integer typeGrp) {
		this.typeGrp = typeGrp;
	}

}
