/*
 * Base outcome shared by the result classes: an int status, a list of exceptions, an error code
 * and an error description. getMessage turns the status into text, and
 * generateDetailedErrorMessage returns the description.
 */
package com.sysabex.toska.model.freeUnit.result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Result implements Serializable {

	private static final long serialVersionUID = 7295129414651173302L;
	public static final int COMPLETED = 0;
	public static final int COMPLETED_WITH_ERRORS = 1;
	public static final int ERROR = 2;
	public static final int REQUEST_RECIEVED = 3;
	public static final int COMPLETED_WITH_OPTION_REQUEST = 4;
	public static final int NOT_COMPLETED = -1;

	/**
	 * Indexed by status, so COMPLETED (0) gives the first entry and COMPLETED_WITH_OPTION_REQUEST
	 * (4) gives the last; NOT_COMPLETED (-1) has no entry.
	 */
	public static final String[] messages = { "Successfully completed",
			"Completed with errors", "Error", "Request received",
			"Completed with option request" };

	public static final String SYSTEM_ERROR_CODE = "0001";

	/**
	 * Starts at NOT_COMPLETED, so getMessage returns null until setStatus is called.
	 */
	protected int status = -1;

	protected List errors = new ArrayList();

	public String errorCode;

	public String errorDesc;

	public int getStatus() {
		return this.status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void addError(Exception e) {
		this.errors.add(e);
	}

	public String getMessage() {
		// Any status other than -1 or 0 to 4, such as 5, indexes past the end of messages and
		// throws ArrayIndexOutOfBoundsException.
		if (this.status != NOT_COMPLETED) {
			return messages[this.status];
		}
		return null;
	}

	public List getErrors() {
		return this.errors;
	}

	public void setErrors(List errors) {
		this.errors = errors;
	}

	/**
     * @return the errorCode
     */
    public String getErrorCode()
    {
        return errorCode;
    }

    /**
     * @param errorCode the errorCode to set
     */
    public void setErrorCode(String errorCode)
    {
        this.errorCode = errorCode;
    }

    /**
     * @return the errorDesc
     */
    public String getErrorDesc()
    {
        return errorDesc;
    }

    /**
     * @param errorDesc the errorDesc to set
     */
    public void setErrorDesc(String errorDesc)
    {
        this.errorDesc = errorDesc;
    }

    public String generateDetailedErrorMessage(){
	    String errorMessage = null;
	    
	    // Only errorDesc is used. errorCode, the errors list and the subclasses' errorMessage
	    // fields are not read, so this returns null when errorDesc was never set.
	    errorMessage = getErrorDesc();
	    
	    return errorMessage;
    }
}
