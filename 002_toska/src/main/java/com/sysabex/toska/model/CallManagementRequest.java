/*
 * Serializable holder for one call management request: the numbers involved in a call forwarding,
 * a forwarding id, and request context such as segment, channel, user id and request id. Every
 * field is a String with a matching getter and setter, and no value is checked.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
* Information regarding the call management request.
*/
public class CallManagementRequest implements Serializable
{
    /**
     * Phone numbers are held as Strings, so leading zeros and prefixes stay exactly as the caller
     * set them.
     */
    private String forwardingNum;
    private String callingNum;
    private String forwardingId;
    private String forwardedNum;
    private String segment;
    private String channel;
    private String userId;
    /**
     * Request identifier as the caller gives it; no uniqueness is enforced here.
     */
    private String reqId;
    /**
     * Time value kept as text; this class neither parses nor validates its format.
     */
    private String validationTime;

    public String getCallingNum()
    {
        return callingNum;
    }

    public String getChannel()
    {
        return channel;
    }

    public String getForwardedNum()
    {
        return forwardedNum;
    }

    public String getForwardingId()
    {
        return forwardingId;
    }

    public String getForwardingNum()
    {
        return forwardingNum;
    }

    public String getReqId()
    {
        return reqId;
    }

    public String getSegment()
    {
        return segment;
    }

    public String getUserId()
    {
        return userId;
    }

    public String getValidationTime()
    {
        return validationTime;
    }

    public void setCallingNum(String callingNum)
    {
        this.callingNum = callingNum;
    }

    public void setChannel(String channel)
    {
        this.channel = channel;
    }

    public void setForwardedNum(String forwardedNum)
    {
        this.forwardedNum = forwardedNum;
    }

    public void setForwardingId(String forwardingId)
    {
        this.forwardingId = forwardingId;
    }

    public void setForwardingNum(String forwardingNum)
    {
        this.forwardingNum = forwardingNum;
    }

    public void setReqId(String reqId)
    {
        this.reqId = reqId;
    }

    public void setSegment(String segment)
    {
        this.segment = segment;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public void setValidationTime(String validationTime)
    {
        this.validationTime = validationTime;
    }



}
