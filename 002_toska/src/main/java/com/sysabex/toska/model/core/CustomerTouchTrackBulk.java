/*
 * Holds the input for one bulk customer touch-track request. It groups the operation and user, the
 * touch id and its input list, caller and application codes, dealer and service-request
 * references, order and task ids, the action status and agent note, and client and server machine
 * details. Every field is optional, and the numeric ones are Integer or Long so they can stay
 * null. toString prints only the fields that are set, in declaration order, so a logged instance
 * shows exactly what the caller filled in.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

/**
 * Model class representing the customerTouchTrackBulk.
 * 
 */

public class CustomerTouchTrackBulk implements Serializable {

    /**
     * The fixed value keeps serialized instances compatible across compatible class changes.
     */
    private static final long serialVersionUID = 6766776151442777172L;

    private String operationCode;

    /**
     * The date is kept as a String, and no format is parsed or checked here.
     */
    private String transactionDate;

    private String userName;

    /**
     * Long rather than long, so a request can leave the touch id unset (null).
     */
    private Long touchId;

    private String inputListType;

    /**
     * The list arrives as one String, and how its entries are separated is not decided here;
     * inputListType travels with it.
     */
    private String inputList;

    /**
     * multiTouch, callerType, application and actionStatus are Integer codes, so null is distinct
     * from 0.
     */
    private Integer multiTouch;

    private Integer callerType;

    private Integer application;

    private String module;

    private String dealerCode;

    private String subDealerCode;

    private String srCode;

    private String activityCode;

    private String eduId;

    private String orderId;

    private String taskId;

    private String integrationKey;

    private Integer actionStatus;

    private String agentNote;

    /**
     * The client-side fields ipAddress, userMachineName and osUser, and the server-side
     * serverHostName and serverIp, are plain strings filled by the caller; nothing here looks them
     * up.
     */
    private String ipAddress;

    private String userMachineName;

    private String osUser;

    private String serverHostName;

    private String serverIp;

    /**
     * optField1 and optField2 have no fixed meaning in this class and are carried as given.
     */
    private String optField1;

    private String optField2;

    public String getOperationCode() {
        return operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getTouchId() {
        return touchId;
    }

    public void setTouchId(Long touchId) {
        this.touchId = touchId;
    }

    public String getInputListType() {
        return inputListType;
    }

    public void setInputListType(String inputListType) {
        this.inputListType = inputListType;
    }

    public String getInputList() {
        return inputList;
    }

    public void setInputList(String inputList) {
        this.inputList = inputList;
    }

    public Integer getMultiTouch() {
        return multiTouch;
    }

    public void setMultiTouch(Integer multiTouch) {
        this.multiTouch = multiTouch;
    }

    public Integer getCallerType() {
        return callerType;
    }

    public void setCallerType(Integer callerType) {
        this.callerType = callerType;
    }

    public Integer getApplication() {
        return application;
    }

    public void setApplication(Integer application) {
        this.application = application;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getSubDealerCode() {
        return subDealerCode;
    }

    public void setSubDealerCode(String subDealerCode) {
        this.subDealerCode = subDealerCode;
    }

    public String getSrCode() {
        return srCode;
    }

    public void setSrCode(String srCode) {
        this.srCode = srCode;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getEduId() {
        return eduId;
    }

    public void setEduId(String eduId) {
        this.eduId = eduId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getIntegrationKey() {
        return integrationKey;
    }

    public void setIntegrationKey(String integrationKey) {
        this.integrationKey = integrationKey;
    }

    public Integer getActionStatus() {
        return actionStatus;
    }

    public void setActionStatus(Integer actionStatus) {
        this.actionStatus = actionStatus;
    }

    public String getAgentNote() {
        return agentNote;
    }

    public void setAgentNote(String agentNote) {
        this.agentNote = agentNote;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getUserMachineName() {
        return userMachineName;
    }

    public void setUserMachineName(String userMachineName) {
        this.userMachineName = userMachineName;
    }

    public String getOsUser() {
        return osUser;
    }

    public void setOsUser(String osUser) {
        this.osUser = osUser;
    }

    public String getServerHostName() {
        return serverHostName;
    }

    public void setServerHostName(String serverHostName) {
        this.serverHostName = serverHostName;
    }

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public String getOptField1() {
        return optField1;
    }

    public void setOptField1(String optField1) {
        this.optField1 = optField1;
    }

    public String getOptField2() {
        return optField2;
    }

    public void setOptField2(String optField2) {
        this.optField2 = optField2;
    }

    @Override
    public String toString() {
        // Builds a "name=value" listing in field declaration order and skips each null field
        // rather than printing "null".
        StringBuilder sb = new StringBuilder();

        // With only operationCode "X" and touchId 7 set, the result is "CustomerTouchTrackBulk
        // [operationCode=X, touchId=7, ]". Every printed field except optField2 adds ", " after
        // it.
        sb.append("CustomerTouchTrackBulk [");
        if (operationCode != null) {
            sb.append("operationCode=").append(operationCode).append(", ");
        }
        if (transactionDate != null) {
            sb.append("transactionDate=").append(transactionDate).append(", ");
        }
        if (userName != null) {
            sb.append("userName=").append(userName).append(", ");
        }
        if (touchId != null) {
            sb.append("touchId=").append(touchId).append(", ");
        }
        if (inputListType != null) {
            sb.append("inputListType=").append(inputListType).append(", ");
        }
        // The whole input list is printed as is, so the string grows with the list's length.
        if (inputList != null) {
            sb.append("inputList=").append(inputList).append(", ");
        }
        if (multiTouch != null) {
            sb.append("multiTouch=").append(multiTouch).append(", ");
        }
        if (callerType != null) {
            sb.append("callerType=").append(callerType).append(", ");
        }
        if (application != null) {
            sb.append("application=").append(application).append(", ");
        }
        if (module != null) {
            sb.append("module=").append(module).append(", ");
        }
        if (dealerCode != null) {
            sb.append("dealerCode=").append(dealerCode).append(", ");
        }
        if (subDealerCode != null) {
            sb.append("subDealerCode=").append(subDealerCode).append(", ");
        }
        if (srCode != null) {
            sb.append("srCode=").append(srCode).append(", ");
        }
        if (activityCode != null) {
            sb.append("activityCode=").append(activityCode).append(", ");
        }
        if (eduId != null) {
            sb.append("eduId=").append(eduId).append(", ");
        }
        if (orderId != null) {
            sb.append("orderId=").append(orderId).append(", ");
        }
        if (taskId != null) {
            sb.append("taskId=").append(taskId).append(", ");
        }
        if (integrationKey != null) {
            sb.append("integrationKey=").append(integrationKey).append(", ");
        }
        if (actionStatus != null) {
            sb.append("actionStatus=").append(actionStatus).append(", ");
        }
        if (agentNote != null) {
            sb.append("agentNote=").append(agentNote).append(", ");
        }
        if (ipAddress != null) {
            sb.append("ipAddress=").append(ipAddress).append(", ");
        }
        if (userMachineName != null) {
            sb.append("userMachineName=").append(userMachineName).append(", ");
        }
        if (osUser != null) {
            sb.append("osUser=").append(osUser).append(", ");
        }
        if (serverHostName != null) {
            sb.append("serverHostName=").append(serverHostName).append(", ");
        }
        if (serverIp != null) {
            sb.append("serverIp=").append(serverIp).append(", ");
        }
        if (optField1 != null) {
            sb.append("optField1=").append(optField1).append(", ");
        }
        // optField2 is the only field appended without ", ", so the text ends cleanly only when it
        // is set.
        if (optField2 != null) {
            sb.append("optField2=").append(optField2);
        }
        // The closing bracket is always added, so even an instance with no fields set gives
        // "CustomerTouchTrackBulk []".
        sb.append("]");

        return sb.toString();
    }

}
