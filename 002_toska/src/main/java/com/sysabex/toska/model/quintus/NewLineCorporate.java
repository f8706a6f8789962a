package com.sysabex.toska.model.quintus;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable corporate record whose field names are used as they stand. Nothing is validated, so
 * any count or flag combination is accepted.
 */
public class NewLineCorporate implements Serializable{

	private static final long serialVersionUID = -1777398053030113662L;
	
	/**
	 * Date is mutable and both accessors pass the same reference. A caller changing the returned
	 * Date also changes this record.
	 */
	private Date kayitTarihi;
	
	private String vergiDairesi;
	
	private String vergiNumarasi;
	
	private String sicilNo;
	
	private String siciliDuzenleyen;
	
	/**
	 * The int counts default to 0 when never set, so 0 cannot be told apart from "not provided".
	 * Negative values are also accepted.
	 */
	private int mobilCalisanSayisi;
	
	private int subeSayisi;
	
	private String sektor;
	
	/**
	 * Both flags default to false, so an unset flag reads the same as an explicit false.
	 */
	private boolean karalistede;
	
	private boolean mvpn;
	
	private int hatSayisi;

	/**
	 * @return the hatSayisi
	 */
	public int getHatSayisi() {
		return hatSayisi;
	}

	/**
	 * @param hatSayisi the hatSayisi to set
	 */
	public void setHatSayisi(int hatSayisi) {
		this.hatSayisi = hatSayisi;
	}

	/**
	 * @return the karalistede
	 */
	public boolean isKaralistede() {
		return karalistede;
	}

	/**
	 * @param karalistede the karalistede to set
	 */
	public void setKaralistede(boolean karalistede) {
		this.karalistede = karalistede;
	}

	/**
	 * @return the kayitTarihi
	 */
	public Date getKayitTarihi() {
		return kayitTarihi;
	}

	/**
	 * @param kayitTarihi the kayitTarihi to set
	 */
	public void setKayitTarihi(Date kayitTarihi) {
		this.kayitTarihi = kayitTarihi;
	}

	/**
	 * @return the mobilCalisanSayisi
	 */
	public int getMobilCalisanSayisi() {
		return mobilCalisanSayisi;
	}

	/**
	 * @param mobilCalisanSayisi the mobilCalisanSayisi to set
	 */
	public void setMobilCalisanSayisi(int mobilCalisanSayisi) {
		this.mobilCalisanSayisi = mobilCalisanSayisi;
	}

	/**
	 * @return the mvpn
	 */
	public boolean isMvpn() {
		return mvpn;
	}

	/**
	 * @param mvpn the mvpn to set
	 */
	public void setMvpn(boolean mvpn) {
		this.mvpn = mvpn;
	}

	/**
	 * @return the sektor
	 */
	public String getSektor() {
		return sektor;
	}

	/**
	 * @param sektor the sektor to set
	 */
	public void setSektor(String sektor) {
		this.sektor = sektor;
	}

	/**
	 * @return the siciliDuzenleyen
	 */
	public String getSiciliDuzenleyen() {
		return siciliDuzenleyen;
	}

	/**
	 * @param siciliDuzenleyen the siciliDuzenleyen to set
	 */
	public void setSiciliDuzenleyen(String siciliDuzenleyen) {
		this.siciliDuzenleyen = siciliDuzenleyen;
	}

	/**
	 * @return the sicilNo
	 */
	public String getSicilNo() {
		return sicilNo;
	}

	/**
	 * @param sicilNo the sicilNo to set
	 */
	public void setSicilNo(String sicilNo) {
		this.sicilNo = sicilNo;
	}

	/**
	 * @return the subeSayisi
	 */
	public int getSubeSayisi() {
		return subeSayisi;
	}

	/**
	 * @param subeSayisi the subeSayisi to set
	 */
	public void setSubeSayisi(int subeSayisi) {
		this.subeSayisi = subeSayisi;
	}

	/**
	 * @return the vergiDairesi
	 */
	public String getVergiDairesi() {
		return vergiDairesi;
	}

	/**
	 * @param vergiDairesi the vergiDairesi to set
	 */
	public void setVergiDairesi(String vergiDairesi) {
		this.vergiDairesi = vergiDairesi;
	}

	/**
	 * @return the vergiNumarasi
	 */
	public String getVergiNumarasi() {
		return vergiNumarasi;
	}

	/**
	 * @param vergiNumarasi the vergiNumarasi to set
	 */
	public void setVergiNumarasi(String vergiNumarasi) {
		this.vergiNumarasi = vergiNumarasi;
	}
}
