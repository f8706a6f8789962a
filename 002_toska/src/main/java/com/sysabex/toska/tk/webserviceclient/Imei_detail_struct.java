/*
 * Serializable holder for one denouncement's device record: the line, device, event and
 * denouncement dates and a text. Each field is reached only through its own getter and setter,
 * which store values as given, with no checks.
 */
package com.sysabex.toska.tk.webserviceclient;

/**
 * Device details of a denouncement waiting for the operator's IMEI approval.
 * sonuc is the index of its text in get_error_list (0 = found).
 */
public class Imei_detail_struct implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A new instance has sonuc 0, which reads as found until a caller sets another code.
	 */
	private int sonuc;
	private String ihbar_kodu;
	private String msisdn;
	private String imei;
	/**
	 * Both Calendar setters keep the caller's object and the getters hand it back, so changing
	 * that object afterwards changes this record too.
	 */
	private java.util.Calendar olay_tarihi;
	private java.util.Calendar ihbar_tarihi;
	private String aciklama;

	public int getSonuc() {
		return sonuc;
	}

	public void setSonuc(int sonuc) {
		this.sonuc = sonuc;
	}

	public String getIhbar_kodu() {
		return ihbar_kodu;
	}

	public void setIhbar_kodu(String ihbar_kodu) {
		this.ihbar_kodu = ihbar_kodu;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public java.util.Calendar getOlay_tarihi() {
		return olay_tarihi;
	}

	public void setOlay_tarihi(java.util.Calendar olay_tarihi) {
		this.olay_tarihi = olay_tarihi;
	}

	public java.util.Calendar getIhbar_tarihi() {
		return ihbar_tarihi;
	}

	public void setIhbar_tarihi(java.util.Calendar ihbar_tarihi) {
		this.ihbar_tarihi = ihbar_tarihi;
	}

	public String getAciklama() {
		return aciklama;
	}

	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}
}
