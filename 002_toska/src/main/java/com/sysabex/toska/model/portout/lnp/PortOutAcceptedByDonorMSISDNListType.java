/*
 * Wraps the accepted-by-donor entries in one array, stored and returned by reference, so callers
 * and this object share the same array.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class PortOutAcceptedByDonorMSISDNListType implements Serializable {
protected PortOutAcceptedByDonorMSISDNType[] MSISDN;

public PortOutAcceptedByDonorMSISDNType[] getMSISDN(){
return this.MSISDN;
}
public void setMSISDN(PortOutAcceptedByDonorMSISDNType[] MSISDN){
this.MSISDN=MSISDN;
}
}
