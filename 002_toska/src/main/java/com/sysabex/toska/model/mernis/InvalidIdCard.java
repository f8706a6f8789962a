/*
 * Holds one record as a mutable, serializable bean of names, three dates and two card
 * number-and-series pairs. The dates (dogum, kaybolduguYil/Ay/Gun, verildigiYil/Ay/Gun) are each
 * split across three int fields. The two pairs are kayipCuzdan and yeniCuzdan, and an int/String
 * district pair is also kept. The accessors only store and return values, so nothing validates a
 * field or links related fields.
 */
package com.sysabex.toska.model.mernis;

import java.io.Serializable;

public class InvalidIdCard implements Serializable{

	/**
	 * Pins the serialized form; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 6069135616604049548L;
	private String adi;
	private String anneAdi;
	private String babaAdi;
	/**
	 * The three dogum ints carry no cross-check, and any that is unset reads 0. The
	 * kaybolduguYil/Ay/Gun and verildigiYil/Ay/Gun triples behave the same way.
	 */
	private int dogumYili;
	private int dogumAyi;
	private int dogumGunu;
	private String dogumYeri;
	private int kaybolduguYil;
	private int kaybolduguAy;
	private int kaybolduguGun;
	/**
	 * The number is a primitive long and the series is a String, so the two halves show "unset"
	 * differently: the number reads 0 and the series reads null. Callers testing for an empty pair
	 * must check both.
	 */
	private long kayipCuzdanNo;
	private String kayipCuzdanSeri;
	private String kayipTuru;
	private String soyadi;
	/**
	 * Declared long, the same type as tcKimlikNo in Identity, so values copy between the two
	 * classes without conversion.
	 */
	private long tcKimlikNo;
	private int verildigiYil;
	private int verildigiAy;
	private int verildigiGun;
	/**
	 * The yeniCuzdan pair follows the same split as the kayipCuzdan pair, and nothing requires the
	 * two pairs to differ.
	 */
	private long yeniCuzdanNo;
	private String yeniCuzdanSeri;
	/**
	 * verildigiIlce and verildigiIlceAdi are written by separate setters, so updating one leaves
	 * the other as it was.
	 */
	private int verildigiIlce;
	private String verildigiIlceAdi;
	
	public String getAdi() {
		return adi;
	}
	public void setAdi(String adi) {
		this.adi = adi;
	}
	public String getAnneAdi() {
		return anneAdi;
	}
	public void setAnneAdi(String anneAdi) {
		this.anneAdi = anneAdi;
	}
	public String getBabaAdi() {
		return babaAdi;
	}
	public void setBabaAdi(String babaAdi) {
		this.babaAdi = babaAdi;
	}
	public int getDogumYili() {
		return dogumYili;
	}
	public void setDogumYili(int dogumYili) {
		this.dogumYili = dogumYili;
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
	public int getKaybolduguYil() {
		return kaybolduguYil;
	}
	public void setKaybolduguYil(int kaybolduguYil) {
		this.kaybolduguYil = kaybolduguYil;
	}
	public int getKaybolduguAy() {
		return kaybolduguAy;
	}
	public void setKaybolduguAy(int kaybolduguAy) {
		this.kaybolduguAy = kaybolduguAy;
	}
	public int getKaybolduguGun() {
		return kaybolduguGun;
	}
	public void setKaybolduguGun(int kaybolduguGun) {
		this.kaybolduguGun = kaybolduguGun;
	}
	public long getKayipCuzdanNo() {
		return kayipCuzdanNo;
	}
	public void setKayipCuzdanNo(long kayipCuzdanNo) {
		this.kayipCuzdanNo = kayipCuzdanNo;
	}
	public String getKayipCuzdanSeri() {
		return kayipCuzdanSeri;
	}
	public void setKayipCuzdanSeri(String kayipCuzdanSeri) {
		this.kayipCuzdanSeri = kayipCuzdanSeri;
	}
	public String getKayipTuru() {
		return kayipTuru;
	}
	public void setKayipTuru(String kayipTuru) {
		this.kayipTuru = kayipTuru;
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
	public int getVerildigiYil() {
		return verildigiYil;
	}
	public void setVerildigiYil(int verildigiYil) {
		this.verildigiYil = verildigiYil;
	}
	public int getVerildigiAy() {
		return verildigiAy;
	}
	public void setVerildigiAy(int verildigiAy) {
		this.verildigiAy = verildigiAy;
	}
	public int getVerildigiGun() {
		return verildigiGun;
	}
	public void setVerildigiGun(int verildigiGun) {
		this.verildigiGun = verildigiGun;
	}
	public long getYeniCuzdanNo() {
		return yeniCuzdanNo;
	}
	public void setYeniCuzdanNo(long yeniCuzdanNo) {
		this.yeniCuzdanNo = yeniCuzdanNo;
	}
	public String getYeniCuzdanSeri() {
		return yeniCuzdanSeri;
	}
	public void setYeniCuzdanSeri(String yeniCuzdanSeri) {
		this.yeniCuzdanSeri = yeniCuzdanSeri;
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
	
}
