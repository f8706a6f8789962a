/*
 * Remote interface for msisdn-change work: two fee reads, a boolean check keyed by tckno, a
 * prevalidation call and two ways of inserting a change order from a JSON string. One fee read is
 * keyed by identity fields and the other by msisdn and token.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.dai.MsisdnChangeResultWs;
import com.sysabex.toska.model.util.OperationResult;

import javax.ejb.EJBObject;

public interface WebServiceCustomerDAI extends EJBObject {

	/**
	 * isPrevalidate travels as a String rather than a boolean, here and in
	 * prevalidateMsisdnChange, so its accepted values are fixed by the bean.
	 */
	public float readMsisdnChangeFee(
			String msisdn,
			String tckno,
			String nickName,
			String isPrevalidate
			)throws ToskaWsException, ToskaException,java.rmi.RemoteException ;

	public boolean readIVRValidationResult(
			String tckno
			)throws ToskaWsException,java.rmi.RemoteException ;


	/**
	 * Returns a bare boolean, whereas insertMsisdnChangeOrderForIVR below takes the same two
	 * arguments and returns an OperationResult.
	 */
	public boolean insertMsisdnChangeOrder(
			String msisdn,
			String json
			)throws ToskaWsException,java.rmi.RemoteException ;

	public OperationResult insertMsisdnChangeOrderForIVR(
			String msisdn,
			String json
			)throws ToskaWsException,java.rmi.RemoteException ;

	public MsisdnChangeResultWs prevalidateMsisdnChange(
			String msisdn,
			String olpmsisdn,
			String isPrevalidate,
			String token
			)throws ToskaWsException,java.rmi.RemoteException ;

	public float getMsisdnChangeFee(
			String msisdn,
			String token
			)throws  ToskaException,ToskaWsException,java.rmi.RemoteException ;
}
