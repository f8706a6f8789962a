/*
 * Input carrying one port-out status update entry next to the inherited transaction ID and
 * reserved fields.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class PortOutStatusUpdateMsisdnInputParameterType extends BaseInputParameterType implements Serializable {
protected PortOutStatusUpdateMSISDNType MSISDN;

public PortOutStatusUpdateMSISDNType getMSISDN(){
return this.MSISDN;
}
public void setMSISDN(PortOutStatusUpdateMSISDNType MSISDN){
this.MSISDN=MSISDN;
}
}
