package com.sysabex.toska.model.tk;

import com.sysabex.toska.model.PersonalInfo;

import java.io.Serializable;
import java.util.Date;

/**
 * Declares Serializable itself. If PersonalInfo is not Serializable, its fields are not written,
 * and it needs an accessible no-arg constructor for deserialization to work.
 */
public class TKWSPersonalInfo extends PersonalInfo implements Serializable{
	
	private static final long serialVersionUID = -8187896942040361414L;
	
	private int id;
	private String takipKodu;
	private String msisdn;
	private String imei;
	/**
	 * olayTarihi and ihbarTarihi hold the caller's own Date instances, and the getters hand back
	 * those same references. Later changes to them show up here.
	 */
	private Date olayTarihi;
	private Date ihbarTarihi;
	
	/**
	 * @return the ihbarTarihi
	 */
	public Date getIhbarTarihi() {
		return ihbarTarihi;
	}
	/**
	 * @param ihbarTarihi the ihbarTarihi to set
	 */
	public void setIhbarTarihi(Date ihbarTarihi) {
		this.ihbarTarihi = ihbarTarihi;
	}
	/**
	 * @return the imei
	 */
	public String getImei() {
		return imei;
	}
	/**
	 * @param imei the imei to set
	 */
	public void setImei(String imei) {
		this.imei = imei;
	}
	/**
	 * @return the olayTarihi
	 */
	public Date getOlayTarihi() {
		return olayTarihi;
	}
	/**
	 * @param olayTarihi the olayTarihi to set
	 */
	public void setOlayTarihi(Date olayTarihi) {
		this.olayTarihi = olayTarihi;
	}
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @return the msisdn
	 */
	public String getMsisdn() {
		return msisdn;
	}
	/**
	 * @param msisdn the msisdn to set
	 */
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	/**
	 * @return the takipKodu
	 */
	public String getTakipKodu() {
		return takipKodu;
	}
	/**
	 * @param takipKodu the takipKodu to set
	 */
	public void setTakipKodu(String takipKodu) {
		this.takipKodu = takipKodu;
	}
}
