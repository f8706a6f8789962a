/*
 * Serializable record of one logged event: an id and a date, the ToskaOperation performed, a
 * condition with its Code type, and text fields naming the user and the origin, such as
 * application, terminal and IP address. Every member is a plain accessor. Nothing here fills in
 * the id or the date, so callers must set each field.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class ToskaLog implements Serializable
{
    static final long serialVersionUID = -1390551069590071069L;

    /**
     * Fields are package-private, so classes in this package can read and write them directly
     * without the accessors.
     */
    long logId;
    /**
     * The java.util.Date is held by reference, so a caller who later changes that object also
     * changes this record.
     */
    Date date;
    ToskaOperation operation;
    /**
     * Code type for the condition text below. The two are set separately, and nothing links or
     * checks them against each other.
     */
    Code conditionType;
    
    String condition;
    
    //USER FIELDS
    String ldapUserName;
    String applicationUserName;
    String section;
    String location;
    String profile;
    String application;
    String terminal;
    /**
     * IP address kept as plain text with no format check.
     */
    String ipAddress;
    String description;
    
    public String getApplication()
    {
        return application;
    }
    public String getApplicationUserName()
    {
        return applicationUserName;
    }
    public String getCondition()
    {
        return condition;
    }
    public Code getConditionType()
    {
        return conditionType;
    }
    public Date getDate()
    {
        return date;
    }
    public String getDescription()
    {
        return description;
    }
    public String getIpAddress()
    {
        return ipAddress;
    }
    public String getLdapUserName()
    {
        return ldapUserName;
    }
    public String getLocation()
    {
        return location;
    }
    public long getLogId()
    {
        return logId;
    }
    public ToskaOperation getOperation()
    {
        return operation;
    }
    public String getProfile()
    {
        return profile;
    }
    public String getSection()
    {
        return section;
    }
    public String getTerminal()
    {
        return terminal;
    }
    public void setApplication(String application)
    {
        this.application = application;
    }
    public void setApplicationUserName(String applicationUserName)
    {
        this.applicationUserName = applicationUserName;
    }
    public void setCondition(String condition)
    {
        this.condition = condition;
    }
    public void setConditionType(Code conditionType)
    {
        this.conditionType = conditionType;
    }
    public void setDate(Date date)
    {
        this.date = date;
    }
    public void setDescription(String description)
    {
        this.description = description;
    }
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }
    public void setLdapUserName(String ldapUserName)
    {
        this.ldapUserName = ldapUserName;
    }
    public void setLocation(String location)
    {
        this.location = location;
    }
    public void setLogId(long logId)
    {
        this.logId = logId;
    }
    public void setOperation(ToskaOperation operation)
    {
        this.operation = operation;
    }
    public void setProfile(String profile)
    {
        this.profile = profile;
    }
    public void setSection(String section)
    {
        this.section = section;
    }
    public void setTerminal(String terminal)
    {
        this.terminal = terminal;
    }
    


}
