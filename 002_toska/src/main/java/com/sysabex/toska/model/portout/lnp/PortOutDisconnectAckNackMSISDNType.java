/*
 * Adds a main and a sub status ID to PortingMSISDNType for a disconnect acknowledgement or
 * rejection. Both are nullable Integers, and no mapping to meanings happens here.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class PortOutDisconnectAckNackMSISDNType extends PortingMSISDNType implements Serializable {
protected Integer mainStatusID;
protected Integer subStatusID;

public Integer getMainStatusID(){
return this.mainStatusID;
}
public void setMainStatusID(Integer mainStatusID){
this.mainStatusID=mainStatusID;
}
public Integer getSubStatusID(){
return this.subStatusID;
}
public void setSubStatusID(Integer subStatusID){
this.subStatusID=subStatusID;
}
}
