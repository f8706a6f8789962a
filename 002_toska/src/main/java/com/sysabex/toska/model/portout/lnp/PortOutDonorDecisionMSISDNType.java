/*
 * Adds one donor decision to PortingMSISDNType: a status ID, a reason code with a free-text
 * reason, and a porting date. Every field is a nullable object, so any of them may be left unset.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;
import java.util.Calendar;

public class PortOutDonorDecisionMSISDNType extends PortingMSISDNType implements Serializable {
protected Integer statusID;
protected Integer statusReasonCode;
protected String statusReasonDescription;
/**
 * Kept as a mutable Calendar shared by reference with the caller, so later edits to that object
 * change this value.
 */
protected Calendar portingDate;

public Integer getStatusID(){
return this.statusID;
}
public void setStatusID(Integer statusID){
this.statusID=statusID;
}
public Integer getStatusReasonCode(){
return this.statusReasonCode;
}
public void setStatusReasonCode(Integer statusReasonCode){
this.statusReasonCode=statusReasonCode;
}
public String getStatusReasonDescription(){
return this.statusReasonDescription;
}
public void setStatusReasonDescription(String statusReasonDescription){
this.statusReasonDescription=statusReasonDescription;
}
public Calendar getPortingDate(){
return this.portingDate;
}
public void setPortingDate(Calendar portingDate){
this.portingDate=portingDate;
}
}
