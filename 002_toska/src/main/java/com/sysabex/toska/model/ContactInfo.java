/*
 * Holds contact details for one person, with LDAP name, full name, type, status, e-mail and phone,
 * together with the Bayi object they are linked to. All members are unchecked getter and setter
 * pairs.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class ContactInfo implements Serializable {

	private static final long serialVersionUID = 3563141726347966566L;

	private String ldapName;
	private String kontakAdSoyad;
	/**
	 * Primitive ints, so an unset type or status reads as 0 and cannot be told apart from a real
	 * 0.
	 */
	private int kontakTipi;
	private int kontakStatu;
	private String kontakEmail;
	private String kontakTel;

	/**
	 * Stored by reference as passed to setBayi; no copy and no null check.
	 */
	private Bayi bayi;

	public String getLdapName() {
		return ldapName;
	}

	public void setLdapName(String ldapName) {
		this.ldapName = ldapName;
	}

	public String getKontakAdSoyad() {
		return kontakAdSoyad;
	}

	public void setKontakAdSoyad(String kontakAdSoyad) {
		this.kontakAdSoyad = kontakAdSoyad;
	}

	public int getKontakTipi() {
		return kontakTipi;
	}

	public void setKontakTipi(int kontakTipi) {
		this.kontakTipi = kontakTipi;
	}

	public String getKontakEmail() {
		return kontakEmail;
	}

	public void setKontakEmail(String kontakEmail) {
		this.kontakEmail = kontakEmail;
	}

	public int getKontakStatu() {
		return kontakStatu;
	}

	public void setKontakStatu(int kontakStatu) {
		this.kontakStatu = kontakStatu;
	}

	public String getKontakTel() {
		return kontakTel;
	}

	public void setKontakTel(String kontakTel) {
		this.kontakTel = kontakTel;
	}

	public Bayi getBayi() {
		return bayi;
	}

	public void setBayi(Bayi bayi) {
		this.bayi = bayi;
	}

}
