package com.sysabex.toska.ejb.dai.prep;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.subscription.Operation;
import com.sysabex.toska.model.subscription.OtherSubsRequest;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

/**
 * 
 * It reads others non-subscription operations from temporary table. Also,
 * performs these requests.
 * 
 */
public interface DaiOnayPrep extends EJBObject {

	/**
	 * reads only requests with specified status
	 * 
	 * @parameters: op. code, status ( approve, delete or completed )
	 */
	public ArrayList getOtherSubsReqs(Operation operation, String status) throws ToskaException, RemoteException;

	/**
	 * reads all requests
	 * 
	 * @parameters: op. code, status ( approve, delete or completed )
	 */
	public ArrayList getOtherSubsReqsAll(Operation operation, String status) throws ToskaException, RemoteException;

	/**
	 * reads specified records. Usually reads only one.
	 * 
	 * @parameters: TraBobilin contains gsmno, orderno, operationCode,
	 *              requestType, dep.
	 * @result: TraDaionay array list
	 */
	public ArrayList readCorpAuthRequest(OtherSubsRequest subsReq) throws ToskaException, RemoteException;

	/**
	 * reads erroneous-entry requests of the gsm
	 * 
	 * @parameters: gsmNo
	 */
	public ArrayList getSehvenGirisReq(String gsm) throws ToskaException, RemoteException;

	/**
	 * A singular-named variant of getOtherSubsReqs that also takes a userId; the two names differ
	 * by one letter.
	 */
	public ArrayList getOtherSubsReq(Operation operation, String status, String userId) throws ToskaException, RemoteException;

	/**
	 * The parameter shares the name of its type, so inside an implementation "Operation" refers to
	 * the variable.
	 */
	public ArrayList getOtherSubsReqByUserList(Operation Operation, String groupId, String operationCode) throws ToskaException, RemoteException;

	public ArrayList getOtherSubsReqAll(Operation operation, String status, String userId) throws ToskaException, RemoteException;

	public ArrayList readDAI(OtherSubsRequest subReq) throws ToskaException, RemoteException;

	public ArrayList readSPRecord(OtherSubsRequest subReq) throws ToskaException, RemoteException;

	/**
	 * updates record to new status
	 * 
	 * @parameter: byUserId, gsmNo, orderNo, opcode, requestType
	 */
	public Status updateOthersDAI(OtherSubsRequest subReq, String refuseReason, Integer status) throws ToskaException, RemoteException;

	/**
	 * updates ALL records related to actions
	 * 
	 * @parameter: byUserId, gsmNo, orderNo, office, opCode, requestType,
	 *             refuseReason
	 */
	public Status updateAllRequests(OtherSubsRequest subsReq, Integer status) throws ToskaException, RemoteException;

	/**
	 * The status is a boxed Integer, so null can be passed. The implementation fixes what each
	 * value means.
	 */
	public Status refuseDAI(OtherSubsRequest subsReq, Integer status) throws ToskaException, RemoteException;

	/**
	 * Reports the outcome as a boolean rather than a Status like the update methods above.
	 */
	public boolean updateSehvenGiris(OtherSubsRequest subsReq) throws ToskaException, RemoteException;

	/**
	 * Assings account to corporate approver
	 * @param subsReq
	 * @param product
	 * @param type
	 * @param Product
	 * @return
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public boolean ozelCell(OtherSubsRequest subsReq, String product, String type, Product Product) throws ToskaException, RemoteException;
}
