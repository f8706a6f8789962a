/*
 * Maps a database structured type to a Java object through the JDBC SQLData contract, and exposes
 * its attributes through getters and setters. A driver whose type map links the name from
 * getSQLTypeName to this class calls readSQL to fill the fields from the attribute stream. It
 * calls writeSQL to send them back. Both methods must visit the attributes in the order the
 * database type declares them, so adding or moving a field means changing both methods in step.
 */
package com.sysabex.toska.model.usl;

import java.io.Serializable;
import java.sql.Date;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class Product extends UslBase implements Serializable, SQLData {

	/**
	 * Fixed id for Java serialization; changing it makes previously serialized instances
	 * unreadable.
	 */
	static final long serialVersionUID = 3469851398815222081L;

	private Integer productId;

	private String name;

	private Integer typePaid;

	private Integer typeCard;

	private Integer market;

	private Integer version;

	private String artWork;

	private String userName;

	/**
	 * The field is a java.sql.Date, so readDate and writeDate carry it without any conversion.
	 */
	private Date entDate;

	private String erpCode;

	private String elecPrf;

	private Integer typeMem;

	private Integer typeVas;

	private String grpHref;

	private Integer typeSimRef;

	/**
	 * Fills every field strictly in stream order. Each int is boxed, and for nullable attributes
	 * the wasNull check that follows replaces the boxed 0 with null, because readInt returns 0 for
	 * SQL NULL. wasNull only reports on the most recent read, so it must come straight after the
	 * read it checks.
	 */
	@Override
	public void readSQL(final SQLInput stream, final String typeName)
		throws SQLException {
		this.productId = new Integer(stream.readInt());
		this.name = stream.readString();
		this.typePaid = new Integer(stream.readInt());
		// Example: a NULL attribute comes back from readInt as 0, boxed to Integer 0; wasNull is
		// then true, so the field ends as null rather than 0.
		if (stream.wasNull()) {
			this.typePaid = null; // set it back to null
		}
		this.typeCard = new Integer(stream.readInt());
		if (stream.wasNull()) {
			this.typeCard = null; // set it back to null
		}
		this.market = new Integer(stream.readInt());
		if (stream.wasNull()) {
			this.market = null; // set it back to null
		}
		this.version = new Integer(stream.readInt());
		if (stream.wasNull()) {
			this.version = null; // set it back to null
		}
		this.artWork = stream.readString();
		this.userName = stream.readString();
		this.entDate = stream.readDate();
		this.erpCode = stream.readString();
		this.elecPrf = stream.readString();
		this.typeMem = new Integer(stream.readInt());
		if (stream.wasNull()) {
			this.typeMem = null; // set it back to null
		}
		this.typeVas = new Integer(stream.readInt());
		if (stream.wasNull()) {
			this.typeVas = null; // set it back to null
		}
		this.grpHref = stream.readString();

		this.typeSimRef = new Integer(stream.readInt());
		if (stream.wasNull()) {
			this.typeSimRef = null; // set it back to null
		}

	}

	/**
	 * Writes in the same order readSQL reads. A null Integer is sent as SQL NULL through
	 * writeObject(null) instead of being unboxed, which would throw NullPointerException. Strings
	 * are handed to writeString as they are.
	 */
	@Override
	public void writeSQL(final SQLOutput stream) throws SQLException {
		if (null != productId) {
			stream.writeInt(productId.intValue());
		} else {
			stream.writeObject(null);
		}

		stream.writeString(name);

		if (null != typePaid) {
			stream.writeInt(typePaid.intValue());
		} else {
			stream.writeObject(null);
		}

		if (null != typeCard) {
			stream.writeInt(typeCard.intValue());
		} else {
			stream.writeObject(null);
		}

		if (null != market) {
			stream.writeInt(market.intValue());
		} else {
			stream.writeObject(null);
		}

		if (null != version) {
			stream.writeInt(version.intValue());
		} else {
			stream.writeObject(null);
		}

		stream.writeString(artWork);
		stream.writeString(userName);

		stream.writeDate((java.sql.Date) entDate);
		stream.writeString(erpCode);
		stream.writeString(elecPrf);

		if (null != typeMem) {
			stream.writeInt(typeMem.intValue());
		} else {
			stream.writeObject(null);
		}

		if (null != typeVas) {
			stream.writeInt(typeVas.intValue());
		} else {
			stream.writeObject(null);
		}

		stream.writeString(grpHref);

		if (null != typeSimRef) {
			stream.writeInt(typeSimRef.intValue());
		} else {
			stream.writeObject(null);
		}

	}

	/**
	 * Gives the schema-qualified type name the driver matches against its type map, here
	 * "SIM.TYPEPRD" with the prefix from UslBase.
	 */
	@Override
	public String getSQLTypeName() throws SQLException {
		return getSchemaName() + "TYPEPRD";
	}

	public String getArtWork() {
		return artWork;
	}

	public Date getEntDate() {
		return entDate;
	}

	public String getErpCode() {
		return erpCode;
	}

	public Integer getMarket() {
		return market;
	}

	public String getName() {
		return name;
	}

	public Integer getProductId() {
		return productId;
	}

	public Integer getTypeCard() {
		return typeCard;
	}

	public Integer getTypePaid() {
		return typePaid;
	}

	public String getUserName() {
		return userName;
	}

	public Integer getVersion() {
		return version;
	}

	public void setArtWork(final String artWork) {
		this.artWork = artWork;
	}

	public void setEntDate(final Date entDate) {
		this.entDate = entDate;
	}

	public void setErpCode(final String erpCode) {
		this.erpCode = erpCode;
	}

	/**
	 * Setters that take an int always store a non-null value, so these fields can become null
	 * again only through readSQL.
	 */
	public void setMarket(final int market) {
		this.market = new Integer(market);
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setProductId(final int productId) {
		this.productId = new Integer(productId);
	}

	public void setTypeCard(final int typeCard) {
		this.typeCard = new Integer(typeCard);
	}

	public void setTypePaid(final int typePaid) {
		this.typePaid = new Integer(typePaid);
	}

	public void setUserName(final String userName) {
		this.userName = userName;
	}

	public void setVersion(final int version) {
		this.version = new Integer(version);
	}

	public String getElecPrf() {
		return elecPrf;
	}

	public void setElecPrf(final String elecPrf) {
		this.elecPrf = elecPrf;
	}

	public Integer getTypeMem() {
		return typeMem;
	}

	public void setTypeMem(final int typeMem) {
		this.typeMem = new Integer(typeMem);
	}

	public Integer getTypeVas() {
		return typeVas;
	}

	public void setTypeVas(final int typeVas) {
		this.typeVas = new Integer(typeVas);
	}

	public void setgrpHref(final String grpHref) {
		this.grpHref = grpHref;
	}

	public String getGrpHref() {
		return grpHref;
	}

	public Integer getTypeSimRef() {
		return typeSimRef;
	}

	/**
	 * Unlike the other numeric setters this one takes an Integer, so it can clear the attribute;
	 * writeSQL then sends it as SQL NULL.
	 */
	public void setTypeSimRef(final Integer typeSimRef) {
		this.typeSimRef = typeSimRef;
	}

}
