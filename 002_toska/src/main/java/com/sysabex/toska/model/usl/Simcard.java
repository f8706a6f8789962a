/*
 * Holds eight string attributes of a SIM card record and moves them to and from the database
 * through the JDBC SQLData contract. readSQL and writeSQL share one fixed order: simNo, IMSI, pin,
 * pin2, puk, puk2, KI, adm. That order differs from the field declaration order and must match the
 * type from getSQLTypeName. The fields are package-private, so classes in the same package can
 * reach them without the getters.
 */
package com.sysabex.toska.model.usl;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class Simcard extends UslBase implements Serializable, SQLData {

	String IMSI;
	String simNo;
	String pin;
	String puk;
	String pin2;
	String puk2;
	String KI;
	String adm;

	static final long serialVersionUID = 6659274041871988507L;

	/**
	 * The public no-argument constructor lets the driver create an instance before it calls
	 * readSQL.
	 */
	public Simcard() {

	}

	@Override
	public void readSQL(final SQLInput stream, final String typeName)
			throws SQLException {
		// Every attribute is a string, and readString returns null for SQL NULL, so no wasNull
		// check is needed here.
		this.simNo = stream.readString();
		this.IMSI = stream.readString();
		this.pin = stream.readString();
		this.pin2 = stream.readString();
		this.puk = stream.readString();
		this.puk2 = stream.readString();
		this.KI = stream.readString();
		this.adm = stream.readString();


	}

	@Override
	public void writeSQL(final SQLOutput stream) throws SQLException {
		// Each field is passed to writeString as it is, in the same order readSQL reads them.
		stream.writeString(this.simNo);
		stream.writeString(this.IMSI);
		stream.writeString(this.pin);
		stream.writeString(this.pin2);
		stream.writeString(this.puk);
		stream.writeString(this.puk2);
		stream.writeString(this.KI);
		stream.writeString(this.adm);

	}

	@Override
	public String getSQLTypeName() throws SQLException {
		return getSchemaName() + "TYPESIMCARD";
	}

	public String getAdm() {
		return adm;
	}

	public String getIMSI() {
		return IMSI;
	}

	public String getKI() {
		return KI;
	}

	public String getPin() {
		return pin;
	}

	public String getPin2() {
		return pin2;
	}

	public String getPuk() {
		return puk;
	}

	public String getPuk2() {
		return puk2;
	}

	public String getSimNo() {
		return simNo;
	}

	public void setAdm(String adm) {
		this.adm = adm;
	}

	public void setIMSI(String iMSI) {
		IMSI = iMSI;
	}

	public void setKI(String kI) {
		KI = kI;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public void setPin2(String pin2) {
		this.pin2 = pin2;
	}

	public void setPuk(String puk) {
		this.puk = puk;
	}

	public void setPuk2(String puk2) {
		this.puk2 = puk2;
	}

	public void setSimNo(String simNo) {
		this.simNo = simNo;
	}

}
