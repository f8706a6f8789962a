package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * Hedef abonelik bilgilerini tutar
 */
public class TargetSubscription implements Serializable {

	/**
	 * Serializing this object also serializes channel, customerType, productType and status, so
	 * Code and Status must be Serializable whenever these fields are non-null.
	 */
	static final long serialVersionUID = -4435758114208075612L;	
	private Code channel;			//Kanal
	private Code customerType;	//Müşteri tipi
	private Code productType;	//Ürün tipi
	private Status status;		//Statü

	/**
	 * Gets the channel.
	 * @return Returns a Code
	 */
	public Code getChannel() {
		// Returns the stored Code reference, not a copy. All four fields are null until set.
		return channel;
	}

	/**
	 * Sets the channel.
	 * @param aChannel The channel to set
	 */
	public void setChannel(Code aChannel) {
		channel = aChannel;
	}

	/**
	 * Gets the customerType.
	 * @return Returns a Code
	 */
	public Code getCustomerType() {
		return customerType;
	}
	
	/**
	 * Gets the status.
	 * @return Returns a Status
	 */
	public Status getStatus() {
		return status;
	}

	/**
	 * Sets the customerType.
	 * @param customerType The customerType to set
	 */
	public void setCustomerType(Code customerType) {
		this.customerType = customerType;
	}

	/**
	 * Sets the status.
	 * @param status The status to set
	 */
	public void setStatus(Status status) {
		this.status = status;
	}

	/**
	 * Gets the productType.
	 * @return Returns a Code
	 */
	public Code getProductType() {
		return productType;
	}

	/**
	 * Sets the productType.
	 * @param productType The productType to set
	 */
	public void setProductType(Code productType) {
		this.productType = productType;
	}

}
