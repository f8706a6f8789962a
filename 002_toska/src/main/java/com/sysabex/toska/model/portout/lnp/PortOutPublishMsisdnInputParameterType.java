package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

/**
 * Single-number input that adds only the MSISDN to the base fields.
 */
public class PortOutPublishMsisdnInputParameterType extends BaseInputParameterType implements Serializable {
protected PortOutPublishMSISDNType MSISDN;

public PortOutPublishMSISDNType getMSISDN(){
return this.MSISDN;
}
public void setMSISDN(PortOutPublishMSISDNType MSISDN){
this.MSISDN=MSISDN;
}
}
