/*
 * Maps a structured database type that ties an IMEI string to a sticker id, a dist value, the
 * entering user and date, and a campaign barcode number, using the JDBC SQLData contract. Unlike
 * the sibling classes, readSQL and writeSQL go through the public getters and setters instead of
 * the fields. A subclass overriding those accessors would therefore change what is read or
 * written. Both methods walk the attributes in one order that must match the database type from
 * getSQLTypeName.
 */
package com.sysabex.toska.model.usl;

import java.io.Serializable;
import java.sql.Date;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class StickerImei extends UslBase implements Serializable, SQLData {

	static final long serialVersionUID = -1123887592932371581L;

	private Integer stkDvcImei;
	private Integer dist;
	private String imei;
	private String user;
	private Date date;
	private Integer campaignBarcod;

	public Integer getCampaignBarcod() {
		return campaignBarcod;
	}

	public void setCampaignBarcod(Integer campaignBarcod) {
		this.campaignBarcod = campaignBarcod;
	}

	public Date getDate() {
		return date;
	}

	public Integer getDist() {
		return dist;
	}

	public String getImei() {
		return imei;
	}

	public Integer getStkDvcImei() {
		return stkDvcImei;
	}

	public String getUser() {
		return user;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setDist(Integer dist) {
		this.dist = dist;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setStkDvcImei(Integer stkDvcImei) {
		this.stkDvcImei = stkDvcImei;
	}

	public void setUser(String user) {
		this.user = user;
	}

	@Override
	public void readSQL(final SQLInput stream, final String typeName)
			throws SQLException {
		// Each integer is boxed straight from readInt, so an SQL NULL here becomes 0 instead of
		// null; the string and date reads return null for NULL.
		this.setStkDvcImei(new Integer(stream.readInt()));
		this.setDist(new Integer(stream.readInt()));
		this.setImei(stream.readString());
		this.setUser(stream.readString());
		this.setDate(stream.readDate());
		this.setCampaignBarcod(new Integer(stream.readInt()));

	}

	@Override
	public void writeSQL(final SQLOutput stream) throws SQLException {
		// Every attribute, strings and date included, is null-checked first; null values go out as
		// SQL NULL through writeObject(null).
		if (null != getStkDvcImei()) {
			stream.writeInt(getStkDvcImei().intValue());
		} else {
			stream.writeObject(null);
		}

		if (null != getDist()) {
			stream.writeInt(getDist().intValue());
		} else {
			stream.writeObject(null);
		}

		if (null != getImei()) {
			stream.writeString(getImei());
		} else {
			stream.writeObject(null);
		}

		if (null != getUser()) {
			stream.writeString(getUser());
		} else {
			stream.writeObject(null);
		}

		if (null != getDate()) {
			stream.writeDate((java.sql.Date) getDate());
		} else {
			stream.writeObject(null);
		}

		if (null != getCampaignBarcod()) {
			stream.writeInt(getCampaignBarcod().intValue());
		} else {
			stream.writeObject(null);
		}
	}

	@Override
	public String getSQLTypeName() throws SQLException {
		// Resolves to "SIM.TYPETSTKDVCIMEI" with the prefix from UslBase.
		return getSchemaName() + "TYPETSTKDVCIMEI";
	}

}
