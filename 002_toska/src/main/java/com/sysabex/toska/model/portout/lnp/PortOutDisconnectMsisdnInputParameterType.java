/*
 * Input carrying one disconnect entry, which adds nothing to PortingMSISDNType, next to the
 * inherited transaction ID and reserved fields.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class PortOutDisconnectMsisdnInputParameterType extends BaseInputParameterType implements Serializable {
protected PortOutDisconnectMSISDNType MSISDN;

public PortOutDisconnectMSISDNType getMSISDN(){
return this.MSISDN;
}
public void setMSISDN(PortOutDisconnectMSISDNType MSISDN){
this.MSISDN=MSISDN;
}
}
