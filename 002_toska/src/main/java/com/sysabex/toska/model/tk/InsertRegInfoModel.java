/*
 * Holds a flat set of personal, document, payment and device values as a mutable, serializable
 * bean. Each field has one getter and one setter that read or write only that field, with no
 * validation, trimming or conversion, so the order in which setters are called makes no
 * difference. Unset fields keep Java's defaults: 0 for int, and null for String and Date. Every
 * date field uses java.sql.Date, so a caller holding a java.util.Date must wrap it before setting,
 * for example new java.sql.Date(d.getTime()).
 */
package com.sysabex.toska.model.tk;

import java.io.Serializable;
import java.sql.Date;

public class InsertRegInfoModel implements Serializable {
	
	/**
	 * Fixed so that serialized instances stay readable after compatible edits to the class;
	 * changing the number makes earlier serialized forms fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 3236065659682097037L;
	/**
	 * The int fields start at 0 and have no separate "unset" marker, so a field never set reads
	 * the same as one explicitly set to 0.
	 */
	private int odemeSekli;
	private int odemeSebAltKir;
	private int beyanTipi;
	private String ad;
	private int askerlikBelgesi;
	private int cezaeviBelgesi;
	private String gumrukBeyannamesi;
	/**
	 * Declared as java.sql.Date, which extends java.util.Date; code that hands these values to
	 * JDBC can pass them straight through without conversion.
	 */
	private Date gumrukBeyannamesiTarihi;
	private int gumrukMudKodu;
	private int hastaneBelgesi;
	private String imei;
	private int kaseliFatura;
	private Date kaseliFaturaTarihi;
	/**
	 * kimlikTipi is an int code, while the identity values it goes with, kimlikNumarasi and
	 * pasaportNumarasi, are Strings; no code here links or checks them against each other.
	 */
	private int kimlikTipi;
	private String uyruk;
	private String kimlikNumarasi;
	private String msisdn;
	private int mucbirSebep;
	private String pasaportNumarasi;
	private String postaBelgesi;
	private Date postaBelgesiTarihi;
	private int postaGumruguKodu;
	private String sozluBeyanFormu;
	private Date sozluBeyanFormuTarihi;
	private String soyad;
	private int tasitFaturasi;
	private int tutanak;
	private Date tutanakTarihi;
	private Date pasaportYurtCikisTarih;
	/**
	 * channel is an int, while user and userEkstraKod are Strings; both are stored exactly as the
	 * setters receive them.
	 */
	private int channel;
	private String user;
	private Date pasaportYurtGirisTarih;
	private String abs;
	private String userEkstraKod;
	private int cihazFaturasi;
	private String durum;
	private String yabancilarIcinPasaportNumarasi;
	private String pasaportTuru;
	/**
	 * The two address lines are kept as separate fields and are never joined, split or checked for
	 * length.
	 */
	private String adrLine1;				
	private String adrLine2;				
	/**
	 * imei2 is independent of imei; nothing compares them, requires one when the other is set, or
	 * keeps them distinct.
	 */
	private String imei2;		
	/**
	 * The value is kept as a String, so "1985" and "85" are both stored unchanged, and no numeric
	 * range is enforced.
	 */
	private String dogumYili;
	private String ulkeKodu;
	private String pasaportHarfSeriNumarasi;
	
	
	
	/**
	 * Setters accept null and empty strings, so a null field means either "never set" or "set to
	 * null", and callers can't tell which.
	 */
	public String getPasaportHarfSeriNumarasi() {
		return pasaportHarfSeriNumarasi;
	}
	public void setPasaportHarfSeriNumarasi(String pasaportHarfSeriNumarasi) {
		this.pasaportHarfSeriNumarasi = pasaportHarfSeriNumarasi;
	}
	public String getUlkeKodu() {
		return ulkeKodu;
	}
	public void setUlkeKodu(String ulkeKodu) {
		this.ulkeKodu = ulkeKodu;
	}
	public String getDogumYili() {
		return dogumYili;
	}
	public void setDogumYili(String dogumYili) {
		this.dogumYili = dogumYili;
	}
	public String getYabancilarIcinPasaportNumarasi() {
		return yabancilarIcinPasaportNumarasi;
	}
	public void setYabancilarIcinPasaportNumarasi(String yabancilarIcinPasaportNumarasi) {
		this.yabancilarIcinPasaportNumarasi = yabancilarIcinPasaportNumarasi;
	}
	public String getAbs() {
		return abs;
	}
	public void setAbs(String abs) {
		this.abs = abs;
	}
	public String getAd() {
		return ad;
	}
	public void setAd(String ad) {
		this.ad = ad;
	}
	public int getAskerlikBelgesi() {
		return askerlikBelgesi;
	}
	public void setAskerlikBelgesi(int askerlikBelgesi) {
		this.askerlikBelgesi = askerlikBelgesi;
	}
	public int getBeyanTipi() {
		return beyanTipi;
	}
	public void setBeyanTipi(int beyanTipi) {
		this.beyanTipi = beyanTipi;
	}
	public int getCezaeviBelgesi() {
		return cezaeviBelgesi;
	}
	public void setCezaeviBelgesi(int cezaeviBelgesi) {
		this.cezaeviBelgesi = cezaeviBelgesi;
	}
	/**
	 * @return the channel
	 */
	public int getChannel() {
		return channel;
	}
	/**
	 * @param channel the channel to set
	 */
	public void setChannel(int channel) {
		this.channel = channel;
	}
	public String getGumrukBeyannamesi() {
		return gumrukBeyannamesi;
	}
	public void setGumrukBeyannamesi(String gumrukBeyannamesi) {
		this.gumrukBeyannamesi = gumrukBeyannamesi;
	}
	/**
	 * The getter returns the stored Date object itself, not a copy; calling setTime on the result
	 * changes this bean's value as well.
	 */
	public Date getGumrukBeyannamesiTarihi() {
		return gumrukBeyannamesiTarihi;
	}
	/**
	 * The setter stores the caller's reference, so any later change the caller makes to that Date
	 * also shows up here.
	 */
	public void setGumrukBeyannamesiTarihi(Date gumrukBeyannamesiTarihi) {
		this.gumrukBeyannamesiTarihi = gumrukBeyannamesiTarihi;
	}
	public int getGumrukMudKodu() {
		return gumrukMudKodu;
	}
	public void setGumrukMudKodu(int gumrukMudKodu) {
		this.gumrukMudKodu = gumrukMudKodu;
	}
	public int getHastaneBelgesi() {
		return hastaneBelgesi;
	}
	public void setHastaneBelgesi(int hastaneBelgesi) {
		this.hastaneBelgesi = hastaneBelgesi;
	}
	public String getImei() {
		return imei;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	public int getKaseliFatura() {
		return kaseliFatura;
	}
	public void setKaseliFatura(int kaseliFatura) {
		this.kaseliFatura = kaseliFatura;
	}
	public String getKimlikNumarasi() {
		return kimlikNumarasi;
	}
	public void setKimlikNumarasi(String kimlikNumarasi) {
		this.kimlikNumarasi = kimlikNumarasi;
	}
	public int getKimlikTipi() {
		return kimlikTipi;
	}
	public void setKimlikTipi(int kimlikTipi) {
		this.kimlikTipi = kimlikTipi;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public int getMucbirSebep() {
		return mucbirSebep;
	}
	public void setMucbirSebep(int mucbirSebep) {
		this.mucbirSebep = mucbirSebep;
	}
	public int getOdemeSebAltKir() {
		return odemeSebAltKir;
	}
	public void setOdemeSebAltKir(int odemeSebAltKir) {
		this.odemeSebAltKir = odemeSebAltKir;
	}
	public int getOdemeSekli() {
		return odemeSekli;
	}
	public void setOdemeSekli(int odemeSekli) {
		this.odemeSekli = odemeSekli;
	}
	public String getPasaportNumarasi() {
		return pasaportNumarasi;
	}
	public void setPasaportNumarasi(String pasaportNumarasi) {
		this.pasaportNumarasi = pasaportNumarasi;
	}
	/**
	 * The exit and entry passport dates are independent fields; nothing checks that one comes
	 * before the other or that both are set together.
	 */
	public Date getPasaportYurtCikisTarih() {
		return pasaportYurtCikisTarih;
	}
	public void setPasaportYurtCikisTarih(Date pasaportYurtCikisTarih) {
		this.pasaportYurtCikisTarih = pasaportYurtCikisTarih;
	}
	public Date getPasaportYurtGirisTarih() {
		return pasaportYurtGirisTarih;
	}
	public void setPasaportYurtGirisTarih(Date pasaportYurtGirisTarih) {
		this.pasaportYurtGirisTarih = pasaportYurtGirisTarih;
	}
	public String getPostaBelgesi() {
		return postaBelgesi;
	}
	public void setPostaBelgesi(String postaBelgesi) {
		this.postaBelgesi = postaBelgesi;
	}
	public Date getPostaBelgesiTarihi() {
		return postaBelgesiTarihi;
	}
	public void setPostaBelgesiTarihi(Date postaBelgesiTarihi) {
		this.postaBelgesiTarihi = postaBelgesiTarihi;
	}
	public int getPostaGumruguKodu() {
		return postaGumruguKodu;
	}
	public void setPostaGumruguKodu(int postaGumruguKodu) {
		this.postaGumruguKodu = postaGumruguKodu;
	}
	public String getSoyad() {
		return soyad;
	}
	public void setSoyad(String soyad) {
		this.soyad = soyad;
	}
	public String getSozluBeyanFormu() {
		return sozluBeyanFormu;
	}
	public void setSozluBeyanFormu(String sozluBeyanFormu) {
		this.sozluBeyanFormu = sozluBeyanFormu;
	}
	public Date getSozluBeyanFormuTarihi() {
		return sozluBeyanFormuTarihi;
	}
	public void setSozluBeyanFormuTarihi(Date sozluBeyanFormuTarihi) {
		this.sozluBeyanFormuTarihi = sozluBeyanFormuTarihi;
	}
	public int getTasitFaturasi() {
		return tasitFaturasi;
	}
	public void setTasitFaturasi(int tasitFaturasi) {
		this.tasitFaturasi = tasitFaturasi;
	}
	public int getTutanak() {
		return tutanak;
	}
	public void setTutanak(int tutanak) {
		this.tutanak = tutanak;
	}
	public Date getTutanakTarihi() {
		return tutanakTarihi;
	}
	public void setTutanakTarihi(Date tutanakTarihi) {
		this.tutanakTarihi = tutanakTarihi;
	}
	/**
	 * user is stored exactly as given; the bean never checks it against userEkstraKod or channel.
	 */
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public int getCihazFaturasi() {
		return cihazFaturasi;
	}
	public void setCihazFaturasi(int cihazFaturasi) {
		this.cihazFaturasi = cihazFaturasi;
	}
	public Date getKaseliFaturaTarihi() {
		return kaseliFaturaTarihi;
	}
	public void setKaseliFaturaTarihi(Date kaseliFaturaTarihi) {
		this.kaseliFaturaTarihi = kaseliFaturaTarihi;
	}
	public String getUserEkstraKod() {
		return userEkstraKod;
	}
	public void setUserEkstraKod(String userEkstraKod) {
		this.userEkstraKod = userEkstraKod;
	}
	public String getUyruk() {
		return uyruk;
	}
	public void setUyruk(String uyruk) {
		this.uyruk = uyruk;
	}
	public String getDurum() {
		return durum;
	}
	public void setDurum(String durum) {
		this.durum = durum;
	}
	public String getPasaportTuru() {
		return pasaportTuru;
	}
	public void setPasaportTuru(String pasaportTuru) {
		this.pasaportTuru = pasaportTuru;
	}
	public String getAdrLine1() {
		return adrLine1;
	}
	public void setAdrLine1(String adrLine1) {
		this.adrLine1 = adrLine1;
	}
	public String getAdrLine2() {
		return adrLine2;
	}
	public void setAdrLine2(String adrLine2) {
		this.adrLine2 = adrLine2;
	}
	public String getImei2() {
		return imei2;
	}
	public void setImei2(String imei2) {
		this.imei2 = imei2;
	}
}
