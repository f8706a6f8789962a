package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

/**
 * One reserved field (key and value) of a port out message.
 */
public class KeyValuePairType implements Serializable {
protected String key;
protected String value;

public String getKey(){
return this.key;
}
public void setKey(String key){
this.key=key;
}
public String getValue(){
return this.value;
}
public void setValue(String value){
this.value=value;
}
}
