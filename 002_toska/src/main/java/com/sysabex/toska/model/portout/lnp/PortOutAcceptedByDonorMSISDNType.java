/*
 * Extends PortingMSISDNType with a recipient operator ID and a porting time for an accepted
 * port-out. The time is a mutable Calendar kept by reference, so changing it after the set call
 * also changes this object.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;
import java.util.Calendar;

public class PortOutAcceptedByDonorMSISDNType extends PortingMSISDNType implements Serializable {
protected Integer recepientOperatorID;
protected Calendar portingTime;

public Integer getRecepientOperatorID(){
return this.recepientOperatorID;
}
public void setRecepientOperatorID(Integer recepientOperatorID){
this.recepientOperatorID=recepientOperatorID;
}
public Calendar getPortingTime(){
return this.portingTime;
}
public void setPortingTime(Calendar portingTime){
this.portingTime=portingTime;
}
}
