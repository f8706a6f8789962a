package com.sysabex.toska.ejb.cit;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.cit.CITQuestion;
import com.sysabex.toska.model.cit.CITQuestionInfo;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote interface for tmar populations and marketing questions. The write methods return
 * OperationResult, and their Javadoc gives 0 for success and -1 for error. A call that throws
 * nothing can therefore still have failed, so callers must read the result code. deleteTmarPopData
 * needs only the popId, while add and modify take a whole CITQuestionInfo that is serialized
 * across the remote call. getQuestionRelation returns the relations as one String, not a list. The
 * read methods return raw Vectors whose elements must be cast.
 */
public interface CITQuestionOperations extends EJBObject {

    /**
     * This method is used to invoke tmarPopData method.
     *
     * @throws ToskaException,RemoteException
     * @return vector of tmar populasyon data
     */
    public Vector getTmarPopData() throws ToskaException, RemoteException;

    /**
     * This method is used to invoke tmarPopService method.Adds new tmar pop
     * data and related item
     *
     * @param questionInfo
     * @throws ToskaException,RemoteException
     * @return integer resultCode o success,-1 error
     */
    public OperationResult addTmarPopData(CITQuestionInfo questionInfo) throws ToskaException, RemoteException;

    /**
     * This method is used to invoke tmarPopService method.
     *
     * @param questionInfo
     * @throws ToskaException,RemoteException
     * @return integer resultCode o success,-1 error
     */
    public OperationResult modifyTmarPopData(CITQuestionInfo questionInfo) throws ToskaException, RemoteException;

    /**
     * This method is used to invoke tmarPopData method.
     *
     * @param popId
     * @throws ToskaException,RemoteException
     * @return integer resultCode o success,-1 error
     */
    public OperationResult deleteTmarPopData(int popId) throws ToskaException, RemoteException;

    /**
     * This method is used to invoke tmarPopLog method.
     *
     * @param popId
     * @param color
     * @param COpName
     * @param clsID2
     * @param tableName
     * @throws ToskaException,RemoteException
     * @return integer resultCode o success,-1 error
     */
    public OperationResult addTmarPopLogDtl(int popId, String color, String COpName, int clsID2, String tableName) throws ToskaException, RemoteException;

    /**
     * This method is used to invoke tmarMainQuestionData method.
     *
     * @throws ToskaException,RemoteException
     * @return vector of tmar main question data
     */
    public Vector getMainMarketingQuestions() throws ToskaException, RemoteException;

    /**
     * This method is used to invoke tmarSubQuestionData method.
     *
     * @throws ToskaException,RemoteException
     * @return vector of tmar sub question data
     */
    public Vector getSubMarketingQuestions() throws ToskaException, RemoteException;

    /**
     * This method is used to invoke tmarAddQuestionRelation method.
     *
     * @param question
     * @throws ToskaException,RemoteException
     * @return integer resultCode o success,-1 error
     */
    public OperationResult addQuestionRelation(CITQuestion question) throws ToskaException, RemoteException;

    /**
     * This method is used to invoke tmarSubQuestionData method.
     *
     * @param question
     * @throws ToskaException,RemoteException
     * @return string question relations string
     */
    public String getQuestionRelation(CITQuestion question) throws ToskaException, RemoteException;
}
