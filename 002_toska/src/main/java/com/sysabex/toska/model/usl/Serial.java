/*
 * Represents a serial range record as a JDBC SQLData object: an id, a vendor id, a counter id, and
 * lower and upper bounds held as Long. The driver calls readSQL to populate the fields and
 * writeSQL to store them. Both visit the attributes in the order id, max, min, vendor, counter.
 * That is not the declaration order, but it must match the database type named by getSQLTypeName.
 */
package com.sysabex.toska.model.usl;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class Serial extends UslBase implements Serializable, SQLData {

	static final long serialVersionUID = 7379046489417972269L;
	private Integer serialId;
	private Integer counterId;
	private Integer vendorId;
	/**
	 * Bounds are Long so they can exceed the int range; they travel through readLong and
	 * writeLong.
	 */
	private Long minValue;
	private Long maxValue;

	@Override
	public void readSQL(final SQLInput stream, final String typeName)
			throws SQLException {
		this.serialId = new Integer(stream.readInt());
		// The maximum comes before the minimum in the stream. Swapping these two lines would
		// silently exchange the bounds, since both are longs and no type check would catch it.
		this.maxValue = new Long(stream.readLong());
		this.minValue = new Long(stream.readLong());
		this.vendorId = new Integer(stream.readInt());
		this.counterId = new Integer(stream.readInt());

	}

	@Override
	public void writeSQL(final SQLOutput stream) throws SQLException {
		// Null fields become SQL NULL through writeObject(null), so the unboxing calls below never
		// see a null.
		if (null != serialId) {
			stream.writeInt(serialId.intValue());
		} else {
			stream.writeObject(null);
		}

		if (null != maxValue) {
			stream.writeLong(this.maxValue.longValue());
		} else {
			stream.writeObject(null);
		}

		if (null != minValue) {
			stream.writeLong(this.minValue.longValue());
		} else {
			stream.writeObject(null);
		}

		if (null != vendorId) {
			stream.writeInt(vendorId.intValue());
		} else {
			stream.writeObject(null);
		}
		
		if (null != counterId) {
			stream.writeInt(counterId.intValue());
		} else {
			stream.writeObject(null);
		}

	}

	@Override
	public String getSQLTypeName() throws SQLException {
		return getSchemaName() + "TYPESERIAL";
	}

	public Integer getCounterId() {
		return counterId;
	}

	public Long getMaxValue() {
		return maxValue;
	}

	public Long getMinValue() {
		return minValue;
	}

	public Integer getSerialId() {
		return serialId;
	}

	public Integer getVendorId() {
		return vendorId;
	}

	public void setCounterId(Integer counterId) {
		this.counterId = counterId;
	}

	public void setMaxValue(Long maxValue) {
		this.maxValue = maxValue;
	}

	public void setMinValue(Long minValue) {
		this.minValue = minValue;
	}

	public void setSerialId(Integer serialId) {
		this.serialId = serialId;
	}

	public void setVendorId(Integer vendorId) {
		this.vendorId = vendorId;
	}

}
