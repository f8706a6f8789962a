/*
 * Holds one record made of many independent int status values, a free-text string, a user string
 * and a long id, as a serializable bean with plain accessors. No status is checked against another
 * or combined, and the meaning of each int value is left to the code that sets and reads it.
 */
package com.sysabex.toska.model.tk;

import java.io.Serializable;

public class HobimEksikEvrakGuncellemeModel implements Serializable{
	
	/**
	 * Fixed version id; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 7398412200235575472L;
	
	
	/**
	 * 0 on a new instance until setId is called, so 0 cannot be told apart from an unset id.
	 */
	private long id;
	/**
	 * Every int status field starts at 0, and its setter accepts any int, including negative
	 * values.
	 */
	private int askerlikBelgesiStatus;
	
	private int cezaeviBelgesiStatus;
	
	private int cihazfaturasiStatus;
	
	/**
	 * The only free-text field besides user; it is null until set and has no length limit here.
	 */
	private String eksikEvrakAciklamasi;
	
	private int gumrukBeyannamesiStatus;
	
	private int hastaneBelgesiStatus;
	
	private int kaseliFaturaStatus;
	
	private int pasaportNumarasiStatus;
	
	private int postaBelgesiStatus;
	
	private int sozluBeyanFormuStatus;
	
	private int tasitFaturasiStatus;
	
	private int tutanakStatus;
	
	private String user;
	
	/**
	 * absStatus is declared last but follows the same pattern as the other status fields: an int
	 * that defaults to 0 with no range check.
	 */
	private int absStatus;
	
	

	/**
	 * Accessors are arranged alphabetically by field name, not in declaration order.
	 */
	public int getAbsStatus() {
		return absStatus;
	}
	public void setAbsStatus(int absStatus) {
		this.absStatus = absStatus;
	}
	public int getAskerlikBelgesiStatus() {
		return askerlikBelgesiStatus;
	}
	public void setAskerlikBelgesiStatus(int askerlikBelgesiStatus) {
		this.askerlikBelgesiStatus = askerlikBelgesiStatus;
	}
	public int getCezaeviBelgesiStatus() {
		return cezaeviBelgesiStatus;
	}
	public void setCezaeviBelgesiStatus(int cezaeviBelgesiStatus) {
		this.cezaeviBelgesiStatus = cezaeviBelgesiStatus;
	}
	public int getCihazfaturasiStatus() {
		return cihazfaturasiStatus;
	}
	public void setCihazfaturasiStatus(int cihazfaturasiStatus) {
		this.cihazfaturasiStatus = cihazfaturasiStatus;
	}
	public String getEksikEvrakAciklamasi() {
		return eksikEvrakAciklamasi;
	}
	public void setEksikEvrakAciklamasi(String eksikEvrakAciklamasi) {
		this.eksikEvrakAciklamasi = eksikEvrakAciklamasi;
	}
	public int getGumrukBeyannamesiStatus() {
		return gumrukBeyannamesiStatus;
	}
	public void setGumrukBeyannamesiStatus(int gumrukBeyannamesiStatus) {
		this.gumrukBeyannamesiStatus = gumrukBeyannamesiStatus;
	}
	public int getHastaneBelgesiStatus() {
		return hastaneBelgesiStatus;
	}
	public void setHastaneBelgesiStatus(int hastaneBelgesiStatus) {
		this.hastaneBelgesiStatus = hastaneBelgesiStatus;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public int getKaseliFaturaStatus() {
		return kaseliFaturaStatus;
	}
	public void setKaseliFaturaStatus(int kaseliFaturaStatus) {
		this.kaseliFaturaStatus = kaseliFaturaStatus;
	}
	public int getPasaportNumarasiStatus() {
		return pasaportNumarasiStatus;
	}
	public void setPasaportNumarasiStatus(int pasaportNumarasiStatus) {
		this.pasaportNumarasiStatus = pasaportNumarasiStatus;
	}
	public int getPostaBelgesiStatus() {
		return postaBelgesiStatus;
	}
	public void setPostaBelgesiStatus(int postaBelgesiStatus) {
		this.postaBelgesiStatus = postaBelgesiStatus;
	}
	public int getSozluBeyanFormuStatus() {
		return sozluBeyanFormuStatus;
	}
	public void setSozluBeyanFormuStatus(int sozluBeyanFormuStatus) {
		this.sozluBeyanFormuStatus = sozluBeyanFormuStatus;
	}
	public int getTasitFaturasiStatus() {
		return tasitFaturasiStatus;
	}
	public void setTasitFaturasiStatus(int tasitFaturasiStatus) {
		this.tasitFaturasiStatus = tasitFaturasiStatus;
	}
	public int getTutanakStatus() {
		return tutanakStatus;
	}
	public void setTutanakStatus(int tutanakStatus) {
		this.tutanakStatus = tutanakStatus;
	}
	public String getUser() {
		return user;
	}
	/**
	 * Stores the reference as given; null is accepted and is returned unchanged by getUser.
	 */
	public void setUser(String user) {
		this.user = user;
	}

	
	
	
}
