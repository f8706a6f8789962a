/*
 * Wraps the donor decision entries in one array used by the list-based donor decision request,
 * kept by reference.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class PortOutDonorDecisionMSISDNListType implements Serializable {
protected PortOutDonorDecisionMSISDNType[] MSISDN;

public PortOutDonorDecisionMSISDNType[] getMSISDN(){
return this.MSISDN;
}
public void setMSISDN(PortOutDonorDecisionMSISDNType[] MSISDN){
this.MSISDN=MSISDN;
}
}
