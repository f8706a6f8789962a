/*
 * Serializable wrapper for the outcome of a query or update. It holds the untyped result object, a
 * result code, a size and message and error fields. The class constants list the codes a result
 * can carry.
 */
package com.sysabex.toska.model.quintus;

import java.io.Serializable;

public class QResultSet implements Serializable {

    static final long serialVersionUID  = -4076004406583287284L;

    private Object    resultSet         = null;
    /**
     * Starts at 0, the same value as QUERYRESULT_ERROR, so a result whose code is never set reads
     * as an error.
     */
    private int       resultCode        = 0;
    /**
     * Both message fields start as empty strings, so their getters return non-null unless a setter
     * is passed null.
     */
    private String    message           = "";
    private int       resultSize        = 0;
    private int       errorCode         = 0;
    private String    errorMessage      = "";

    /**
     * Query outcomes use codes from -1 to 3.
     */
    public static final int QUERYRESULT_NULL_RESULT      = -1;
    public static final int QUERYRESULT_ERROR            = 0;
    public static final int QUERYRESULT_SUCCESS          = 1;
    public static final int QUERYRESULT_NO_DATA_FOUND    = 2;
    public static final int QUERYRESULT_EMPTY_RESULTSET  = 3;

    /**
     * Update codes of -10 and 10 fall outside the -1 to 3 query range, so they can never be
     * mistaken for a query code.
     */
    public static final int UPDATERESULT_ERROR           = -10;
    public static final int UPDATERESULT_SUCCESS         = 10;


    public String getMessage() {
        return message;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * Declared as Object, so callers must cast to the type the query produced.
     */
    public Object getResultSet() {
        return resultSet;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultSet(Object resultSet) {
        this.resultSet = resultSet;
    }

    public int getResultSize() {
        return resultSize;
    }

    public void setResultSize(int resultSize) {
        this.resultSize = resultSize;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
