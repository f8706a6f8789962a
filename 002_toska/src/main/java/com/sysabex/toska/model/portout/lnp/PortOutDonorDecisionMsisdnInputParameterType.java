/*
 * Single-entry donor decision input: one PortOutDonorDecisionMSISDNType plus an optional document
 * reference, next to the inherited base fields.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class PortOutDonorDecisionMsisdnInputParameterType extends BaseInputParameterType implements Serializable {
/**
 * A single document reference shared by the request, not one per entry; it may be null.
 */
protected DocumentReferenceType documentCausesToReject;
protected PortOutDonorDecisionMSISDNType MSISDN;

public DocumentReferenceType getDocumentCausesToReject(){
return this.documentCausesToReject;
}
public void setDocumentCausesToReject(DocumentReferenceType documentCausesToReject){
this.documentCausesToReject=documentCausesToReject;
}
public PortOutDonorDecisionMSISDNType getMSISDN(){
return this.MSISDN;
}
public void setMSISDN(PortOutDonorDecisionMSISDNType MSISDN){
this.MSISDN=MSISDN;
}
}
