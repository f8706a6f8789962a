/*
 * Serializable description of one operation: a numeric id, name, description, Code type and log
 * flag, exposed through plain accessors. ToskaLog holds one of these for each logged event.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class ToskaOperation implements Serializable{

    static final long serialVersionUID = 3200166349734358566L;
    
    int operationId;
    String operationName;
    String operationDescription;
    Code operationType;
    /**
     * Primitive boolean that defaults to false. This class only stores it; nothing here reads it
     * to decide anything.
     */
    boolean log;
    
    
    public boolean isLog()
    {
        return log;
    }
    public String getOperationDescription()
    {
        return operationDescription;
    }
    public int getOperationId()
    {
        return operationId;
    }
    public String getOperationName()
    {
        return operationName;
    }
    public Code getOperationType()
    {
        return operationType;
    }
    public void setLog(boolean log)
    {
        this.log = log;
    }
    public void setOperationDescription(String operationDescription)
    {
        this.operationDescription = operationDescription;
    }
    public void setOperationId(int operationId)
    {
        this.operationId = operationId;
    }
    public void setOperationName(String operationName)
    {
        this.operationName = operationName;
    }
    public void setOperationType(Code operationType)
    {
        this.operationType = operationType;
    }
    


}
