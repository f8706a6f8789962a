/*
 * Serializable record of one card lookup: a String seri with a long no, name fields, two
 * split-date groups (dogum and verildigi), verildigiIlce as an int with its String name, kayitNo,
 * sorguId and tcKimlikNo as longs, and a Date sorguTarihi. It holds only getters and setters, each
 * on its own field. Nothing validates or links the fields, and unset primitives read as 0.
 */
package com.sysabex.toska.model.mernis;

import java.io.Serializable;
import java.util.Date;

public class IdCard implements Serializable {
	private static final long serialVersionUID = -2774975242550284196L;

	/**
	 * seri and no are separate fields, a String and a long, so each is set and read on its own.
	 */
	private String seri;
	private long no;
	private String adi;
	private String soyadi;
	private String babaAdi;
	private String anneAdi;
	private String dogumYeri;
	/**
	 * dogumGunu, dogumAyi and dogumYili are three independent ints with no combined date, and each
	 * defaults to 0 when unset.
	 */
	private int dogumGunu;
	private int dogumAyi;
	private int dogumYili;
	/**
	 * verildigiIlce is an int and verildigiIlceAdi its String counterpart; neither setter updates
	 * the other.
	 */
	private int verildigiIlce;
	private String verildigiIlceAdi;
	private int verildigiGun;
	private int verildigiAy;
	private int verildigiYil;
	private String verilisNedeni;
	private long kayitNo;
	private long sorguId;
	private long tcKimlikNo;
	/**
	 * Held by reference, as in ForeignIdentity: the getter and setter share the same mutable Date
	 * instance.
	 */
	private Date sorguTarihi;

	public String getSeri() {
		return seri;
	}

	public void setSeri(String seri) {
		this.seri = seri;
	}

	public long getNo() {
		return no;
	}

	public void setNo(long no) {
		this.no = no;
	}

	public String getAdi() {
		return adi;
	}

	public void setAdi(String adi) {
		this.adi = adi;
	}

	public String getSoyadi() {
		return soyadi;
	}

	public void setSoyadi(String soyadi) {
		this.soyadi = soyadi;
	}

	public String getBabaAdi() {
		return babaAdi;
	}

	public void setBabaAdi(String babaAdi) {
		this.babaAdi = babaAdi;
	}

	public String getAnneAdi() {
		return anneAdi;
	}

	public void setAnneAdi(String anneAdi) {
		this.anneAdi = anneAdi;
	}

	public String getDogumYeri() {
		return dogumYeri;
	}

	public void setDogumYeri(String dogumYeri) {
		this.dogumYeri = dogumYeri;
	}

	public int getDogumGunu() {
		return dogumGunu;
	}

	public void setDogumGunu(int dogumGunu) {
		this.dogumGunu = dogumGunu;
	}

	public int getDogumAyi() {
		return dogumAyi;
	}

	public void setDogumAyi(int dogumAyi) {
		this.dogumAyi = dogumAyi;
	}

	public int getDogumYili() {
		return dogumYili;
	}

	public void setDogumYili(int dogumYili) {
		this.dogumYili = dogumYili;
	}

	public int getVerildigiIlce() {
		return verildigiIlce;
	}

	public void setVerildigiIlce(int verildigiIlce) {
		this.verildigiIlce = verildigiIlce;
	}

	public String getVerildigiIlceAdi() {
		return verildigiIlceAdi;
	}

	public void setVerildigiIlceAdi(String verildigiIlceAdi) {
		this.verildigiIlceAdi = verildigiIlceAdi;
	}

	public int getVerildigiGun() {
		return verildigiGun;
	}

	public void setVerildigiGun(int verildigiGun) {
		this.verildigiGun = verildigiGun;
	}

	public int getVerildigiAy() {
		return verildigiAy;
	}

	public void setVerildigiAy(int verildigiAy) {
		this.verildigiAy = verildigiAy;
	}

	public int getVerildigiYil() {
		return verildigiYil;
	}

	public void setVerildigiYil(int verildigiYil) {
		this.verildigiYil = verildigiYil;
	}

	public String getVerilisNedeni() {
		return verilisNedeni;
	}

	public void setVerilisNedeni(String verilisNedeni) {
		this.verilisNedeni = verilisNedeni;
	}

	public long getKayitNo() {
		return kayitNo;
	}

	public void setKayitNo(long kayitNo) {
		this.kayitNo = kayitNo;
	}

	public long getSorguId() {
		return sorguId;
	}

	public void setSorguId(long sorguId) {
		this.sorguId = sorguId;
	}

	public long getTcKimlikNo() {
		return tcKimlikNo;
	}

	public void setTcKimlikNo(long tcKimlikNo) {
		this.tcKimlikNo = tcKimlikNo;
	}

	public Date getSorguTarihi() {
		return sorguTarihi;
	}

	public void setSorguTarihi(Date sorguTarihi) {
		this.sorguTarihi = sorguTarihi;
	}

	/**
	 * Static, so it is called on the class rather than an instance, and it returns the fixed
	 * serialVersionUID that Java serialization compares when reading a stored IdCard.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
