/*
 * Holds one detail line that carries the same String BBContract_id type as BBContract, along with
 * equipment, price, status, error text and product fields read and written through plain
 * accessors. It is Serializable with the serial warning suppressed and no declared stream ID.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

@SuppressWarnings("serial")
public class BBContractDetail  implements Serializable{

	private String BBContract_id ; 

  	private String imei ;      
  	/**
  	 * A float keeps about seven significant decimal digits, so a price of 123456.78 is stored as
  	 * 123456.78125.
  	 */
  	private float price ;        
  	private int eq_type ;     
    private int detail_statu ;    
    private int subs_type ;
 	/**
 	 * The error code and error detail are plain Strings that stay null until their setters run.
 	 */
 	private String fail_errcode ;
	private String fail_errdet ;
	private String msisdn ;
	private long product_id;
	/**
	 * This is the only boxed field, so it reads null when unset, while the other numeric fields
	 * read 0.
	 */
	private Integer odva_period;

	public Integer getOdva_period() {
		return odva_period;
	}
	public void setOdva_period(Integer odva_period) {
		this.odva_period = odva_period;
	}
	public String getBBContract_id() {
		return BBContract_id;
	}
	
 	public int getDetail_statu() {
		return detail_statu;
	}
 	public int getEq_type() {
		return eq_type;
	}
 	public String getFail_errcode() {
		return fail_errcode;
	}
 	public String getFail_errdet() {
		return fail_errdet;
	}
 	public String getImei() {
		return imei;
	}
 	public String getMsisdn() {
		return msisdn;
	}
 	public float getPrice() {
		return price;
	}
 	public long getProduct_id() {
		return product_id;
	}
 	public int getSubs_type() {
		return subs_type;
	}
 	public void setBBContract_id(String bBContract_id) {
		BBContract_id = bBContract_id;
	}
  	public void setDetail_statu(int detail_statu) {
		this.detail_statu = detail_statu;
	}
 	public void setEq_type(int eq_type) {
		this.eq_type = eq_type;
	}
 	public void setFail_errcode(String fail_errcode) {
		this.fail_errcode = fail_errcode;
	}
 	public void setFail_errdet(String fail_errdet) {
		this.fail_errdet = fail_errdet;
	}
 	public void setImei(String imei) {
		this.imei = imei;
	}
 	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
 	public void setPrice(float price) {
		this.price = price;
	}
 	public void setProduct_id(long product_id) {
		this.product_id = product_id;
	}
 	public void setSubs_type(int subs_type) {
		this.subs_type = subs_type;
	}
	
	
}
