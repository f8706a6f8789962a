/*
 * Carries a contract's own fields together with one person's name, e-mail and phone in a single
 * Serializable object, with a plain getter and setter per field and no logic between them. Several
 * values use different types than in BBContract: the customer ID and detail_licence are nullable
 * Integers rather than long and int, and the contract type is a primitive int rather than an
 * Integer. Moving data between the two classes therefore needs explicit conversion and null
 * handling. The serial warning is suppressed and no stream ID is declared.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * BB S√∂zle≈ümelerini ve m√º≈üteri i≈üe baƒülƒ± oldu√ßa m√º≈üteri ve s√∂zle≈üme kontact bilgilerini i√ßeren pojo class
 */

@SuppressWarnings("serial")
public class BBContractContact implements Serializable {

	private String BBContract_id ;  
	/**
	 * This Integer can be null, whereas BBContract stores the same-named value as a long. An
	 * Integer cannot hold IDs above 2147483647, so larger customer IDs do not fit here.
	 */
	private Integer BBCustomer_id ;    
	private int contractStatu ;     
	private int master_licence ; 
	/**
	 * This field is nullable, unlike detail_licence_num just below, which defaults to 0.
	 */
	private Integer detail_licence ;
	private int detail_licence_num ;
	private int csw_setup_need ;
	private int mail_server_type ;
	
	private String address1 ;
	private String address2 ;
	private String address3 ;
	private int zipcode ;
	private String citycode ;
	private String tkhmkcmcode ;
	private int entegrator ;
	private String note ;

	/**
	 * The contact fields have no format checks, so a name, e-mail or phone string is kept exactly
	 * as given, including null or empty.
	 */
	private String first_name;
	private String last_name;
	private String e_mail ;	
	private String phone; 	

	/**
	 * This is a primitive int, so an unset type reads as 0 and cannot be told apart from an
	 * explicit 0; BBContract's bbcontract_type is an Integer that can be null instead.
	 */
	private int contractType;
	
	
	public String getAddress1() {
		return address1;
	}
	public String getAddress2() {
		return address2;
	}
	public String getAddress3() {
		return address3;
	}
	public String getBBContract_id() {
		return BBContract_id;
	}
	public Integer getBBCustomer_id() {
		return BBCustomer_id;
	}
	public String getCitycode() {
		return citycode;
	}
	public int getContractStatu() {
		return contractStatu;
	}
	public int getCsw_setup_need() {
		return csw_setup_need;
	}
	public Integer getDetail_licence() {
		return detail_licence;
	}
	public int getDetail_licence_num() {
		return detail_licence_num;
	}

	public String getE_mail() {
		return e_mail;
	}
	public int getEntegrator() {
		return entegrator;
	}
	public String getFirst_name() {
		return first_name;
	}
	public String getLast_name() {
		return last_name;
	}
	public int getMail_server_type() {
		return mail_server_type;
	}
	public int getMaster_licence() {
		return master_licence;
	}
	public String getNote() {
		return note;
	}

	public String getPhone() {
		return phone;
	}
	public String getTkhmkcmcode() {
		return tkhmkcmcode;
	}
	public int getZipcode() {
		return zipcode;
	}
	public void setAddress1(String address1) {
		this.address1 = address1;
	}
	public void setAddress2(String address2) {
		this.address2 = address2;
	}
	public void setAddress3(String address3) {
		this.address3 = address3;
	}
	public void setBBContract_id(String bBContract_id) {
		BBContract_id = bBContract_id;
	}
	public void setBBCustomer_id(Integer bBCustomer_id) {
		BBCustomer_id = bBCustomer_id;
	}
	public void setCitycode(String citycode) {
		this.citycode = citycode;
	}
	public void setContractStatu(int contractStatu) {
		this.contractStatu = contractStatu;
	}
	public void setCsw_setup_need(int csw_setup_need) {
		
		this.csw_setup_need = csw_setup_need;
	}
	public void setDetail_licence(Integer detail_licence) {
		this.detail_licence = detail_licence;
	}
	public void setDetail_licence_num(int detail_licence_num) {
		this.detail_licence_num = detail_licence_num;
	}

	public void setE_mail(String e_mail) {
		this.e_mail = e_mail;
	}
	public void setEntegrator(int entegrator) {
		this.entegrator = entegrator;
	}
	public void setFirst_name(String first_name) {
		this.first_name = first_name;
	}
	public void setLast_name(String last_name) {
		this.last_name = last_name;
	}
	public void setMail_server_type(int mail_server_type) {
		this.mail_server_type = mail_server_type;
	}
	public void setMaster_licence(int master_licence) {
		this.master_licence = master_licence;
	}
	public void setNote(String note) {
		this.note = note;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setTkhmkcmcode(String tkhmkcmcode) {
		this.tkhmkcmcode = tkhmkcmcode;
	}
	public void setZipcode(int zipcode) {
		this.zipcode = zipcode;
	}
	public int getContractType() {
		return contractType;
	}
	public void setContractType(int contractType) {
		this.contractType = contractType;
	}
 
	

	
	
}
