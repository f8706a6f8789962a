/*
 * Holds the reserved key/value pairs as a plain array that BaseInputParameterType reaches through
 * getReservedFields; a null array stays null.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class KeyValuePairListType implements Serializable {
protected KeyValuePairType[] reservedField;
public KeyValuePairType[] getReservedField(){
return this.reservedField;
}
public void setReservedField(KeyValuePairType[] reservedField){
this.reservedField=reservedField;
}
}
