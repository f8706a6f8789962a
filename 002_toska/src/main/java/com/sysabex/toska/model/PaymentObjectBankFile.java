/*
 * Serializable record of a bank file: a long id, a file name, a description, a
 * PaymentObjectBankStatus, an integer status, and creation and change audit fields.
 * PaymentObjectBankDetail refers to one of these through its bankFile field. Each method is a
 * direct read or write of one field.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;

/**
 * @ejb.bean name="PaymentObjectBankFile"
 *           transaction-type="Container"
 *           view-type="both"        
 * @weblogic.enable-call-by-reference
 *           True
 */
 
public class  PaymentObjectBankFile implements Serializable{

    static final long serialVersionUID = -1219761894768237118L;
        
   /**
    * A primitive long, so a file without an assigned id reads as 0 rather than null.
    */
   private long bankFileId;
   private String bankFileName;
   private String description ;
   /**
    * Separate from the int status below, and the two are set independently.
    */
   private PaymentObjectBankStatus bankStatus;
   private int status = 0;
   private Date createDate;
   private String createUser;
   private Date modifyDate;
   private String modifyUser;
   
    public long getBankFileId() {
      return bankFileId;
    }
    public String getBankFileName() {
      return bankFileName;
    }
    public PaymentObjectBankStatus getBankStatus() {
      return bankStatus;
    }
    public Date getCreateDate() {
      return createDate;
    }
    public String getCreateUser() {
      return createUser;
    }
    public String getDescription() {
      return description;
    }
    public Date getModifyDate() {
      return modifyDate;
    }
    public String getModifyUser() {
      return modifyUser;
    }
    public int getStatus() {
      return status;
    }
    public void setBankFileId(long id) {
      bankFileId = id;
    }
    public void setBankFileName(String name) {
      bankFileName = name;
    }
    /**
     * The parameter named status is the status object. It goes into bankStatus and leaves the int
     * status field untouched.
     */
    public void setBankStatus(PaymentObjectBankStatus status) {
      bankStatus = status;
    }
    public void setCreateDate(Date date) {
      createDate = date;
    }
    public void setCreateUser(String user) {
      createUser = user;
    }
    public void setDescription(String string) {
      description = string;
    }
    public void setModifyDate(Date date) {
      modifyDate = date;
    }
    public void setModifyUser(String user) {
      modifyUser = user;
    }
    public void setStatus(int i) {
      status = i;
    }
}
