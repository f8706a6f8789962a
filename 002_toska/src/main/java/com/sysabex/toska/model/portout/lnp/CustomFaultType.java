/*
 * Carries a fault as a main error code, a sub error code and a free-text description. The codes
 * are boxed Integers, so an unset code reads as null rather than zero, and no setter checks its
 * value.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class CustomFaultType implements Serializable {
protected Integer mainErrorCode;
protected Integer subErrorCode;
protected String errorDescription;

public Integer getMainErrorCode(){
return this.mainErrorCode;
}
public void setMainErrorCode(Integer mainErrorCode){
this.mainErrorCode=mainErrorCode;
}
public Integer getSubErrorCode(){
return this.subErrorCode;
}
public void setSubErrorCode(Integer subErrorCode){
this.subErrorCode=subErrorCode;
}
public String getErrorDescription(){
return this.errorDescription;
}
public void setErrorDescription(String errorDescription){
this.errorDescription=errorDescription;
}
}
