package com.sysabex.toska.model.portout.bo;

import java.io.Serializable;

/**
 * Plain holder of header values; every field is a String stored exactly as given, with no parsing,
 * trimming or null checks.
 */
public class HeaderInterface implements Serializable {

    protected String transaction_Id;
    protected String system_Id;
    protected String user_Id;
    protected String process_Code;
    /**
     * Kept as text, unlike the Calendar dates in the porting types; its format is whatever the
     * caller writes.
     */
    protected String transaction_Date;
    protected String operation_Type;
    protected String sub_Operation_Type;
    /**
     * A String flag, while PortOutRequestInputParameterType carries isCorporate as a Boolean;
     * nothing here keeps the two in step.
     */
    protected String isCoorporate;
    /**
     * Bean introspection keeps the name NCST as is because its first two letters are uppercase;
     * renaming the accessor changes the mapped name.
     */
    protected String NCST;

    /**
     * Gets the value of the transaction_Id property.
     */
    public String getTransaction_Id() {
        return transaction_Id;
    }

    /**
     * Sets the value of the transaction_Id property.
     */
    public void setTransaction_Id(String value) {
        this.transaction_Id = value;
    }

    /**
     * Gets the value of the system_Id property.
     */
    public String getSystem_Id() {
        return system_Id;
    }

    /**
     * Sets the value of the system_Id property.
     */
    public void setSystem_Id(String value) {
        this.system_Id = value;
    }

    /**
     * Gets the value of the user_Id property.
     */
    public String getUser_Id() {
        return user_Id;
    }

    /**
     * Sets the value of the user_Id property.
     */
    public void setUser_Id(String value) {
        this.user_Id = value;
    }

    /**
     * Gets the value of the process_Code property.
     */
    public String getProcess_Code() {
        return process_Code;
    }

    /**
     * Sets the value of the process_Code property.
     */
    public void setProcess_Code(String value) {
        this.process_Code = value;
    }

    /**
     * Gets the value of the transaction_Date property.
     */
    public String getTransaction_Date() {
        return transaction_Date;
    }

    /**
     * Sets the value of the transaction_Date property.
     */
    public void setTransaction_Date(String value) {
        this.transaction_Date = value;
    }

    /**
     * Gets the value of the operation_Type property.
     */
    public String getOperation_Type() {
        return operation_Type;
    }

    /**
     * Sets the value of the operation_Type property.
     */
    public void setOperation_Type(String value) {
        this.operation_Type = value;
    }

    /**
     * Gets the value of the sub_Operation_Type property.
     */
    public String getSub_Operation_Type() {
        return sub_Operation_Type;
    }

    /**
     * Sets the value of the sub_Operation_Type property.
     */
    public void setSub_Operation_Type(String value) {
        this.sub_Operation_Type = value;
    }

    /**
     * Gets the value of the isCoorporate property.
     */
    public String getIsCoorporate() {
        return isCoorporate;
    }

    /**
     * Sets the value of the isCoorporate property.
     */
    public void setIsCoorporate(String value) {
        this.isCoorporate = value;
    }

    /**
     * Gets the value of the NCST property.
     */
    public String getNCST() {
        return NCST;
    }

    /**
     * Sets the value of the NCST property.
     */
    public void setNCST(String value) {
        this.NCST = value;
    }

}
