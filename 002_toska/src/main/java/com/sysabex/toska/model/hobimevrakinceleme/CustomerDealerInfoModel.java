/*
 * Holds one msisdn's customer, contract, cost-center and dealer text values as plain fields with
 * getters and setters. The four int ids read 0 when never set, and the Strings read null. The
 * accessors are listed alphabetically rather than in field order, so each field's getter and
 * setter sit together under its name, not next to the field.
 */
package com.sysabex.toska.model.hobimevrakinceleme;

import java.io.Serializable;

public class CustomerDealerInfoModel implements Serializable
{
	private static final long serialVersionUID = 7803954375258102421L;

	private int customerId;
	/**
	 * An int, so a long contract id coming from AboneBilgiFatura needs a cast, and values above
	 * Integer.MAX_VALUE do not fit.
	 */
	private int contractId;
	private String msisdn;
	private int costCenterId;
	private String custCode;
	private String dealerName;
	/**
	 * The three subDealerText fields differ only by their numeric suffix, and each has its own
	 * accessor pair.
	 */
	private String subDealerText02;
	private String subDealerText03;
	private String subDealerText21;
	private String tboName;
	private String ccname;
	/**
	 * cctn and cctn2 are independent Strings, and nothing requires the second to be set when the
	 * first is.
	 */
	private String cctn;
	private String cctn2;
	
	public String getCcname() {
		return ccname;
	}
	public void setCcname(String ccname) {
		this.ccname = ccname;
	}
	public String getCctn() {
		return cctn;
	}
	public void setCctn(String cctn) {
		this.cctn = cctn;
	}
	public String getCctn2() {
		return cctn2;
	}
	public void setCctn2(String cctn2) {
		this.cctn2 = cctn2;
	}
	/**
	 * Returns 0 when the contract id was never set, the same as an explicit 0.
	 */
	public int getContractId() {
		return contractId;
	}
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}
	public int getCostCenterId() {
		return costCenterId;
	}
	public void setCostCenterId(int costCenterId) {
		this.costCenterId = costCenterId;
	}
	public String getCustCode() {
		return custCode;
	}
	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}
	public int getCustomerId() {
		return customerId;
	}
	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}
	public String getDealerName() {
		return dealerName;
	}
	public void setDealerName(String dealerName) {
		this.dealerName = dealerName;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public String getSubDealerText02() {
		return subDealerText02;
	}
	public void setSubDealerText02(String subDealerText02) {
		this.subDealerText02 = subDealerText02;
	}
	public String getSubDealerText03() {
		return subDealerText03;
	}
	public void setSubDealerText03(String subDealerText03) {
		this.subDealerText03 = subDealerText03;
	}
	public String getSubDealerText21() {
		return subDealerText21;
	}
	public void setSubDealerText21(String subDealerText21) {
		this.subDealerText21 = subDealerText21;
	}
	public String getTboName() {
		return tboName;
	}
	public void setTboName(String tboName) {
		this.tboName = tboName;
	}	
		
}
