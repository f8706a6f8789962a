/*
 * Serializable bean for one call bonus history row: a begin date, an end date, a count of counters
 * loaded and a total bonus, each read and written through a plain getter and setter.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
* CallBonusHistoryItem is a data class.  It represents one Call Bonus history item.
*/
public class CallBonusHistoryItem implements Serializable 
{
    /**
     * Fixed serialization id; changing it makes instances serialized earlier unreadable by this
     * class.
     */
    static final long serialVersionUID = 91928018049152488L;
    private Date beginDate;
    private Date endDate;
    private int countersLoaded;
    private int totalBonus;
        
    public Date getBeginDate()
    {
        return beginDate;
    }
    
    public Date getEndDate()
    {
        return endDate;
    }
    
    public int getCountersLoaded()
    {
        return countersLoaded;
    }
    
    public int getTotalBonus()
    {
        return totalBonus;
    }
       
    /**
     * Stores the caller's Date reference itself, so later changes to that Date object show up here
     * too.
     */
    public void setBeginDate(Date beginDate)
    {
        this.beginDate = beginDate;
    }
    
    public void setEndDate(Date endDate)
    {
        this.endDate = endDate;
    }
    
    public void setCountersLoaded(int countersLoaded)
    {
        this.countersLoaded = countersLoaded;
    }
    
    public void setTotalBonus(int totalBonus)
    {
        this.totalBonus = totalBonus;
    }
}
