/*
 * Retry of a list-based port-out request. It holds the same fields as
 * PortOutRequestInputParameterType except the customer application date: a corporate flag, the
 * request-received time, corporate and individual customer blocks, and a list of PortOutMSISDNType
 * entries. No field is validated and each may be null.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;
import java.util.Calendar;

public class PortOutRetryRequestInputParameterType extends BaseInputParameterType implements Serializable {
/**
 * Nullable Boolean; null is a possible value besides true and false.
 */
protected Boolean isCorporate;
/**
 * Held by reference, so later edits to the caller's Calendar show through here.
 */
protected Calendar requestReceivedTime;
protected CorporateCustomerInformationType corporateCustomerInformation;
protected IndividualCustomerInformationType individualCustomerInformation;
/**
 * Uses the same list type as the first request, so its entries carry the same recipient operator
 * and porting window fields.
 */
protected PortOutMSISDNListType MSISDNList;

public Boolean getIsCorporate(){
return this.isCorporate;
}
public void setIsCorporate(Boolean isCorporate){
this.isCorporate=isCorporate;
}
public Calendar getRequestReceivedTime(){
return this.requestReceivedTime;
}
public void setRequestReceivedTime(Calendar requestReceivedTime){
this.requestReceivedTime=requestReceivedTime;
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
public PortOutMSISDNListType getMSISDNList(){
return this.MSISDNList;
}
public void setMSISDNList(PortOutMSISDNListType MSISDNList){
this.MSISDNList=MSISDNList;
}
}
