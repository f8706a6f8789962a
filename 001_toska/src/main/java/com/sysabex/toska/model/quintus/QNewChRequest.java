/*
 * Serializable record of one request with its identifiers, channel and user details, request type,
 * action and audit fields. The public no-argument constructor leaves every field null, and callers
 * fill it through the setters. Each accessor reads or writes one field directly, with no checks.
 * Several concepts are held twice, as a numeric ID and as text, and the class does not keep the
 * two in step.
 */
package com.sysabex.toska.model.quintus;

import java.io.Serializable;
import java.util.Date;

public class QNewChRequest implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms compatible across rebuilds until a field
     * change makes them incompatible; bump it when that happens.
     */
    private static final long serialVersionUID = 1L;
    private Long touchID;
    private Long ncst;
    private Long nprd;
    private String msisdn;
    private String serviceRequestID;
    private String activitycode;
    /**
     * Date is mutable, and the getter and setter pass the same reference in and out without
     * copying it. A caller that changes the returned Date changes this object too.
     */
    private Date reqDate;
    private String user;
    private String subChannel;
    private String channel;
    private String application;
    private String status;
    /**
     * srtypeId and srtype form an ID and text pair, as do reqTypeId and reqType. Setting one does
     * not update the other.
     */
    private Integer srtypeId;
    private String srtype;
    private Integer reqTypeId;
    private String reqType;
    private String reqName;
    private String summary;
    /**
     * actionID is a Long and mainActionID an Integer, so the two are not interchangeable without
     * conversion.
     */
    private Long actionID;
    private Integer mainActionID;
    /**
     * modifiedDate shares the same mutable reference behaviour as reqDate.
     */
    private Date modifiedDate;
    private String modifiedUser;
    private String integrationNo;
    private String orderID;
    private String taskID;
    private String interactionID;
    private String note;
    private String module;
    private String dealerCode;
    private String subDealerCode;
    private String clientIP;

    /**
     * All fields start null, including the Date and numeric wrapper fields. Unboxing any numeric
     * getter before it is set throws NullPointerException.
     */
    public QNewChRequest() {
    }

    public Long getTouchID() {
        return this.touchID;
    }

    public void setTouchID(Long touchID) {
        this.touchID = touchID;
    }

    public Long getNcst() {
        return this.ncst;
    }

    public void setNcst(Long ncst) {
        this.ncst = ncst;
    }

    public Long getNprd() {
        return this.nprd;
    }

    public void setNprd(Long nprd) {
        this.nprd = nprd;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getServiceRequestID() {
        return this.serviceRequestID;
    }

    public void setServiceRequestID(String serviceRequestID) {
        this.serviceRequestID = serviceRequestID;
    }

    public String getActivitycode() {
        return this.activitycode;
    }

    public void setActivitycode(String activitycode) {
        this.activitycode = activitycode;
    }

    /**
     * Returns the stored Date itself, not a copy.
     */
    public Date getReqDate() {
        return this.reqDate;
    }

    public void setReqDate(Date reqDate) {
        this.reqDate = reqDate;
    }

    public String getUser() {
        return this.user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getSubChannel() {
        return this.subChannel;
    }

    public void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }

    public String getChannel() {
        return this.channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getApplication() {
        return this.application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSrtype() {
        return this.srtype;
    }

    public void setSrtype(String srtype) {
        this.srtype = srtype;
    }

    public String getReqType() {
        return this.reqType;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public String getReqName() {
        return this.reqName;
    }

    public void setReqName(String reqName) {
        this.reqName = reqName;
    }

    public String getSummary() {
        return this.summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Integer getMainActionID() {
        return this.mainActionID;
    }

    public void setMainActionID(Integer mainActionID) {
        this.mainActionID = mainActionID;
    }

    public Date getModifiedDate() {
        return this.modifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getModifiedUser() {
        return this.modifiedUser;
    }

    public void setModifiedUser(String modifiedUser) {
        this.modifiedUser = modifiedUser;
    }

    public String getIntegrationNo() {
        return this.integrationNo;
    }

    public void setIntegrationNo(String integrationNo) {
        this.integrationNo = integrationNo;
    }

    public String getOrderID() {
        return this.orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getTaskID() {
        return this.taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public String getInteractionID() {
        return this.interactionID;
    }

    public void setInteractionID(String interactionID) {
        this.interactionID = interactionID;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getModule() {
        return this.module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getDealerCode() {
        return this.dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getSubDealerCode() {
        return this.subDealerCode;
    }

    public void setSubDealerCode(String subDealerCode) {
        this.subDealerCode = subDealerCode;
    }

    public String getClientIP() {
        return this.clientIP;
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }

    public Long getActionID() {
        return this.actionID;
    }

    public void setActionID(Long actionID) {
        this.actionID = actionID;
    }

    public Integer getSrtypeId() {
        return this.srtypeId;
    }

    /**
     * The parameter is named srtype, but it writes srtypeId and leaves the text field srtype
     * unchanged.
     */
    public void setSrtypeId(Integer srtype) {
        this.srtypeId = srtype;
    }

    public Integer getReqTypeId() {
        return this.reqTypeId;
    }

    /**
     * The parameter is named reqType, but only reqTypeId is written. The reqType text field keeps
     * whatever value it had before.
     */
    public void setReqTypeId(Integer reqType) {
        this.reqTypeId = reqType;
    }
}
