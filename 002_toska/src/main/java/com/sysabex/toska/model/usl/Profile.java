/*
 * Carries one profile record as a JDBC SQLData object, linking a profile id and name to optional
 * vendor and product ids plus the entering user and date. readSQL and writeSQL walk the attributes
 * in one shared order: id, name, vendor, product, user, date. That order must match the database
 * type named by getSQLTypeName. The getters and setters only hold the values between those calls.
 */
package com.sysabex.toska.model.usl;

import java.io.Serializable;
import java.sql.Date;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class Profile extends UslBase implements Serializable, SQLData {
	private Integer profileId;
	private String profileName;
	private Integer vendorId;
	private Integer productId;
	private Date entDate;
	private String userName;

	static final long serialVersionUID = -5605326042420017499L;

	@Override
	public void readSQL(final SQLInput stream, final String typeName)
			throws SQLException {
		this.profileId = new Integer(stream.readInt());
		this.profileName = stream.readString();
		// The int goes into a local first so that wasNull can be asked before boxing; a NULL
		// vendor therefore becomes null instead of 0.
		final int vendor = stream.readInt();
		this.vendorId = stream.wasNull() ? null : new Integer(vendor);
		final int product = stream.readInt();
		this.productId = stream.wasNull() ? null : new Integer(product);
		// The user name is read before the date, which differs from the field declaration order;
		// writeSQL keeps the same order.
		this.userName = stream.readString();
		this.entDate = stream.readDate();
	}

	@Override
	public void writeSQL(final SQLOutput stream) throws SQLException {
		// Null values are written as SQL NULL via writeObject(null), which avoids unboxing a null
		// Integer.
		if (null != profileId) {
			stream.writeInt(profileId.intValue());
		} else {
			stream.writeObject(null);
		}

		if (null != profileName) {
			stream.writeString(profileName);

		} else {
			stream.writeObject(null);
		}

		if (null != vendorId) {
			stream.writeInt(vendorId.intValue());
		} else {
			stream.writeObject(null);
		}

		if (null != productId) {
			stream.writeInt(productId.intValue());
		} else {
			stream.writeObject(null);
		}
		
		stream.writeString(userName);
		stream.writeDate(entDate);

	}

	@Override
	public String getSQLTypeName() throws SQLException {
		return getSchemaName() + "TYPEPROF";
	}

	public Integer getProductId() {
		return productId;
	}

	public Integer getProfileId() {
		return profileId;
	}

	public String getProfileName() {
		return profileName;
	}

	public Integer getVendorId() {
		return vendorId;
	}

	public void setProductId(final Integer productId) {
		this.productId = productId;
	}

	public void setProfileId(final Integer profileId) {
		this.profileId = profileId;
	}

	public void setProfileName(final String profileName) {
		this.profileName = profileName;
	}

	public void setVendorId(final Integer vendorId) {
		this.vendorId = vendorId;
	}

	public Date getEntDate() {
		return entDate;
	}

	public String getUserName() {
		return userName;
	}

	public void setEntDate(Date entDate) {
		this.entDate = entDate;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
