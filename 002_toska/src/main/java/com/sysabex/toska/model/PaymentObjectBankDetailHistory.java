/*
 * Serializable history row for a bank detail: an id, a reference to the PaymentObjectBankDetail it
 * belongs to, an integer status, and creation and change audit fields using java.sql.Date. The
 * accessors only read or replace fields.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;

/**
 * @ejb.bean name="PaymentObjectBankDetailHistory"
 *           transaction-type="Container"
 *           view-type="both"        
 * @weblogic.enable-call-by-reference
 *           True
 */
 
public class  PaymentObjectBankDetailHistory implements Serializable{

    static final long serialVersionUID = -5115204760607228932L;
    
    private long historyId;
    /**
     * Holds the detail object itself, and the detail in turn holds a list. Serializing one side
     * therefore writes the whole graph reachable from it.
     */
    private PaymentObjectBankDetail bankDetail;
    /**
     * Starts at 0 and changes only through setStatus. It is never copied from the detail's own
     * status.
     */
    private int status = 0;
    private Date createDate;
    private String createUser;
    private Date modifyDate;
    private String modifyUser;
    
    
    public PaymentObjectBankDetail getBankDetail() {
      return bankDetail;
    }
    public Date getCreateDate() {
      return createDate;
    }
    public String getCreateUser() {
      return createUser;
    }
    public long getHistoryId() {
      return historyId;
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
    public void setBankDetail(PaymentObjectBankDetail detail) {
      bankDetail = detail;
    }
    public void setCreateDate(Date date) {
      createDate = date;
    }
    public void setCreateUser(String user) {
      createUser = user;
    }
    public void setHistoryId(long id) {
      historyId = id;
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
