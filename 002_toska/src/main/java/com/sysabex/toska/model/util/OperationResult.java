package com.sysabex.toska.model.util;

import java.io.Serializable;

/**
 * Carries the result code and description of an operation. Result types of the
 * operations extend it with their own data.
 */
public class OperationResult implements Serializable {

    static final long serialVersionUID = 1L;

    int resultCode;
    String resultDescription;

    /**
     * constructor.
     */
    public OperationResult() {
        super();
    }

    /**
     * constructor.
     * @param resultCode
     * @param resultDescription
     */
    public OperationResult(int resultCode, String resultDescription) {
        super();
        this.resultCode = resultCode;
        this.resultDescription = resultDescription;
    }

    /**
     * assigns the result code of operation.
     * @param i
     */
    public void setResultCode(int i) {
        resultCode = i;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultDescription() {
        return resultDescription;
    }

    public void setResultDescription(String string) {
        resultDescription = string;
    }

}
