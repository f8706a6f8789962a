/*
 * List-based cancel input: the inherited base fields plus a PortOutCancelMSISDNListType, whose
 * array holds the same entry type as the single-entry cancel input.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class PortOutCancelRequestInputParameterType extends BaseInputParameterType implements Serializable {
protected PortOutCancelMSISDNListType MSISDNList;

public PortOutCancelMSISDNListType getMSISDNList(){
return this.MSISDNList;
}
public void setMSISDNList(PortOutCancelMSISDNListType MSISDNList){
this.MSISDNList=MSISDNList;
}
}
