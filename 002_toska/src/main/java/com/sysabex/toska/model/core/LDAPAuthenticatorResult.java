/*
 * Adds three numeric error codes for authentication failures to the status inherited from
 * OperationResult; the codes are class-level ints, and the class holds no per-instance data of its
 * own.
 */
package com.sysabex.toska.model.core;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

public class LDAPAuthenticatorResult extends OperationResult implements Serializable{

	private static final long serialVersionUID = 4889993969322620460L;

	/*
	 * ******************************************************
	 * DATA MEMBERS
	 * ******************************************************
	 */	
	public static int ERR_CODE_WRONG_PASSWORD_OR_MSISDN = 100;
	public static int ERR_CODE_RETRY_LIMIT_EXCEEDED = 200;
	public static int ERR_CODE_PASSWORD_EXPIRED = 300;
	
}
