/*
 * Adds a process date, a user, two dealers and a reason to the inherited card details, each
 * exposed only through plain accessors. The inherited validate() checks only the card number, CVC
 * and expiry fields, never these added ones.
 */
package com.sysabex.toska.model.ccard;

import com.sysabex.toska.model.Dealer;
import com.sysabex.toska.model.User;

import java.io.Serializable;
import java.util.Date;

public class PrepaidRoamingCreditCard extends CreditCard implements Serializable {
	
	/**
	 * Serializing an instance also writes each non-null User, Dealer and CreditCardReason it
	 * references. Each of those must be serializable, or writing fails with
	 * NotSerializableException.
	 */
	Date processDate;
	User user;
	Dealer prepTam;
	Dealer prepTbo;
	CreditCardReason reason;
	
	public Date getProcessDate() {
		return processDate;
	}
	public User getUser() {
		return user;
	}
	public void setProcessDate(Date processDate) {
		this.processDate = processDate;
	}
	public void setUser(User user) {
		this.user = user;
	}
	public Dealer getPrepTam() {
		return prepTam;
	}
	public Dealer getPrepTbo() {
		return prepTbo;
	}
	public void setPrepTam(Dealer prepTam) {
		this.prepTam = prepTam;
	}
	public void setPrepTbo(Dealer prepTbo) {
		this.prepTbo = prepTbo;
	}
	public CreditCardReason getReason() {
		return reason;
	}
	public void setReason(CreditCardReason reason) {
		this.reason = reason;
	}

}
