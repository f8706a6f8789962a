/*
 * Single-entry cancel input: one PortOutCancelMSISDNType, where
 * PortOutCancelRequestInputParameterType carries a whole list of the same entries.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class PortOutCancelMsisdnInputParameterType extends BaseInputParameterType implements Serializable {
protected PortOutCancelMSISDNType MSISDN;

public PortOutCancelMSISDNType getMSISDN(){
return this.MSISDN;
}
public void setMSISDN(PortOutCancelMSISDNType MSISDN){
this.MSISDN=MSISDN;
}
}
