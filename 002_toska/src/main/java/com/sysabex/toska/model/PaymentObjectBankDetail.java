/*
 * Serializable record of one bank detail entry. It ties a PaymentObjectDetail to a
 * PaymentObjectBankFile and a PaymentObjectBankStatus, and adds a description, an integer status
 * and creation and change audit fields. A PaymentObjectBankDetailHistory points back to a detail
 * through its bankDetail field. This class also carries a raw List named bankDetailHistory whose
 * element type the code does not fix. The accessors only read or replace references, and nothing
 * keeps the list and the back links in step.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;
import java.util.List;

/**
 * @ejb.bean name="PaymentObjectBankDetail"
 *           transaction-type="Container"
 *           view-type="both"        
 * @weblogic.enable-call-by-reference
 *           True
 */
 
public class  PaymentObjectBankDetail implements Serializable{

    static final long serialVersionUID = -3565973658154091781L;
    
    private long detailId;
    private PaymentObjectDetail paymentObjectDetail;
    private PaymentObjectBankFile bankFile;
    private PaymentObjectBankStatus bankStatus;
    private String description;
    /**
     * The explicit 0 matches the int default. This field is separate from bankStatus, which holds
     * a status object.
     */
    private int status = 0;
    private Date createDate;
    private String createUser;
    private Date modifyDate;
    private String modifyUser;
    /**
     * A raw List handed out and replaced by reference, so a caller can change its contents through
     * the getter without calling the setter.
     */
    private List bankDetailHistory;
    
    
    public List getBankDetailHistory() {
      return bankDetailHistory;
    }
    public PaymentObjectBankFile getBankFile() {
      return bankFile;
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
    public long getDetailId() {
      return detailId;
    }
    public Date getModifyDate() {
      return modifyDate;
    }
    public String getModifyUser() {
      return modifyUser;
    }
    public PaymentObjectDetail getPaymentObjectDetail() {
      return this.paymentObjectDetail;
    }
    public int getStatus() {
      return status;
    }
    public void setBankDetailHistory(List list) {
      bankDetailHistory = list;
    }
    public void setBankFile(PaymentObjectBankFile file) {
      bankFile = file;
    }
    /**
     * The parameter named status is the status object. It goes into bankStatus and leaves the int
     * status field unchanged.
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
    public void setDetailId(long id) {
      detailId = id;
    }
    public void setModifyDate(Date date) {
      this.modifyDate = date;
    }
    public void setModifyUser(String user) {
      this.modifyUser = user;
    }
    public void setPaymentObjectDetail(PaymentObjectDetail detail) {
      paymentObjectDetail = detail;
    }
    public void setStatus(int i) {
      status = i;
    }
}
