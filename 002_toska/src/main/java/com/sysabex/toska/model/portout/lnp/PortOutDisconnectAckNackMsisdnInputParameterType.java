/*
 * Input carrying one disconnect acknowledgement or rejection entry next to the inherited
 * transaction ID and reserved fields.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class PortOutDisconnectAckNackMsisdnInputParameterType extends BaseInputParameterType implements Serializable {
protected PortOutDisconnectAckNackMSISDNType MSISDN;

public PortOutDisconnectAckNackMSISDNType getMSISDN(){
return this.MSISDN;
}
public void setMSISDN(PortOutDisconnectAckNackMSISDNType MSISDN){
this.MSISDN=MSISDN;
}
}
