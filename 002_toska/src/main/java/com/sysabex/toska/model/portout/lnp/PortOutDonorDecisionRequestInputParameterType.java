/*
 * List-based donor decision input: a list of PortOutDonorDecisionMSISDNType entries plus one
 * document reference, mirroring the single-entry variant but carrying many decisions in one call.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class PortOutDonorDecisionRequestInputParameterType extends BaseInputParameterType implements Serializable {
/**
 * Only one reference is held here, so it covers every entry in MSISDNList.
 */
protected DocumentReferenceType documentCausesToReject;
protected PortOutDonorDecisionMSISDNListType MSISDNList;

public DocumentReferenceType getDocumentCausesToReject(){
return this.documentCausesToReject;
}
public void setDocumentCausesToReject(DocumentReferenceType documentCausesToReject){
this.documentCausesToReject=documentCausesToReject;
}
public PortOutDonorDecisionMSISDNListType getMSISDNList(){
return this.MSISDNList;
}
public void setMSISDNList(PortOutDonorDecisionMSISDNListType MSISDNList){
this.MSISDNList=MSISDNList;
}
}
