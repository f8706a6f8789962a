/*
 * Holds one address row tied to a product and a customer. It has identifiers (productId, nkey3Prd,
 * rootCode, addressId, customerId), then a description, a type, three address lines, a zip code, a
 * city and a country. Every field is private with a plain getter and setter. Nothing is validated,
 * and no field is derived from another.
 */
package com.sysabex.toska.model.csi;

import java.io.Serializable;

public class CorpRootAdresses implements Serializable {
    
	/**
	 * Package-private and fixed at 1. Changing it makes streams written with the old value fail to
	 * deserialize.
	 */
	static final long serialVersionUID = 1L;
	 
	/**
	 * The numeric ids are Integer rather than int, so each can be null when unset instead of
	 * quietly reading 0.
	 */
	private Integer productId;
    private Integer nkey3Prd;
     

    private String rootCode;
    private Integer addressId;
    private Integer customerId;
    private String addressDesc;
    private String addressType;
    /**
     * Three separate nullable address lines. No combined address string is built here, so callers
     * join them as they need.
     */
    private String adr_line1;
    private String adr_line2;
    private String adr_line3;
    private String zipCode;
    private String city;
    private String country;
     
     public String getAddressDesc() {
    	return addressDesc;
    }
    
    public Integer getAddressId() {
    	return addressId;
    }
    
    public String getAddressType() {
    	return addressType;
    }
    
    public String getAdr_line1() {
    	return adr_line1;
    }
    
    public String getAdr_line2() {
    	return adr_line2;
    }
    
    public String getAdr_line3() {
    	return adr_line3;
    }
    
    public String getCity() {
    	return city;
    }
    
    public String getCountry() {
    	return country;
    }
    
    public Integer getCustomerId() {
    	return customerId;
    }
    
    public Integer getNkey3Prd() {
    	return nkey3Prd;
    }
    
    public Integer getProductId() {
    	return productId;
    }
    
    public String getRootCode() {
    	return rootCode;
    }
    
    public String getZipCode() {
    	return zipCode;
    }
    
    public void setAddressDesc(String addressDesc) {
    	this.addressDesc = addressDesc;
    }
    
    public void setAddressId(Integer addressId) {
    	this.addressId = addressId;
    }
    
    public void setAddressType(String addressType) {
    	this.addressType = addressType;
    }
    
    public void setAdr_line1(String adr_line1) {
    	this.adr_line1 = adr_line1;
    }
    
    public void setAdr_line2(String adr_line2) {
    	this.adr_line2 = adr_line2;
    }
    
    public void setAdr_line3(String adr_line3) {
    	this.adr_line3 = adr_line3;
    }
    
    public void setCity(String city) {
    	this.city = city;
    }
    
    public void setCountry(String country) {
    	this.country = country;
    }
    
    public void setCustomerId(Integer customerId) {
    	this.customerId = customerId;
    }
    
    public void setNkey3Prd(Integer nkey3Prd) {
    	this.nkey3Prd = nkey3Prd;
    }
    
    public void setProductId(Integer productId) {
    	this.productId = productId;
    }
    
    public void setRootCode(String rootCode) {
    	this.rootCode = rootCode;
    }
    
    public void setZipCode(String zipCode) {
    	this.zipCode = zipCode;
    }
	
}
