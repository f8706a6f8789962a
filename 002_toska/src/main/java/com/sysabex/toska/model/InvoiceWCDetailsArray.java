/*
 * Maps one detail row of an invoice record to and from a structured database type through JDBC.
 * readSQL fills 21 attributes from an SQLInput stream, writeSQL sends them back to an SQLOutput
 * stream in the same order, and getSQLTypeName names the type. Between those calls the object is a
 * plain serializable bean. Its fields hold a status pair with dates, expriationDate, request,
 * activation, deactivation and restriction records each made of a date, a channel number and a
 * user, SMS activation data, and a flag.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class InvoiceWCDetailsArray implements Serializable {
	static final long serialVersionUID = -1L;
	/**
	 * Primitive long, so unlike the other fields it can never be null; it defaults to 0, and
	 * writeSQL writes it without a null check.
	 */
	private long nprD;
	private java.sql.Date newstatusDate;
	private Integer newStatus;
	private java.sql.Date expriationDate;
	private Integer oldStatus;
	private java.sql.Date oldstatusDate;
	/**
	 * Request, activation, deactivation and restriction each use the same three fields in this
	 * order: date, channel number, user. readSQL and writeSQL keep that grouping.
	 */
	private java.sql.Date requestDate;
	private Integer requestChannel;
	private String requestUser;
	private java.sql.Date activationDate;
	private Integer activationChannel;
	private String activationUser;
	private java.sql.Date deactivationDate;
	private Integer deactivationChannel;
	private String deactivationUser;
	private java.sql.Date restrictionDate;
	private Integer restrictionChannel;
	private String restrictionUser;
	private java.sql.Date smsActivationDate;
	private String smsDescription;
	/**
	 * Last attribute in both readSQL and writeSQL; any attribute added to the database type needs
	 * matching steps at the same position in both methods.
	 */
	private Integer nexpflag;

	/**
	 * Position, not name, decides which attribute goes into which field. The order of these 21
	 * reads must therefore match the attribute order of the database type and of writeSQL;
	 * swapping two reads of the same kind would silently mix values up. arg1 is not used.
	 */
	public void readSQL(SQLInput stream, String arg1) throws SQLException {
		setNprD(stream.readLong());
		setNewstatusDate(stream.readDate());
		// JDBC readInt returns 0 for SQL NULL, so each Integer filled this way is never null after
		// readSQL; for example, an oldStatus written as SQL NULL reads back as 0. readDate and
		// readString return null for SQL NULL.
		setNewStatus(new Integer(stream.readInt()));
		setExpriationDate(stream.readDate());
		setOldStatus(new Integer(stream.readInt()));
		setOldstatusDate(stream.readDate());
		setRequestDate(stream.readDate());
		setRequestChannel(new Integer(stream.readInt()));
		setRequestUser(stream.readString());
		setActivationDate(stream.readDate());
		setActivationChannel(new Integer(stream.readInt()));
		setActivationUser(stream.readString());
		setDeactivationDate(stream.readDate());
		setDeactivationChannel(new Integer(stream.readInt()));
		setDeactivationUser(stream.readString());
		setRestrictionDate(stream.readDate());
		setRestrictionChannel(new Integer(stream.readInt()));
		setRestrictionUser(stream.readString());
		setSmsActivationDate(stream.readDate());
		setSmsDescription(stream.readString());
		setNexpflag(new Integer(stream.readInt()));
	}
	public void writeSQL(SQLOutput stream) throws SQLException {
		// Written first and unconditionally, matching the first readLong in readSQL.
		stream.writeLong(getNprD());
		// Every nullable field follows the same pattern: write the value with the typed method, or
		// write SQL NULL via writeObject(null) so the slot is still filled and each later
		// attribute stays in its position.
		if (getNewstatusDate() != null) {
			stream.writeDate(getNewstatusDate());
		} else {
			stream.writeObject(null);
		}
		if (getNewStatus() != null) {
			stream.writeInt(getNewStatus().intValue());
		} else {
			stream.writeObject(null);
		}
		if (getExpriationDate() != null) {
			stream.writeDate(getExpriationDate());
		} else {
			stream.writeObject(null);
		}
		if (getOldStatus() != null) {
			stream.writeInt(getOldStatus().intValue());
		} else {
			stream.writeObject(null);
		}
		if (getOldstatusDate() != null) {
			stream.writeDate(getOldstatusDate());
		} else {
			stream.writeObject(null);
		}
		if (getRequestDate() != null) {
			stream.writeDate(getRequestDate());
		} else {
			stream.writeObject(null);
		}
		if (getRequestChannel() != null) {
			stream.writeInt(getRequestChannel().intValue());
		} else {
			stream.writeObject(null);
		}
		if (getRequestUser() != null) {
			stream.writeString(getRequestUser());
		} else {
			stream.writeObject(null);
		}
		if (getActivationDate() != null) {
			stream.writeDate(getActivationDate());
		} else {
			stream.writeObject(null);
		}
		if (getActivationChannel() != null) {
			stream.writeInt(getActivationChannel().intValue());
		} else {
			stream.writeObject(null);
		}
		if (getActivationUser() != null) {
			stream.writeString(getActivationUser());
		} else {
			stream.writeObject(null);
		}
		if (getDeactivationDate() != null) {
			stream.writeDate(getDeactivationDate());
		} else {
			stream.writeObject(null);
		}
		if (getDeactivationChannel() != null) {
			stream.writeInt(getDeactivationChannel().intValue());
		} else {
			stream.writeObject(null);
		}
		if (getDeactivationUser() != null) {
			stream.writeString(getDeactivationUser());
		} else {
			stream.writeObject(null);
		}
		if (getRestrictionDate() != null) {
			stream.writeDate(getRestrictionDate());
		} else {
			stream.writeObject(null);
		}
		if (getRestrictionChannel() != null) {
			stream.writeInt(getRestrictionChannel().intValue());
		} else {
			stream.writeObject(null);
		}
		if (getRestrictionUser() != null) {
			stream.writeString(getRestrictionUser());
		} else {
			stream.writeObject(null);
		}
		if (getSmsActivationDate() != null) {
			stream.writeDate(getSmsActivationDate());
		} else {
			stream.writeObject(null);
		}
		if (getSmsDescription() != null) {
			stream.writeString(getSmsDescription());
		} else {
			stream.writeObject(null);
		}
		if (getNexpflag() != null) {
			stream.writeInt(getNexpflag().intValue());
		} else {
			stream.writeObject(null);
		}
	}
	/**
	 * The returned name must match the database's type name; it is a constant and is not built
	 * from any field.
	 */
	public String getSQLTypeName() throws SQLException {
		return "UDB.UDB_WCD.TR_WCD";
	}
	public Integer getActivationChannel() {
		return activationChannel;
	}
	public java.sql.Date getActivationDate() {
		return activationDate;
	}
	public String getActivationUser() {
		return activationUser;
	}
	public Integer getDeactivationChannel() {
		return deactivationChannel;
	}
	public java.sql.Date getDeactivationDate() {
		return deactivationDate;
	}
	public String getDeactivationUser() {
		return deactivationUser;
	}
	public java.sql.Date getExpriationDate() {
		return expriationDate;
	}
	public Integer getNewStatus() {
		return newStatus;
	}
	public java.sql.Date getNewstatusDate() {
		return newstatusDate;
	}
	public long getNprD() {
		return nprD;
	}
	public Integer getOldStatus() {
		return oldStatus;
	}
	public java.sql.Date getOldstatusDate() {
		return oldstatusDate;
	}
	public Integer getRequestChannel() {
		return requestChannel;
	}
	public java.sql.Date getRequestDate() {
		return requestDate;
	}
	public String getRequestUser() {
		return requestUser;
	}
	public Integer getRestrictionChannel() {
		return restrictionChannel;
	}
	public java.sql.Date getRestrictionDate() {
		return restrictionDate;
	}
	public String getRestrictionUser() {
		return restrictionUser;
	}
	public java.sql.Date getSmsActivationDate() {
		return smsActivationDate;
	}
	public String getSmsDescription() {
		return smsDescription;
	}
	public void setActivationChannel(Integer activationChannel) {
		this.activationChannel = activationChannel;
	}
	public void setActivationDate(java.sql.Date activationDate) {
		this.activationDate = activationDate;
	}
	public void setActivationUser(String activationUser) {
		this.activationUser = activationUser;
	}
	public void setDeactivationChannel(Integer deactivationChannel) {
		this.deactivationChannel = deactivationChannel;
	}
	public void setDeactivationDate(java.sql.Date deactivationDate) {
		this.deactivationDate = deactivationDate;
	}
	public void setDeactivationUser(String deactivationUser) {
		this.deactivationUser = deactivationUser;
	}
	public void setExpriationDate(java.sql.Date expriationDate) {
		this.expriationDate = expriationDate;
	}
	public void setNewStatus(Integer newStatus) {
		this.newStatus = newStatus;
	}
	public void setNewstatusDate(java.sql.Date newstatusDate) {
		this.newstatusDate = newstatusDate;
	}
	/**
	 * Takes a primitive long, making this the only setter in the class that cannot receive null.
	 */
	public void setNprD(long nprD) {
		this.nprD = nprD;
	}
	public void setOldStatus(Integer oldStatus) {
		this.oldStatus = oldStatus;
	}
	public void setOldstatusDate(java.sql.Date oldstatusDate) {
		this.oldstatusDate = oldstatusDate;
	}
	public void setRequestChannel(Integer requestChannel) {
		this.requestChannel = requestChannel;
	}
	public void setRequestDate(java.sql.Date requestDate) {
		this.requestDate = requestDate;
	}
	public void setRequestUser(String requestUser) {
		this.requestUser = requestUser;
	}
	public void setRestrictionChannel(Integer restrictionChannel) {
		this.restrictionChannel = restrictionChannel;
	}
	public void setRestrictionDate(java.sql.Date restrictionDate) {
		this.restrictionDate = restrictionDate;
	}
	public void setRestrictionUser(String restrictionUser) {
		this.restrictionUser = restrictionUser;
	}
	public void setSmsActivationDate(java.sql.Date smsActivationDate) {
		this.smsActivationDate = smsActivationDate;
	}
	public void setSmsDescription(String smsDescription) {
		this.smsDescription = smsDescription;
	}
	public Integer getNexpflag() {
		return nexpflag;
	}
	/**
	 * Any Integer is accepted, null included, and writeSQL turns null into SQL NULL.
	 */
	public void setNexpflag(Integer nexpflag) {
		this.nexpflag = nexpflag;
	}
}
