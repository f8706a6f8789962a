/*
 * Holds nine text values describing one transaction as a serializable bean. Each field has a
 * getter and setter that return or store the value unchanged, with no checks, defaults or derived
 * values, so a field stays null until its setter is called.
 */
package com.sysabex.toska.model.mnp;

import java.io.Serializable;

public class HeaderInterface implements Serializable {

    protected String transaction_Id;
    protected String system_Id;
    protected String user_Id;
    protected String process_Code;
    /**
     * Kept as text, so no date format is enforced here, and comparing or sorting these values
     * works on characters rather than on time.
     */
    protected String transaction_Date;
    protected String operation_Type;
    protected String sub_Operation_Type;
    /**
     * Held as a String rather than a boolean, so any text, including null, is accepted as a value.
     */
    protected String isCoorporate;
    /**
     * Like the transaction date, this value is never parsed or format-checked.
     */
    protected String requestReceivedTime;

    public String getTransaction_Id() {
        return transaction_Id;
    }

    public void setTransaction_Id(String transaction_Id) {
        this.transaction_Id = transaction_Id;
    }

    public String getSystem_Id() {
        return system_Id;
    }

    public void setSystem_Id(String system_Id) {
        this.system_Id = system_Id;
    }

    public String getUser_Id() {
        return user_Id;
    }

    public void setUser_Id(String user_Id) {
        this.user_Id = user_Id;
    }

    public String getProcess_Code() {
        return process_Code;
    }

    public void setProcess_Code(String process_Code) {
        this.process_Code = process_Code;
    }

    public String getTransaction_Date() {
        return transaction_Date;
    }

    public void setTransaction_Date(String transaction_Date) {
        this.transaction_Date = transaction_Date;
    }

    public String getOperation_Type() {
        return operation_Type;
    }

    public void setOperation_Type(String operation_Type) {
        this.operation_Type = operation_Type;
    }

    public String getSub_Operation_Type() {
        return sub_Operation_Type;
    }

    public void setSub_Operation_Type(String sub_Operation_Type) {
        this.sub_Operation_Type = sub_Operation_Type;
    }

    public String getIsCoorporate() {
        return isCoorporate;
    }

    public void setIsCoorporate(String isCoorporate) {
        this.isCoorporate = isCoorporate;
    }

    public String getRequestReceivedTime() {
        return requestReceivedTime;
    }

    public void setRequestReceivedTime(String requestReceivedTime) {
        this.requestReceivedTime = requestReceivedTime;
    }

}
