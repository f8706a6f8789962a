package com.sysabex.toska.model.usl;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;

/**
 * JDBC SQLData mapping for the type named by getSQLTypeName. readSQL and writeSQL both walk
 * barcode, dist, stkBarcode, pass, user, date in that order, and that order must match the
 * attribute order of the database type.
 */
@SuppressWarnings({"unused","serial"})
public class Barcode extends UslBase implements Serializable, SQLData {

    static final long serialVersionUID = -1123887592932371581L;

    private Integer barcode;
	private Integer dist;
    private java.sql.Date date;
    private String stkBarcode;
    private String pass;
    private String user;

	public java.sql.Date getDate() {
		return date;
	}
	public Integer getDist() {
		return dist;
	}
	public String getUser() {
		return user;
	}
	public void setDate(java.sql.Date date) {
		this.date = date;
	}
	public void setDist(Integer dist) {
		this.dist = dist;
	}
	public void setUser(String user) {
		this.user = user;
	}
	/**
	 * From SQL Data Struct
	 * @param stream SQL Data Struct Stream
	 * @param arg1 SQL Type Name
	 * @throws SQLException
	 */
	public void readSQL(java.sql.SQLInput stream, String arg1)
			throws SQLException {
		// readInt returns 0 for an SQL NULL, so wasNull is checked to keep barcode and dist
		// null.
		int value = stream.readInt();
		this.setBarcode(stream.wasNull() ? null : new Integer(value));
		value = stream.readInt();
		this.setDist(stream.wasNull() ? null : new Integer(value));
		this.setStkBarcode((String) stream.readString());
		this.setPass((String) stream.readString());
		this.setUser((String) stream.readString());
		this.setDate(stream.readDate());
	}

	/**
	 * To SQL Data Struct
	 * @param outStream SQL Data Struct Stream
	 * @throws SQLException
	 */
	public void writeSQL(java.sql.SQLOutput outStream) throws SQLException {

		// A null Integer would throw when unboxed for writeInt, so a null field is written as SQL
		// NULL through writeObject.
		if (this.getBarcode() != null)
			outStream.writeInt(this.getBarcode());
		else
			outStream.writeObject(null);
		if (this.getDist() != null)
			outStream.writeInt(this.getDist());
		else
			outStream.writeObject(null);

		if (this.getStkBarcode() != null)
			outStream.writeString(this.getStkBarcode());
		else
			outStream.writeObject(null);

		if (this.getPass() != null)
			outStream.writeString(this.getPass());
		else
			outStream.writeObject(null);

		if (this.getUser() != null)
			outStream.writeString(this.getUser());
		else
			outStream.writeObject(null);

		if (this.getDate() != null)
			outStream.writeDate((java.sql.Date) this.getDate());
		else
			outStream.writeObject(null);
	}
	/**
	 * Get SQL Data Struct Type Name.
	 * @return SQL Data Struct Type Name
	 * @throws SQLException
	 */
	public String getSQLTypeName() throws SQLException {
		// The result is the getSchemaName prefix followed by the fixed type name. It must match
		// the name the connection's type map binds to this class.
		return getSchemaName()+"TYPETSTKBARCOD";
	}

    public Integer getBarcode() {
		return barcode;
	}
    public String getPass() {
		return pass;
	}
    public String getStkBarcode() {
		return stkBarcode;
	}
	public void setBarcode(Integer barcode) {
		this.barcode = barcode;
	}
	public void setPass(String pass) {
		this.pass = pass;
	}
   public void setStkBarcode(String stkBarcode) {
		this.stkBarcode = stkBarcode;
	}
 }
