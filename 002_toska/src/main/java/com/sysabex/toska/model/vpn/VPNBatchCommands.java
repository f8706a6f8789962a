/*
 * Integer codes from 1 to 8 that name the kinds of VPN batch operation, such as adding or deleting
 * users and updating numbers, rate plans or stable keys.
 */
package com.sysabex.toska.model.vpn;

public class VPNBatchCommands
{
	public final static int BATCH_DELETE_USER = 1;
	public final static int BATCH_ADD_USER = 2;
	public final static int BATCH_UPDATE_USER_NUMBER = 3;
	public final static int BATCH_UPDATE_RATE_PLAN = 4;
	public final static int BATCH_UPDATE_STABLEKEY_FOR_COMPANY = 5;
	public final static int BATCH_UPDATE_STABLEKEY_FOR_USERGROUP = 6;
	public final static int BATCH_UPDATE_STABLEKEY_FOR_USER = 7;
	public final static int BATCH_ACTIVATE_VPN_NON_TRANSACTIONAL = 8 ;
}
