package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Holds one value of the database object type named in getSQLTypeName. Each attribute is read and
 * written in turn through JDBC SQLInput and SQLOutput.
 */
public class AddressInfoReadArray implements Serializable, SQLData
{
	/**
	 * Fixed serialVersionUID; keep it when changing fields, or previously serialized instances can
	 * no longer be read.
	 */
	static final long serialVersionUID = -1L;		  
	
	private long addr_id;
	private int addr_type;
	private String addr_line1;
	private String addr_line2;
	private String addr_line3;
	private String zip;
	private int city;
	private int country;
	private String phone;
	private String email;
	private java.sql.Date lastDate;
	private int usage;
	
	public AddressInfoReadArray() {}
	
	/**
	 * Reads the twelve attributes in the type's declared order. SQLInput is positional, so moving,
	 * adding or dropping a read shifts every later field onto the wrong attribute. The type name
	 * argument is not consulted.
	 */
	public void readSQL(SQLInput stream, String type) throws SQLException
	{
		// SQL NULL reads as 0 for the numeric fields and as null for the strings and the date.
		setAddr_id(stream.readLong());
		setAddr_type(stream.readInt());
		setAddr_line1(stream.readString());
		setAddr_line2(stream.readString());
		setAddr_line3(stream.readString());
		setZip(stream.readString());
		setCity(stream.readInt());
		setCountry(stream.readInt());
		setPhone(stream.readString());
		setEmail(stream.readString());
		setLastDate(stream.readDate());
		setUsage(stream.readInt());
	}

	/**
	 * Writes the same twelve attributes in the same order as readSQL, so the two methods must
	 * change together. Null strings and a null date go out as SQL null through writeObject(null).
	 */
	public void writeSQL(SQLOutput stream) throws SQLException
	{
		if (new Long(getAddr_id()) != null) 	stream.writeLong(getAddr_id());
		else stream.writeObject(null);
		if (new Integer(getAddr_type()) != null) 	stream.writeInt(getAddr_type());
		else stream.writeObject(null);
		if (getAddr_line1() != null) 	stream.writeString(getAddr_line1());
		else stream.writeObject(null);
		if (getAddr_line2() != null) 	stream.writeString(getAddr_line2());
		else stream.writeObject(null);
		if (getAddr_line3() != null) 	stream.writeString(getAddr_line3());
		else stream.writeObject(null);
		if (getZip() != null) 	stream.writeString(getZip());
		else stream.writeObject(null);
		if (new Integer(getCity()) != null) 	stream.writeInt(getCity());
		else stream.writeObject(null);
		if (new Integer(getCountry()) != null) 	stream.writeInt(getCountry());
		else stream.writeObject(null);
		if (getPhone() != null) 	stream.writeString(getPhone());
		else stream.writeObject(null);
		if (getEmail() != null) 	stream.writeString(getEmail());
		else stream.writeObject(null);
		if (getLastDate() != null) 	stream.writeDate(getLastDate());
		else stream.writeObject(null);
		if (new Integer(getUsage()) != null) 	stream.writeInt(getUsage());
		
		else stream.writeObject(null);
	}

	public String getSQLTypeName() throws SQLException
	{	
		// Schema-qualified type name. It must match the database type whose attribute order the
		// read and write follow.
		return "TIB2.UDBTIB.TYPE_ADDRESSDATEUPDATE";
	}

	/**
	 * Returns the addr_id.
	 * @return long
	 */
	public long getAddr_id() {
		return addr_id;
	}

	/**
	 * Returns the addr_line1.
	 * @return String
	 */
	public String getAddr_line1() {
		return addr_line1;
	}

	/**
	 * Returns the addr_line2.
	 * @return String
	 */
	public String getAddr_line2() {
		return addr_line2;
	}

	/**
	 * Returns the addr_line3.
	 * @return String
	 */
	public String getAddr_line3() {
		return addr_line3;
	}

	/**
	 * Returns the addr_type.
	 * @return int
	 */
	public int getAddr_type() {
		return addr_type;
	}

	/**
	 * Returns the city.
	 * @return int
	 */
	public int getCity() {
		return city;
	}

	/**
	 * Returns the country.
	 * @return int
	 */
	public int getCountry() {
		return country;
	}

	/**
	 * Returns the email.
	 * @return String
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * Returns the lastDate.
	 * @return java.sql.Date
	 */
	public java.sql.Date getLastDate() {
		return lastDate;
	}

	/**
	 * Returns the phone.
	 * @return String
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * Returns the usage.
	 * @return int
	 */
	public int getUsage() {
		return usage;
	}

	/**
	 * Returns the zip.
	 * @return String
	 */
	public String getZip() {
		return zip;
	}

	/**
	 * Sets the addr_id.
	 * @param addr_id The addr_id to set
	 */
	public void setAddr_id(long addr_id) {
		this.addr_id = addr_id;
	}

	/**
	 * Sets the addr_line1.
	 * @param addr_line1 The addr_line1 to set
	 */
	public void setAddr_line1(String addr_line1) {
		this.addr_line1 = addr_line1;
	}

	/**
	 * Sets the addr_line2.
	 * @param addr_line2 The addr_line2 to set
	 */
	public void setAddr_line2(String addr_line2) {
		this.addr_line2 = addr_line2;
	}

	/**
	 * Sets the addr_line3.
	 * @param addr_line3 The addr_line3 to set
	 */
	public void setAddr_line3(String addr_line3) {
		this.addr_line3 = addr_line3;
	}

	/**
	 * Sets the addr_type.
	 * @param addr_type The addr_type to set
	 */
	public void setAddr_type(int addr_type) {
		this.addr_type = addr_type;
	}

	/**
	 * Sets the city.
	 * @param city The city to set
	 */
	public void setCity(int city) {
		this.city = city;
	}

	/**
	 * Sets the country.
	 * @param country The country to set
	 */
	public void setCountry(int country) {
		this.country = country;
	}

	/**
	 * Sets the email.
	 * @param email The email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Sets the lastDate.
	 * @param lastDate The lastDate to set
	 */
	public void setLastDate(java.sql.Date lastDate) {
		this.lastDate = lastDate;
	}

	/**
	 * Sets the phone.
	 * @param phone The phone to set
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * Sets the usage.
	 * @param usage The usage to set
	 */
	public void setUsage(int usage) {
		this.usage = usage;
	}

	/**
	 * Sets the zip.
	 * @param zip The zip to set
	 */
	public void setZip(String zip) {
		this.zip = zip;
	}

}
