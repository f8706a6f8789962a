/*
 * Records one line's change as pairs of old and new product and payment types, with the product
 * id, when it happened, by whom and through which channel; each accessor is a one-line read or
 * write.
 */
package com.sysabex.toska.model.product;

import java.io.Serializable;
import java.util.Date;

/**
 * One change of a line's payment type (and with it, its product type), as
 * ProductOperations.getPaymentTypeHistory lists them.
 */
public class PaymentTypeChange implements Serializable {

	/**
	 * A fixed id keeps serialized records readable across compatible class changes.
	 */
	private static final long serialVersionUID = 2601796236148790133L;

	private String msisdn;
	private long productId;
	/**
	 * The type and channel fields are primitive ints, so a field never set reads 0 and cannot be
	 * told from a real 0 code.
	 */
	private int oldProductType;
	private int newProductType;
	private int oldPaymentType;
	private int newPaymentType;
	/**
	 * Held by reference; changing the Date returned by getChangeDate changes this record.
	 */
	private Date changeDate;
	private String changeUser;
	private int channel;

	public String getMsisdn() { return msisdn; }
	public void setMsisdn(String msisdn) { this.msisdn = msisdn; }
	public long getProductId() { return productId; }
	public void setProductId(long productId) { this.productId = productId; }
	public int getOldProductType() { return oldProductType; }
	public void setOldProductType(int oldProductType) { this.oldProductType = oldProductType; }
	public int getNewProductType() { return newProductType; }
	public void setNewProductType(int newProductType) { this.newProductType = newProductType; }
	public int getOldPaymentType() { return oldPaymentType; }
	public void setOldPaymentType(int oldPaymentType) { this.oldPaymentType = oldPaymentType; }
	public int getNewPaymentType() { return newPaymentType; }
	public void setNewPaymentType(int newPaymentType) { this.newPaymentType = newPaymentType; }
	public Date getChangeDate() { return changeDate; }
	public void setChangeDate(Date changeDate) { this.changeDate = changeDate; }
	public String getChangeUser() { return changeUser; }
	public void setChangeUser(String changeUser) { this.changeUser = changeUser; }
	public int getChannel() { return channel; }
	public void setChannel(int channel) { this.channel = channel; }
}
