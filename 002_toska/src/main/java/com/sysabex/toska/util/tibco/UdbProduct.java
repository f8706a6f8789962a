/*
 * Serializable product record held only in public fields: id, type, three keys, status,
 * description and user data.
 */
package com.sysabex.toska.util.tibco;

import java.io.Serializable;

public class UdbProduct implements Serializable
{
	public Integer productId;
	public Integer productType;
	public String key1;
	public String key2;
	public String key3;
	public String status;
	public String desc;
	public String userData;
}
