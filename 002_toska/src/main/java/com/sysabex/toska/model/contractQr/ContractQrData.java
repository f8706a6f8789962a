/*
 * Holds one contract QR record: an id, three data strings, a checksum string for each, and an
 * integer version, all filled through setters after the empty constructor. toRawString and
 * toString share one layout of five ';'-separated slots; the first puts the data strings in the
 * middle three slots and the second puts the checksums there. No field is validated or derived,
 * and the checksums are stored as given and never compared with the data here.
 */
package com.sysabex.toska.model.contractQr;

public class ContractQrData {

	private String qrId;

	private String productData;

	private String customerData;

	private String productPreferencesData;

	/**
	 * Each checksum is set apart from its data field, so setting productData leaves
	 * productDataChecksum unchanged and callers must keep each pair in step.
	 */
	private String productDataChecksum;
	private String customerDataChecksum;
	private String productPreferencesDataChecksum;

	/**
	 * Stays 0 until setVersion is called, and it fills the last slot of both string forms.
	 */
	private int version;

	public ContractQrData() {
	}

	public String getQrId() {
		return qrId;
	}

	public void setQrId(String qrId) {
		this.qrId = qrId;
	}

	public String getProductData() {
		return productData;
	}

	public void setProductData(String productData) {
		this.productData = productData;
	}

	public String getCustomerData() {
		return customerData;
	}

	public void setCustomerData(String customerData) {
		this.customerData = customerData;
	}

	public String getProductPreferencesData() {
		return productPreferencesData;
	}

	public void setProductPreferencesData(String productPreferencesData) {
		this.productPreferencesData = productPreferencesData;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public String getProductDataChecksum() {
		return productDataChecksum;
	}

	public void setProductDataChecksum(String productDataChecksum) {
		this.productDataChecksum = productDataChecksum;
	}

	public String getCustomerDataChecksum() {
		return customerDataChecksum;
	}

	public void setCustomerDataChecksum(String customerDataChecksum) {
		this.customerDataChecksum = customerDataChecksum;
	}

	public String getProductPreferencesDataChecksum() {
		return productPreferencesDataChecksum;
	}

	public void setProductPreferencesDataChecksum(String productPreferencesDataChecksum) {
		this.productPreferencesDataChecksum = productPreferencesDataChecksum;
	}

	/**
	 * Joins the raw data fields and the version with ';'.
	 */
	public String toRawString() {
		// Unset fields print as "null" because StringBuilder.append writes that for a null String.
		// For qrId "Q1", data "P", "C", "R" and version 3, the result is "Q1;P;C;R;3".
		StringBuilder sb = new StringBuilder();
		sb.append(qrId);
		sb.append(";");
		sb.append(productData);
		sb.append(";");
		sb.append(customerData);
		sb.append(";");
		sb.append(productPreferencesData);
		sb.append(";");
		sb.append(version);
		return sb.toString();
	}

	/**
	 * Joins the checksums and the version with ';'.
	 */
	@Override
	public String toString() {
		// Uses the same slot order as toRawString, so either result splits on ';' into five parts
		// as long as no field itself contains ';'.
		StringBuilder sb = new StringBuilder();
		sb.append(qrId);
		sb.append(";");
		sb.append(productDataChecksum);
		sb.append(";");
		sb.append(customerDataChecksum);
		sb.append(";");
		sb.append(productPreferencesDataChecksum);
		sb.append(";");
		sb.append(version);
		return sb.toString();
	}
}
