/*
 * Maps one porting record to and from a database object type through JDBC's SQLData contract.
 * readSQL picks a field layout from the SQL type name it is given: the mirror layout reads nine
 * attributes and converts its two timestamps to dates, while the history layout reads all twelve
 * fields in declaration order. writeSQL always emits the twelve-field history layout, whichever
 * layout filled the object. The public strings name the schema-qualified object and collection
 * types that callers pass around.
 */
package com.sysabex.toska.model.srf;

import java.io.Serializable;
import java.sql.Date;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;
import java.sql.Timestamp;

public class SrfMirrorHistoryTO implements Serializable, SQLData {

	private static final long serialVersionUID  = 14355869556758295L;

	private long id;
	private String msisdn;
	private int donorNetworkId;
	private int networkId;
	private Date activatedDate;
	private long originId;
	private int originType;
	private String portId;
	private String reference;
	private String reason;
	private String action;
	private Date creDate;

	/**
	 * Schema-qualified SQL type names. readSQL matches incoming type names against the two *_TYPE
	 * names.
	 */
	public static String CHAR_SMALL_COLL = "SRF.CHAR_SMALL_COLL";
	public static String SRF_MIRROR_TYPE = "SRF.SRF_MIRROR_TYPE";
	public static String SRF_MIRROR_COLL = "SRF.SRF_MIRROR_COLL";
	public static String SRF_MIRROR_HISTORY_TYPE = "SRF.SRF_MIRROR_HISTORY_TYPE";
	public static String SRF_MIRROR_HISTORY_COLL = "SRF.SRF_MIRROR_HISTORY_COLL";

	@Override
	public String getSQLTypeName() throws SQLException {
		return null;
	}

	@Override
	public void readSQL(SQLInput stream, String type) throws SQLException {
		// Matched with contains, so a name carrying extra text around it still selects a branch.
		// The history name does not contain the mirror name, so this branch never takes a history
		// row. Any other type name reads nothing and leaves every field at its default. A null
		// type throws NullPointerException.
		if (type.contains(SRF_MIRROR_TYPE)) {
			readNetworkId(stream);
		}
		else if (type.contains(SRF_MIRROR_HISTORY_TYPE)) {
			readPortingMovements(stream);
		}
	}

	/**
	 * Reads attributes in the exact order of the history object type. SQLInput is positional, so
	 * reordering these lines would put values into the wrong fields or fail on a type mismatch.
	 */
	private void readPortingMovements(SQLInput stream) throws SQLException {
		this.id = stream.readLong();
		this.msisdn = stream.readString();
		this.donorNetworkId = stream.readInt();
		this.networkId = stream.readInt();
		this.activatedDate = stream.readDate();
		this.originId = stream.readLong();
		this.originType = stream.readInt();
		this.portId = stream.readString();
		this.reference = stream.readString();
		this.reason = stream.readString();
		this.action = stream.readString();
		this.creDate = stream.readDate();
	}

	/**
	 * Mirror layout: no id, donorNetworkId or action attribute, so those fields keep their
	 * defaults (0, 0, null on a new object). The reads must follow the mirror type's attribute
	 * order.
	 */
	private void readNetworkId(SQLInput stream) throws SQLException {
		this.msisdn = stream.readString();
		this.networkId = stream.readInt();
		// The attribute arrives as a Timestamp. It is narrowed to java.sql.Date, which keeps the
		// same millisecond value. A null timestamp leaves activatedDate unchanged rather than
		// setting it.
		Timestamp tempDate = stream.readTimestamp();
		if (tempDate != null) {
			this.activatedDate = new Date(tempDate.getTime());
		}
		this.originId = stream.readLong();
		this.originType = stream.readInt();
		this.portId = stream.readString();
		this.reference = stream.readString();
		this.reason = stream.readString();
		// The variable is reused for the final attribute, and the same null rule applies to
		// creDate.
		tempDate = stream.readTimestamp();
		if (tempDate != null) {
			this.creDate = new Date(tempDate.getTime());
		}
	}

	/**
	 * Writes all twelve fields in the same order readPortingMovements reads them, so a history row
	 * written here reads back field for field. Because a mirror-read object has no id,
	 * donorNetworkId or action, it is written with 0, 0 and null there.
	 */
	@Override
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeLong(this.id);
		stream.writeString(this.msisdn);
		stream.writeInt(this.donorNetworkId);
		stream.writeInt(this.networkId);
		stream.writeDate(this.activatedDate);
		stream.writeLong(this.originId);
		stream.writeInt(this.originType);
		stream.writeString(this.portId);
		stream.writeString(this.reference);
		stream.writeString(this.reason);
		stream.writeString(this.action);
		stream.writeDate(this.creDate);
	}

	public long getId() {
		return this.id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getMsisdn() {
		return this.msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public int getDonorNetworkId() {
		return this.donorNetworkId;
	}

	public void setDonorNetworkId(int donorNetworkId) {
		this.donorNetworkId = donorNetworkId;
	}

	public int getNetworkId() {
		return this.networkId;
	}

	public void setNetworkId(int networkId) {
		this.networkId = networkId;
	}

	public Date getActivatedDate() {
		return this.activatedDate;
	}

	public void setActivatedDate(Date activatedDate) {
		this.activatedDate = activatedDate;
	}

	public long getOriginId() {
		return this.originId;
	}

	public void setOriginId(long originId) {
		this.originId = originId;
	}

	public int getOriginType() {
		return this.originType;
	}

	public void setOriginType(int originType) {
		this.originType = originType;
	}

	public String getPortId() {
		return this.portId;
	}

	public void setPortId(String portId) {
		this.portId = portId;
	}

	public String getReference() {
		return this.reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getReason() {
		return this.reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getAction() {
		return this.action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public Date getCreDate() {
		return this.creDate;
	}

	public void setCreDate(Date creDate) {
		this.creDate = creDate;
	}
}
