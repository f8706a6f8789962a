/*
 * Single-entry port-out input. It pairs one PortOutMSISDNType with customer data that comes as
 * either a corporate or an individual block, chosen by isCorporate, plus the date the customer
 * applied. It is the single-entry version of PortOutRequestInputParameterType and has no
 * request-received time.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;
import java.util.Calendar;

public class PortOutMsisdnInputParameterType extends BaseInputParameterType implements Serializable {
/**
 * A Boolean rather than a boolean, so it can be null as well as true or false, and a reader must
 * handle null.
 */
protected Boolean isCorporate;
protected Calendar customerApplicationDate;
/**
 * Both customer blocks can be set at once; nothing here ties them to isCorporate.
 */
protected CorporateCustomerInformationType corporateCustomerInformation;
protected IndividualCustomerInformationType individualCustomerInformation;
/**
 * Only one entry, unlike the list field in the request and retry inputs.
 */
protected PortOutMSISDNType MSISDN;

public Boolean getIsCorporate(){
return this.isCorporate;
}
public void setIsCorporate(Boolean isCorporate){
this.isCorporate=isCorporate;
}
public Calendar getCustomerApplicationDate(){
return this.customerApplicationDate;
}
public void setCustomerApplicationDate(Calendar customerApplicationDate){
this.customerApplicationDate=customerApplicationDate;
}
public CorporateCustomerInformationType getCorporateCustomerInformation(){
return this.corporateCustomerInformation;
}
public void setCorporateCustomerInformation(CorporateCustomerInformationType corporateCustomerInformation){
this.corporateCustomerInformation=corporateCustomerInformation;
}
public IndividualCustomerInformationType getIndividualCustomerInformation(){
return this.individualCustomerInformation;
}
public void setIndividualCustomerInformation(IndividualCustomerInformationType individualCustomerInformation){
this.individualCustomerInformation=individualCustomerInformation;
}
public PortOutMSISDNType getMSISDN(){
return this.MSISDN;
}
public void setMSISDN(PortOutMSISDNType MSISDN){
this.MSISDN=MSISDN;
}
}
