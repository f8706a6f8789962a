/*
 * Declares the remote marketing methods that clients call on the session component: popup question
 * logging and answers, market data reads and updates, column parameter and form definition upkeep,
 * and product user creation, update and search. As an EJBObject, every call passes through the
 * container and declares RemoteException besides ToskaException. Most writes report their outcome
 * through an OperationResult, but UpdateMarketData, updateMarketDetailAll and multipleSelectInsert
 * return a bare int instead. Collections come back as raw Vector, so callers must cast each
 * element.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.PersonalInfo;
import com.sysabex.toska.model.ProductUserInfo;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.marketing.MarketingDataColumnParameter;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface MarketingOperations extends EJBObject 
{
	
	/**
	 * trnseqId is a boxed Integer, so the signature admits null, whereas setAnswerCountPopupLog
	 * names the log by a primitive long; passing an int into that long widens it without loss.
	 */
	public OperationResult insertMarketingPopupLog(User user, long productId,int popupId,int answerId,java.lang.Integer trnseqId) throws ToskaException,RemoteException;
	public OperationResult setAnswerCountPopupLog(long trnSeqId,int answerCount) throws ToskaException,RemoteException;
	public java.util.Vector getColumns() throws ToskaException,RemoteException;
	public java.util.Vector getPopupQuestionColumns(long marketDataId, int trnType) throws ToskaException,RemoteException;
	/**
	 * The market data id is an int here, but it is a long in getPopupQuestionColumns and a Long in
	 * getAllMultipleFieldValues, so callers may need to convert it between these calls.
	 */
	public java.util.Vector getPopupQuestionData(long productId, int marketDataId) throws ToskaException,RemoteException;
	/**
	 * Overloaded with the next method; Java picks the version by argument count, so adding the
	 * long market data id selects the three-argument form.
	 */
	public java.util.Vector getPopupQuestionDataSpecific(long productId, java.lang.String tableColumnName) throws ToskaException,RemoteException;
	public java.util.Vector getPopupQuestionDataSpecific(long productId, long marketingDataId, java.lang.String tableColumnName) throws ToskaException,RemoteException;
	/**
	 * Has exactly the same parameter list as updateMarketDetailAll; the two calls differ only in
	 * name.
	 */
	public int UpdateMarketData(int marketDataId, java.lang.String fieldName, java.lang.String fieldValue, java.lang.String explanation, int marketDType) throws ToskaException,RemoteException;
	public int getProductUser(long productId) throws ToskaException,RemoteException;
	public int getProductOwner(long productId) throws ToskaException,RemoteException;
	public OperationResult setMarketDataNoAnswer(int marketDataId, java.lang.String tableColumnName, int questionId, User user) throws ToskaException,RemoteException;
	/**
	 * The column parameter methods each take a MarketingDataColumnParameter bean instead of
	 * separate fields; the read returns a Vector, while delete, insert and modify return an
	 * OperationResult.
	 */
	public java.util.Vector getColumnParameters(MarketingDataColumnParameter marketingDataColumnParametersBe) throws ToskaException,RemoteException;
	public OperationResult deleteColumnParameters(MarketingDataColumnParameter marketingDataColumnParametersBean) throws ToskaException,RemoteException;
	public OperationResult insertColumnParameters(MarketingDataColumnParameter marketingDataColumnParametersBean) throws ToskaException,RemoteException;
	public OperationResult modifyColumnParameters(MarketingDataColumnParameter marketingDataColumnParametersBean) throws ToskaException,RemoteException;
	public Vector getTmarpopRows() throws ToskaException, RemoteException;
	/**
	 * Delete needs only the table column name and a language value, while add and modify take the
	 * same six parameters.
	 */
	public OperationResult deleteColumnFormParameterDefinition(java.lang.String tableColumnName,java.lang.String langValue1)throws ToskaException, RemoteException ;
	public OperationResult addColumnFormParameterDefinition(java.lang.String tableColumnName,java.lang.String columnName, int questionLineNumber,java.lang.String questionText,java.lang.String tableName, int columnOrder)throws ToskaException, RemoteException;
	public OperationResult modifyColumnFormParameterDefinition(java.lang.String tableColumnName,java.lang.String columnName, int questionLineNumber,java.lang.String questionText,java.lang.String tableName, int columnOrder)throws ToskaException, RemoteException;
	public int multipleSelectInsert(int marketId,java.lang.String columnName,java.lang.String columnValue)throws ToskaException, RemoteException;
	public Vector getColumnDefinitions(long productId,int questionState) throws ToskaException, RemoteException;
	/**
	 * Overloaded with the next method, which takes a PersonalInfo and a campaign id in place of
	 * the phone and email strings.
	 */
	public OperationResult createProductUser(long corporateGsmId, java.lang.String phone1, java.lang.String email, User user) throws ToskaException,RemoteException;
	public OperationResult createProductUser(long corporateGsmId, User user, PersonalInfo personalInfo, int campaignId) throws ToskaException,RemoteException;
	public OperationResult deactiveProductUser(long corporateGsmId, User user) throws ToskaException,RemoteException;
	public Vector getTmarColumnNames() throws ToskaException, RemoteException;
	/**
	 * Returns an array rather than a Vector; retMsgLang is an int code that is passed through to
	 * the implementation.
	 */
	public ProductUserInfo[] searchUser(String msisdn, int retMsgLang) throws ToskaException,RemoteException;
	public int updateMarketDetailAll(int marketDataId, java.lang.String fieldName, java.lang.String fieldValue, java.lang.String explanation,int marketDType) throws ToskaException,RemoteException;
	public OperationResult updateProductUserData(long corporateGsmId, java.lang.String phone2, java.lang.String secretQuestion, java.lang.String secretAnswer, User user) throws ToskaException,RemoteException;
	public java.util.Vector getAllMultipleFieldValues(java.lang.Long marketDataId,java.lang.String columnName) throws ToskaException,RemoteException;
	/**
	 * Takes the product id as a boxed Long and returns a single String.
	 */
	public java.lang.String getMarketingFieldValues(java.lang.Long prd_Id,java.lang.String fieldName) throws ToskaException,RemoteException ;
}
