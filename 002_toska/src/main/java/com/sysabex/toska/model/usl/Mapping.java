/*
 * Maps a rule-mapping database type, made of a rule name, a from and to pair of integers, a
 * description and a status, through JDBC's SQLData contract. readSQL and writeSQL move those five
 * attributes in the same order, and a null is turned into SQL NULL so that every slot stays
 * filled. After a NULL integer is read, wasNull sets that field back to null instead of leaving
 * the 0 that readInt returns.
 */
package com.sysabex.toska.model.usl;

import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class Mapping extends UslBase implements java.io.Serializable,
		SQLData {

	private String ruleName;
	private Integer from;
	private Integer to;
	private String desc;
	private Integer status;

        /**
         * readSQL and writeSQL never touch nParam; it is carried only in memory and through Java
         * serialization.
         */
        private Integer nParam;
        
	static final long serialVersionUID = -387338334441995112L;

	public Mapping() {

	}

	/**
	 * A NULL from, to or status is first read as 0 and then set back to null by the wasNull check
	 * right after it. The strings need no check, because readString returns null for NULL.
	 */
	public void readSQL(SQLInput stream, String type) throws SQLException {

		ruleName = stream.readString();
		from = new Integer(stream.readInt());
		if (stream.wasNull())
			from = null;
		to = new Integer(stream.readInt());
		if (stream.wasNull())
			to = null;
		desc = stream.readString();
		status = new Integer(stream.readInt());
		if (stream.wasNull())
			status = null;

	}

	public void writeSQL(SQLOutput stream) throws SQLException {
		if (ruleName != null) {
			stream.writeString(ruleName);
		} else {
			stream.writeObject(null);
		}
		if (from != null) {
			stream.writeInt(from.intValue());
		} else {
			stream.writeObject(null);
		}
		if (to != null) {
			stream.writeInt(to.intValue());
		} else {
			stream.writeObject(null);
		}
		if (desc != null) {
			stream.writeString(desc);
		} else {
			stream.writeObject(null);
		}
		if (status != null) {
			stream.writeInt(status.intValue());
		} else {
			stream.writeObject(null);
		}
	}

	/**
	 * The schema prefix has TYPEMAPPING appended to it with nothing in between.
	 */
	public String getSQLTypeName() throws SQLException {
		return getSchemaName() + "TYPEMAPPING";
	}


	public String getDesc() {
		return this.desc;
	}

	public Integer getFrom() {
		return this.from;
	}

	public String getRuleName() {
		return this.ruleName;
	}

	public Integer getStatus() {
		return this.status;
	}

	public Integer getTo() {
		return this.to;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setFrom(Integer from) {
		this.from = from;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setTo(Integer to) {
		this.to = to;
	}

        public Integer getNParam() {
                return this.nParam;
        }
        public void setNParam(Integer nParam) {
                this.nParam = nParam;
        }
}
