/*
 * Wraps the port-out entries in one array that both the request and the retry-request inputs use.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class PortOutMSISDNListType implements Serializable {
protected PortOutMSISDNType[] MSISDN;

public PortOutMSISDNType[] getMSISDN(){
return this.MSISDN;
}
public void setMSISDN(PortOutMSISDNType[] MSISDN){
this.MSISDN=MSISDN;
}
}
