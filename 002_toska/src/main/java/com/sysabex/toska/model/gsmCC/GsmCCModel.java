/*
 * Holds one record of plain serializable fields with a getter and setter for each and no logic.
 * Nothing validates values or ties fields together, and each setter stores exactly what it is
 * given. The Integer fields stay null until set, while reservationType is a primitive int that
 * reads 0 when never set. The upper-case fields from SNCODE to TYPE form a separate group whose
 * accessors keep that spelling. Under the JavaBeans naming rule, their property names and that of
 * getANoMode differ from the usual lower-case form.
 */
package com.sysabex.toska.model.gsmCC;

import java.io.Serializable;
import java.util.Date;

public class GsmCCModel implements Serializable 
{
	/**
	 * Changing this value makes previously serialized instances unreadable. getSerialVersionUID
	 * exposes the same constant.
	 */
	private static final long serialVersionUID = 7803951375258102421L;

	private String sirketNcst;
	private String sirketKapak;
	private String sirketIsmi;
	private String cagriMerkeziNo;
	private String yildizliNo;
	private String virtualGSMNo;
	/**
	 * The setter stores the caller's Date object itself and the getter returns it. java.util.Date
	 * is mutable, so a later change to that object by anyone shows up here.
	 */
	private Date islemTarihi;
	private String kullanici;
	private String istekSahibi;
	private String servisTipi;
	private String statu;
	private String satisYoneticisi;
	private String satisKanali;
	/**
	 * aramaTipi, aNoMode and cfr are boxed, so they can be null. Unboxing one into an int while it
	 * is null throws NullPointerException.
	 */
	private Integer aramaTipi;
	private Integer aNoMode;
	private Integer cfr;
	private String fctNo;
	private String fctTipi;
	private String networkFilter;
	/**
	 * A primitive int, unlike the Integer fields above, so it can never be null and defaults to 0.
	 */
	private int reservationType;
	private String sameCompFlag;
	
	/**
	 * These fields use upper-case names. The setters take parameters spelled differently (for
	 * example sNCODE), so the assignment without this still reaches the field.
	 */
	private Integer SNCODE;
	private Integer SPCODE;
	private String STATUS;
	private String ACTION;
	private Integer PARAMETER_ID;
	private String PARAMETER_VALUE;
	private String TYPE;
	
	public String getSirketNcst()
	{
		return sirketNcst;
	}
	
	public void setSirketNcst(String sirketNcst)
	{
		this.sirketNcst = sirketNcst;
	}
	
	public Integer getAramaTipi() 
	{
		return aramaTipi;
	}
	
	public void setAramaTipi(Integer aramaTipi) 
	{
		this.aramaTipi = aramaTipi;
	}
	
	public String getSirketKapak()
	{
		return sirketKapak;
	}
	
	public void setSirketKapak(String sirketKapak)
	{
		this.sirketKapak = sirketKapak;
	}
	
	public String getSirketIsmi()
	{
		return sirketIsmi;
	}
	
	public void setSirketIsmi(String sirketIsmi)
	{
		this.sirketIsmi = sirketIsmi;
	}
	
	public String getCagriMerkeziNo()
	{
		return cagriMerkeziNo;
	}
	
	public void setCagriMerkeziNo(String cagriMerkeziNo)
	{
		this.cagriMerkeziNo = cagriMerkeziNo;
	}
	
	public String getFctNo()
	{
		return fctNo;
	}
	
	public void setFctNo(String fctNo)
	{
		this.fctNo = fctNo;
	}

	public String getFctTipi()
	{
		return fctTipi;
	}
	
	public void setFctTipi(String fctTipi)
	{
		this.fctTipi = fctTipi;
	}
	
	public String getNetworkFilter()
	{
		return networkFilter;
	}
	
	public void setNetworkFilter(String networkFilter)
	{
		this.networkFilter = networkFilter;
	}
	
	public Date getIslemTarihi()
	{
		return islemTarihi;
	}
	
	public void setIslemTarihi(Date islemTarihi)
	{
		this.islemTarihi = islemTarihi;
	}
	
	public String getKullanici() 
	{
		return kullanici;
	}
	
	public void setKullanici(String kullanici)
	{
		this.kullanici = kullanici;
	}
	
	/**
	 * The name starts with two capitals after "get", so the JavaBeans introspector keeps the
	 * property name as "ANoMode" instead of lower-casing it. Expression languages must address it
	 * that way, not as aNoMode.
	 */
	public Integer getANoMode()
	{
		return aNoMode;
	}
	
	public void setANoMode(Integer aNoMode)
	{
		this.aNoMode = aNoMode;
	}
	
	public Integer getCfr()
	{
		return cfr;
	}

	public void setCfr(Integer cfr)
	{
		this.cfr = cfr;
	}
	
	
	/**
	 * Static, so bean introspection does not treat it as a property. It only returns the constant
	 * above.
	 */
	public static long getSerialVersionUID()
	{
		return serialVersionUID;
	}
	
	public String getIstekSahibi() {
		return istekSahibi;
	}

	public void setIstekSahibi(String istekSahibi) {
		this.istekSahibi = istekSahibi;
	}

	public String getStatu() {
		return statu;
	}

	public void setStatu(String statu) {
		this.statu = statu;
	}

	public String getSatisYoneticisi() {
		return satisYoneticisi;
	}

	public void setSatisYoneticisi(String satisYoneticisi) {
		this.satisYoneticisi = satisYoneticisi;
	}

	public String getSatisKanali() {
		return satisKanali;
	}

	public void setSatisKanali(String satisKanali) {
		this.satisKanali = satisKanali;
	}

	/**
	 * As with getANoMode, the bean property name stays "SNCODE". The same holds for SPCODE,
	 * STATUS, ACTION, PARAMETER_ID, PARAMETER_VALUE and TYPE.
	 */
	public Integer getSNCODE() {
		return SNCODE;
	}

	public void setSNCODE(Integer sNCODE) {
		SNCODE = sNCODE;
	}

	public Integer getSPCODE() {
		return SPCODE;
	}

	public void setSPCODE(Integer sPCODE) {
		SPCODE = sPCODE;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}

	public String getACTION() {
		return ACTION;
	}

	public void setACTION(String aCTION) {
		ACTION = aCTION;
	}

	public Integer getPARAMETER_ID() {
		return PARAMETER_ID;
	}

	public void setPARAMETER_ID(Integer pARAMETER_ID) {
		PARAMETER_ID = pARAMETER_ID;
	}

	public String getPARAMETER_VALUE() {
		return PARAMETER_VALUE;
	}

	public void setPARAMETER_VALUE(String pARAMETER_VALUE) {
		PARAMETER_VALUE = pARAMETER_VALUE;
	}

	public String getTYPE() {
		return TYPE;
	}

	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}

	public String getServisTipi() {
		return servisTipi;
	}

	public void setServisTipi(String servisTipi) {
		this.servisTipi = servisTipi;
	}

	public String getVirtualGSMNo() {
		return virtualGSMNo;
	}

	public void setVirtualGSMNo(String virtualGSMNo) {
		this.virtualGSMNo = virtualGSMNo;
	}
	
	public String getYildizliNo() {
		return yildizliNo;
	}

	public void setYildizliNo(String yildizliNo) {
		this.yildizliNo = yildizliNo;
	}
	
	/**
	 * Returns 0 both when the value was set to 0 and when it was never set.
	 */
	public int getReservationType() {
		return reservationType;
	}

	public void setReservationType(int reservationType) {
		this.reservationType = reservationType;
	}

	public String getSameCompFlag() {
		return sameCompFlag;
	}

	public void setSameCompFlag(String sameCompFlag) {
		this.sameCompFlag = sameCompFlag;
	}

}
