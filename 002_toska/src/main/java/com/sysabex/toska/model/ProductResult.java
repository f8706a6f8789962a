package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable row of product data. Every field is boxed and starts null, so each getter returns
 * null until its setter runs. Unboxing such a value into int or long throws NullPointerException.
 */
public class ProductResult implements Serializable {

	private static final long serialVersionUID = -5007218099192225320L;

	/**
	 * Fields are package-private, so classes in this package can read and write them without the
	 * accessors.
	 */
	Long ncst = null;
	Long tdescprd = null;
	Long tkey1prd = null;
	Long tkey2prd = null;
	Long nprd = null;
	Integer ctypeprd = null;
	Integer cpaymenttype = null;
	Integer cstatprd = null;
	/**
	 * Text kept alongside cstatprd. This class does not keep the two in step.
	 */
	String cstatprddesc = null;	
	/**
	 * The setters keep the caller's Date instance rather than a copy. Later changes to that Date
	 * show through the getter, and changes to a returned Date alter this object.
	 */
	Date dgeneprd = null;
	String tgeneprd = null;
	Date dmodiprd = null;
	String tmodiprd = null;
	Integer cbarrprd = null;
	Integer cnetworktype = null;
	
	/**
	 * @return the ncst
	 */
	public Long getNcst() {
		return ncst;
	}
	/**
	 * @param ncst the ncst to set
	 */
	public void setNcst(Long ncst) {
		this.ncst = ncst;
	}
	/**
	 * @return the tdescprd
	 */
	public Long getTdescprd() {
		return tdescprd;
	}
	/**
	 * @param tdescprd the tdescprd to set
	 */
	public void setTdescprd(Long tdescprd) {
		this.tdescprd = tdescprd;
	}
	/**
	 * @return the tkey1prd
	 */
	public Long getTkey1prd() {
		return tkey1prd;
	}
	/**
	 * @param tkey1prd the tkey1prd to set
	 */
	public void setTkey1prd(Long tkey1prd) {
		this.tkey1prd = tkey1prd;
	}
	/**
	 * @return the tkey2prd
	 */
	public Long getTkey2prd() {
		return tkey2prd;
	}
	/**
	 * @param tkey2prd the tkey2prd to set
	 */
	public void setTkey2prd(Long tkey2prd) {
		this.tkey2prd = tkey2prd;
	}
	/**
	 * @return the nprd
	 */
	public Long getNprd() {
		return nprd;
	}
	/**
	 * @param nprd the nprd to set
	 */
	public void setNprd(Long nprd) {
		this.nprd = nprd;
	}
	/**
	 * @return the ctypeprd
	 */
	public Integer getCtypeprd() {
		return ctypeprd;
	}
	/**
	 * @param ctypeprd the ctypeprd to set
	 */
	public void setCtypeprd(Integer ctypeprd) {
		this.ctypeprd = ctypeprd;
	}
	/**
	 * @return the cpaymenttype
	 */
	public Integer getCpaymenttype() {
		return cpaymenttype;
	}
	/**
	 * @param cpaymenttype the cpaymenttype to set
	 */
	public void setCpaymenttype(Integer cpaymenttype) {
		this.cpaymenttype = cpaymenttype;
	}
	/**
	 * @return the cstatprd
	 */
	public Integer getCstatprd() {
		return cstatprd;
	}
	/**
	 * @param cstatprd the cstatprd to set
	 */
	public void setCstatprd(Integer cstatprd) {
		this.cstatprd = cstatprd;
	}
	/**
	 * @return the cstatprddesc
	 */
	public String getCstatprddesc() {
		return cstatprddesc;
	}
	/**
	 * @param cstatprddesc the cstatprddesc to set
	 */
	public void setCstatprddesc(String cstatprddesc) {
		this.cstatprddesc = cstatprddesc;
	}
	/**
	 * @return the dgeneprd
	 */
	public Date getDgeneprd() {
		return dgeneprd;
	}
	/**
	 * @param dgeneprd the dgeneprd to set
	 */
	public void setDgeneprd(Date dgeneprd) {
		this.dgeneprd = dgeneprd;
	}
	/**
	 * @return the tgeneprd
	 */
	public String getTgeneprd() {
		return tgeneprd;
	}
	/**
	 * @param tgeneprd the tgeneprd to set
	 */
	public void setTgeneprd(String tgeneprd) {
		this.tgeneprd = tgeneprd;
	}
	/**
	 * @return the dmodiprd
	 */
	public Date getDmodiprd() {
		return dmodiprd;
	}
	/**
	 * @param dmodiprd the dmodiprd to set
	 */
	public void setDmodiprd(Date dmodiprd) {
		this.dmodiprd = dmodiprd;
	}
	/**
	 * @return the tmodiprd
	 */
	public String getTmodiprd() {
		return tmodiprd;
	}
	/**
	 * @param tmodiprd the tmodiprd to set
	 */
	public void setTmodiprd(String tmodiprd) {
		this.tmodiprd = tmodiprd;
	}
	/**
	 * @return the cbarrprd
	 */
	public Integer getCbarrprd() {
		return cbarrprd;
	}
	/**
	 * @param cbarrprd the cbarrprd to set
	 */
	public void setCbarrprd(Integer cbarrprd) {
		this.cbarrprd = cbarrprd;
	}
	/**
	 * @return the cnetworktype
	 */
	public Integer getCnetworktype() {
		return cnetworktype;
	}
	/**
	 * @param cnetworktype the cnetworktype to set
	 */
	public void setCnetworktype(Integer cnetworktype) {
		this.cnetworktype = cnetworktype;
	}
	
	
	
}
