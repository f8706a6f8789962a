package com.sysabex.toska.ejb.dai.prep;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 
 * Handles digital recharge report operations from digital recharge 
 * minisite
 * 
 */
public interface DigitalRechargeReportOperations extends EJBObject {


	/**
	 * 
	 * reads all user details of users who recharge through digital
	 *  recharge site
	 * @param startDate
	 * @param endDate
	 * @param first
	 * @param last
	 * @param second
	 * @return
	 * @throws ToskaException
	 * @exception RemoteException
	 */
	public List userdetail(String startDate,String endDate,int first,String last,int second)	throws ToskaException, RemoteException;
	/**
	 * get differentcreditcards value 
	 * @return
	 * @throws ToskaException
	 * @exception RemoteException
	 */
	public List differentCreditCard()throws ToskaException, RemoteException;

	/**
	 * gets active member
	 * @return
	 * @throws ToskaException
	 * @exception RemoteException
	 */
	public List activeMembers()throws ToskaException, RemoteException;

	/**
	 * gets active memeber summary
	 * @return
	 * @throws ToskaException
	 * @exception RemoteException
	 */
	public List activeReportSummary()throws ToskaException, RemoteException;

	/**
	 * insert question and answer
	 * @param question
	 * @param answerList
	 * @param user
	 * @return
	 * @throws ToskaException
	 * @exception RemoteException
	 */
	public int insertQuestionAndAnswers(String question,List answerList, User user) throws ToskaException, RemoteException; 

}
