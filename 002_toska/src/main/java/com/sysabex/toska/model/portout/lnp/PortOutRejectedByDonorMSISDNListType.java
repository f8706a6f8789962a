package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class PortOutRejectedByDonorMSISDNListType implements Serializable {
protected PortOutRejectedByDonorMSISDNType[] MSISDN;

public PortOutRejectedByDonorMSISDNType[] getMSISDN(){
return this.MSISDN;
}
public void setMSISDN(PortOutRejectedByDonorMSISDNType[] MSISDN){
// Stores the given array as it is, and accepts both null and empty arrays.
this.MSISDN=MSISDN;
}
}
