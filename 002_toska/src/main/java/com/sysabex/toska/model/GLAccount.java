/*
 * Holds a GL account's code and description plus related GL codes, service identifiers, a remark
 * and a signature as a serializable bean. The two-argument constructor sets only code and desc,
 * and the rest stay null until their setters run.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class GLAccount implements Serializable {

    public GLAccount(String code,	String desc){
        this.code = code;
        this.desc = desc;
    }
    
    /**
     * Leaves every field null, so callers fill them through the setters.
     */
    public GLAccount() {
    }
    
	public String getCode() {
		return code;
	}


	public String getDesc() {
		return desc;
	}


	public void setCode(String code) {
		this.code = code;
	}


	public void setDesc(String desc) {
		this.desc = desc;
	}
	
	
	static final long serialVersionUID = 4937623890930029119L;
 
	/**
	 * These fields have no access modifier, so any class in this package can read or assign them
	 * directly and bypass the accessors.
	 */
	String code ;
	String desc ;
	/**
	 * incomeGL, expenseGL, glCodeDisc and glCodeMinCom are free text. Nothing here checks their
	 * format or how they relate to code.
	 */
	String incomeGL;
	String expenseGL;
	String serviceCode;
	String serviceCategoryCode;
	String serviceType;
	String glCodeDisc;
	String glCodeMinCom;
	String remark;
	String signature;

	public String getExpenseGL() {
		return expenseGL;
	}


	public String getGlCodeDisc() {
		return glCodeDisc;
	}


	public String getGlCodeMinCom() {
		return glCodeMinCom;
	}


	public String getIncomeGL() {
		return incomeGL;
	}


	public String getRemark() {
		return remark;
	}


	public String getServiceCategoryCode() {
		return serviceCategoryCode;
	}


	public String getServiceCode() {
		return serviceCode;
	}


	public String getServiceType() {
		return serviceType;
	}


	public String getSignature() {
		return signature;
	}


	public void setExpenseGL(String expenseGL) {
		this.expenseGL = expenseGL;
	}


	public void setGlCodeDisc(String glCodeDisc) {
		this.glCodeDisc = glCodeDisc;
	}


	public void setGlCodeMinCom(String glCodeMinCom) {
		this.glCodeMinCom = glCodeMinCom;
	}


	public void setIncomeGL(String incomeGL) {
		this.incomeGL = incomeGL;
	}


	public void setRemark(String remark) {
		this.remark = remark;
	}


	public void setServiceCategoryCode(String serviceCategoryCode) {
		this.serviceCategoryCode = serviceCategoryCode;
	}


	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}


	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}


	public void setSignature(String signature) {
		this.signature = signature;
	}

};
