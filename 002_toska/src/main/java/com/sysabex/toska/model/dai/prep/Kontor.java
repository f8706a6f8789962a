/*
 * Carries one Kontor entry tied to a UnifiedGSM: amount, status, transaction and charge dates, sms
 * text, source and bank fields, package data and two codes. It is filled and read only through
 * plain accessors, with no checks between fields.
 */
package com.sysabex.toska.model.dai.prep;

import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.UnifiedGSM;

import java.io.Serializable;
import java.util.Date;

public class Kontor implements Serializable {

	/**
	 * Fixed so serialized instances stay readable after the class is rebuilt, as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = -2946629151772048100L;

	private UnifiedGSM gsm;
	/**
	 * Boxed Float and Integer fields stay null until set; unboxing such a null into a float or int
	 * throws NullPointerException.
	 */
	private Float amount;
	private Status status;
	private Date transDate;
	private String sms;
	private String source;
	private String bank;
	private String expl;
	/**
	 * chargeDate and transDate are set independently; nothing orders them.
	 */
	private Date chargeDate;
	private Integer packageId;
    private String packageName;
    private Float price;
	private String description;
	private String sourceCode;
	private String uniqueCode;

	public String getBank() {
		return bank;
	}

	public String getExpl() {
		return expl;
	}

	public String getSource() {
		return source;
	}

	public void setBank(String string) {
		bank = string;
	}

	public void setExpl(String string) {
		expl = string;
	}

	public void setSms(String string) {
		sms = string;
	}

	public void setSource(String string) {
		source = string;
	}

	public Date getChargeDate() {
		return chargeDate;
	}

	public String getSms() {
		return sms;
	}

	public Date getTransDate() {
		return transDate;
	}

	public void setChargeDate(Date date) {
		chargeDate = date;
	}

	/**
	 * Keeps the caller's Date object itself rather than a copy, so mutating it afterwards alters
	 * this entry.
	 */
	public void setTransDate(Date date) {
		transDate = date;
	}

	public UnifiedGSM getGsm() {
		return gsm;
	}

	public void setGsm(UnifiedGSM prepaidGSM) {
		gsm = prepaidGSM;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public Float getAmount() {
		return amount;
	}

	public void setAmount(Float i) {
		amount = i;
	}

    /**
     * The package, price and description accessors are final, so a subclass cannot override them,
     * unlike the other accessors here.
     */
    public final String getDescription() {
        return description;
    }
    public final void setDescription(String description) {
        this.description = description;
    }
    public final Integer getPackageId() {
        return packageId;
    }
    public final void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }
    public final String getPackageName() {
        return packageName;
    }
    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }
    public final Float getPrice() {
        return price;
    }
    public final void setPrice(Float price) {
        this.price = price;
    }

	public String getSourceCode() {
		return sourceCode;
	}

	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}

	public String getUniqueCode() {
		return uniqueCode;
	}

	public void setUniqueCode(String uniqueCode) {
		this.uniqueCode = uniqueCode;
	}

}
