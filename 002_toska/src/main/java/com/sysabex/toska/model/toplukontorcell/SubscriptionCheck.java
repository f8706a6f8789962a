/*
 * Serializable holder for a subscription check result: three text flags, a package count, a main
 * package and three extra packages, long bonus values, a description and an int success flag.
 * Nothing is derived or checked; every getter returns exactly what its matching setter stored, or
 * null or 0 if that setter was never called.
 */
package com.sysabex.toska.model.toplukontorcell;

import java.io.Serializable;

public class SubscriptionCheck implements Serializable{
	
	private static final long serialVersionUID = -4826263434302837710L;

	/**
	 * This flag, like isFrozen and isTalimatli, is a String rather than a boolean, so it stays
	 * null until set and keeps whatever text a caller stores.
	 */
	private String isBa;
	
	private String isFrozen;
	
	/**
	 * A plain count kept apart from the package fields; nothing here ties it to how many of them
	 * are filled.
	 */
	private int packages;
	
	private	String mainPackage;
	
	private String ekPackage1;
	
	private String ekPackage2;

	private String ekPackage3;
	
	private String desc;
	
	/**
	 * Longs default to 0, so an unset bonus cannot be told apart from a bonus of zero.
	 */
	private long mainPacketBonus;
	
	private long ekPaketBonus1;
	
	private long ekPaketBonus2;
	
	private long ekPaketBonus3;
	
	/**
	 * Int flag defaulting to 0, so a check that never sets it reads the same as one that stores 0.
	 */
	private int isSuccess;
	
	private String isTalimatli;
	
	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getEkPackage1() {
		return ekPackage1;
	}

	public void setEkPackage1(String ekPackage1) {
		this.ekPackage1 = ekPackage1;
	}

	public String getEkPackage2() {
		return ekPackage2;
	}

	public void setEkPackage2(String ekPackage2) {
		this.ekPackage2 = ekPackage2;
	}

	public String getEkPackage3() {
		return ekPackage3;
	}

	public void setEkPackage3(String ekPackage3) {
		this.ekPackage3 = ekPackage3;
	}

	public String getIsBa() {
		return isBa;
	}

	public void setIsBa(String isBa) {
		this.isBa = isBa;
	}

	public String getIsFrozen() {
		return isFrozen;
	}

	public void setIsFrozen(String isFrozen) {
		this.isFrozen = isFrozen;
	}

	public int getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(int isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getMainPackage() {
		return mainPackage;
	}

	public void setMainPackage(String mainPackage) {
		this.mainPackage = mainPackage;
	}

	public int getPackages() {
		return packages;
	}

	public void setPackages(int packages) {
		this.packages = packages;
	}

	public long getEkPaketBonus1() {
		return ekPaketBonus1;
	}

	public void setEkPaketBonus1(long ekPaketBonus1) {
		this.ekPaketBonus1 = ekPaketBonus1;
	}

	public long getEkPaketBonus2() {
		return ekPaketBonus2;
	}

	public void setEkPaketBonus2(long ekPaketBonus2) {
		this.ekPaketBonus2 = ekPaketBonus2;
	}

	public long getEkPaketBonus3() {
		return ekPaketBonus3;
	}

	public void setEkPaketBonus3(long ekPaketBonus3) {
		this.ekPaketBonus3 = ekPaketBonus3;
	}

	public long getMainPacketBonus() {
		return mainPacketBonus;
	}

	public void setMainPacketBonus(long mainPacketBonus) {
		this.mainPacketBonus = mainPacketBonus;
	}

	public String getIsTalimatli() {
		return isTalimatli;
	}

	public void setIsTalimatli(String isTalimatli) {
		this.isTalimatli = isTalimatli;
	}
}
