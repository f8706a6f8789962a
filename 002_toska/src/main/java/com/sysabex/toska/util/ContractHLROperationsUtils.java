package com.sysabex.toska.util;

/**
 * ContractHLROperationsUtils
 *
 * Internal entity & action names.
 *
 */
public class ContractHLROperationsUtils {

	/**
	 * Holds constants only; the private constructor below stops instances from being created.
	 */
	public static final String ENTITY_NAME_ACR = "ACR";
	
	public static final String ENTITY_ACTION_CREATE = "CREATE";
	public static final String ENTITY_ACTION_DELETE = "DELETE";
	public static final String ENTITY_ACTION_UPDATE = "UPDATE";
	

	/**
	 * Creates a new ContractHLROperationsUtils object.
	 */
	private ContractHLROperationsUtils() {
	}
	
}
