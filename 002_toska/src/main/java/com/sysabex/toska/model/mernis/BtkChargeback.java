/*
 * Serializable carrier for one chargeback record: a long ncst, int nationality and cbReason codes,
 * nameTitle and lastName text, and a double cbAmount, each with its own getter and setter. The
 * fields are package-private, so BtkChargebackExt and other classes in this package can also read
 * them directly.
 */
package com.sysabex.toska.model.mernis;

import java.io.Serializable;

public class BtkChargeback implements Serializable {
	private static final long serialVersionUID = -1870609919489882369L;

	long ncst;
	int nationality;
	String nameTitle;
	String lastName;
	int cbReason;
	double cbAmount;

	public long getNcst() {
		return ncst;
	}

	public void setNcst(long ncst) {
		this.ncst = ncst;
	}

	public int getNationality() {
		return nationality;
	}

	public void setNationality(int nationality) {
		this.nationality = nationality;
	}

	public String getNameTitle() {
		return nameTitle;
	}

	public void setNameTitle(String nameTitle) {
		this.nameTitle = nameTitle;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public int getCbReason() {
		return cbReason;
	}

	public void setCbReason(int cbReason) {
		this.cbReason = cbReason;
	}

	public double getCbAmount() {
		return cbAmount;
	}

	public void setCbAmount(double cbAmount) {
		this.cbAmount = cbAmount;
	}

}
