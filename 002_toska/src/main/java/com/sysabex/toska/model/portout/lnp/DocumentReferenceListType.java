/*
 * Wraps an array of document references; the setter keeps the caller's array itself rather than a
 * copy, so later changes to it show through here.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class DocumentReferenceListType implements Serializable {
protected DocumentReferenceType[] document;

public DocumentReferenceType[] getDocument(){
return this.document;
}
public void setDocument(DocumentReferenceType[] document){
this.document=document;
}
}
