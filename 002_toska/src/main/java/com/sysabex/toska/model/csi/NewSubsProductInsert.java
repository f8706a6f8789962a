package com.sysabex.toska.model.csi;

import java.io.Serializable;

/**
 * Serializable bean. Setters store values as given with no checks, so every object-typed field
 * accepts null.
 */
public class NewSubsProductInsert implements Serializable {

	/**
	 * A serialized instance only deserializes into a class with the same value; otherwise
	 * InvalidClassException is thrown. Keep it at 1L unless breaking stored forms is intended.
	 */
	static final long serialVersionUID = 1L;

	/**
	 * Primitive fields read 0 until set, so an unset key looks the same as an explicit 0.
	 */
	private long formKey;

	/**
	 * This is an int here, but NewSubsProductView holds reserveStatus and brandModel as String, so
	 * copying between the two needs a conversion.
	 */
	private int reserveStatus;

	private String reservedProduct;

	/**
	 * This is a plain number here, while NewSubsProductView carries a StreetAddress object in its
	 * place.
	 */
	private long billingAddressNo;

	private int brandModel;

	private String imei;

	private String tariffName;

	private String tariffOptionName;

	/**
	 * The Integer parameters start as null, which lets callers tell "not given" apart from 0.
	 * Unboxing one to int while it is null throws NullPointerException.
	 */
	private Integer invDetParam;

	private Integer clirParam;

	private Integer dirListingParam;

	private Integer roamingParam;

	private Integer intlCallParam;
	
	private Integer ozelCellParam;

	private Integer serviceTariffParam;

	private Integer corporateAckParam;

	/**
	 * @return the billingAddressNo
	 */
	public long getBillingAddressNo() {
		return billingAddressNo;
	}

	/**
	 * @return the brandModel
	 */
	public int getBrandModel() {
		return brandModel;
	}

	/**
	 * @return the clirParam
	 */
	public Integer getClirParam() {
		return clirParam;
	}

	/**
	 * @return the dirListingParam
	 */
	public Integer getDirListingParam() {
		return dirListingParam;
	}

	/**
	 * @return the intlCallParam
	 */
	public Integer getIntlCallParam() {
		return intlCallParam;
	}

	/**
	 * @return the invDetParam
	 */
	public Integer getInvDetParam() {
		return invDetParam;
	}

	/**
	 * @return the reservedProduct
	 */
	public String getReservedProduct() {
		return reservedProduct;
	}

	/**
	 * @return the reserveStatus
	 */
	public int getReserveStatus() {
		return reserveStatus;
	}

	/**
	 * @return the roamingParam
	 */
	public Integer getRoamingParam() {
		return roamingParam;
	}

	/**
	 * @return the serviceTariffParam
	 */
	public Integer getServiceTariffParam() {
		return serviceTariffParam;
	}

	/**
	 * @return the tariffName
	 */
	public String getTariffName() {
		return tariffName;
	}

	/**
	 * @return the tariffOptionName
	 */
	public String getTariffOptionName() {
		return tariffOptionName;
	}

	/**
	 * @param billingAddressNo
	 *            the billingAddressNo to set
	 */
	public void setBillingAddressNo(long billingAddressNo) {
		this.billingAddressNo = billingAddressNo;
	}

	/**
	 * @param brandModel
	 *            the brandModel to set
	 */
	public void setBrandModel(int brandModel) {
		this.brandModel = brandModel;
	}

	/**
	 * @param clirParam
	 *            the clirParam to set
	 */
	public void setClirParam(Integer clirParam) {
		this.clirParam = clirParam;
	}

	/**
	 * @param dirListingParam
	 *            the dirListingParam to set
	 */
	public void setDirListingParam(Integer dirListingParam) {
		this.dirListingParam = dirListingParam;
	}

	/**
	 * @param intlCallParam
	 *            the intlCallParam to set
	 */
	public void setIntlCallParam(Integer intlCallParam) {
		this.intlCallParam = intlCallParam;
	}

	/**
	 * @param invDetParam
	 *            the invDetParam to set
	 */
	public void setInvDetParam(Integer invDetParam) {
		this.invDetParam = invDetParam;
	}

	/**
	 * @param reservedProduct
	 *            the reservedProduct to set
	 */
	public void setReservedProduct(String reservedProduct) {
		this.reservedProduct = reservedProduct;
	}

	/**
	 * @param reserveStatus
	 *            the reserveStatus to set
	 */
	public void setReserveStatus(int reserveStatus) {
		this.reserveStatus = reserveStatus;
	}

	/**
	 * @param roamingParam
	 *            the roamingParam to set
	 */
	public void setRoamingParam(Integer roamingParam) {
		this.roamingParam = roamingParam;
	}

	/**
	 * @param serviceTariffParam
	 *            the serviceTariffParam to set
	 */
	public void setServiceTariffParam(Integer serviceTariffParam) {
		this.serviceTariffParam = serviceTariffParam;
	}

	/**
	 * @param tariffName
	 *            the tariffName to set
	 */
	public void setTariffName(String tariffName) {
		this.tariffName = tariffName;
	}

	/**
	 * @param tariffOptionName
	 *            the tariffOptionName to set
	 */
	public void setTariffOptionName(String tariffOptionName) {
		this.tariffOptionName = tariffOptionName;
	}

	/**
	 * @return the corporateAckParam
	 */
	public Integer getCorporateAckParam() {
		return corporateAckParam;
	}

	/**
	 * @param corporateAckParam
	 *            the corporateAckParam to set
	 */
	public void setCorporateAckParam(Integer corporateAckParam) {
		this.corporateAckParam = corporateAckParam;
	}

	/**
	 * @return the ozelCellParam
	 */
	public Integer getOzelCellParam() {
		return ozelCellParam;
	}

	/**
	 * @param ozelCellParam the ozelCellParam to set
	 */
	public void setOzelCellParam(Integer ozelCellParam) {
		this.ozelCellParam = ozelCellParam;
	}

	public long getFormKey() {
		return formKey;
	}

	public void setFormKey(long formKey) {
		this.formKey = formKey;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

}
