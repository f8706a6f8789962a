/*
 * Adds a donor operator ID and a reason code to PortingMSISDNType for a cancel. Both are boxed
 * Integers, so either can be left null, and nothing checks their range.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class PortOutCancelMSISDNType extends PortingMSISDNType implements Serializable {
protected Integer donorOperatorID;
protected Integer reasonCode;

public Integer getDonorOperatorID(){
return this.donorOperatorID;
}
public void setDonorOperatorID(Integer donorOperatorID){
this.donorOperatorID=donorOperatorID;
}
public Integer getReasonCode(){
return this.reasonCode;
}
public void setReasonCode(Integer reasonCode){
this.reasonCode=reasonCode;
}
}
