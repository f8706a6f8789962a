package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

/**
 * One document reference covers the whole MSISDN list, while each listed number carries only its
 * own reason code.
 */
public class PortOutRejectedByDonorInputParameterType extends BaseInputParameterType implements Serializable {
protected DocumentReferenceType documentCausesToReject;
protected PortOutRejectedByDonorMSISDNListType MSISDNList;

public DocumentReferenceType getDocumentCausesToReject(){
return this.documentCausesToReject;
}
public void setDocumentCausesToReject(DocumentReferenceType documentCausesToReject){
this.documentCausesToReject=documentCausesToReject;
}
public PortOutRejectedByDonorMSISDNListType getMSISDNList(){
return this.MSISDNList;
}
public void setMSISDNList(PortOutRejectedByDonorMSISDNListType MSISDNList){
this.MSISDNList=MSISDNList;
}
}
