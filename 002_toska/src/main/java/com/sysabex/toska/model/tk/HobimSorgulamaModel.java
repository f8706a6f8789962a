/*
 * Holds a mix of string fields (takipKodu, imei, msisdn, extraKod and several user strings), two
 * pairs of java.sql.Date bounds, a long id and several int counters and a status value. It is a
 * serializable bean whose setters store values exactly as given. No field is derived from another,
 * and no range or ordering rule is enforced.
 */
package com.sysabex.toska.model.tk;

import java.io.Serializable;
import java.sql.Date;

public class HobimSorgulamaModel implements Serializable{
	
	/**
	 * Fixed version id; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -5324887564611383457L;
	
	/**
	 * 0 on a new instance until setId is called.
	 */
	private long id;
	private String takipKodu;	
	/**
	 * imei and msisdn are strings, so leading zeros are kept and no length or digit check is
	 * applied.
	 */
	private String imei;
	private String msisdn;
	private String user;
	private String hdUser;
	private String extraKod;
	private String hobimUser;
	/**
	 * islemTarihiBaslangic with islemTarihiSon and hobimTarihiBaslangic with hobimTarihiSon form
	 * two pairs, each date null until set; nothing here checks that a Baslangic value precedes its
	 * matching Son value.
	 */
	private Date islemTarihiBaslangic;
	private Date islemTarihiSon;
	private Date hobimTarihiBaslangic;
	private Date hobimTarihiSon;
	/**
	 * Counters start at 0, so an unset count reads the same as a count of zero, and setters accept
	 * any int, including negatives.
	 */
	private int tkIletilenKayitlar;
	private int tkIletilmeyenKayitlar;
	private int eksikEvrakliKayitlar;
	private int tamEvrakliKayitlar;
	private int hobimDegerlendirmedi;
	/**
	 * Plain int that also defaults to 0; no set of allowed values is enforced here.
	 */
	private int evrakTransferStatus;
	
	public int getEksikEvrakliKayitlar() {
		return eksikEvrakliKayitlar;
	}
	public void setEksikEvrakliKayitlar(int eksikEvrakliKayitlar) {
		this.eksikEvrakliKayitlar = eksikEvrakliKayitlar;
	}
	public String getExtraKod() {
		return extraKod;
	}
	public void setExtraKod(String extraKod) {
		this.extraKod = extraKod;
	}
	public String getHdUser() {
		return hdUser;
	}
	public void setHdUser(String hdUser) {
		this.hdUser = hdUser;
	}
	public int getHobimDegerlendirmedi() {
		return hobimDegerlendirmedi;
	}
	public void setHobimDegerlendirmedi(int hobimDegerlendirmedi) {
		this.hobimDegerlendirmedi = hobimDegerlendirmedi;
	}
	public Date getHobimTarihiBaslangic() {
		return hobimTarihiBaslangic;
	}
	public void setHobimTarihiBaslangic(Date hobimTarihiBaslangic) {
		this.hobimTarihiBaslangic = hobimTarihiBaslangic;
	}
	public Date getHobimTarihiSon() {
		return hobimTarihiSon;
	}
	public void setHobimTarihiSon(Date hobimTarihiSon) {
		this.hobimTarihiSon = hobimTarihiSon;
	}
	public String getHobimUser() {
		return hobimUser;
	}
	public void setHobimUser(String hobimUser) {
		this.hobimUser = hobimUser;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getImei() {
		return imei;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	public Date getIslemTarihiBaslangic() {
		return islemTarihiBaslangic;
	}
	public void setIslemTarihiBaslangic(Date islemTarihiBaslangic) {
		this.islemTarihiBaslangic = islemTarihiBaslangic;
	}
	public Date getIslemTarihiSon() {
		return islemTarihiSon;
	}
	public void setIslemTarihiSon(Date islemTarihiSon) {
		this.islemTarihiSon = islemTarihiSon;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public int getTkIletilenKayitlar() {
		return tkIletilenKayitlar;
	}
	public void setTkIletilenKayitlar(int tkIletilenKayitlar) {
		this.tkIletilenKayitlar = tkIletilenKayitlar;
	}
	public int getTkIletilmeyenKayitlar() {
		return tkIletilmeyenKayitlar;
	}
	public void setTkIletilmeyenKayitlar(int tkIletilmeyenKayitlar) {
		this.tkIletilmeyenKayitlar = tkIletilmeyenKayitlar;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getTakipKodu() {
		return takipKodu;
	}
	public void setTakipKodu(String takipKodu) {
		this.takipKodu = takipKodu;
	}
	public int getTamEvrakliKayitlar() {
		return tamEvrakliKayitlar;
	}
	public void setTamEvrakliKayitlar(int tamEvrakliKayitlar) {
		this.tamEvrakliKayitlar = tamEvrakliKayitlar;
	}
	public int getEvrakTransferStatus() {
		return evrakTransferStatus;
	}
	/**
	 * Stores the value as given, so a caller must set it explicitly for it to differ from the
	 * default 0.
	 */
	public void setEvrakTransferStatus(int evrakTransferStatus) {
		this.evrakTransferStatus = evrakTransferStatus;
	}
	
	

	
}
