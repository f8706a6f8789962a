package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class PortOutRejectedByDonorMSISDNType extends PortingMSISDNType implements Serializable {
protected Integer recepientOperatorID;
protected Integer reasonCode;

public Integer getRecepientOperatorID(){
return this.recepientOperatorID;
}
public void setRecepientOperatorID(Integer recepientOperatorID){
this.recepientOperatorID=recepientOperatorID;
}
/**
 * The reason code is a boxed Integer, so callers that unbox it must handle null when it was never
 * set.
 */
public Integer getReasonCode(){
return this.reasonCode;
}
public void setReasonCode(Integer reasonCode){
this.reasonCode=reasonCode;
}
}
