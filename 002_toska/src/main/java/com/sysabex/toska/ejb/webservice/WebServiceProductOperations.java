/*
 * Remote EJB interface grouping product operations: reading BpFuom requests, reading and updating
 * directory listing and SoClir settings, barring, contract service updates, main-msisdn
 * management, and Smartnote creation, change and search. Results come back in five wrapper types:
 * ProductOperationsResult, WSOperationResult, MainMsisdnResult, SmartnoteResult and
 * OperationResult. Every business method declares ToskaWsException besides RemoteException, while
 * the three field methods declare only RemoteException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.BpFuomRequest;
import com.sysabex.toska.model.BpFuomRequestList;
import com.sysabex.toska.model.ProductOperationsResult;
import com.sysabex.toska.model.SmartnoteResult;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.product.MainMsisdnResult;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.util.WSOperationResult;
import com.sysabex.toska.model.ws.BSCSService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBObject;

public interface WebServiceProductOperations extends EJBObject {
	
	public ProductOperationsResult readBpFuomRequest(long contractId, int packageId, String serviceCode) throws ToskaWsException, RemoteException;

	public ProductOperationsResult readDirectoryListing(String msisdn, int status, String requestSource, String creatorUserName) throws ToskaWsException, RemoteException;

	/**
	 * The update counterparts of the read calls take a boolean new setting (dirListStatus,
	 * userClir) plus an int. They also take the same requestSource and creatorUserName pair as the
	 * reads.
	 */
	public ProductOperationsResult updateDirectoryListing(String msisdn, boolean dirListStatus, int subscriberStatus, String requestSource, String creatorUserName) throws ToskaWsException, RemoteException;

	public ProductOperationsResult readSoClir(String msisdn, int status, String requestSource, String creatorUserName) throws ToskaWsException, RemoteException;

	public ProductOperationsResult updateSoClir(String msisdn, boolean userClir, int userAoc, String requestSource, String creatorUserName) throws ToskaWsException, RemoteException;

	/**
	 * directoryListing is a raw List, so its element type is not checked at compile time. The call
	 * also carries a User object and a password next to the creator user name.
	 */
	public WSOperationResult barringDebarring(long limitDebarList, int typeOperation, String creatorUserName, String password, String msisdn, String listChannels, String limitBarList, User user, List directoryListing) throws ToskaWsException, RemoteException;

	public WSOperationResult contractServiceUpdate(long contractId, BSCSService bscsService, User user, String channel) throws ToskaWsException, RemoteException;

	/**
	 * Each field method takes one model object and returns int, with no ToskaWsException declared.
	 */
	public int fieldBpFuomRequest(BpFuomRequest bpFuomRequest) throws RemoteException;

	public int fieldBpFuomRequestList(BpFuomRequestList bpFuomRequestList) throws RemoteException;

	public int fieldBSCSService(BSCSService bscsService) throws RemoteException;

	public MainMsisdnResult manageMainMsisdn(String subscriberId, String msisdn, Long customerId, Long accountId, Integer userName, Long type, Integer status, Integer code, String description, String source) throws ToskaWsException, RemoteException;

	public MainMsisdnResult noticetoMainMsisdn(String userName, String msisdn, String description, Integer type, Long status, Integer code, Integer subCode, String reason, String source) throws ToskaWsException, RemoteException;

	public SmartnoteResult createSmartnote(Long msisdn, String userName, Integer status, Integer code, String noteId, String noteTitle, String noteText, Integer priority, String reason) throws ToskaWsException, RemoteException;

	public OperationResult changeSmartnoteField(Integer smartnote, String fieldName, String status, String channel, Integer status2, String description) throws ToskaWsException, RemoteException;

	/**
	 * Returns a raw ArrayList, so callers must cast each element; this signature does not fix the
	 * element type.
	 */
	public ArrayList searchSmartnote(Long type, String userName, Long customerId, Integer status1, Integer status2) throws ToskaWsException, RemoteException;

}
