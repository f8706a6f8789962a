package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Every numeric field is an Integer, so an unset value is null rather than 0, and unboxing it into
 * an int throws NullPointerException.
 */
public class VipActionDetails implements Serializable {

	/**
	 * Fixed at 1; changing it makes earlier serialized copies unreadable.
	 */
	static final long serialVersionUID = 1;
	private Integer sequenceNo;
    private Integer customerId;
    private Integer actionId;  
    private Integer reasonId;
    private Date setUnsetDate;
    private Integer setUnsetSequenceNo;
    private String userName;
    private Date processDate;
    private String actionType;
    private String custCode;
    private String description;
    /**
     * @return Returns the actionId.
     */
    public Integer getActionId() {
        return actionId;
    }
    /**
     * @return Returns the actionType.
     */
    public String getActionType() {
        return actionType;
    }
    /**
     * @return Returns the custCode.
     */
    public String getCustCode() {
        return custCode;
    }
    /**
     * @return Returns the customerId.
     */
    public Integer getCustomerId() {
        return customerId;
    }
    /**
     * @return Returns the description.
     */
    public String getDescription() {
        return description;
    }
    /**
     * @return Returns the processDate.
     */
    public Date getProcessDate() {
        return processDate;
    }
    /**
     * @return Returns the reasonId.
     */
    public Integer getReasonId() {
        return reasonId;
    }
    /**
     * @return Returns the sequenceNo.
     */
    public Integer getSequenceNo() {
        return sequenceNo;
    }
    /**
     * @return Returns the setUnsetDate.
     */
    public Date getSetUnsetDate() {
        return setUnsetDate;
    }
    /**
     * @return Returns the setUnsetSequenceNo.
     */
    public Integer getSetUnsetSequenceNo() {
        return setUnsetSequenceNo;
    }
    /**
     * @return Returns the userName.
     */
    public String getUserName() {
        return userName;
    }
    /**
     * @param integer The actionId to set.
     */
    public void setActionId(Integer integer) {
        actionId = integer;
    }
    /**
     * @param actionType The actionType to set.
     */
    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
    /**
     * @param custCode The custCode to set.
     */
    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }
    /**
     * @param integer The customerId to set.
     */
    public void setCustomerId(Integer integer) {
        customerId = integer;
    }
    /**
     * @param description The description to set.
     */
    public void setDescription(String description) {
        this.description = description;
    }
    /**
     * @param date The processDate to set.
     */
    public void setProcessDate(Date date) {
        // Keeps the caller's Date object rather than a copy, so changing that Date later changes
        // this record too.
        processDate = date;
    }
    /**
     * @param integer The reasonId to set.
     */
    public void setReasonId(Integer integer) {
        reasonId = integer;
    }
    /**
     * @param integer The sequenceNo to set.
     */
    public void setSequenceNo(Integer integer) {
        sequenceNo = integer;
    }
    /**
     * @param date The setUnsetDate to set.
     */
    public void setSetUnsetDate(Date date) {
        // Same sharing of the caller's Date as setProcessDate.
        setUnsetDate = date;
    }
    /**
     * @param integer The setUnsetSequenceNo to set.
     */
    public void setSetUnsetSequenceNo(Integer integer) {
        setUnsetSequenceNo = integer;
    }
    /**
     * @param string The userName to set.
     */
    public void setUserName(String string) {
        userName = string;
    }
}
