/*
 * Carries one bonus entry for a subscriber: the MSISDN, a promotion name, five amount values kept
 * as text, plus the bdts Date and the bdto long. Every method gets or sets a single field, with no
 * parsing or checks.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;
import java.util.Date;

public class BonusDetail implements Serializable{
	private String subscriberMsisdn;
	private String promotionName;
	private Date bdts;
	/**
	 * The five amounts are Strings, so they hold whatever text the caller sets; nothing here
	 * converts them to numbers or checks their format.
	 */
	private String amount1;
	private String amount2;
	private String amount3;
	private String amount4;
	private String amount5;
	/**
	 * A primitive long, so it reads 0 until setBdto is called.
	 */
	private long bdto;
	
	public String getAmount1() {
		return amount1;
	}
	public String getAmount2() {
		return amount2;
	}
	public String getAmount3() {
		return amount3;
	}
	public String getAmount4() {
		return amount4;
	}
	public String getAmount5() {
		return amount5;
	}
	public Date getBdts() {
		return bdts;
	}
	public String getPromotionName() {
		return promotionName;
	}
	public String getSubscriberMsisdn() {
		return subscriberMsisdn;
	}
	public void setAmount1(String amount1) {
		this.amount1 = amount1;
	}
	public void setAmount2(String amount2) {
		this.amount2 = amount2;
	}
	public void setAmount3(String amount3) {
		this.amount3 = amount3;
	}
	public void setAmount4(String amount4) {
		this.amount4 = amount4;
	}
	public void setAmount5(String amount5) {
		this.amount5 = amount5;
	}
	public void setBdts(Date bdts) {
		this.bdts = bdts;
	}
	public void setPromotionName(String promotionName) {
		this.promotionName = promotionName;
	}
	public void setSubscriberMsisdn(String subscriberMsisdn) {
		this.subscriberMsisdn = subscriberMsisdn;
	}

	public long getBdto() {
		return bdto;
	}
	public void setBdto(long bdto) {
		this.bdto = bdto;
	}
	
	

}
