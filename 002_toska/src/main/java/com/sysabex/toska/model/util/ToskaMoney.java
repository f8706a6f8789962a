package com.sysabex.toska.model.util;

import com.sysabex.toska.model.Currency;

import java.io.Serializable;

/**
 * An amount in a Currency. The amount is a double, so exact decimal sums are not guaranteed.
 */
public class ToskaMoney implements Serializable {

	static final long serialVersionUID = 8540825997153102355L;
	
	private double amount;
	private Currency currency;
	
	/**
	 * constructor.
	 */
	public ToskaMoney() {
		//empty constructor
	}
	/**
	 * constructor.	
	 * @param theAmount
	 * @param theCurrency
	 */
	public ToskaMoney(double theAmount, Currency theCurrency) {
		this.amount = theAmount;
		this.currency = theCurrency;
	}
	
	/**
	 * returns amount.
	 * @return double
	 */
	public double getAmount() {
		return amount;
	}
	/**
	 * returns currency.
	 * @return Currency
	 */
	public Currency getCurrency() {
		return currency;
	}
	/**
	 * assigns amount.
	 * @param i double
	 */
	public void setAmount(double i) {
		amount = i;
	}
	/**
	 * assigns currency.
	 * @param currency Currency
	 */
	public void setCurrency(Currency currency) {
		this.currency = currency;
	}
	/**
	 * returns amount and currency.
	 * @return String
	 */
	@Override
	public String toString() {
		// Uses two fraction digits. A null currency falls back to Currency.getValidInstance().
		return UtilCurrency.amountToString(amount, currency);
	}
}
