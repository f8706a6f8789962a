/*
 * Collects one registration record as ten String fields and three int fields, each read or
 * overwritten by a plain getter and setter with no checks. A new instance has every String null
 * and every int 0, so an int code left unset reads as 0 just like one set to 0.
 */
package com.sysabex.toska.tk.webserviceclient;

/**
 * Registration record sent to the TK registration intake service (KayitAlmaPort.kontrol).
 * key is the operator's service key; kimlik_tipi tells whether kimlik_no or pasaport_no identifies the owner.
 */
public class DATA_STRUCT implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored as a plain String and, being non-transient, written out with the rest of the object
	 * on serialization.
	 */
	private String key;
	private String imei;
	private String imei2;
	private String msisdn;
	/**
	 * An int code defaulting to 0; nothing here ties its value to which of kimlik_no or
	 * pasaport_no is filled.
	 */
	private int kimlik_tipi;
	private String kimlik_no;
	private String pasaport_no;
	private String uyruk;
	private String ad;
	private String soyad;
	/**
	 * A String, so no numeric or range check is made on it.
	 */
	private String dogum_yili;
	private int beyan_tipi;
	private int odeme_sekli;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getImei2() {
		return imei2;
	}

	public void setImei2(String imei2) {
		this.imei2 = imei2;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public int getKimlik_tipi() {
		return kimlik_tipi;
	}

	public void setKimlik_tipi(int kimlik_tipi) {
		this.kimlik_tipi = kimlik_tipi;
	}

	public String getKimlik_no() {
		return kimlik_no;
	}

	public void setKimlik_no(String kimlik_no) {
		this.kimlik_no = kimlik_no;
	}

	public String getPasaport_no() {
		return pasaport_no;
	}

	public void setPasaport_no(String pasaport_no) {
		this.pasaport_no = pasaport_no;
	}

	public String getUyruk() {
		return uyruk;
	}

	public void setUyruk(String uyruk) {
		this.uyruk = uyruk;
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

	public String getDogum_yili() {
		return dogum_yili;
	}

	public void setDogum_yili(String dogum_yili) {
		this.dogum_yili = dogum_yili;
	}

	public int getBeyan_tipi() {
		return beyan_tipi;
	}

	public void setBeyan_tipi(int beyan_tipi) {
		this.beyan_tipi = beyan_tipi;
	}

	public int getOdeme_sekli() {
		return odeme_sekli;
	}

	public void setOdeme_sekli(int odeme_sekli) {
		this.odeme_sekli = odeme_sekli;
	}
}
