/*
 * Holds the transaction ID and the reserved key/value fields that every InputParameterType class
 * shown here inherits; neither field is checked, so either may stay null.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class BaseInputParameterType implements Serializable {
protected String transactionID;
protected KeyValuePairListType reservedFields;

public String getTransactionID(){
return this.transactionID;
}
public void setTransactionID(String transactionID){
this.transactionID=transactionID;
}
public KeyValuePairListType getReservedFields(){
return this.reservedFields;
}
public void setReservedFields(KeyValuePairListType reservedFields){
this.reservedFields=reservedFields;
}
}
