/*
 * Stores one customer record: numeric IDs, licence counts, mail server type, contact name, e-mail
 * and phone, plus who created or last changed the record and when. Every member is a plain getter
 * or setter, so no rule ties the fields together; for example, nothing keeps modification_date
 * after generation_date. The class is Serializable with the warning suppressed and no declared
 * stream ID, so changing any field changes the computed ID.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * BB s√∂zle≈ümeleri i√ßin veri alt yapsnda tutulan pojo class
 */
@SuppressWarnings("serial")
public class BBCustomer implements Serializable {

	/**
	 * This is a long, the same type as BBContract's BBCustomer_id, so the two can be compared
	 * without conversion; BBContractContact holds that value as an Integer instead.
	 */
	private long bbcustomer_id ; 
	
	private long bbncst ;
	
	private int master_licence ;
	
	private int detail_licence ;
	
	private int detail_licence_num ;
	
	private String contact_first_name ;
	
	private String contact_last_name ;
	
	private String contact_email ;
	
	private String contact_phone ;
	
	private int mail_server_type ;
	
	/**
	 * The generating and modifying fields are filled only by callers, and no setter here supplies
	 * the current user or time.
	 */
	private String generating_user ;	 
	
	/**
	 * Dates are stored and returned by reference, so a caller that mutates the returned Date
	 * alters this record.
	 */
	private Date generation_date ;
	
	private String modifying_user ;	
	
	private Date modification_date ;
	
	/**
	 * This String stays null until setMplcoid runs, and unlike the numeric IDs it has no 0
	 * default.
	 */
	private String mplcoid;

	public long getBbcustomer_id() {
		return bbcustomer_id;
	}

	public long getBbncst() {
		return bbncst;
	}

	public String getContact_email() {
		return contact_email;
	}

	public String getContact_first_name() {
		return contact_first_name;
	}

	public String getContact_last_name() {
		return contact_last_name;
	}

	public String getContact_phone() {
		return contact_phone;
	}

	public int getDetail_licence() {
		return detail_licence;
	}

	public int getDetail_licence_num() {
		return detail_licence_num;
	}

	public String getGenerating_user() {
		return generating_user;
	}

	public Date getGeneration_date() {
		return generation_date;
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

	public void setBbcustomer_id(long bbcustomer_id) {
		this.bbcustomer_id = bbcustomer_id;
	}

	public void setBbncst(long bbncst) {
		this.bbncst = bbncst;
	}

	public void setContact_email(String contact_email) {
		this.contact_email = contact_email;
	}

	public void setContact_first_name(String contact_first_name) {
		this.contact_first_name = contact_first_name;
	}

	public void setContact_last_name(String contact_last_name) {
		this.contact_last_name = contact_last_name;
	}

	public void setContact_phone(String contact_phone) {
		this.contact_phone = contact_phone;
	}

	public void setDetail_licence(int detail_licence) {
		this.detail_licence = detail_licence;
	}

	public void setDetail_licence_num(int detail_licence_num) {
		this.detail_licence_num = detail_licence_num;
	}

	public void setGenerating_user(String generating_user) {
		this.generating_user = generating_user;
	}

	public void setGeneration_date(Date generation_date) {
		this.generation_date = generation_date;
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

	public String getMplcoid() {
		return mplcoid;
	}

	public void setMplcoid(String mplcoid) {
		this.mplcoid = mplcoid;
	}
	
}
