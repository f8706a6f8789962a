/*
 * Maps a device-sale record to and from an SQL structured type through SQLData. readSQL reads
 * twelve attributes into the setters, and writeSQL writes the same twelve from the getters in the
 * identical order. getSQLTypeName names the type by prefixing the inherited schema name. Both
 * methods rely on that shared sequence, not on field declaration order, so adding or moving an
 * attribute means editing both together.
 */
package com.sysabex.toska.model.usl;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;

@SuppressWarnings({"unused","serial"})
public class DeviceSales extends UslBase implements Serializable, SQLData {

    static final long serialVersionUID = -1123887592932371581L;

    private	Integer deviceSales;
    private String msisdn;
    private Integer stkdvCustomer;
	private Integer dist;
    private java.sql.Date date;
    private String stkBarcode;
    private String imei;
    private String custCode;
    private String pass;
    private Integer changeReason;
    private String user;
    private Integer campaignBarcod;


	public Integer getCampaignBarcod() {
		return campaignBarcod;
	}
	public void setCampaignBarcod(Integer campaignBarcod) {
		this.campaignBarcod = campaignBarcod;
	}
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
		// Each Integer here wraps readInt directly with no wasNull check, so any NULL numeric
		// attribute arrives as 0 rather than null.
		this.setDeviceSales(new Integer(stream.readInt()));
		this.setMsisdn((String)stream.readString());
		this.setStkdvCustomer(new Integer(stream.readInt()));
		this.setDist(new Integer(stream.readInt()));
		this.setStkBarcode((String) stream.readString());
		this.setImei((String) stream.readString());
		this.setCustCode((String) stream.readString());
		this.setPass((String) stream.readString());
		this.setChangeReason(new Integer(stream.readInt()));
		this.setUser((String) stream.readString());
		// The date comes eleventh, after user, even though the field is declared before
		// stkBarcode; this position must match the SQL type's attribute order.
		this.setDate(stream.readDate());
		this.setCampaignBarcod(new Integer(stream.readInt()));
	}

	/**
	 * To SQL Data Struct
	 * @param outStream SQL Data Struct Stream
	 * @throws SQLException
	 */
		public void writeSQL(java.sql.SQLOutput outStream) throws SQLException {
		// Every attribute is null-checked; a null goes out as writeObject(null) so unboxing never
		// throws and each later attribute stays in its slot.
		if (this.getDeviceSales() != null)
			outStream.writeInt(this.getDeviceSales());
		else
			outStream.writeObject(null);
		
		if (this.getMsisdn() != null)
			outStream.writeString(this.getMsisdn());
		else
			outStream.writeObject(null);
		
		if (this.getStkdvCustomer() != null)
			outStream.writeInt(this.getStkdvCustomer());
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

		if (this.getImei() != null)
			outStream.writeString(this.getImei());
		else
			outStream.writeObject(null);

		if (this.getCustCode() != null)
			outStream.writeString(this.getCustCode());
		else
			outStream.writeObject(null);

		if (this.getPass() != null)
			outStream.writeString(this.getPass());
		else
			outStream.writeObject(null);

		if (this.getChangeReason() != null)
			outStream.writeInt(this.getChangeReason());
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

		// Written last to mirror readSQL, which reads campaignBarcod after the date.
		if (this.getCampaignBarcod() != null)
			outStream.writeInt(this.getCampaignBarcod());
		else
			outStream.writeObject(null);
	}

	/**
	 * Get SQL Data Struct Type Name.
	 * @return SQL Data Struct Type Name
	 * @throws SQLException
	 */
	public String getSQLTypeName() throws SQLException {
	
		// The schema prefix is joined with no separator; a prefix of "APP." would yield
		// "APP.TYPETDEVICESALES".
		return this.getSchemaName()+"TYPETDEVICESALES";
	}
	
    public String getPass() {
		return pass;
	}
    public String getStkBarcode() {
		return stkBarcode;
	}
	public void setPass(String pass) {
		this.pass = pass;
	}
   public void setStkBarcode(String stkBarcode) {
		this.stkBarcode = stkBarcode;
	}
   	public Integer getChangeReason() {
		return changeReason;
	}
	public String getCustCode() {
		return custCode;
	}
	public Integer getDeviceSales() {
		return deviceSales;
	}
	public String getImei() {
		return imei;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public void setChangeReason(Integer changeReason) {
		this.changeReason = changeReason;
	}
	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}
	public void setDeviceSales(Integer deviceSales) {
		this.deviceSales = deviceSales;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public Integer getStkdvCustomer() {
		return stkdvCustomer;
	}
	public void setStkdvCustomer(Integer stkdvCustomer) {
		this.stkdvCustomer = stkdvCustomer;
	}
 }
