package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

/**
 * Reference to a document sent with a port out message, such as the one a donor rejects a request
 * for.
 */
public class DocumentReferenceType implements Serializable {
protected String documentID;
protected String documentType;
protected String documentName;

public String getDocumentID(){
return this.documentID;
}
public void setDocumentID(String documentID){
this.documentID=documentID;
}
public String getDocumentType(){
return this.documentType;
}
public void setDocumentType(String documentType){
this.documentType=documentType;
}
public String getDocumentName(){
return this.documentName;
}
public void setDocumentName(String documentName){
this.documentName=documentName;
}
}
