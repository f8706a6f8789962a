/*
 * Serializable settings for one option inside a campaign: which campaign and VAS service it
 * belongs to, how long it is valid and discounted, how and when termination is announced and
 * handled, and flags such as bundled and primary. Related objects (Campaign, VASService, Code,
 * Status) are held by reference, so serializing an option also serializes whatever those
 * references reach. No method here computes anything; each getter returns one field and each
 * setter replaces one.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
* CampaignOption is a Campaign data class.
*/
public class CampaignOption implements Serializable 
{
    /**
     * Fixed serialization id; change it only when serialized forms are meant to become
     * incompatible.
     */
    static final long serialVersionUID = -7401372319187423304L;
    private int ID;                                //the option ID
    private Campaign campaign;                      //the campaign that this option is defined for
    private int discountedDuration;                //the duration that this option will be valid for with discounted price 
    /**
     * Count of days tied to the termination message; sendTerminationMessage and
     * terminationMessageText sit alongside it, but the class enforces no link among the three.
     */
    private int daysBeforeTerminationMessage;
    private Code terminationAction;                //result of the termination process
    private float discountPercentage;              //the discounted price percentage
    private VASService VASService;                 //the service that this option covers
    private String terminationMessageText;
    /**
     * Boolean flags stay false until set, and their getters use the JavaBeans is-prefix.
     */
    private boolean userAllowedToTerminate;        
    private boolean sendTerminationMessage;
    private boolean bundled;
    private int validityDuration;                  //the duration this option is valid for
    private boolean primary;
    private Status status;
    /**
     * counter, interval and unit are stored independently, with unit held as a Code; any relation
     * between them is left to the code that uses this class.
     */
    private int counter;
    private int interval;
    private Code unit;
    
    public int getDaysBeforeTerminationMessage()
    {
        return daysBeforeTerminationMessage;
    }
    
    public void setDaysBeforeTerminationMessage(int daysBeforeTerminationMessage)
    {
        this.daysBeforeTerminationMessage = daysBeforeTerminationMessage;
    }
    
    public int getDiscountedDuration()
    {
        return discountedDuration;
    }
    
    public void setDiscountedDuration(int discountedDuration)
    {
        this.discountedDuration = discountedDuration;
    }
    
    /**
     * Returned exactly as set; no range is enforced on the percentage.
     */
    public float getDiscountPercentage()
    {
        return discountPercentage;
    }
    
    public void setDiscountPercentage(float discountPercentage)
    {
        this.discountPercentage = discountPercentage;
    }
    
    public int getID()
    {
        return ID;
    }
    
    public void setID(int ID)
    {
        this.ID = ID;
    }
    
    public String getTerminationMessageText()
    {
        return terminationMessageText;
    }
    
    public void setTerminationMessageText(String terminationMessageText)
    {
        this.terminationMessageText = terminationMessageText;
    }
    
    public int getValidityDuration()
    {
        return validityDuration;
    }
    
    public void setValidityDuration(int validityDuration)
    {
        this.validityDuration = validityDuration;
    }
    
    public VASService getVASService()
    {
        return VASService;
    }
    
    /**
     * The parameter and the field reuse the type's name; Java keeps type names and variable names
     * apart, so this.VASService refers to the field.
     */
    public void setVASService(VASService VASService)
    {
        this.VASService = VASService;
    }
    
    public Campaign getCampaign()
    {
        return campaign;
    }
    
    public void setCampaign(Campaign campaign)
    {
        this.campaign = campaign;
    }
    
    public int getCounter()
    {
        return counter;
    }
    
    public Status getStatus()
    {
        return status;
    }
    
    public void setCounter(int counter)
    {
        this.counter = counter;
    }
    
    public void setStatus(Status status)
    {
        this.status = status;
    }
    
    public int getInterval()
    {
        return interval;
    }
    
    public Code getTerminationAction()
    {
        return terminationAction;
    }
    
    public Code getUnit()
    {
        return unit;
    }
    
    public void setInterval(int interval)
    {
        this.interval = interval;
    }
    
    /**
     * terminationAction is a Code rather than a String or enum, so its allowed values come from
     * whatever Code instances callers supply.
     */
    public void setTerminationAction(Code terminationAction)
    {
        this.terminationAction = terminationAction;
    }
    
    public void setUnit(Code unit)
    {
        this.unit = unit;
    }
    
    public boolean isBundled()
    {
        return bundled;
    }
    
    public boolean isPrimary()
    {
        return primary;
    }
    
    public boolean isSendTerminationMessage()
    {
        return sendTerminationMessage;
    }
    
    public boolean isUserAllowedToTerminate()
    {
        return userAllowedToTerminate;
    }
    
    public void setBundled(boolean bundled)
    {
        this.bundled = bundled;
    }
    
    public void setPrimary(boolean primary)
    {
        this.primary = primary;
    }
    
    public void setSendTerminationMessage(boolean sendTerminationMessage)
    {
        this.sendTerminationMessage = sendTerminationMessage;
    }
    
    public void setUserAllowedToTerminate(boolean userAllowedToTerminate)
    {
        this.userAllowedToTerminate = userAllowedToTerminate;
    }
}
