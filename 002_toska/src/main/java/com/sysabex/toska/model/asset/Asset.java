/*
 * Serializable row of asset data: customer, account, contract and product ids, the msisdn,
 * assetCode, typeId, useSt, quantity, status, activation time and channel. Every accessor reads or
 * replaces one field directly. The class keeps no link between the ids and never checks them.
 */
package com.sysabex.toska.model.asset;

import java.io.Serializable;

/**
 * One asset row of a customer, as listed in AssetReturn. The fields match the filters of
 * AssetOperations.readAsset; boxed numbers stay null when unset.
 */
public class Asset implements Serializable {

	/**
	 * Fixed explicit value that Java serialization compares when reading. Changing it makes bytes
	 * written under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -3187601536914839716L;
	private Long assetId;
	private Long custId;
	private Long accountId;
	private Long contractId;
	private Long productId;
	private String msisdn;
	private String assetCode;
	private String typeId;
	private String useSt;
	/**
	 * Integer rather than int, so unboxing a null quantity or status into an int throws
	 * NullPointerException.
	 */
	private Integer quantity;
	private Integer status;
	/**
	 * A java.sql.Timestamp, the Date subclass that also keeps nanoseconds. It is held by
	 * reference, so later changes to the object passed in also show up here.
	 */
	private java.sql.Timestamp actDate;
	private String channel;

	public Long getAssetId() {
		return assetId;
	}

	public void setAssetId(Long assetId) {
		this.assetId = assetId;
	}

	public Long getCustId() {
		return custId;
	}

	public void setCustId(Long custId) {
		this.custId = custId;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Long getContractId() {
		return contractId;
	}

	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getAssetCode() {
		return assetCode;
	}

	public void setAssetCode(String assetCode) {
		this.assetCode = assetCode;
	}

	public String getTypeId() {
		return typeId;
	}

	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}

	public String getUseSt() {
		return useSt;
	}

	public void setUseSt(String useSt) {
		this.useSt = useSt;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public java.sql.Timestamp getActDate() {
		return actDate;
	}

	public void setActDate(java.sql.Timestamp actDate) {
		this.actDate = actDate;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}
}
