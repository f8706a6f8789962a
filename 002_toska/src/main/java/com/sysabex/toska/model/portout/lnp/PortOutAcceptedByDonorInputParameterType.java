/*
 * Input for the accepted-by-donor step: the inherited transaction ID and reserved fields, plus a
 * list wrapper whose array carries one PortOutAcceptedByDonorMSISDNType per entry.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class PortOutAcceptedByDonorInputParameterType extends BaseInputParameterType implements Serializable {
protected PortOutAcceptedByDonorMSISDNListType MSISDNList;

public PortOutAcceptedByDonorMSISDNListType getMSISDNList(){
return this.MSISDNList;
}
public void setMSISDNList(PortOutAcceptedByDonorMSISDNListType MSISDNList){
this.MSISDNList=MSISDNList;
}
}
