/*
 * Serializable record of a bank with three string fields: a code, a bankCode and a description,
 * each exposed by a plain getter and setter.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * @ejb.bean name="PaymentObjectBank"
 *           transaction-type="Container"
 *           view-type="both"        
 * @weblogic.enable-call-by-reference
 *           True
 */
 
public class  PaymentObjectBank implements Serializable{

    static final long serialVersionUID = 1106868980687413928L;
    
    /**
     * Kept apart from bankCode below. Neither is derived from the other, and all three fields stay
     * null until they are set.
     */
    private String code;
    private String bankDescription;    
    private String bankCode;
    
    public String getBankCode() {
      return bankCode;
    }
    public String getBankDescription() {
      return bankDescription;
    }
    public String getCode() {
      return code;
    }
    public void setBankCode(String string) {
      bankCode = string;
    }
    public void setBankDescription(String description) {
      bankDescription = description;
    }
    public void setCode(String string) {
      code = string;
    }
        

}
