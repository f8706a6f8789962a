/*
 * Serializable holder for one bill cycle: a cycle identifier string plus four dates, each with a
 * plain getter and setter.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class BillCycle implements Serializable {
    
    static final long serialVersionUID = -2808575297378889773L;

    private String billCycle;
    private Date startDate;
    private Date endDate;
    private Date billRunDate;
    private Date billDueDate;
    
    public String getBillCycle() {
        return billCycle;
    }
    
    public void setBillCycle( String billCycle ) {
        this.billCycle = billCycle;
    }
    
    public Date getBillRunDate() {
        return billRunDate;
    }
    
    /**
     * Setters store the Date reference they receive and getters return it unchanged, so changing
     * that Date elsewhere changes this object too. Nothing checks that start precedes end or that
     * the run and due dates fall in order.
     */
    public void setBillRunDate( Date billRunDate ) {
        this.billRunDate = billRunDate;
    }
    
    public Date getEndDate() {
        return endDate;
    }
    
    public void setEndDate( Date endDate ) {
        this.endDate = endDate;
    }
    
    public Date getStartDate() {
        return startDate;
    }
    
    public void setStartDate( Date startDate ) {
        this.startDate = startDate;
    }
    
    public Date getBillDueDate() {
        return billDueDate;
    }
    
    public void setBillDueDate( Date billDueDate ) {
        this.billDueDate = billDueDate;
    }


}
