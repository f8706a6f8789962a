/*
 * Checked exception that carries a string error code and a description. It can also hold an
 * underlying exception, and once that is set, its message replaces the stored description.
 */
package com.sysabex.toska.model.vpn;

import java.sql.SQLException;

public class VPNException extends Exception 
{
	private static final long serialVersionUID = 3256443607685673523L;
	public final static String SQL_EXCEPTION="VE0100";
	public final static String CONNECTION_TYPE_EXCEPTION="VE0101";
	private String errorCode=null;
	private String errorDescription=null;
	private Exception reason=null;
	
	public VPNException()
	{
		super();
	}
	
	/**
	 * No message is passed to the superclass, so getMessage() returns null; callers should read
	 * getErrorDescription instead.
	 */
	public VPNException(String pErrorCode,String pErrorDescription)
	{
		setErrorCode(pErrorCode);
		setErrorDescription(pErrorDescription);
	}
	
	public String getErrorCode()
	{
		return errorCode;
	}
	public void setErrorCode(String errorCode)
	{
		this.errorCode = errorCode;
	}
	public String getErrorDescription()
	{
		if (reason==null)
			return errorDescription;
		else 
			return reason.getMessage();
	}
	public void setErrorDescription(String errorDescription)
	{
		this.errorDescription = errorDescription;
	}
	public Exception getReason()
	{
		return reason;
	}
	
	/**
	 * Only an SQLException overwrites the code, setting it to VE0100. Any other reason keeps the
	 * current code, and the reason is not registered as the Java cause.
	 */
	public void setReason(Exception reason)
	{
		this.reason = reason;
		if (reason!=null)
		{
			if (reason instanceof SQLException)
				this.errorCode=VPNException.SQL_EXCEPTION;
		}
	}
	
	
}
