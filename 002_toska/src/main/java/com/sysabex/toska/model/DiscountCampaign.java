package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * Accessor names differ from field names. As bean properties these read as kartNo, imeiNo and
 * entDate, not kartno, imeino and entdate.
 */
public class DiscountCampaign implements Serializable {

  //----------------------------------------------------------------------------
  // Field area.
  //----------------------------------------------------------------------------

  static final long serialVersionUID = 1L;

  private String msisdn;
  private String sifre;
  private String kartno;
  private String imeino;
  private String model;
  /**
   * Mutable Date kept by reference. The setter stores and the getter returns the caller's own
   * object.
   */
  private java.util.Date entdate;
  private String indirim;
  
  //----------------------------------------------------------------------------
  // Public method area.
  //----------------------------------------------------------------------------
  /**
   * @return the msisdn
   */
  public String getMsisdn() {
	return msisdn;
  }

  /**
   * @return the sifre
   */
  public String getSifre() {
	return sifre;
  }

  /**
   * @return the kart no
   */
  public String getKartNo() {
	return kartno;
  }
  
  /**
   * @return the imei no
   */
  public String getImeiNo() {
		return imeino;
  }
  
  /**
	 * @return the entDate
	 */
  public java.util.Date getEntDate() {
		return this.entdate;
  }

  /**
   * @return the model
   */
  public String getModel() {
 		return model;
  }

  /**
   * @return the indirim
   */
  public String getIndirim() {
 		return indirim;
  }

  /**
   * @param wmsisdn
   *            the msisdn to set
   */
  public void setMsisdn(String wmsisdn) {
		// Parameters carry a "w" prefix, so the assignment needs no "this" to tell them apart,
		// though it uses one anyway.
		this.msisdn = wmsisdn;
  }

  /**
	 * @param wsifre the sifre to set
	 */
  public void setSifre(String wsifre) {
		this.sifre = wsifre;
  }

  /**
	 * @param wkartno the kart no to set
	 */
  public void setKartNo(String wkartno) {
		this.kartno = wkartno;
  }

  /**
	 * @param wimeino the imei no to set
	 */
  public void setImeiNo(String wimeino) {
		this.imeino = wimeino;
  }

	  /**
	 * @param wentdate
	 *            the entDate to set
	 */
  public void setEntDate(java.util.Date wentdate) {
		this.entdate = wentdate;
  }

  /**
 * @param wmodel the model to set
 */
  public void setModel(String wmodel) {
		this.model = wmodel;
  }

  /**
 * @param windirim the indirim to set
 */
public void setIndirim(String windirim) {
		this.indirim = windirim;
}
}
