package com.sysabex.toska.model.tk;

import java.io.Serializable;
import java.util.Date;

/**
 * Plain serializable value holder. Setters store what they are given with no null, range or format
 * checks. Unset numbers read 0 and unset references read null.
 */
public class HobimSorgulamaReturnType implements Serializable{
	
	/**
	 * Fixed stream version. Changing it makes instances serialized earlier fail to deserialize, so
	 * keep it when only adding fields.
	 */
	private static final long serialVersionUID = 9080737322064125453L;
	/**
	 * id is a long here, but OnayBekleyenlerListesiModel and TKWSPersonalInfo hold an int id.
	 * Copying across needs a narrowing cast, which wraps values above Integer.MAX_VALUE.
	 */
	private long id;
	/**
	 * evraklarEksik and tkIletildi are ints, not booleans. A never-set field reads 0, so 0 cannot
	 * be told apart from "not set".
	 */
	private int evraklarEksik;
	private  int tkIletildi;
	private String imei;
	private String msisdn;
	private String islemiYapanEkstra;
	private String islemiYapanHd;
	/**
	 * The getters return the stored Date itself and the setters keep the caller's instance.
	 * Mutating either object later changes this one too.
	 */
	private Date islemTarihi;
	private Date hobimTarihi;
	private String tkDurum;
	private String eksikEvrakAciklama;
	private String takipKodu;
	private int redReason;
	private String redReasonDesc;
	private String eksikEvrakListesi;
	private String evrakTransferStatusu;
	/**
	 * @return the eksikEvrakListesi
	 */
	public String getEksikEvrakListesi() {
		return eksikEvrakListesi;
	}
	/**
	 * @param eksikEvrakListesi the eksikEvrakListesi to set
	 */
	public void setEksikEvrakListesi(String eksikEvrakListesi) {
		this.eksikEvrakListesi = eksikEvrakListesi;
	}
	
	/**
	 * @return the redReason
	 */
	public int getRedReason() {
		return redReason;
	}
	/**
	 * @param redReason the redReason to set
	 */
	public void setRedReason(int redReason) {
		this.redReason = redReason;
	}
	/**
	 * @return the redReasonDesc
	 */
	public String getRedReasonDesc() {
		return redReasonDesc;
	}
	/**
	 * @param redReasonDesc the redReasonDesc to set
	 */
	public void setRedReasonDesc(String redReasonDesc) {
		this.redReasonDesc = redReasonDesc;
	}
	/**
	 * @return the takipKodu
	 */
	public String getTakipKodu() {
		return takipKodu;
	}
	/**
	 * @param takipKodu the takipKodu to set
	 */
	public void setTakipKodu(String takipKodu) {
		this.takipKodu = takipKodu;
	}
	/**
	 * @return the eksikEvrakAciklama
	 */
	public String getEksikEvrakAciklama() {
		return eksikEvrakAciklama;
	}
	/**
	 * @param eksikEvrakAciklama the eksikEvrakAciklama to set
	 */
	public void setEksikEvrakAciklama(String eksikEvrakAciklama) {
		this.eksikEvrakAciklama = eksikEvrakAciklama;
	}
	/**
	 * @return the evraklarEksik
	 */
	public int getEvraklarEksik() {
		return evraklarEksik;
	}
	/**
	 * @param evraklarEksik the evraklarEksik to set
	 */
	public void setEvraklarEksik(int evraklarEksik) {
		this.evraklarEksik = evraklarEksik;
	}
	/**
	 * @return the hobimTarihi
	 */
	public Date getHobimTarihi() {
		return hobimTarihi;
	}
	/**
	 * @param hobimTarihi the hobimTarihi to set
	 */
	public void setHobimTarihi(Date hobimTarihi) {
		this.hobimTarihi = hobimTarihi;
	}
	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}
	/**
	 * @return the imei
	 */
	public String getImei() {
		return imei;
	}
	/**
	 * @param imei the imei to set
	 */
	public void setImei(String imei) {
		this.imei = imei;
	}
	/**
	 * @return the islemiYapanEkstra
	 */
	public String getIslemiYapanEkstra() {
		return islemiYapanEkstra;
	}
	/**
	 * @param islemiYapanEkstra the islemiYapanEkstra to set
	 */
	public void setIslemiYapanEkstra(String islemiYapanEkstra) {
		this.islemiYapanEkstra = islemiYapanEkstra;
	}
	/**
	 * @return the islemiYapanHd
	 */
	public String getIslemiYapanHd() {
		return islemiYapanHd;
	}
	/**
	 * @param islemiYapanHd the islemiYapanHd to set
	 */
	public void setIslemiYapanHd(String islemiYapanHd) {
		this.islemiYapanHd = islemiYapanHd;
	}
	/**
	 * @return the islemTarihi
	 */
	public Date getIslemTarihi() {
		return islemTarihi;
	}
	/**
	 * @param islemTarihi the islemTarihi to set
	 */
	public void setIslemTarihi(Date islemTarihi) {
		this.islemTarihi = islemTarihi;
	}
	/**
	 * @return the msisdn
	 */
	public String getMsisdn() {
		return msisdn;
	}
	/**
	 * @param msisdn the msisdn to set
	 */
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	/**
	 * @return the tkDurum
	 */
	public String getTkDurum() {
		return tkDurum;
	}
	/**
	 * @param tkDurum the tkDurum to set
	 */
	public void setTkDurum(String tkDurum) {
		this.tkDurum = tkDurum;
	}
	/**
	 * @return the tkIletildi
	 */
	public int getTkIletildi() {
		return tkIletildi;
	}
	/**
	 * @param tkIletildi the tkIletildi to set
	 */
	public void setTkIletildi(int tkIletildi) {
		this.tkIletildi = tkIletildi;
	}
	public String getEvrakTransferStatusu() {
		return evrakTransferStatusu;
	}
	public void setEvrakTransferStatusu(String evrakTransferStatusu) {
		this.evrakTransferStatusu = evrakTransferStatusu;
	}
}
