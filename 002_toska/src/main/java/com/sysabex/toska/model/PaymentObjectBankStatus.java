/*
 * Serializable definition of a bank status: an id, a description, a priority, two boolean flags
 * named descriptionMust and fileMust, a statusProperty, an integer status, and creation and change
 * audit fields. Bank files and bank details each refer to one through their bankStatus field. The
 * class only stores these values; it neither enforces the flags nor compares priorities.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;

/**
 * @ejb.bean name="PaymentObjectBankStatus"
 *           transaction-type="Container"
 *           view-type="both"        
 * @weblogic.enable-call-by-reference
 *           True
 */
 
public class  PaymentObjectBankStatus implements Serializable{

    static final long serialVersionUID = 6423863757271858822L;
        
    private int statusId;
    private String statusDescription;
    /**
     * Explicitly 0, the same as the int default. Nothing here orders statuses by it.
     */
    private int priority = 0;
    /**
     * Both flags start false and are read through isDescriptionMust and isFileMust. Acting on them
     * is left to the caller.
     */
    private boolean descriptionMust = false;
    private boolean fileMust = false;
    /**
     * Both start at 0 and are stored independently of statusId and of each other.
     */
    private int statusProperty = 0;
    private int status = 0;
    private Date createDate;
    private String createUser;
    private Date modifyDate;
    private String modifyUser;
    
    
    public Date getCreateDate() {
      return createDate;
    }
    public String getCreateUser() {
      return createUser;
    }
    public boolean isDescriptionMust() {
      return descriptionMust;
    }
    public boolean isFileMust() {
      return fileMust;
    }
    public Date getModifyDate() {
      return modifyDate;
    }
    public String getModifyUser() {
      return modifyUser;
    }
    public int getPriority() {
      return priority;
    }
    public int getStatus() {
      return status;
    }
    public String getStatusDescription() {
      return statusDescription;
    }
    public int getStatusId() {
      return statusId;
    }
    public int getStatusProperty() {
      return statusProperty;
    }
    public void setCreateDate(Date date) {
      createDate = date;
    }
    public void setCreateUser(String user) {
      createUser = user;
    }
    public void setDescriptionMust(boolean must) {
      descriptionMust = must;
    }
    public void setFileMust(boolean must) {
      fileMust = must;
    }
    public void setModifyDate(Date date) {
      modifyDate = date;
    }
    public void setModifyUser(String user) {
      modifyUser = user;
    }
    public void setPriority(int i) {
      priority = i;
    }
    public void setStatus(int i) {
      status = i;
    }
    public void setStatusDescription(String string) {
      statusDescription = string;
    }
    public void setStatusId(int i) {
      statusId = i;
    }
    public void setStatusProperty(int i) {
      statusProperty = i;
    }
}
