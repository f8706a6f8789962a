/*
 * Serializable record of one lookup result: a long sorguId and a Date sorguTarihi sit beside the
 * person's text, numeric and split-date fields. Every field is private, and each getter and setter
 * reads or writes only its own field. Nothing validates ranges or ties related fields together.
 * Numeric fields are primitives, so an unset value reads as 0, while unset String and Date fields
 * read as null.
 */
package com.sysabex.toska.model.mernis;

import java.io.Serializable;
import java.util.Date;

public class ForeignIdentity implements Serializable {
	private static final long serialVersionUID = 3443835095785992651L;

	private long sorguId;
	/**
	 * This is the only Date field. Date is mutable and is held by reference, so the setter and
	 * getter share the caller's instance.
	 */
	private Date sorguTarihi;
	private String ad;
	/**
	 * The anne group pairs a String name with a String EgmSahisId and a long KimlikNo. The baba
	 * fields below repeat this shape, and the es fields keep only the last two.
	 */
	private String anneAd;
	private String anneEgmSahisId;
	/**
	 * A long primitive defaults to 0, so a record that never had this value set cannot be told
	 * apart from one holding 0.
	 */
	private long anneKimlikNo;
	private String babaAd;
	private String babaEgmSahisId;
	private long babaKimlikNo;
	private String cinsiyet;
	/**
	 * dogumYil, dogumAy and dogumGun are three separate ints with no combined date, so any three
	 * values, including all zeros, can be stored together.
	 */
	private int dogumYil;
	private int dogumAy;
	private int dogumGun;
	private String dogumYer;
	private String egmSahisId;
	private String esEgmSahisId;
	private long esKimlikNo;
	private String ikametAdres;
	/**
	 * The IlKod int and IlAd String are stored independently, and setting one never updates the
	 * other. The ikametDuzenle pair below works the same way.
	 */
	private int ikametAdresIlKod;
	private String ikametAdresIlAd;
	private String ikametAdresIlce;
	private int ikametDuzenleIlKod;
	private String ikametDuzenleIlAd;
	/**
	 * ikametSure is a bare int; this class records no unit for it.
	 */
	private int ikametSure;
	private String ikametTezkereNo;
	/**
	 * The izinBaslangic fields use the same three-int split as the dogum fields: nothing checks
	 * them, and each reads 0 when unset.
	 */
	private int izinBaslangicYil;
	private int izinBaslangicAy;
	private int izinBaslangicGun;
	/**
	 * kimlikNo has no prefix, unlike anneKimlikNo, babaKimlikNo and esKimlikNo above; all four are
	 * independent longs.
	 */
	private long kimlikNo;
	private String medeniHal;
	private String soyad;
	private String ulke;
	private String durum;

	public long getSorguId() {
		return sorguId;
	}

	public void setSorguId(long sorguId) {
		this.sorguId = sorguId;
	}

	/**
	 * Returns the stored Date instance itself, so calling setTime on the result changes this
	 * record.
	 */
	public Date getSorguTarihi() {
		return sorguTarihi;
	}

	/**
	 * Keeps the caller's Date reference, so later changes the caller makes to that Date also
	 * appear here.
	 */
	public void setSorguTarihi(Date sorguTarihi) {
		this.sorguTarihi = sorguTarihi;
	}

	public String getAd() {
		return ad;
	}

	public void setAd(String ad) {
		this.ad = ad;
	}

	public String getAnneAd() {
		return anneAd;
	}

	public void setAnneAd(String anneAd) {
		this.anneAd = anneAd;
	}

	public String getAnneEgmSahisId() {
		return anneEgmSahisId;
	}

	public void setAnneEgmSahisId(String anneEgmSahisId) {
		this.anneEgmSahisId = anneEgmSahisId;
	}

	public long getAnneKimlikNo() {
		return anneKimlikNo;
	}

	public void setAnneKimlikNo(long anneKimlikNo) {
		this.anneKimlikNo = anneKimlikNo;
	}

	public String getBabaAd() {
		return babaAd;
	}

	public void setBabaAd(String babaAd) {
		this.babaAd = babaAd;
	}

	public String getBabaEgmSahisId() {
		return babaEgmSahisId;
	}

	public void setBabaEgmSahisId(String babaEgmSahisId) {
		this.babaEgmSahisId = babaEgmSahisId;
	}

	public long getBabaKimlikNo() {
		return babaKimlikNo;
	}

	public void setBabaKimlikNo(long babaKimlikNo) {
		this.babaKimlikNo = babaKimlikNo;
	}

	public String getCinsiyet() {
		return cinsiyet;
	}

	public void setCinsiyet(String cinsiyet) {
		this.cinsiyet = cinsiyet;
	}

	public int getDogumYil() {
		return dogumYil;
	}

	public void setDogumYil(int dogumYil) {
		this.dogumYil = dogumYil;
	}

	public int getDogumAy() {
		return dogumAy;
	}

	public void setDogumAy(int dogumAy) {
		this.dogumAy = dogumAy;
	}

	public int getDogumGun() {
		return dogumGun;
	}

	public void setDogumGun(int dogumGun) {
		this.dogumGun = dogumGun;
	}

	public String getDogumYer() {
		return dogumYer;
	}

	public void setDogumYer(String dogumYer) {
		this.dogumYer = dogumYer;
	}

	public String getEgmSahisId() {
		return egmSahisId;
	}

	public void setEgmSahisId(String egmSahisId) {
		this.egmSahisId = egmSahisId;
	}

	public String getEsEgmSahisId() {
		return esEgmSahisId;
	}

	public void setEsEgmSahisId(String esEgmSahisId) {
		this.esEgmSahisId = esEgmSahisId;
	}

	public long getEsKimlikNo() {
		return esKimlikNo;
	}

	public void setEsKimlikNo(long esKimlikNo) {
		this.esKimlikNo = esKimlikNo;
	}

	public String getIkametAdres() {
		return ikametAdres;
	}

	public void setIkametAdres(String ikametAdres) {
		this.ikametAdres = ikametAdres;
	}

	public int getIkametAdresIlKod() {
		return ikametAdresIlKod;
	}

	public void setIkametAdresIlKod(int ikametAdresIlKod) {
		this.ikametAdresIlKod = ikametAdresIlKod;
	}

	public String getIkametAdresIlAd() {
		return ikametAdresIlAd;
	}

	public void setIkametAdresIlAd(String ikametAdresIlAd) {
		this.ikametAdresIlAd = ikametAdresIlAd;
	}

	public String getIkametAdresIlce() {
		return ikametAdresIlce;
	}

	public void setIkametAdresIlce(String ikametAdresIlce) {
		this.ikametAdresIlce = ikametAdresIlce;
	}

	public int getIkametDuzenleIlKod() {
		return ikametDuzenleIlKod;
	}

	public void setIkametDuzenleIlKod(int ikametDuzenleIlKod) {
		this.ikametDuzenleIlKod = ikametDuzenleIlKod;
	}

	public String getIkametDuzenleIlAd() {
		return ikametDuzenleIlAd;
	}

	public void setIkametDuzenleIlAd(String ikametDuzenleIlAd) {
		this.ikametDuzenleIlAd = ikametDuzenleIlAd;
	}

	public int getIkametSure() {
		return ikametSure;
	}

	public void setIkametSure(int ikametSure) {
		this.ikametSure = ikametSure;
	}

	public String getIkametTezkereNo() {
		return ikametTezkereNo;
	}

	public void setIkametTezkereNo(String ikametTezkereNo) {
		this.ikametTezkereNo = ikametTezkereNo;
	}

	public int getIzinBaslangicYil() {
		return izinBaslangicYil;
	}

	public void setIzinBaslangicYil(int izinBaslangicYil) {
		this.izinBaslangicYil = izinBaslangicYil;
	}

	public int getIzinBaslangicAy() {
		return izinBaslangicAy;
	}

	public void setIzinBaslangicAy(int izinBaslangicAy) {
		this.izinBaslangicAy = izinBaslangicAy;
	}

	public int getIzinBaslangicGun() {
		return izinBaslangicGun;
	}

	public void setIzinBaslangicGun(int izinBaslangicGun) {
		this.izinBaslangicGun = izinBaslangicGun;
	}

	public long getKimlikNo() {
		return kimlikNo;
	}

	public void setKimlikNo(long kimlikNo) {
		this.kimlikNo = kimlikNo;
	}

	public String getMedeniHal() {
		return medeniHal;
	}

	public void setMedeniHal(String medeniHal) {
		this.medeniHal = medeniHal;
	}

	public String getSoyad() {
		return soyad;
	}

	public void setSoyad(String soyad) {
		this.soyad = soyad;
	}

	public String getUlke() {
		return ulke;
	}

	public void setUlke(String ulke) {
		this.ulke = ulke;
	}

	public String getDurum() {
		return durum;
	}

	public void setDurum(String durum) {
		this.durum = durum;
	}

}
