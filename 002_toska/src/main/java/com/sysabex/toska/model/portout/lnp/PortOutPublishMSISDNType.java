package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;
import java.util.Calendar;

public class PortOutPublishMSISDNType extends PortingMSISDNType implements Serializable {
protected Calendar portingTime;

public Calendar getPortingTime(){
return this.portingTime;
}
/**
 * The Calendar is held by reference, so later changes to it show here.
 */
public void setPortingTime(Calendar portingTime){
this.portingTime=portingTime;
}
}
