/*
 * Holds one contract record as plain fields, each with a getter and a setter. No method validates,
 * converts or derives a value, so whatever a setter receives is exactly what the matching getter
 * returns. The class is Serializable with no declared serialVersionUID, and the warning for that
 * is suppressed. The runtime therefore computes the stream ID from the class shape, so adding,
 * removing or retyping a field makes earlier serialized copies unreadable. Primitive fields start
 * at 0 and reference fields at null until set.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

@SuppressWarnings("serial")
public class BBContract implements Serializable {

	private String BBContract_id ;  
	/**
	 * This is a primitive long, so an unset customer value reads as 0 rather than null;
	 * BBContractContact keeps the same-named value as a nullable Integer.
	 */
	private long BBCustomer_id ;    
	private int contractStatu ;     
	/**
	 * The licence counts and mail server type share their names with BBCustomer fields, but
	 * nothing here copies values between the two classes, so each object must be filled on its
	 * own.
	 */
	private int master_licence ; 
	private int detail_licence ;
	private int detail_licence_num ;
	private int csw_setup_need ;
	private int mail_server_type ;
	
	private String address1 ;
	private String address2 ;
	private String address3 ;
	/**
	 * The zipcode is held as an int, so leading zeros are not kept: 06100 is stored and returned
	 * as 6100, and display code has to pad it back.
	 */
	private int zipcode ;
	private String citycode ;
	private String tkhmkcmcode ;
	private int entegrator ;
	private String note ;

	private String sale_order ;			
	private String sale_order_user ;	
	/**
	 * This Date field and the ones below keep the caller's object by reference.
	 * getSaleorder_generation_date returns that same instance, so calling setTime on it also
	 * changes this contract.
	 */
	private Date saleorder_generation_date ;
	/**
	 * The flags are Strings, not booleans, and their values are not checked here. An unset flag is
	 * null, so write comparisons as constant.equals(getLicence_del_flag()) to avoid a
	 * NullPointerException.
	 */
	private String licence_del_flag ;	
	private String eq_del_flag ;		
	private String setup_order ;	    
	private String setup_order_user ;	
	private Date setuporder_generation_date ;
	private String setup_flag ;		  
	private String generating_user ;	
	private Date generation_date ;	  
	private String modifying_user ;	  
	private Date modification_date ;
	/**
	 * This is an Integer rather than an int, so it stays null until setBbcontract_type is called,
	 * and unboxing it into an int before then throws NullPointerException.
	 */
	private Integer bbcontract_type;
	public Integer getBbcontract_type() {
		return bbcontract_type;
	}
	public void setBbcontract_type(Integer bbcontract_type) {
		this.bbcontract_type = bbcontract_type;
	}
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
	public long getBBCustomer_id() {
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
	public int getDetail_licence() {
		return detail_licence;
	}
	public int getDetail_licence_num() {
		return detail_licence_num;
	}
	public int getEntegrator() {
		return entegrator;
	}
	public String getEq_del_flag() {
		return eq_del_flag;
	}
	public String getGenerating_user() {
		return generating_user;
	}
	public Date getGeneration_date() {
		return generation_date;
	}
	public String getLicence_del_flag() {
		return licence_del_flag;
	}
	public int getMail_server_type() {
		return mail_server_type;
	}
	public int getMaster_licence() {
		return master_licence;
	}
	public Date getModification_date() {
		return modification_date;
	}
	public String getModifying_user() {
		return modifying_user;
	}
	public String getNote() {
		return note;
	}
	public String getSale_order() {
		return sale_order;
	}
	public String getSale_order_user() {
		return sale_order_user;
	}
	public Date getSaleorder_generation_date() {
		return saleorder_generation_date;
	}
	public String getSetup_flag() {
		return setup_flag;
	}
	public String getSetup_order() {
		return setup_order;
	}
	public String getSetup_order_user() {
		return setup_order_user;
	}
	public Date getSetuporder_generation_date() {
		return setuporder_generation_date;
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
	/**
	 * The field name starts with a capital letter, so the assignment needs no "this." because the
	 * parameter name differs only in case. JavaBeans introspection reads the property name
	 * BBContract_id from this accessor pair.
	 */
	public void setBBContract_id(String bBContract_id) {
		BBContract_id = bBContract_id;
	}
	public void setBBCustomer_id(long bBCustomer_id) {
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
	public void setDetail_licence(int detail_licence) {
		this.detail_licence = detail_licence;
	}
	public void setDetail_licence_num(int detail_licence_num) {
		this.detail_licence_num = detail_licence_num;
	}
	public void setEntegrator(int entegrator) {
		this.entegrator = entegrator;
	}
	public void setEq_del_flag(String eq_del_flag) {
		this.eq_del_flag = eq_del_flag;
	}
	public void setGenerating_user(String generating_user) {
		this.generating_user = generating_user;
	}
	public void setGeneration_date(Date generation_date) {
		this.generation_date = generation_date;
	}
	public void setLicence_del_flag(String licence_del_flag) {
		this.licence_del_flag = licence_del_flag;
	}
	public void setMail_server_type(int mail_server_type) {
		this.mail_server_type = mail_server_type;
	}
	public void setMaster_licence(int master_licence) {
		this.master_licence = master_licence;
	}
	public void setModification_date(Date modification_date) {
		this.modification_date = modification_date;
	}
	public void setModifying_user(String modifying_user) {
		this.modifying_user = modifying_user;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public void setSale_order(String sale_order) {
		this.sale_order = sale_order;
	}
	public void setSale_order_user(String sale_order_user) {
		this.sale_order_user = sale_order_user;
	}
	public void setSaleorder_generation_date(Date saleorder_generation_date) {
		this.saleorder_generation_date = saleorder_generation_date;
	}
	public void setSetup_flag(String setup_flag) {
		this.setup_flag = setup_flag;
	}
	public void setSetup_order(String setup_order) {
		this.setup_order = setup_order;
	}
	public void setSetup_order_user(String setup_order_user) {
		this.setup_order_user = setup_order_user;
	}
	public void setSetuporder_generation_date(Date setuporder_generation_date) {
		this.setuporder_generation_date = setuporder_generation_date;
	}
	public void setTkhmkcmcode(String tkhmkcmcode) {
		this.tkhmkcmcode = tkhmkcmcode;
	}
	/**
	 * Any int is accepted as is, including negative values, and callers holding a text postcode
	 * must parse it first.
	 */
	public void setZipcode(int zipcode) {
		this.zipcode = zipcode;
	}
	 
 
	

	
	
}
