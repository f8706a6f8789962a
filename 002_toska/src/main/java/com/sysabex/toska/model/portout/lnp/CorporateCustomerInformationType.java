/*
 * Holds a corporate customer's company and tax details with its authorised person; each getter
 * returns the field as stored and each setter overwrites it without checks, so any field may be
 * null.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

/**
 * Corporate customer of a port out request, with the person authorised to act for it.
 */
public class CorporateCustomerInformationType implements Serializable {
/**
 * No serialVersionUID is declared, so serialization derives one from the class shape and changing
 * the members changes it.
 */
protected String companyName;
protected String taxOffice;
protected String taxNumber;
protected String tradeRegistryNumber;
protected PersonInfoType authorizedPerson;

public String getCompanyName(){
return this.companyName;
}
public void setCompanyName(String companyName){
this.companyName=companyName;
}
public String getTaxOffice(){
return this.taxOffice;
}
public void setTaxOffice(String taxOffice){
this.taxOffice=taxOffice;
}
public String getTaxNumber(){
return this.taxNumber;
}
public void setTaxNumber(String taxNumber){
this.taxNumber=taxNumber;
}
public String getTradeRegistryNumber(){
return this.tradeRegistryNumber;
}
public void setTradeRegistryNumber(String tradeRegistryNumber){
this.tradeRegistryNumber=tradeRegistryNumber;
}
public PersonInfoType getAuthorizedPerson(){
return this.authorizedPerson;
}
/**
 * Stores the caller's PersonInfoType object itself, so later edits to that object show here.
 */
public void setAuthorizedPerson(PersonInfoType authorizedPerson){
this.authorizedPerson=authorizedPerson;
}
}
