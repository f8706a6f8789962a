/*
 * Serializable black-list entry: a long id, a link to a PaymentObjectBlackListHistory, a
 * PaymentObjectToolRule, a string value, an integer status, and creation and change audit fields
 * using java.sql.Date. Each method reads or replaces one field without checks.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;

/**
 * @ejb.bean name="PaymentObjectBlackListDetail"
 *           transaction-type="Container"
 *           view-type="both"        
 * @weblogic.enable-call-by-reference
 *           True
 */
 
public class  PaymentObjectBlackListDetail implements Serializable{

    static final long serialVersionUID = -1053339711422698140L;
    private long detailId;
    /**
     * Holds the history object by reference, so serializing this detail also writes that history
     * and whatever it reaches.
     */
    private PaymentObjectBlackListHistory history;
    private PaymentObjectToolRule toolRule;
    /**
     * Kept as a string whatever the tool rule is. The class does not validate it against toolRule.
     */
    private String value;
    /**
     * Has no initializer, so it reads 0 until setStatus is called, the same value the bank classes
     * set explicitly.
     */
    private int status;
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
    public long getDetailId() {
      return detailId;
    }
    public PaymentObjectBlackListHistory getHistory() {
      return history;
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
    public PaymentObjectToolRule getToolRule() {
      return toolRule;
    }
    public String getValue() {
      return value;
    }
    public void setCreateDate(Date date) {
      this.createDate = date;
    }
    public void setCreateUser(String user) {
      this.createUser = user;
    }
    public void setDetailId(long id) {
      this.detailId = id;
    }
    /**
     * Stores the given history reference only. This detail is not added to anything inside the
     * history object.
     */
    public void setHistory(PaymentObjectBlackListHistory history) {
      this.history = history;
    }
    public void setModifyDate(Date date) {
      this.modifyDate = date;
    }
    public void setModifyUser(String user) {
      this.modifyUser = user;
    }
    public void setStatus(int i) {
      status = i;
    }
    public void setToolRule(PaymentObjectToolRule rule) {
      this.toolRule = rule;
    }
    public void setValue(String string) {
      value = string;
    }
    
}
