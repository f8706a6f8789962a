/*
 * Maps a database structured type with five integer attributes and one text description to Java
 * through the JDBC SQLData contract. readSQL copies the attributes in stream order into the
 * fields, and writeSQL writes them back in exactly the same order. getSQLTypeName gives the
 * schema-qualified type the driver uses to pick this class. The class name matches java.util.Set,
 * so code that imports both must qualify one of them.
 */
package com.sysabex.toska.model.usl;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class Set extends UslBase implements Serializable, SQLData {

	static final long serialVersionUID = -293277539934427709L;

	private Integer nset;
	private Integer nprntset;
	private Integer ctypesim;
	private Integer ctypecrd;
	private Integer nprdamt;
	private String tdesc;

	@Override
	public void readSQL(final SQLInput stream, final String typeName)
			throws SQLException {
		// Integers are boxed straight from readInt, so an SQL NULL attribute arrives here as 0
		// rather than null.
		this.nset = new Integer(stream.readInt());
		this.nprntset = new Integer(stream.readInt());
		this.ctypesim = new Integer(stream.readInt());
		this.ctypecrd = new Integer(stream.readInt());
		this.nprdamt = new Integer(stream.readInt());
		this.tdesc = stream.readString();
	}

	@Override
	public void writeSQL(final SQLOutput stream) throws SQLException {
		// Each Integer is checked before unboxing; a null one is sent as SQL NULL through
		// writeObject(null).
		if (null != nset) {
			stream.writeInt(nset.intValue());
		} else {
			stream.writeObject(null);
		}

		if (null != nprntset) {
			stream.writeInt(nprntset.intValue());
		} else {
			stream.writeObject(null);
		}

		if (null != ctypesim) {
			stream.writeInt(ctypesim.intValue());
		} else {
			stream.writeObject(null);
		}

		if (null != ctypecrd) {
			stream.writeInt(ctypecrd.intValue());
		} else {
			stream.writeObject(null);
		}

		if (null != nprdamt) {
			stream.writeInt(nprdamt.intValue());
		} else {
			stream.writeObject(null);
		}

		// The description goes last to mirror readSQL, where it is also the final attribute read.
		stream.writeString(tdesc);

	}

	@Override
	public String getSQLTypeName() throws SQLException {
		return getSchemaName() + "TYPESET";
	}

	public Integer getCtypesim() {
		return ctypesim;
	}

	public Integer getCtypecrd() {
		return ctypecrd;
	}

	public Integer getNprdamt() {
		return nprdamt;
	}

	public Integer getNprntset() {
		return nprntset;
	}

	public Integer getNset() {
		return nset;
	}

	public String getTdesc() {
		return tdesc;
	}

	public void setCtypesim(Integer ctypesim) {
		this.ctypesim = ctypesim;
	}

	public void setCtypecrd(Integer ctypecrd) {
		this.ctypecrd = ctypecrd;
	}

	public void setNprdamt(Integer nprdamt) {
		this.nprdamt = nprdamt;
	}

	public void setNprntset(Integer nprntset) {
		this.nprntset = nprntset;
	}

	public void setNset(Integer nset) {
		this.nset = nset;
	}

	public void setTdesc(String tdesc) {
		this.tdesc = tdesc;
	}
}
