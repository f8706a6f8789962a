/*
 * Extends PortingMSISDNType with the recipient operator ID and a preferred porting window given as
 * a start and an end time. Both the single-entry input and, through PortOutMSISDNListType, the
 * request and retry inputs use it.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;
import java.util.Calendar;

public class PortOutMSISDNType extends PortingMSISDNType implements Serializable {
protected Integer recepientOperatorID;
/**
 * The start and end are independent Calendar fields kept by reference; neither setter looks at the
 * other value.
 */
protected Calendar preferredPortingStartTime;
protected Calendar preferredPortingEndTime;

public Integer getRecepientOperatorID(){
return this.recepientOperatorID;
}
public void setRecepientOperatorID(Integer recepientOperatorID){
this.recepientOperatorID=recepientOperatorID;
}
public Calendar getPreferredPortingStartTime(){
return this.preferredPortingStartTime;
}
public void setPreferredPortingStartTime(Calendar preferredPortingStartTime){
this.preferredPortingStartTime=preferredPortingStartTime;
}
public Calendar getPreferredPortingEndTime(){
return this.preferredPortingEndTime;
}
public void setPreferredPortingEndTime(Calendar preferredPortingEndTime){
this.preferredPortingEndTime=preferredPortingEndTime;
}
}
