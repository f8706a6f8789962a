/*
 * Wraps an array of cancel entries for the list-based cancel request; the array is kept by
 * reference and may be null.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class PortOutCancelMSISDNListType implements Serializable {
protected PortOutCancelMSISDNType[] MSISDN;

public PortOutCancelMSISDNType[] getMSISDN(){
return this.MSISDN;
}
public void setMSISDN(PortOutCancelMSISDNType[] MSISDN){
this.MSISDN=MSISDN;
}
}
