/*
 * Serializable record of one channel: an int code, a text description and a Status object, each
 * with a getter and setter and no validation.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
* Channel is a model class.  It represents a channel's data.
*/
public class Channel implements Serializable 
{     
    /**
     * Fixed serialization id; changing it stops channels serialized earlier from being read back.
     */
    static final long serialVersionUID = -4954199943314506633L;
    private int channelCode;
    private String channelDesc;
    private Status status;
        
    public int getChannelCode()
    {
        return channelCode;
    }
    
    public String getChannelDesc()
    {
        return channelDesc;
    }
    
    public void setChannelCode(int channelCode)
    {
        this.channelCode = channelCode;
    }
    
    public void setChannelDesc(String channelDesc)
    {
        this.channelDesc = channelDesc;
    }
    
    public Status getStatus()
    {
        return status;
    }
    
    public void setStatus(Status status)
    {
        this.status = status;
    }
}
