/*
 * Serializable holder for one denouncement's identity record: the person's names, parents' names,
 * birth place and date, alongside the line, device and event dates. The fields are independent;
 * setters store what they are given without checks and getters return it.
 */
package com.sysabex.toska.tk.webserviceclient;

/**
 * Identity details of a denouncement waiting for the operator's identity approval.
 * sonuc is the index of its text in get_error_list (0 = found).
 */
public class Kimlik_detail_struct implements java.io.Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible edits to the
	 * field list.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This defaults to 0, the found code, on a fresh instance, so a caller that forgets to set it
	 * reports success.
	 */
	private int sonuc;
	private String ihbar_kodu;
	private String msisdn;
	private String imei;
	/**
	 * This starts null, like every String field here, until its setter runs.
	 */
	private String kimlik_no;
	private String ad;
	private String soyad;
	private String baba_adi;
	private String ana_adi;
	private String dogum_yeri;
	/**
	 * The three Calendar fields hold the caller's own objects, not copies; altering one after set
	 * also alters what the getter returns.
	 */
	private java.util.Calendar dogum_tarihi;
	private java.util.Calendar olay_tarihi;
	private java.util.Calendar ihbar_tarihi;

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

	public String getKimlik_no() {
		return kimlik_no;
	}

	public void setKimlik_no(String kimlik_no) {
		this.kimlik_no = kimlik_no;
	}

	public String getAd() {
		return ad;
	}

	public void setAd(String ad) {
		this.ad = ad;
	}

	public String getSoyad() {
		return soyad;
	}

	public void setSoyad(String soyad) {
		this.soyad = soyad;
	}

	public String getBaba_adi() {
		return baba_adi;
	}

	public void setBaba_adi(String baba_adi) {
		this.baba_adi = baba_adi;
	}

	public String getAna_adi() {
		return ana_adi;
	}

	public void setAna_adi(String ana_adi) {
		this.ana_adi = ana_adi;
	}

	public String getDogum_yeri() {
		return dogum_yeri;
	}

	public void setDogum_yeri(String dogum_yeri) {
		this.dogum_yeri = dogum_yeri;
	}

	public java.util.Calendar getDogum_tarihi() {
		return dogum_tarihi;
	}

	public void setDogum_tarihi(java.util.Calendar dogum_tarihi) {
		this.dogum_tarihi = dogum_tarihi;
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
}
