package com.sysabex.toska.model.csi;

import com.sysabex.toska.model.StreetAddress;

import java.io.Serializable;

/**
 * Serializable bean. Setters keep the passed reference as is, so a StreetAddress set here is
 * shared with the caller, not copied.
 */
public class NewSubsProductView implements Serializable {
	/**
	 * A serialized instance only deserializes into a class with the same value, so changing it
	 * breaks reading earlier serialized forms.
	 */
	static final long serialVersionUID = 1L;

	/**
	 * Bean introspection maps getPKey/setPKey to a property named "PKey", not "pKey", because the
	 * first two letters after "get" are both upper case. Bindings must use that spelling.
	 */
	private long pKey;

	private long tformcorpsKey;

	/**
	 * This is a String here, but an int in NewSubsProductInsert; the same holds for brandModel.
	 */
	private String reserveStatus;

	private String brandModel;

	/**
	 * Serializing the view while this field is non-null requires StreetAddress to be Serializable,
	 * or NotSerializableException is thrown. The accessors expose the property as "streetaddress",
	 * all lower case after the first letter.
	 */
	private StreetAddress streetaddress;

	private String imei;

	private String tariffName;

	private String tariffOptionName;

	/**
	 * These Integer fields are null until set, and auto-unboxing a null to int throws
	 * NullPointerException.
	 */
	private Integer invDetParam;

	private Integer clirParam;

	private Integer dirListingParam;

	private Integer roamingParam;

	private Integer intlCallParam;
	
	private Integer ozelCellParam;

	private Integer serviceTariffParam;

	private Integer corporateAckParam;

	private String reservedGsm;

	private String fctCampaignDetail;

	/**
	 * @return the brandModel
	 */
	public String getBrandModel() {
		return brandModel;
	}

	/**
	 * @return the clirParam
	 */
	public Integer getClirParam() {
		return clirParam;
	}

	/**
	 * @return the corporateAckParam
	 */
	public Integer getCorporateAckParam() {
		return corporateAckParam;
	}

	/**
	 * @return the dirListingParam
	 */
	public Integer getDirListingParam() {
		return dirListingParam;
	}

	/**
	 * @return the imei
	 */
	public String getImei() {
		return imei;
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
	 * @return the ozelCellParam
	 */
	public Integer getOzelCellParam() {
		return ozelCellParam;
	}

	/**
	 * @return the pKey
	 */
	public long getPKey() {
		return pKey;
	}

	/**
	 * @return the reserveStatus
	 */
	public String getReserveStatus() {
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
	 * @return the tformcorpsKey
	 */
	public long getTformcorpsKey() {
		return tformcorpsKey;
	}

	/**
	 * @param brandModel
	 *            the brandModel to set
	 */
	public void setBrandModel(String brandModel) {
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
	 * @param corporateAckParam
	 *            the corporateAckParam to set
	 */
	public void setCorporateAckParam(Integer corporateAckParam) {
		this.corporateAckParam = corporateAckParam;
	}

	/**
	 * @param dirListingParam
	 *            the dirListingParam to set
	 */
	public void setDirListingParam(Integer dirListingParam) {
		this.dirListingParam = dirListingParam;
	}

	/**
	 * @param imei
	 *            the imei to set
	 */
	public void setImei(String imei) {
		this.imei = imei;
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
	 * @param ozelCellParam
	 *            the ozelCellParam to set
	 */
	public void setOzelCellParam(Integer ozelCellParam) {
		this.ozelCellParam = ozelCellParam;
	}

	/**
	 * @param pKey
	 *            the pKey to set
	 */
	public void setPKey(long pKey) {
		this.pKey = pKey;
	}

	/**
	 * @param reserveStatus
	 *            the reserveStatus to set
	 */
	public void setReserveStatus(String reserveStatus) {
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
	 * @param tformcorpsKey
	 *            the tformcorpsKey to set
	 */
	public void setTformcorpsKey(long tformcorpsKey) {
		this.tformcorpsKey = tformcorpsKey;
	}

	public String getReservedGsm() {
		return reservedGsm;
	}

	public void setReservedGsm(String reservedGsm) {
		this.reservedGsm = reservedGsm;
	}

	public StreetAddress getStreetaddress() {
		return streetaddress;
	}

	public void setStreetaddress(StreetAddress streetaddress) {
		this.streetaddress = streetaddress;
	}

	public String getFctCampaignDetail() {
		return fctCampaignDetail;
	}

	public void setFctCampaignDetail(String fctCampaignDetail) {
		this.fctCampaignDetail = fctCampaignDetail;
	}

}
