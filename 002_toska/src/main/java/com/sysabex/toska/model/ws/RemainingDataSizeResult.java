/*
 * Reports one package's total, used and remaining amounts with their unit, name and expiry date,
 * each kept in its own field behind plain accessors.
 */
package com.sysabex.toska.model.ws;

import java.io.Serializable;

/**
 * Data left in one package or bucket of a line.
 */
public class RemainingDataSizeResult implements Serializable {

	static final long serialVersionUID = 1L;

	private String packageName;
	private double totalAmount;
	private double usedAmount;
	/**
	 * Stored, not derived: setting total 10.0 and used 4.0 leaves this at 0.0 until
	 * setRemainingAmount is called.
	 */
	private double remainingAmount;
	/**
	 * Only a label; the three amounts are not converted between units.
	 */
	private String unit;
	/**
	 * Text, unparsed.
	 */
	private String expiryDate;

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public double getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(double totalAmount) {
		this.totalAmount = totalAmount;
	}

	public double getUsedAmount() {
		return usedAmount;
	}

	public void setUsedAmount(double usedAmount) {
		this.usedAmount = usedAmount;
	}

	public double getRemainingAmount() {
		return remainingAmount;
	}

	public void setRemainingAmount(double remainingAmount) {
		this.remainingAmount = remainingAmount;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}
}
