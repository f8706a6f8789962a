/*
 * Remote operations for marketing popup questions and product users: logging popup answers,
 * reading question columns and data per corporate id, writing answers into market data,
 * maintaining column parameters and form definitions, and creating, deactivating, searching and
 * updating product users. Every method declares ToskaException and RemoteException. The same ids
 * appear in different types, with corporateID as long or int and gsm as long or String, so callers
 * convert at each call. Writes answer with an OperationResult or an int; reads return raw Vectors,
 * a String or a ProductUserInfo array.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.PersonalInfo;
import com.sysabex.toska.model.ProductUserInfo;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.marketing.MarketingDataColumnParameter;
import com.sysabex.toska.model.util.OperationResult;

import java.util.Vector;

import javax.ejb.EJBObject;

public interface MarketingOperations extends EJBObject 
{

	/**
	 * logId is a boxed Integer and so may be null, while setAnswerCountPopupLog below takes its
	 * log id as a primitive long. gsm is a long here but a String in the market data writes.
	 */
	public OperationResult insertMarketingPopupLog(User user, long gsm, int question, int answerCount, Integer logId) throws ToskaException, java.rmi.RemoteException;
	
	public OperationResult setAnswerCountPopupLog(long logid, int answercount) throws ToskaException, java.rmi.RemoteException;
	
	public Vector getColumns() throws ToskaException, java.rmi.RemoteException;
	
	public Vector getPopupQuestionColumns(long corporateID, int order) throws ToskaException, java.rmi.RemoteException;
	
	public Vector getPopupQuestionData(long corporateID, int order) throws ToskaException, java.rmi.RemoteException;
	
	/**
	 * Overloaded with a three-argument form that takes an extra long SOrder; the two forms differ
	 * in arity, so the compiler picks between them by argument count.
	 */
	public Vector getPopupQuestionDataSpecific(long corporateID, String controlledBy) throws ToskaException, java.rmi.RemoteException;

	public Vector getPopupQuestionDataSpecific(long corporateID, long SOrder, String controlledBy) throws ToskaException, java.rmi.RemoteException;

	/**
	 * corporateID is an int here but a long in the popup reads. Passing a long id needs a cast
	 * that keeps only the low 32 bits, e.g. (int) 4294967297L is 1.
	 */
	public int UpdateMarketData(int corporateID, String gsm, String controlledBy, String columnName, int answer) throws ToskaException, java.rmi.RemoteException;
	
	public int getProductUser(long gsm) throws ToskaException, java.rmi.RemoteException;
	
	public int getProductOwner(long gsm) throws ToskaException, java.rmi.RemoteException;

	public OperationResult setMarketDataNoAnswer(int corporateID, String gsm, int questionID, User user) throws ToskaException, java.rmi.RemoteException;
	
	public Vector getColumnParameters(MarketingDataColumnParameter marketingDataColumnParameterIn) throws ToskaException, java.rmi.RemoteException;

	public OperationResult deleteColumnParameters(MarketingDataColumnParameter marketingDataColumnParameterIn) throws ToskaException, java.rmi.RemoteException;
	
	public OperationResult insertColumnParameters(MarketingDataColumnParameter marketingDataColumnParameterIn) throws ToskaException, java.rmi.RemoteException;

	public OperationResult modifyColumnParameters(MarketingDataColumnParameter marketingDataColumnParameterIn) throws ToskaException, java.rmi.RemoteException;

	public Vector getTmarpopRows() throws ToskaException, java.rmi.RemoteException;

	public OperationResult deleteColumnFormParameterDefinition(String columnName, String promotionlistID) throws ToskaException, java.rmi.RemoteException;

	/**
	 * Has the same parameter list as modifyColumnFormParameterDefinition, and
	 * deleteColumnFormParameterDefinition takes only the first two of these values, columnName and
	 * promotionlistID; editable is an int, not a boolean.
	 */
	public OperationResult addColumnFormParameterDefinition(
			String columnName,
			String promotionlistID,
			int sort,
			String displayName,
			String longtext,
			int editable) throws ToskaException, java.rmi.RemoteException;

	public OperationResult modifyColumnFormParameterDefinition(
			String columnName,
			String promotionlistID,
			int sort,
			String displayName,
			String longtext,
			int editable) throws ToskaException, java.rmi.RemoteException;
	
	public int multipleSelectInsert(int corporateID, String gsm, String columnName) throws ToskaException, java.rmi.RemoteException;

	public int multipleSelectInsert(int corporateID, String gsm, String columnName,
											String controlledBy) throws ToskaException, java.rmi.RemoteException;
	
	public Vector getColumnDefinitions(long corporateID, int order) throws ToskaException, java.rmi.RemoteException;	
	
	public OperationResult createProductUser(long productID, String gsm, String controlledBy, User user) throws ToskaException, java.rmi.RemoteException;	

	/**
	 * Overloads createProductUser(long, String, String, User). The argument types differ at every
	 * position after the first, so a call resolves by its types; the final modifiers bind neither
	 * callers nor implementations.
	 */
	public OperationResult createProductUser(final long productId,
								   final User user,
								   final PersonalInfo personalInfo, 
								   final int priority) throws ToskaException, java.rmi.RemoteException;	

	public OperationResult deactiveProductUser(long productID, User user) throws ToskaException, java.rmi.RemoteException;	

	public Vector getTmarColumnNames() throws ToskaException, java.rmi.RemoteException;	
	
	/**
	 * Returns an array, unlike the Vector results elsewhere, and takes searchType as an int code.
	 */
	public ProductUserInfo[] searchUser(String searchTerms, int searchType) throws ToskaException, java.rmi.RemoteException;

	public int updateMarketDetailAll(int corporateID, String gsm, String userkey, String userValue, int questionCode) throws ToskaException, java.rmi.RemoteException;
	
	public OperationResult updateProductUserData(long productID, String gsm, String columnName, String value, User user) 
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Returns a raw Vector of values for a column, while getMarketingFieldValues below returns a
	 * single String for the same customer id and column name.
	 */
	public Vector getAllMultipleFieldValues(Long customerId, String columnName)
			throws ToskaException, java.rmi.RemoteException;

	public String getMarketingFieldValues(Long customerId, String columnName)
			throws ToskaException, java.rmi.RemoteException;
	
}
