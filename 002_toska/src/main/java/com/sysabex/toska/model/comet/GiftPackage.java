/*
 * Maps one database structured-type value to a Java object through the JDBC SQLData contract, so a
 * driver can build it from a STRUCT and write it back. The driver calls readSQL to fill the eight
 * fields from an input stream and writeSQL to emit them. Both methods use the same fixed attribute
 * order and go through the getters and setters. getSQLTypeName names the SQL type this object
 * stands for.
 */
package com.sysabex.toska.model.comet;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class GiftPackage implements Serializable,SQLData{

	static final long serialVersionUID = -1123887592932371581L;
	
	Integer packageId;
	
	String packageName;
	
	Integer packagePrize;
	
	String packageUrl;
	
	String equipmentType;
	
	Integer maxEqCount;
	
	Integer installCount;
	
	Integer installAmount;
	
	
	/**
	 * Reads attributes in the order the SQL type declares them, so reordering any line shifts
	 * every later value into the wrong field. readInt returns 0 for a SQL NULL, so a null integer
	 * attribute arrives here as 0, not as null.
	 */
	public void readSQL(SQLInput stream, String type) throws SQLException {

		
		setPackageId(new Integer(stream.readInt()));
		setPackageName(stream.readString());
		setPackagePrize(new Integer(stream.readInt()));
		setPackageUrl(stream.readString());
		setEquipmentType(stream.readString());
		setMaxEqCount(new Integer(stream.readInt()));
		setInstallCount(new Integer(stream.readInt()));
		setInstallAmount(new Integer(stream.readInt()));
		
	}
	
	/**
	 * Writes attributes in the same order readSQL reads them. A null field is sent through
	 * writeObject(null) rather than skipped, which keeps each later attribute in its position. A
	 * non-null Integer is unboxed for writeInt.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {

		
		if (getPackageId() != null) {			
			stream.writeInt(getPackageId());			
		} else {
			stream.writeObject(null);			
		}
		
		
		if (getPackageName() != null) {			
			stream.writeString(getPackageName());			
		} else {
			stream.writeObject(null);			
		}
		
		if (getPackagePrize() != null) {			
			stream.writeInt(getPackagePrize());			
		} else {
			stream.writeObject(null);			
		}
		
		if (getPackageUrl() != null) {			
			stream.writeString(getPackageUrl());			
		} else {
			stream.writeObject(null);			
		}
		
		if (getEquipmentType() != null) {			
			stream.writeString(getEquipmentType());			
		} else {
			stream.writeObject(null);			
		}
		
		if (getMaxEqCount() != null) {			
			stream.writeInt(getMaxEqCount());			
		} else {
			stream.writeObject(null);			
		}
		
		if (getInstallCount() != null) {			
			stream.writeInt(getInstallCount());			
		} else {
			stream.writeObject(null);			
		}
		
		if (getInstallAmount() != null) {			
			stream.writeInt(getInstallAmount());			
		} else {
			stream.writeObject(null);			
		}
		
	}


	/**
	 * Returns a fixed type name, and the driver uses it as the SQL type of the value this object
	 * is written as.
	 */
	@Override
	public String getSQLTypeName() throws SQLException {
	
		return "COMETCUSTOM.CCUSTOM_R_IS_VALID";
	}


	public String getEquipmentType() {
		return equipmentType;
	}


	public void setEquipmentType(String equipmentType) {
		this.equipmentType = equipmentType;
	}


	public Integer getInstallAmount() {
		return installAmount;
	}


	public void setInstallAmount(Integer installAmount) {
		this.installAmount = installAmount;
	}


	public Integer getInstallCount() {
		return installCount;
	}


	public void setInstallCount(Integer installCount) {
		this.installCount = installCount;
	}


	public Integer getMaxEqCount() {
		return maxEqCount;
	}


	public void setMaxEqCount(Integer maxEqCount) {
		this.maxEqCount = maxEqCount;
	}


	public Integer getPackageId() {
		return packageId;
	}


	public void setPackageId(Integer packageId) {
		this.packageId = packageId;
	}


	public String getPackageName() {
		return packageName;
	}


	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}


	public Integer getPackagePrize() {
		return packagePrize;
	}


	public void setPackagePrize(Integer packagePrize) {
		this.packagePrize = packagePrize;
	}


	public String getPackageUrl() {
		return packageUrl;
	}


	public void setPackageUrl(String packageUrl) {
		this.packageUrl = packageUrl;
	}
	
	 
}
