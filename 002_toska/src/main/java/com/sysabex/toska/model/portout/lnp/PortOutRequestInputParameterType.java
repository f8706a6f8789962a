/*
 * List-based port-out request input. It carries the inherited transaction ID and reserved fields,
 * a corporate flag, the customer application date, the time the request was received, a corporate
 * and an individual customer block, and a PortOutMSISDNListType of entries. Every field is a plain
 * nullable reference with no checks, so callers must supply whatever the receiver needs.
 * PortOutRetryRequestInputParameterType repeats this shape without the application date.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;
import java.util.Calendar;

public class PortOutRequestInputParameterType extends BaseInputParameterType implements Serializable {
/**
 * Nullable Boolean, so there are three states: true, false and unset.
 */
protected Boolean isCorporate;
protected Calendar customerApplicationDate;
/**
 * Separate from customerApplicationDate; both Calendars are held by reference, so changing one of
 * them after the set call changes this request.
 */
protected Calendar requestReceivedTime;
/**
 * Both blocks may be set together; which one a reader uses is not decided by this class.
 */
protected CorporateCustomerInformationType corporateCustomerInformation;
protected IndividualCustomerInformationType individualCustomerInformation;
/**
 * The wrapper's array may itself be null or empty; no check is done here.
 */
protected PortOutMSISDNListType MSISDNList;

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
