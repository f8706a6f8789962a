/*
 * Serializable bean for one scheduled call bonus entry: when it is charged, its type, name and
 * amount, a status given both as text and as a numeric code, and an adjustment date. It has no
 * logic; every accessor reads or writes one field.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
* CallBonusScheduleItem is a data class.  It represents one Call Bonus schedule item.
*/
public class CallBonusScheduleItem implements Serializable 
{
    /**
     * Fixed serialization id; changing it makes instances serialized earlier unreadable by this
     * class.
     */
    static final long serialVersionUID = 7030014881497529277L;
    private Date chargeDate;
    private String bonusType;
    private String bonusName;
    /**
     * Bonus amount as a whole int; no unit is fixed here.
     */
    private int bonus;
    /**
     * The text status and the numeric statusCode are set separately, and nothing here keeps the
     * two consistent.
     */
    private String status;
    private int statusCode;
    private Date adjustmentDate;
    
    public Date getChargeDate()
    {
        return chargeDate;
    }
    
    /** Get the bonus type.
    */
    public String getBonusType()
    {
        return bonusType;
    }
    
    public int getBonus()
    {
        return bonus;
    }
    
    /** Get the bonus status.
    */
    public String getStatus()
    {
        return status;
    }
    
    public int getStatusCode()
    {
        return statusCode;
    }
        
    public void setChargeDate(Date chargeDate)
    {
        this.chargeDate = chargeDate;
    }
    
    public void setBonusType(String bonusType)
    {
        this.bonusType = bonusType;
    }
    
    public void setBonus(int bonus)
    {
        this.bonus = bonus;
    }
    
    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setStatusCode(int statusCode)
    {
        this.statusCode = statusCode;
    }

    public Date getAdjustmentDate()
    {
        return adjustmentDate;
    }

    public void setAdjustmentDate(Date adjustmentDate)
    {
        this.adjustmentDate = adjustmentDate;
    }

    public String getBonusName()
    {
        return bonusName;
    }

    public void setBonusName(String bonusName)
    {
        this.bonusName = bonusName;
    }
}
