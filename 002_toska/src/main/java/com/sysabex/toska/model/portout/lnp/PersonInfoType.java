/*
 * Holds the names, birth details and identity document data of one person; every accessor reads or
 * overwrites one field with no checks, and all fields start null.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A person in a port out request: the individual customer, or the person authorised for a corporate
 * customer. The identity fields are text, so leading zeros stay.
 */
public class PersonInfoType implements Serializable {
/**
 * No serialVersionUID is declared, so serialization derives one from the class shape and adding or
 * renaming a field changes it.
 */
protected String firstName;
protected String lastName;
protected String fatherName;
protected String motherName;
/**
 * Calendar is mutable and is passed in and out by reference, so changing the Calendar returned by
 * getBirthDate changes this person's birth date too.
 */
protected Calendar birthDate;
protected String birthPlace;
protected String identityNumber;
protected String identityDocumentType;
protected String identityDocumentSerialNumber;

public String getFirstName(){
return this.firstName;
}
public void setFirstName(String firstName){
this.firstName=firstName;
}
public String getLastName(){
return this.lastName;
}
public void setLastName(String lastName){
this.lastName=lastName;
}
public String getFatherName(){
return this.fatherName;
}
public void setFatherName(String fatherName){
this.fatherName=fatherName;
}
public String getMotherName(){
return this.motherName;
}
public void setMotherName(String motherName){
this.motherName=motherName;
}
public Calendar getBirthDate(){
return this.birthDate;
}
public void setBirthDate(Calendar birthDate){
this.birthDate=birthDate;
}
public String getBirthPlace(){
return this.birthPlace;
}
public void setBirthPlace(String birthPlace){
this.birthPlace=birthPlace;
}
public String getIdentityNumber(){
return this.identityNumber;
}
public void setIdentityNumber(String identityNumber){
this.identityNumber=identityNumber;
}
public String getIdentityDocumentType(){
return this.identityDocumentType;
}
public void setIdentityDocumentType(String identityDocumentType){
this.identityDocumentType=identityDocumentType;
}
public String getIdentityDocumentSerialNumber(){
return this.identityDocumentSerialNumber;
}
public void setIdentityDocumentSerialNumber(String identityDocumentSerialNumber){
this.identityDocumentSerialNumber=identityDocumentSerialNumber;
}
}
