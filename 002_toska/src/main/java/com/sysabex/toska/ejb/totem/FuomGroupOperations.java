package com.sysabex.toska.ejb.totem;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BaseContract;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.freeUnit.FuomGroup;
import com.sysabex.toska.model.freeUnit.FuomSet;
import com.sysabex.toska.model.freeUnit.result.CreateFuomGroupResult;
import com.sysabex.toska.model.freeUnit.result.CreateSharedFuomGroupResult;
import com.sysabex.toska.model.freeUnit.result.DeleteFuomGroupResult;
import com.sysabex.toska.model.freeUnit.result.FuomGroupAddMemberResult;
import com.sysabex.toska.model.freeUnit.result.FuomGroupDeleteMemberResult;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * The methods come in two styles. addMember, deleteMember, addGroup and deleteGroup take a User
 * and a boxed batchRequestId, which may be passed as null. The ...Req methods take an msisdn and a
 * userChannelId and report their outcome in a result object. userChannelId is a primitive int
 * everywhere, so 0 is the only way to ask for the default; null cannot be passed. updateGroupReq
 * also appears in FuomGroupOperationsLocal with the same parameters. A signature change here must
 * be made there as well, or the two views stop matching.
 */
public interface FuomGroupOperations extends EJBObject
{
    /**
     * Adds a collection of GSMs to the specified group. <UL>
     *     <LI> 1 is returned in the status position of the corresponding element of the resulting collection if the GSM is successfully added to the group</LI>
     *     <LI> 0 is returned in the status position of the corresponding element of the resulting collection if the GSM is not successfully added to the group</LI>
     * </UL>
     */
	Vector addMember(FuomGroup fuomGroup, Vector msisdnList, User user, Integer batchRequestId) throws ToskaException, RemoteException;
    /**
     * Deletes a collection of GSMs from the specified group. <UL>
     *     <LI> 1 is returned in the status position of the corresponding element of the resulting collection if the GSM is successfully deleted from the group</LI>
     *     <LI> 0 is returned in the status position of the corresponding element of the resulting collection if the GSM is not successfully deleted from the group</LI>
     * </UL>
     */
	Vector deleteMember(FuomGroup fuomGroup, Vector msisdnList, User user, Integer batchRequestId) throws ToskaException, RemoteException;
    /**
     * Creates a new free usage group associated to the specified corporate contract:
     * <PRE> 
     *      fuomGroup.name should have a valid group name, 
     *      fuomGroup.active should be TRUE for now
     *      fuomGroup.type should be either FuomGroup.FUOM_GROUP_INSTITUTIONAL or FuomGroup.FUOM_GROUP_PERSONAL
     *      fuomGroup.details and fuomGroup.ownerGsmValue are optional
     * </PRE>
     */
	FuomGroup addGroup(FuomGroup fuomGroup, int requestType, long contractId, User user, Integer batchRequestId) throws ToskaException, RemoteException;
    /**
     * Deletes a complete free usage group. If the operation is succesfull returns the deleted FuomGroup:
     * <PRE> 
     *     fuomGroup is the deleted group objects, "id" field should have a valid GroupID  
     *     user is the user object used for auditing purposes
     * </PRE>
     */
	FuomGroup deleteGroup(FuomGroup fuomGroup, User user, Integer batchRequestId) throws ToskaException, RemoteException;
    /**
     * Adds member to the free usage group. Member addition can have three states: <ul>
     * 		<li> Resulttype = 1 : member is successfully added to group</li>
     * 		<li> Resulttype = 2 : a record was found for the member, need to ask for confirmation</li>
     * 		<li> Resulttype = 3 : an error occurred. errorCode and errorText are submitted for detail.</li>
     * </ul> <br>
     * If the result type is equal to 2, then it is returned with an existing <I>FuomId</I> and <I>FuomGroupId</I>.<br>
     * If this member addition is confirmed, this <I>FuomId</I> has to be submitted to deleteMemberReq operation first, and then 
     * addMemberReq operation can be executed.  
     * <PRE> 
     *     FuomGroup is the group values to which the gsm will be added, "id" field should have a valid GroupID  
     *     MSISDN is the GSM number that will be added
     *	   0 (or null) is the default value for the userChannelId 
     * </PRE>
     */
	FuomGroupAddMemberResult addMemberReq(FuomGroup group, String msisdn, int userChannelId, boolean isRequestFromAssignY) throws ToskaException, RemoteException;
	
    /**
     * Updates free usage group. <br>
     * <PRE> 
     *     groupId is the id of the group that will update  
     *     groupType is the group type   
     *     description is the group description    
     *     cost is not used    
     * </PRE>
     */	 
	public CreateSharedFuomGroupResult updateGroupReq(String msisdn, int groupId, int costCode, int expirationDate, 
			String description, int groupType, boolean active, int userChannelId) throws ToskaException, RemoteException;

    /**
     * Changes free usage group owner. <br>
     * <PRE> 
     *     FuomGroup is the group values to which the gsm will be added, "id" field should have a valid GroupID  
     *     ownerMsisdn is owner gsm number for this group
     *     newOwnerMsisdn is new owner gsm number
     *	   userChannelId holds user channel 
     *	   0 (or null) is the default value for the userChannelId 
     * </PRE>
     */
	public CreateSharedFuomGroupResult changeOwnerReq(FuomGroup group, String ownerMsisdn, String newOwnerMsisdn, int userChannelId, boolean checkIfTeyidi) throws ToskaException, RemoteException;

    /**
     * Deletes member from the free usage group. <br>
     * <PRE> 
     *     FuomGroup is the group values from which the gsm will be deleted, "id" field should have a valid GroupID  
     *     MSISDN is the GSM number that will be deleted
     *	   0 (or null) is the default value for the userChannelId 
     * </PRE>
     */
	public FuomGroupDeleteMemberResult deleteMemberReq(FuomGroup group, String msisdn, int userChannelId, boolean isRequestFromAssignY) throws ToskaException, RemoteException;
	
    /**
     * Creates a new free usage group associated to the specified corporate contract:
     * <PRE> 
     *      fuomGroup.name should have a valid group name, 
     *      fuomGroup.active should be TRUE for now
     *      fuomGroup.type should be either FuomGroup.FUOM_GROUP_INSTITUTIONAL or FuomGroup.FUOM_GROUP_PERSONAL
     *      fuomGroup.details and fuomGroup.ownerGsmValue are optional
     * </PRE>
     */
	public CreateFuomGroupResult createGroupReq(FuomGroup group, String msisdn, int userChannelId, boolean checkGroupLimit) throws ToskaException, RemoteException;
	/**
	 * This takes the same first four arguments as createGroupReq, plus a FuomSet and a
	 * BaseContract. It returns the same CreateFuomGroupResult type, so callers read its outcome
	 * the same way as createGroupReq.
	 */
	public CreateFuomGroupResult createGroupWithAssignFuomReq(FuomGroup group,String msisdn, int userChannelId, boolean checkGroupLimit, FuomSet fuomSet, BaseContract contract) throws ToskaException, RemoteException;
	
    /**
     * Deletes a complete free usage group:
     * <PRE> 
     *     group is the deleted group object, "id" field should have a valid GroupID  
     * </PRE>
     */
	public DeleteFuomGroupResult deleteGroupReq(FuomGroup group, String msisdn, int userChannelId, boolean checkFuoms) throws ToskaException, RemoteException;
	
}
