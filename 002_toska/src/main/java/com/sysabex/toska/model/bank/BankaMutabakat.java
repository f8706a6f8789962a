/*
 * Joins a Bank, a Status and a date in one serializable holder. No serialVersionUID is declared,
 * so the runtime computes one from the class shape, and adding or removing fields changes it.
 */
package com.sysabex.toska.model.bank;

import com.sysabex.toska.model.subscription.Status;

import java.io.Serializable;
import java.util.Date;

public class BankaMutabakat implements Serializable {

	Bank bank;
	Status status;
	Date mutabakatDate;
	
	public Bank getBank() {
		return bank;
	}
	public Date getMutabakatDate() {
		return mutabakatDate;
	}
	public Status getStatus() {
		return status;
	}
	public void setBank(Bank bank) {
		this.bank = bank;
	}
	public void setMutabakatDate(Date mutabakatDate) {
		this.mutabakatDate = mutabakatDate;
	}
	public void setStatus(Status status) {
		this.status = status;
	}
	
	
	
	
	
}
