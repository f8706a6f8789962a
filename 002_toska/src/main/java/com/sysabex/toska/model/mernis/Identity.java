/*
 * Holds one record as a mutable, serializable bean. Each field is private and is reached only
 * through its getter and setter, and no setter checks or converts its argument. The numeric fields
 * are primitives, so a fresh instance reads 0 for each of them until it is set. Each String and
 * the Date read null until set.
 */
package com.sysabex.toska.model.mernis;

import java.io.Serializable;
import java.util.Date;

public class Identity implements Serializable {

	/**
	 * Fixed so that instances serialized before a compatible change to the class still
	 * deserialize. Changing this value makes older serialized forms fail to load with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 6994784928615500844L;
	/**
	 * A primitive long cannot be null, so an unset sorguId reads 0 and cannot be told apart from
	 * one set to 0; tcKimlikNo below behaves the same way.
	 */
	private long sorguId;
	private long tcKimlikNo;
	private String adi;
	private String soyadi;
	private String cinsiyeti;
	private String babaAdi;
	private String babaSoyadi;
	private String anneAdi;
	private String anneSoyadi;
	/**
	 * dogumGunu, dogumAyi and dogumYili are stored separately with no cross-check. A combination
	 * such as 31, 2 and 0 is kept exactly as given, so any date built from them has to be checked
	 * by the caller.
	 */
	private int dogumGunu;
	private int dogumAyi;
	private int dogumYili;
	private String dogumYeri;
	private String kizlikSoyadi;
	/**
	 * No range check is made, so any int, including a negative one, is stored unchanged.
	 */
	private int ozurlulukOrani;
	private String durumu;
	private String medeniHali;
	private String dini;
	/**
	 * The olum fields repeat the three-int pattern. When none of them was set, all three read 0,
	 * the same as if 0 had been set on purpose.
	 */
	private int olumGunu;
	private int olumAyi;
	private int olumYili;
	private String olumYeri;
	/**
	 * Each int code here is declared next to a String: ilTrafikKodu with ilAdi, ilceKodu with
	 * ilceAdi, and ciltKodu with ciltAdiMahalleKoy. Separate setters write them, and nothing keeps
	 * a pair consistent.
	 */
	private int ilTrafikKodu;
	private String ilAdi;
	private int ilceKodu;
	private String ilceAdi;
	private int ciltKodu;
	private String ciltAdiMahalleKoy;
	private int aileSiraNo;
	private int bireySiraNo;
	/**
	 * This is the only field holding a mutable object, not a primitive or a String.
	 */
	private Date sorguTarihi;

	public String getAdi() {
		return adi;
	}
	public void setAdi(String adi) {
		this.adi = adi;
	}
	public int getAileSiraNo() {
		return aileSiraNo;
	}
	public void setAileSiraNo(int aileSiraNo) {
		this.aileSiraNo = aileSiraNo;
	}
	public String getAnneAdi() {
		return anneAdi;
	}
	public void setAnneAdi(String anneAdi) {
		this.anneAdi = anneAdi;
	}
	public String getAnneSoyadi() {
		return anneSoyadi;
	}
	public void setAnneSoyadi(String anneSoyadi) {
		this.anneSoyadi = anneSoyadi;
	}
	public String getBabaAdi() {
		return babaAdi;
	}
	public void setBabaAdi(String babaAdi) {
		this.babaAdi = babaAdi;
	}
	public String getBabaSoyadi() {
		return babaSoyadi;
	}
	public void setBabaSoyadi(String babaSoyadi) {
		this.babaSoyadi = babaSoyadi;
	}
	public int getBireySiraNo() {
		return bireySiraNo;
	}
	public void setBireySiraNo(int bireySiraNo) {
		this.bireySiraNo = bireySiraNo;
	}
	public String getCiltAdiMahalleKoy() {
		return ciltAdiMahalleKoy;
	}
	public void setCiltAdiMahalleKoy(String ciltAdiMahalleKoy) {
		this.ciltAdiMahalleKoy = ciltAdiMahalleKoy;
	}
	public int getCiltKodu() {
		return ciltKodu;
	}
	public void setCiltKodu(int ciltKodu) {
		this.ciltKodu = ciltKodu;
	}
	public String getCinsiyeti() {
		return cinsiyeti;
	}
	public void setCinsiyeti(String cinsiyeti) {
		this.cinsiyeti = cinsiyeti;
	}
	public String getDini() {
		return dini;
	}
	public void setDini(String dini) {
		this.dini = dini;
	}
	public int getDogumAyi() {
		return dogumAyi;
	}
	public void setDogumAyi(int dogumAyi) {
		this.dogumAyi = dogumAyi;
	}
	public int getDogumGunu() {
		return dogumGunu;
	}
	public void setDogumGunu(int dogumGunu) {
		this.dogumGunu = dogumGunu;
	}
	public String getDogumYeri() {
		return dogumYeri;
	}
	public void setDogumYeri(String dogumYeri) {
		this.dogumYeri = dogumYeri;
	}
	public int getDogumYili() {
		return dogumYili;
	}
	public void setDogumYili(int dogumYili) {
		this.dogumYili = dogumYili;
	}
	public String getDurumu() {
		return durumu;
	}
	public void setDurumu(String durumu) {
		this.durumu = durumu;
	}
	public String getIlAdi() {
		return ilAdi;
	}
	public void setIlAdi(String ilAdi) {
		this.ilAdi = ilAdi;
	}
	public String getIlceAdi() {
		return ilceAdi;
	}
	public void setIlceAdi(String ilceAdi) {
		this.ilceAdi = ilceAdi;
	}
	public int getIlceKodu() {
		return ilceKodu;
	}
	public void setIlceKodu(int ilceKodu) {
		this.ilceKodu = ilceKodu;
	}
	public int getIlTrafikKodu() {
		return ilTrafikKodu;
	}
	public void setIlTrafikKodu(int ilTrafikKodu) {
		this.ilTrafikKodu = ilTrafikKodu;
	}
	public String getKizlikSoyadi() {
		return kizlikSoyadi;
	}
	public void setKizlikSoyadi(String kizlikSoyadi) {
		this.kizlikSoyadi = kizlikSoyadi;
	}
	public String getMedeniHali() {
		return medeniHali;
	}
	public void setMedeniHali(String medeniHali) {
		this.medeniHali = medeniHali;
	}
	public int getOlumAyi() {
		return olumAyi;
	}
	public void setOlumAyi(int olumAyi) {
		this.olumAyi = olumAyi;
	}
	public int getOlumGunu() {
		return olumGunu;
	}
	public void setOlumGunu(int olumGunu) {
		this.olumGunu = olumGunu;
	}
	public int getOlumYili() {
		return olumYili;
	}
	public void setOlumYili(int olumYili) {
		this.olumYili = olumYili;
	}
	public int getOzurlulukOrani() {
		return ozurlulukOrani;
	}
	public void setOzurlulukOrani(int ozurlulukOrani) {
		this.ozurlulukOrani = ozurlulukOrani;
	}
	public long getSorguId() {
		return sorguId;
	}
	public void setSorguId(long sorguId) {
		this.sorguId = sorguId;
	}
	/**
	 * Returns the stored Date reference itself, so calling setTime on the result also changes this
	 * record. setSorguTarihi likewise keeps the caller's own reference.
	 */
	public Date getSorguTarihi() {
		return sorguTarihi;
	}
	public void setSorguTarihi(Date sorguTarihi) {
		this.sorguTarihi = sorguTarihi;
	}
	public String getSoyadi() {
		return soyadi;
	}
	public void setSoyadi(String soyadi) {
		this.soyadi = soyadi;
	}
	public long getTcKimlikNo() {
		return tcKimlikNo;
	}
	public void setTcKimlikNo(long tcKimlikNo) {
		this.tcKimlikNo = tcKimlikNo;
	}
	public String getOlumYeri() {
		return olumYeri;
	}
	public void setOlumYeri(String olumYeri) {
		this.olumYeri = olumYeri;
	}
	
}
